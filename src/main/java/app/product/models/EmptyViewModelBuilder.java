/*
 * Lists the chained setters that configure an EmptyViewModel, which implements this interface. It
 * covers ids, the four Epoxy lifecycle listeners, a span override, the layout resource id and the
 * view-bind callback, but not show, hide or layout. Each method returns the builder, so calls can
 * be strung together.
 */
package app.product.models;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.business.product.view.EmptyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy's DSL marker: inside nested Kotlin builder lambdas, it stops calls from reaching an outer
 * builder implicitly.
 */
@EpoxyBuildScope
public interface EmptyViewModelBuilder {

    EmptyViewModelBuilder id(long id);

    EmptyViewModelBuilder id(long id1, long id2);

    EmptyViewModelBuilder id(@Nullable CharSequence key);

    EmptyViewModelBuilder id(@Nullable CharSequence key, long id);

    EmptyViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    EmptyViewModelBuilder id(@Nullable Number... key);

    EmptyViewModelBuilder onBind(OnModelBoundListener<EmptyViewModel, EmptyView> p1);

    EmptyViewModelBuilder onUnbind(OnModelUnboundListener<EmptyViewModel, EmptyView> p1);

    EmptyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyViewModel, EmptyView> p1);

    EmptyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptyViewModel, EmptyView> p1);

    EmptyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    EmptyViewModelBuilder setLayoutRes(int layoutRes);

    EmptyViewModelBuilder setOnViewBindListener(@Nullable Function1<? super View, Unit> l);
}
