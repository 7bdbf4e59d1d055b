/*
 * Binds the cart_layout_user_return_by_self layout, a ConstraintLayout root with an editable text
 * field, two nested layouts and thirteen text views. The same layout is also the included
 * ly_return_user section that RefundReturnProcessBinding binds through this class's bind. inflate
 * creates the tree and always passes it to bind. bind looks up all sixteen children in ID order
 * and returns a holder only when every one is found; otherwise it throws, naming the first missing
 * ID.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class UserReturnBySelfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView commit;

  /**
   * The one editable view in the layout; because bind casts to AppCompatEditText on assignment,
   * the view with this ID must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText expressNoInput;

  @NonNull
  public final LinearLayout expressNoLayout;

  @NonNull
  public final AppCompatTextView returnStep1Content;

  @NonNull
  public final AppCompatTextView returnStep1Label;

  @NonNull
  public final AppCompatTextView returnStep2Content;

  @NonNull
  public final AppCompatTextView returnStep2Label;

  @NonNull
  public final AppCompatTextView returnStep3Label;

  @NonNull
  public final AppCompatTextView returnStepLabel;

  @NonNull
  public final AppCompatTextView warehouseAddress;

  @NonNull
  public final AppCompatTextView warehouseCopy;

  @NonNull
  public final AppCompatTextView warehouseName;

  @NonNull
  public final AppCompatTextView warehousePhone;

  @NonNull
  public final AppCompatTextView warehouseReceipt;

  /**
   * Declared near the end among the fields, but it is the fourth constructor argument, because the
   * constructor follows bind's lookup order.
   */
  @NonNull
  public final ConstraintLayout warehouseLayout;

  @NonNull
  public final AppCompatTextView warehouseZipcode;

  /**
   * The parameter order mirrors the ID order used in bind. Thirteen of the parameters are
   * AppCompatTextView, so arguments passed in the wrong order still compile and bind the wrong
   * views.
   */
  public UserReturnBySelfBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatEditText expressNoInput, @NonNull LinearLayout expressNoLayout,
      @NonNull ConstraintLayout warehouseLayout, @NonNull AppCompatTextView commit,
      @NonNull AppCompatTextView returnStep1Content,
      @NonNull AppCompatTextView returnStep1Label,
      @NonNull AppCompatTextView returnStep2Content,
      @NonNull AppCompatTextView returnStep2Label,
      @NonNull AppCompatTextView returnStep3Label, @NonNull AppCompatTextView returnStepLabel,
      @NonNull AppCompatTextView warehouseAddress, @NonNull AppCompatTextView warehouseCopy,
      @NonNull AppCompatTextView warehouseName, @NonNull AppCompatTextView warehousePhone,
      @NonNull AppCompatTextView warehouseReceipt,
      @NonNull AppCompatTextView warehouseZipcode) {
    this.root = root;
    this.commit = commit;
    this.expressNoInput = expressNoInput;
    this.expressNoLayout = expressNoLayout;
    this.returnStep1Content = returnStep1Content;
    this.returnStep1Label = returnStep1Label;
    this.returnStep2Content = returnStep2Content;
    this.returnStep2Label = returnStep2Label;
    this.returnStep3Label = returnStep3Label;
    this.returnStepLabel = returnStepLabel;
    this.warehouseAddress = warehouseAddress;
    this.warehouseCopy = warehouseCopy;
    this.warehouseName = warehouseName;
    this.warehousePhone = warehousePhone;
    this.warehouseReceipt = warehouseReceipt;
    this.warehouseLayout = warehouseLayout;
    this.warehouseZipcode = warehouseZipcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserReturnBySelfBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReturnBySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. When attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.cart_layout_user_return_by_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReturnBySelfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // et_express_no is checked first. When this class is used for RefundReturnProcessBinding's
      // included section, a failure here surfaces from that outer bind call.
      id = R.id.et_express_no;
      AppCompatEditText expressNoInput = ViewBindings.findChildViewById(rootView, id);
      if (expressNoInput == null) {
        break missingId;
      }

      id = R.id.ll_express_no;
      LinearLayout expressNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressNoLayout == null) {
        break missingId;
      }

      // ly_warehouse is looked up as a ConstraintLayout, so a view of another type that has this
      // ID fails with ClassCastException, not with the missing-view message.
      id = R.id.ly_warehouse;
      ConstraintLayout warehouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (warehouseLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // The step content and label IDs are each checked separately, so a layout that is missing
      // only one of them still fails here.
      id = R.id.tv_return_step_1_content;
      AppCompatTextView returnStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (returnStep1Content == null) {
        break missingId;
      }

      id = R.id.tv_return_step_1_label;
      AppCompatTextView returnStep1Label = ViewBindings.findChildViewById(rootView, id);
      if (returnStep1Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_2_content;
      AppCompatTextView returnStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (returnStep2Content == null) {
        break missingId;
      }

      id = R.id.tv_return_step_2_label;
      AppCompatTextView returnStep2Label = ViewBindings.findChildViewById(rootView, id);
      if (returnStep2Label == null) {
        break missingId;
      }

      // Only step 3 has a label and no content view in this binding, so the layout is not required
      // to contain a step-3 content view.
      id = R.id.tv_return_step_3_label;
      AppCompatTextView returnStep3Label = ViewBindings.findChildViewById(rootView, id);
      if (returnStep3Label == null) {
        break missingId;
      }

      id = R.id.tv_return_step_label;
      AppCompatTextView returnStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnStepLabel == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_address;
      AppCompatTextView warehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (warehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_copy;
      AppCompatTextView warehouseCopy = ViewBindings.findChildViewById(rootView, id);
      if (warehouseCopy == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_phone;
      AppCompatTextView warehousePhone = ViewBindings.findChildViewById(rootView, id);
      if (warehousePhone == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_receipt;
      AppCompatTextView warehouseReceipt = ViewBindings.findChildViewById(rootView, id);
      if (warehouseReceipt == null) {
        break missingId;
      }

      // tv_warehouse_zipcode is checked last and is reported only when the fifteen earlier IDs
      // were all found.
      id = R.id.tv_warehouse_zipcode;
      AppCompatTextView warehouseZipcode = ViewBindings.findChildViewById(rootView, id);
      if (warehouseZipcode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen children are found, so a
      // non-ConstraintLayout root with every child present throws ClassCastException here.
      return new UserReturnBySelfBinding((ConstraintLayout) rootView, expressNoInput,
          expressNoLayout, warehouseLayout, commit, returnStep1Content, returnStep1Label,
          returnStep2Content, returnStep2Label, returnStep3Label, returnStepLabel,
          warehouseAddress, warehouseCopy, warehouseName, warehousePhone, warehouseReceipt,
          warehouseZipcode);
    }
    // id keeps the ID that was assigned just before the failing lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
