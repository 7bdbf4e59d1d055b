package app.home.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.Category;
import com.brivinix.app.home.view.ListItemCategoryView;

import l.q0_2;

import functions.a_2;

import zg0.q2_2;

/**
 * Chainable builder for ListItemCategoryModel_ with a ListItemCategoryView. Every call returns the
 * builder. category, clickListener, the CharSequence and Number id keys and the span size callback
 * all accept null.
 */
@EpoxyBuildScope
public interface CategoryItemModelBuilder {
    CategoryItemModelBuilder category(@q0_2 Category category);

    CategoryItemModelBuilder clickListener(@q0_2 a_2<q2_2> listener);

    CategoryItemModelBuilder id(long id);

    CategoryItemModelBuilder id(long id1, long id2);

    CategoryItemModelBuilder id(@q0_2 CharSequence charSequence);

    CategoryItemModelBuilder id(@q0_2 CharSequence charSequence, long id);

    CategoryItemModelBuilder id(@q0_2 CharSequence charSequence, @q0_2 CharSequence... otherKeys);

    CategoryItemModelBuilder id(@q0_2 Number... numbers);

    CategoryItemModelBuilder onBind(OnModelBoundListener<ListItemCategoryModel_, ListItemCategoryView> listener);

    CategoryItemModelBuilder onUnbind(OnModelUnboundListener<ListItemCategoryModel_, ListItemCategoryView> listener);

    CategoryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemCategoryModel_, ListItemCategoryView> listener);

    CategoryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemCategoryModel_, ListItemCategoryView> listener);

    CategoryItemModelBuilder spanSizeOverride(@q0_2 EpoxyModel.SpanSizeOverrideCallback callback);
}
