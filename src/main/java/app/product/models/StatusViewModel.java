/*
 * Holds the state of one status row, with an icon, a background, a message, top and bottom margins
 * and an optional retry action, and pushes that state to a StatusView that fills its parent. One
 * of the four message setters must be called before addTo, or addTo throws. The message is stored
 * as StringAttributeData and turned into text only at bind time, using the view's context. Binding
 * runs handlePreBind, a bind method, then handlePostBind, which ends by calling bind on the view
 * itself. unbind takes the retry action off the view, and reset restores the field defaults so the
 * instance can be reused.
 */
package app.product.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.brivinix.app.common.business.product.view.StatusView;

import java.util.BitSet;

import androidx.annotation.AnyRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Generated model for creating views that bind to {@link StatusView}
 */
public class StatusViewModel
            extends EpoxyModel<StatusView>
            implements GeneratedModel<StatusView>, StatusModelBuilder {
  public OnModelBoundListener<StatusViewModel, StatusView> onBindListener_Listener;
  public OnModelUnboundListener<StatusViewModel, StatusView> onUnbindListener_Listener;
  public OnModelVisibilityStateChangedListener<StatusViewModel, StatusView> onVisibilityStateChangedListener_Listener;
  public OnModelVisibilityChangedListener<StatusViewModel, StatusView> onVisibilityChangedListener_Listener;
  // Bit 4 records that the required message has been assigned
  public final BitSet attributesSet = new BitSet(6);
  /**
   * Resource ids passed straight to the view; the default is 0, which reset also restores.
   */
  public int iconRes_Int = 0;
  public int bgRes_Int = 0;
  /**
   * The defaults 24 and 96 are passed unchanged to setMarginTop and setMarginBottom. reset writes
   * the same values, so the two places must stay in step.
   */
  public int marginTop_Int = 24;
  public int marginBottom_Int = 96;
  /**
   * Holds plain text or a string resource with optional format arguments and quantity. Diffing
   * compares it with equals, so a new message with the same content does not push the text again.
   */
  public StringAttributeData message_StringAttributeData = new StringAttributeData();
  @Nullable
  public Function0<Unit> onRetry_Function0 = null;

  public int getBgRes() {
    return bgRes_Int;
  }

  @Override
  public StatusViewModel setBgRes(int bgRes) {
    onMutation();
    this.bgRes_Int = bgRes;
    return this;
  }

  @Override
  public void bind(StatusView object) {
    super.bind(object);
    object.setMarginBottom(marginBottom_Int);
    object.setIconRes(iconRes_Int);
    object.setBgRes(bgRes_Int);
    object.setMessage(message_StringAttributeData.toString(object.getContext()));
    object.setOnRetry(onRetry_Function0);
    object.setMarginTop(marginTop_Int);
  }

  @Override
  public void bind(StatusView object, EpoxyModel previousModel) {
    // A previous model of another class has nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof StatusViewModel)) {
      bind(object);
      return;
    }
    StatusViewModel that = (StatusViewModel) previousModel;
    super.bind(object);
    if (marginBottom_Int != that.marginBottom_Int) {
      object.setMarginBottom(marginBottom_Int);
    }
    if (iconRes_Int != that.iconRes_Int) {
      object.setIconRes(iconRes_Int);
    }
    if (bgRes_Int != that.bgRes_Int) {
      object.setBgRes(bgRes_Int);
    }
    if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
      object.setMessage(message_StringAttributeData.toString(object.getContext()));
    }
    if ((onRetry_Function0 == null) != (that.onRetry_Function0 == null)) {
      object.setOnRetry(onRetry_Function0);
    }
    if (marginTop_Int != that.marginTop_Int) {
      object.setMarginTop(marginTop_Int);
    }
  }

  @Override
  public StatusView buildView(ViewGroup parent) {
    StatusView view = new StatusView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return view;
  }

  /**
   * Resolves the stored message against the given context, the same way bind does with the view's
   * context.
   */
  public CharSequence getMessage(Context context) {
    return message_StringAttributeData.toString(context);
  }

  @Override
  public void handlePostBind(StatusView object, int position) {
    if (onBindListener_Listener != null) {
      onBindListener_Listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bind();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, StatusView object, int position) {
    // Throws if the model's hashCode changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StatusViewModel hide() {
    super.hide();
    return this;
  }

  public int getIconRes() {
    return iconRes_Int;
  }

  @Override
  public StatusViewModel setIconRes(int iconRes) {
    onMutation();
    this.iconRes_Int = iconRes;
    return this;
  }

  @Override
  public StatusViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!attributesSet.get(4)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public StatusViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StatusViewModel id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public StatusViewModel id(@Nullable CharSequence id, long relatedLongId) {
    super.id(id, relatedLongId);
    return this;
  }

  @Override
  public StatusViewModel id(@Nullable CharSequence id,
      @Nullable CharSequence... relatedAdditionalTextIds) {
    super.id(id, relatedAdditionalTextIds);
    return this;
  }

  @Override
  public StatusViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StatusViewModel layout(@LayoutRes int prototypeLayoutRes) {
    // The view is always built in buildView, so this throws every time.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public int getMarginBottom() {
    return marginBottom_Int;
  }

  @Override
  public StatusViewModel setMarginBottom(int marginBottom) {
    onMutation();
    this.marginBottom_Int = marginBottom;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public int getMarginTop() {
    return marginTop_Int;
  }

  @Override
  public StatusViewModel setMarginTop(int marginTop) {
    onMutation();
    this.marginTop_Int = marginTop;
    return this;
  }

  @Override
  public StatusViewModel setMessageRes(@StringRes int value) {
    onMutation();
    attributesSet.set(4);
    message_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public StatusViewModel setMessageFormat(@StringRes int msgResFormat, Object... args) {
    onMutation();
    attributesSet.set(4);
    message_StringAttributeData.setValue(msgResFormat, args);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public StatusViewModel setMessage(@NonNull CharSequence value) {
    onMutation();
    attributesSet.set(4);
    if (value == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    message_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StatusViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StatusViewModel that = (StatusViewModel) o;
    if ((onBindListener_Listener == null) != (that.onBindListener_Listener == null)) {
      return false;
    }
    if ((onUnbindListener_Listener == null) != (that.onUnbindListener_Listener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Listener == null) != (that.onVisibilityStateChangedListener_Listener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Listener == null) != (that.onVisibilityChangedListener_Listener == null)) {
      return false;
    }
    if (iconRes_Int != that.iconRes_Int) {
      return false;
    }
    if (bgRes_Int != that.bgRes_Int) {
      return false;
    }
    if (marginTop_Int != that.marginTop_Int) {
      return false;
    }
    if (marginBottom_Int != that.marginBottom_Int) {
      return false;
    }
    if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
      return false;
    }
    if ((onRetry_Function0 == null) != (that.onRetry_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public StatusViewModel setMessageWithArgs(@AnyRes int messageRes, int quantity,
      Object... formatArgs) {
    onMutation();
    attributesSet.set(4);
    message_StringAttributeData.setValue(messageRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StatusViewModel onBind(
      OnModelBoundListener<StatusViewModel, StatusView> onBindListener) {
    onMutation();
    onBindListener_Listener = onBindListener;
    return this;
  }

  @Override
  public StatusViewModel setOnRetry(@Nullable Function0<Unit> onRetry) {
    onMutation();
    this.onRetry_Function0 = onRetry;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Listener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Listener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + iconRes_Int;
    result = 31 * result + bgRes_Int;
    result = 31 * result + marginTop_Int;
    result = 31 * result + marginBottom_Int;
    result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onRetry_Function0 != null ? 1 : 0);
    return result;
  }

  @Nullable
  public Function0<Unit> getOnRetry() {
    return onRetry_Function0;
  }


  @Override
  public StatusViewModel onUnbind(
      OnModelUnboundListener<StatusViewModel, StatusView> onUnbindListener) {
    onMutation();
    onUnbindListener_Listener = onUnbindListener;
    return this;
  }

  @Override
  public StatusViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<StatusViewModel, StatusView> onVisibilityChangedListener) {
    onMutation();
    onVisibilityChangedListener_Listener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StatusView object) {
    // Only the listener, if set, and the base class are told about visibility; the view itself is
    // not.
    if (onVisibilityChangedListener_Listener != null) {
      onVisibilityChangedListener_Listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StatusViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatusViewModel, StatusView> onVisibilityStateChangedListener) {
    onMutation();
    onVisibilityStateChangedListener_Listener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StatusView object) {
    if (onVisibilityStateChangedListener_Listener != null) {
      onVisibilityStateChangedListener_Listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StatusViewModel reset() {
    onBindListener_Listener = null;
    onUnbindListener_Listener = null;
    onVisibilityStateChangedListener_Listener = null;
    onVisibilityChangedListener_Listener = null;
    attributesSet.clear();
    iconRes_Int = 0;
    bgRes_Int = 0;
    marginTop_Int = 24;
    marginBottom_Int = 96;
    message_StringAttributeData = new StringAttributeData();
    onRetry_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public StatusViewModel show() {
    super.show();
    return this;
  }

  @Override
  public StatusViewModel show(boolean hidden) {
    super.show(hidden);
    return this;
  }

  @Override
  public StatusViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(StatusView object) {
    super.unbind(object);
    if (onUnbindListener_Listener != null) {
      onUnbindListener_Listener.onModelUnbound(this, object);
    }
    object.setOnRetry(null);
  }


  @Override
  public String toString() {
    return "StatusViewModel_{" +
        "iconRes_Int=" + iconRes_Int +
        ", bgRes_Int=" + bgRes_Int +
        ", marginTop_Int=" + marginTop_Int +
        ", marginBottom_Int=" + marginBottom_Int +
        ", message_StringAttributeData=" + message_StringAttributeData +
        "}" + super.toString();
  }





}
