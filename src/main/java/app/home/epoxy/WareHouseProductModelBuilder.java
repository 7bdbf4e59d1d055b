package app.home.epoxy;

import com.airbnb.epoxy.e0_2;
import com.brivinix.app.common.bean.Group;
import com.brivinix.app.home.view.ListItemWareHouseProduct;

import l.q0_2;

@com.airbnb.epoxy.v_2
public interface WareHouseProductModelBuilder {
    /**
     * WareHouseProductModel implements this interface. Its setters store the argument as given
     * without a null check, so passing null clears the group or page key. Every method returns the
     * builder so calls can be chained.
     */
    WareHouseProductModelBuilder setGroup(@q0_2 Group group);

    WareHouseProductModelBuilder setPageKey(@q0_2 String pageKey);

    WareHouseProductModelBuilder id(long id);

    WareHouseProductModelBuilder id(long id, long id2);

    WareHouseProductModelBuilder id(@q0_2 CharSequence key);

    WareHouseProductModelBuilder id(@q0_2 CharSequence key, long secondaryKey);

    WareHouseProductModelBuilder id(@q0_2 CharSequence key, @q0_2 CharSequence... otherKeys);

    WareHouseProductModelBuilder id(@q0_2 Number... otherKeys);

    WareHouseProductModelBuilder onBind(com.airbnb.epoxy.q1_2<WareHouseProductModel, ListItemWareHouseProduct> listener);

    WareHouseProductModelBuilder onUnbind(com.airbnb.epoxy.v1_2<WareHouseProductModel, ListItemWareHouseProduct> listener);

    WareHouseProductModelBuilder onVisibilityChanged(com.airbnb.epoxy.w1_2<WareHouseProductModel, ListItemWareHouseProduct> listener);

    WareHouseProductModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.x1_2<WareHouseProductModel, ListItemWareHouseProduct> listener);

    WareHouseProductModelBuilder spanSizeOverride(@q0_2 e0_2.c_2 spanSizeOverride);
}
