/*
 * Declares the chained setters used to build status rows bound to a StatusView. Each setter
 * returns the builder, so calls can be strung together. The listener methods are typed with
 * StatusViewModel, which implements this interface.
 */
package app.product.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.brivinix.app.common.business.product.view.StatusView;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Generated builder for creating models that bind to {@link StatusView}
 */
@EpoxyBuildScope
public interface StatusModelBuilder {
  /**
   * Supplies the message as plain text, and null is not accepted. This is one of four ways to set
   * the message, along with setMessageRes, setMessageFormat and setMessageWithArgs.
   */
  StatusModelBuilder setMessage(@NonNull CharSequence value);

  StatusModelBuilder setOnRetry(@Nullable Function0<Unit> value);

  StatusModelBuilder setBgRes(int value);

  StatusModelBuilder setIconRes(int value);

  /**
   * Takes the message from a string resource that is formatted with args.
   */
  StatusModelBuilder setMessageFormat(@StringRes int msgResFormat, Object... args);

  StatusModelBuilder setMarginBottom(int value);

  /**
   * The id overloads give Epoxy the stable identity it uses to match models between builds.
   */
  StatusModelBuilder id(long id1);

  StatusModelBuilder id(long id1, long id2);

  StatusModelBuilder id(@Nullable CharSequence key);

  StatusModelBuilder id(@Nullable CharSequence key, long id1);

  StatusModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  StatusModelBuilder id(@Nullable Number... keys);

  StatusModelBuilder setMessageRes(@StringRes int value);

  StatusModelBuilder onBind(
      OnModelBoundListener<StatusViewModel, StatusView> listener);

  StatusModelBuilder onUnbind(
      OnModelUnboundListener<StatusViewModel, StatusView> listener);

  StatusModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StatusViewModel, StatusView> listener);

  StatusModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatusViewModel, StatusView> listener);

  /**
   * Takes the message from a resource chosen by quantity and then formatted with formatArgs.
   */
  StatusModelBuilder setMessageWithArgs(@AnyRes int value, int count, Object... formatArgs);

  StatusModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StatusModelBuilder setMarginTop(int value);
}
