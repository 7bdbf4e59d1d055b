package app.home.epoxy;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.i1_2;

import l.q0_2;

@com.airbnb.epoxy.v_2
public interface GenericItemModelBuilder extends i1_2 {

    /**
     * The id overloads match those of the other builders in this package. Unlike them, this
     * builder also offers setLayoutRes and setAnimated, and its listeners are typed on
     * Buy3ViewGroupModel.
     */
    GenericItemModelBuilder id(long id);

    GenericItemModelBuilder id(long id, long id2);

    GenericItemModelBuilder id(@q0_2 CharSequence key);

    GenericItemModelBuilder id(@q0_2 CharSequence key, long secondaryKey);

    GenericItemModelBuilder id(@q0_2 CharSequence key, @q0_2 CharSequence... otherKeys);

    GenericItemModelBuilder id(@q0_2 Number... otherKeys);

    GenericItemModelBuilder setLayoutRes(@l.j0_2 int layoutRes);

    GenericItemModelBuilder setAnimated(boolean animated);

    GenericItemModelBuilder onBind(com.airbnb.epoxy.q1_2<Buy3ViewGroupModel, com.airbnb.epoxy.j1_2> listener);

    GenericItemModelBuilder onUnbind(com.airbnb.epoxy.v1_2<Buy3ViewGroupModel, com.airbnb.epoxy.j1_2> listener);

    GenericItemModelBuilder onVisibilityChanged(com.airbnb.epoxy.w1_2<Buy3ViewGroupModel, com.airbnb.epoxy.j1_2> listener);

    GenericItemModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.x1_2<Buy3ViewGroupModel, com.airbnb.epoxy.j1_2> listener);

    GenericItemModelBuilder spanSizeOverride(@q0_2 e0_2.c_2 spanSizeOverride);
}
