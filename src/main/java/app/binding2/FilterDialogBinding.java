/*
 * Binds the filter dialog layout: a LinearLayout root with an app bar, a title bar, a list, price
 * and weight ranges each made of lowest and highest input fields with a label and divider, a
 * weight Group, and reset and confirm actions. inflate builds the tree and always ends in bind,
 * which resolves all fifteen views and throws a NullPointerException naming the first missing id.
 * The fields are final, so a binding always points at the one view tree it was built from, and a
 * new tree needs a new bind call.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Callers reach each view through a public final field instead of by id; getRoot returns the same
 * LinearLayout that bind cast from its argument.
 */
public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText highestPriceInput;

  @NonNull
  public final AppCompatEditText highestWeightInput;

  @NonNull
  public final AppCompatEditText lowestPriceInput;

  @NonNull
  public final AppCompatEditText lowestWeightInput;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, yet here it is
   * found and held like any other child view.
   */
  @NonNull
  public final Group weightGroup;

  @NonNull
  public final ConstraintLayout priceRangeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DialogTitleBar titleBar;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView resetButton;

  @NonNull
  public final AppCompatTextView priceRangeLabel;

  @NonNull
  public final AppCompatTextView weightRangeLabel;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final View weightDivider;

  /**
   * Parameter order matches the order of the lookups in bind, which follows the id names
   * alphabetically; building a binding by hand skips every null and type check.
   */
  public FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatEditText highestPriceInput, @NonNull AppCompatEditText highestWeightInput,
      @NonNull AppCompatEditText lowestPriceInput, @NonNull AppCompatEditText lowestWeightInput,
      @NonNull Group weightGroup, @NonNull ConstraintLayout priceRangeLayout,
      @NonNull RecyclerView recyclerView, @NonNull DialogTitleBar titleBar,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView resetButton,
      @NonNull AppCompatTextView priceRangeLabel, @NonNull AppCompatTextView weightRangeLabel,
      @NonNull View priceDivider, @NonNull View weightDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.highestPriceInput = highestPriceInput;
    this.highestWeightInput = highestWeightInput;
    this.lowestPriceInput = lowestPriceInput;
    this.lowestWeightInput = lowestWeightInput;
    this.weightGroup = weightGroup;
    this.priceRangeLayout = priceRangeLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.priceRangeLabel = priceRangeLabel;
    this.weightRangeLabel = weightRangeLabel;
    this.priceDivider = priceDivider;
    this.weightDivider = weightDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout_ attributes have no
    // parent type to produce layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching, and a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.common_dialog_fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Lookups run in alphabetical order of id name, so when several views are missing the one
      // reported is the first in that order; a layout lacking both et_lowest_price and
      // tv_action_reset reports et_lowest_price.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.et_highest_price;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException on assignment rather than taking the missing-view path.
      AppCompatEditText highestPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (highestPriceInput == null) {
        break missingId;
      }

      id = R.id.et_highest_weight;
      AppCompatEditText highestWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (highestWeightInput == null) {
        break missingId;
      }

      id = R.id.et_lowest_price;
      AppCompatEditText lowestPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (lowestPriceInput == null) {
        break missingId;
      }

      id = R.id.et_lowest_weight;
      AppCompatEditText lowestWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (lowestWeightInput == null) {
        break missingId;
      }

      id = R.id.group_weight;
      // Group extends View, so it is returned by the same search as the other children.
      Group weightGroup = ViewBindings.findChildViewById(rootView, id);
      if (weightGroup == null) {
        break missingId;
      }

      id = R.id.ly_price_range;
      ConstraintLayout priceRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      DialogTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_confirm;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_action_reset;
      AppCompatTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.tv_price_range_label;
      AppCompatTextView priceRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_weight_range_label;
      AppCompatTextView weightRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightRangeLabel == null) {
        break missingId;
      }

      id = R.id.v_price_divider;
      // The dividers are plain View fields, so a view of any class with these ids satisfies the
      // lookup.
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.v_weight_divider;
      View weightDivider = ViewBindings.findChildViewById(rootView, id);
      if (weightDivider == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; casting rootView to LinearLayout
      // throws ClassCastException if the root is some other type.
      return new FilterDialogBinding((LinearLayout) rootView, appBar, highestPriceInput,
          highestWeightInput, lowestPriceInput, lowestWeightInput, weightGroup, priceRangeLayout,
          recyclerView, titleBar, confirmButton, resetButton, priceRangeLabel, weightRangeLabel,
          priceDivider, weightDivider);
    }
    // Only a break out of the labelled block arrives here, with id still holding the failing
    // lookup's id, which getResourceName maps to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
