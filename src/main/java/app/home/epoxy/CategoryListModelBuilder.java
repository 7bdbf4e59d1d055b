package app.home.epoxy;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.v1_2;
import com.airbnb.epoxy.w1_2;
import com.airbnb.epoxy.x1_2;
import com.brivinix.app.common.bean.CategoryData;
import com.brivinix.app.home.view.CategoryListView;

import java.util.List;

import l.q0_2;

/**
 * Builder for a CategoryListView row. Each call returns this builder, so models, listeners, span
 * size and id can be set in one chained expression.
 */
@com.airbnb.epoxy.v_2
public interface CategoryListModelBuilder {

    /**
     * @param models category list
     */
    CategoryListModelBuilder models(@q0_2 List<CategoryData> models);

    /**
     * Set a callback to listen for when this model is bound.
     */
    CategoryListModelBuilder onBind(q1_2<CategoryListViewModel, com.brivinix.app.home.view.CategoryListView> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    CategoryListModelBuilder onUnbind(v1_2<CategoryListViewModel, com.brivinix.app.home.view.CategoryListView> listener);

    /**
     * Set a callback to listen to visibility state changes of this model's view.
     */
    CategoryListModelBuilder onVisibilityStateChanged(
            x1_2<CategoryListViewModel, com.brivinix.app.home.view.CategoryListView> listener);

    /**
     * Set a callback to listen to visibility changes of this model's view.
     */
    CategoryListModelBuilder onVisibilityChanged(
            w1_2<CategoryListViewModel, com.brivinix.app.home.view.CategoryListView> listener);

    /**
     * Set a custom span size override for this model.
     */
    CategoryListModelBuilder spanSizeOverride(
            @q0_2 e0_2.c_2 spanSizeOverride);

    /**
     * The id overloads accept numbers, keys or both. Give the same row the same id on every
     * rebuild so its view is matched rather than recreated.
     */
    CategoryListModelBuilder id(long id);

    CategoryListModelBuilder id(long id1, long id2);

    CategoryListModelBuilder id(@q0_2 CharSequence key);

    CategoryListModelBuilder id(@q0_2 CharSequence key, long id2);

    CategoryListModelBuilder id(@q0_2 CharSequence key1, @q0_2 CharSequence... otherKeys);

    CategoryListModelBuilder id(@q0_2 Number... ids);
}
