/*
 * Declares the chainable setters for a category list item model. Each call returns the builder, so
 * the category, a click callback, an id, the listeners and a span override can be set in one
 * expression. The listener types name ListItemCategoryModel_ and ListItemCategoryView as the model
 * and view that these setters configure.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.Category;
import com.brivinix.app.home.view.ListItemCategoryView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * EpoxyBuildScope is a Kotlin DSL marker, so calls inside a nested builder lambda cannot reach an
 * outer builder by accident.
 */
@EpoxyBuildScope
public interface CategoryItemModelBuilder {
    CategoryItemModelBuilder category(@Nullable Category category);

    /**
     * The callback takes no arguments and returns Unit. Null is accepted here, as it is for
     * category.
     */
    CategoryItemModelBuilder clickListener(@Nullable Function0<Unit> listener);

    CategoryItemModelBuilder id(long id);

    CategoryItemModelBuilder id(long id1, long id2);

    CategoryItemModelBuilder id(@Nullable CharSequence charSequence);

    CategoryItemModelBuilder id(@Nullable CharSequence charSequence, long id);

    CategoryItemModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... otherKeys);

    /**
     * Like the other id overloads, this sets the identity that Epoxy uses to match rows between
     * builds.
     */
    CategoryItemModelBuilder id(@Nullable Number... numbers);

    CategoryItemModelBuilder onBind(OnModelBoundListener<ListItemCategoryModel_, ListItemCategoryView> listener);

    CategoryItemModelBuilder onUnbind(OnModelUnboundListener<ListItemCategoryModel_, ListItemCategoryView> listener);

    CategoryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemCategoryModel_, ListItemCategoryView> listener);

    CategoryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemCategoryModel_, ListItemCategoryView> listener);

    CategoryItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
