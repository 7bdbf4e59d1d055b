/*
 * Holds typed references to the common_item_third_pay_method layout: selection, help and method
 * icons, a divider, a nested ConstraintLayout and three text views, all under a ConstraintLayout
 * root. The inflate overloads build the tree and pass it to bind. bind checks eight ids in a fixed
 * order and calls the constructor only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.R;

public final class ThirdPayMethodItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnItemSelected;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView icHelp;

  @NonNull
  public final ImageView iconPayMethod;

  /**
   * Found by id below the root, so this is a separate ConstraintLayout from root even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final TextView payMethodDesc;

  @NonNull
  public final TextView payMethodSubDesc;

  @NonNull
  public final TextView tvPayMethod;

  /**
   * Only assigns the nine references; bind verifies each one and passes them in its lookup order.
   */
  public ThirdPayMethodItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnItemSelected, @NonNull View dividerLine, @NonNull ImageView icHelp,
      @NonNull ImageView iconPayMethod, @NonNull ConstraintLayout payLayout,
      @NonNull TextView payMethodDesc, @NonNull TextView payMethodSubDesc,
      @NonNull TextView tvPayMethod) {
    this.root = root;
    this.btnItemSelected = btnItemSelected;
    this.dividerLine = dividerLine;
    this.icHelp = icHelp;
    this.iconPayMethod = iconPayMethod;
    this.payLayout = payLayout;
    this.payMethodDesc = payMethodDesc;
    this.payMethodSubDesc = payMethodSubDesc;
    this.tvPayMethod = tvPayMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThirdPayMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdPayMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than the parent;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.common_item_third_pay_method, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdPayMethodItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_item_selected and divider_line are the same ids the area code item binding looks up,
      // but here they are read as ImageView and View.
      id = R.id.btn_item_selected;
      ImageView btnItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSelected == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ic_help;
      ImageView icHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHelp == null) {
        break missingId;
      }

      id = R.id.icon_pay_method;
      ImageView iconPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (iconPayMethod == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        // For example, if pay_layout were missing, id would be R.id.pay_layout at this break, the
        // three text lookups after it would be skipped, and the message would name that resource.
        break missingId;
      }

      id = R.id.pay_method_desc;
      TextView payMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (payMethodDesc == null) {
        break missingId;
      }

      id = R.id.pay_method_sub_desc;
      TextView payMethodSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (payMethodSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ThirdPayMethodItemBinding((ConstraintLayout) rootView, btnItemSelected, dividerLine,
          icHelp, iconPayMethod, payLayout, payMethodDesc, payMethodSubDesc, tvPayMethod);
    }
    // Reached only through a break; the id left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
