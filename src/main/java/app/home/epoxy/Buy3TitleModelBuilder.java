package app.home.epoxy;

import com.airbnb.epoxy.e0_2;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.home.view.ListItemBuy3TitleView;

import l.q0_2;

import zg0.q2_2;

@com.airbnb.epoxy.v_2
public interface Buy3TitleModelBuilder {
    /**
     * The listeners here are typed on ListItemBuy3TitleViewModel and ListItemBuy3TitleView. Each
     * setter, id overload and listener setter returns the builder so calls can be chained, and
     * setGroupData and setOnBuyClick accept null.
     */
    Buy3TitleModelBuilder setGroupData(@q0_2 GroupData groupData);

    Buy3TitleModelBuilder setOnBuyClick(@q0_2 xh0.a_2<q2_2> onBuyClick);

    Buy3TitleModelBuilder id(long id);

    Buy3TitleModelBuilder id(long id, long id2);

    Buy3TitleModelBuilder id(@q0_2 CharSequence key);

    Buy3TitleModelBuilder id(@q0_2 CharSequence key, long secondaryKey);

    Buy3TitleModelBuilder id(@q0_2 CharSequence key, @q0_2 CharSequence... otherKeys);

    Buy3TitleModelBuilder id(@q0_2 Number... otherKeys);

    Buy3TitleModelBuilder onBind(com.airbnb.epoxy.q1_2<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> listener);

    Buy3TitleModelBuilder onUnbind(com.airbnb.epoxy.v1_2<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> listener);

    Buy3TitleModelBuilder onVisibilityChanged(com.airbnb.epoxy.w1_2<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> listener);

    Buy3TitleModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.x1_2<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> listener);

    Buy3TitleModelBuilder spanSizeOverride(@q0_2 e0_2.c_2 spanSizeOverride);
}
