package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.CategoryData;
import com.brivinix.app.home.view.CategoryListView;

import java.util.List;

import androidx.annotation.Nullable;

/**
 * Builder for a CategoryListView row. Each call returns this builder, so models, listeners, span
 * size and id can be set in one chained expression.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface CategoryListModelBuilder {

    /**
     * @param models category list
     */
    CategoryListModelBuilder models(@Nullable List<CategoryData> models);

    /**
     * Set a callback to listen for when this model is bound.
     */
    CategoryListModelBuilder onBind(OnModelBoundListener<CategoryListViewModel, com.brivinix.app.home.view.CategoryListView> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    CategoryListModelBuilder onUnbind(OnModelUnboundListener<CategoryListViewModel, com.brivinix.app.home.view.CategoryListView> listener);

    /**
     * Set a callback to listen to visibility state changes of this model's view.
     */
    CategoryListModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CategoryListViewModel, com.brivinix.app.home.view.CategoryListView> listener);

    /**
     * Set a callback to listen to visibility changes of this model's view.
     */
    CategoryListModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CategoryListViewModel, com.brivinix.app.home.view.CategoryListView> listener);

    /**
     * Set a custom span size override for this model.
     */
    CategoryListModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The id overloads accept numbers, keys or both. Give the same row the same id on every
     * rebuild so its view is matched rather than recreated.
     */
    CategoryListModelBuilder id(long id);

    CategoryListModelBuilder id(long id1, long id2);

    CategoryListModelBuilder id(@Nullable CharSequence key);

    CategoryListModelBuilder id(@Nullable CharSequence key, long id2);

    CategoryListModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    CategoryListModelBuilder id(@Nullable Number... ids);
}
