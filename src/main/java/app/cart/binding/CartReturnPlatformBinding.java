/*
 * Binds the return-waybill step layout: a ConstraintLayout root and nine text views for the step
 * labels, their content lines and a step-two guide. inflate inflates the layout and calls bind.
 * bind casts the root, then looks up each text view by id in a fixed order, and it builds the
 * binding only when all nine are present. The first missing id stops the lookup and is reported by
 * name in a NullPointerException, so removing or renaming any of these ids in the layout fails at
 * bind time.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartReturnPlatformBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind assigns both from the root; either one
   * reaches the container.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvReturnStep1Content1Label;

  @NonNull
  public final AppCompatTextView tvReturnStep1Content2Label;

  @NonNull
  public final AppCompatTextView tvReturnStep1Label;

  @NonNull
  public final AppCompatTextView tvReturnStep2Content1Label;

  @NonNull
  public final AppCompatTextView tvReturnStep2Content2Label;

  @NonNull
  public final AppCompatTextView tvReturnStep2Label;

  @NonNull
  public final AppCompatTextView tvReturnStep3Label;

  @NonNull
  public final AppCompatTextView tvReturnStepLabel;

  @NonNull
  public final AppCompatTextView tvStep2Guide;

  /**
   * Stores every reference without checks; when bind calls this, layoutContainer and rootView are
   * the same view.
   */
  public CartReturnPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull AppCompatTextView tvReturnStep1Content1Label,
      @NonNull AppCompatTextView tvReturnStep1Content2Label,
      @NonNull AppCompatTextView tvReturnStep1Label,
      @NonNull AppCompatTextView tvReturnStep2Content1Label,
      @NonNull AppCompatTextView tvReturnStep2Content2Label,
      @NonNull AppCompatTextView tvReturnStep2Label,
      @NonNull AppCompatTextView tvReturnStep3Label,
      @NonNull AppCompatTextView tvReturnStepLabel,
      @NonNull AppCompatTextView tvStep2Guide) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvReturnStep1Content1Label = tvReturnStep1Content1Label;
    this.tvReturnStep1Content2Label = tvReturnStep1Content2Label;
    this.tvReturnStep1Label = tvReturnStep1Label;
    this.tvReturnStep2Content1Label = tvReturnStep2Content1Label;
    this.tvReturnStep2Content2Label = tvReturnStep2Content2Label;
    this.tvReturnStep2Label = tvReturnStep2Label;
    this.tvReturnStep3Label = tvReturnStep3Label;
    this.tvReturnStepLabel = tvReturnStepLabel;
    this.tvStep2Guide = tvStep2Guide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartReturnPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartReturnPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; parent, if given, still
    // supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.cart_layout_return_platform_provide_waybill, parent, false);
    // With attachToParent true, parent has to be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartReturnPlatformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here, ahead of any missing-id check; no id is looked up for the container itself.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      // From here on, id is updated before each lookup so it names the view being searched for
      // when a null result breaks out of the block. For example, if only the step-two guide is
      // absent, the eight earlier lookups succeed and id ends on tv_step_2_guide.
      id = R.id.tv_return_step_1_content_1_label;
      AppCompatTextView tvReturnStep1Content1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStep1Content1Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_1_content_2_label;
      AppCompatTextView tvReturnStep1Content2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStep1Content2Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_1_label;
      AppCompatTextView tvReturnStep1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStep1Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_2_content_1_label;
      AppCompatTextView tvReturnStep2Content1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStep2Content1Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_2_content_2_label;
      AppCompatTextView tvReturnStep2Content2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStep2Content2Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_2_label;
      AppCompatTextView tvReturnStep2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStep2Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_3_label;
      AppCompatTextView tvReturnStep3Label = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStep3Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_label;
      AppCompatTextView tvReturnStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStepLabel == null) {
        break missingId;
      }

      id = R.id.tv_step_2_guide;
      AppCompatTextView tvStep2Guide = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Guide == null) {
        break missingId;
      }

      return new CartReturnPlatformBinding((ConstraintLayout) rootView, layoutContainer,
          tvReturnStep1Content1Label, tvReturnStep1Content2Label, tvReturnStep1Label,
          tvReturnStep2Content1Label, tvReturnStep2Content2Label, tvReturnStep2Label,
          tvReturnStep3Label, tvReturnStepLabel, tvStep2Guide);
    }
    // Reached only by a break; the resource name of the missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
