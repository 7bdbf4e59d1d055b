/*
 * Chainable setter interface for the limited-time model. Each method sets one property or listener
 * and returns the builder, so calls can be chained in one expression. LimitTimeBuyViewModel
 * implements every method and narrows the return type to itself. The EpoxyBuildScope annotation
 * marks the interface as a scope for Epoxy's Kotlin model-building DSL.
 */
package app.home.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.LimitTimeCard;
import com.brivinix.app.home.view.LimitTimeBuyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import productlist.ProductClickEvent;

@com.airbnb.epoxy.EpoxyBuildScope
public interface LimitTimeBuyViewModelBuilder {

    /**
     * The card and page key may be null. The implementing model passes them to the view as they
     * are.
     */
    LimitTimeBuyViewModelBuilder limitTimeCard(@Nullable LimitTimeCard limitTimeCard);

    LimitTimeBuyViewModelBuilder pageKey(@Nullable String pageKey);

    /**
     * The id overloads all set the single model id that Epoxy uses to tell items apart when
     * diffing.
     */
    LimitTimeBuyViewModelBuilder id(long id);

    LimitTimeBuyViewModelBuilder id(long id, long id2);

    LimitTimeBuyViewModelBuilder id(@Nullable CharSequence key);

    LimitTimeBuyViewModelBuilder id(@Nullable CharSequence key, long id);

    LimitTimeBuyViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LimitTimeBuyViewModelBuilder id(@Nullable Number... keys);

    /**
     * Required. The implementing model throws on a null argument here, and addTo throws if this
     * was never called.
     */
    LimitTimeBuyViewModelBuilder productAction(
            @NonNull Function1<? super ProductClickEvent, Unit> productAction);

    LimitTimeBuyViewModelBuilder onBind(OnModelBoundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener);

    LimitTimeBuyViewModelBuilder onUnbind(OnModelUnboundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener);

    LimitTimeBuyViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener);

    LimitTimeBuyViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener);

    LimitTimeBuyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
