/*
 * Inflates the coupon list item, whose root is a CardView, and holds all fifteen of its named
 * children: three constraint Barriers, two images, several text views including a price view and a
 * countdown view, and two plain views. bind fetches each child in declaration order and throws a
 * NullPointerException naming the first one it cannot find. Only after all fifteen are found does
 * it cast the root and build the binding, so the fields are fully filled or no binding exists at
 * all.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.common.widget.textview.CountDownTimerTextView;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierLine;

  @NonNull
  public final Barrier barrierLineEnd;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvExpiresSoon;

  @NonNull
  public final AppCompatTextView tvFunction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ComPriceTextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final CountDownTimerTextView tvValidityPeriod;

  @NonNull
  public final View viewBgGradient;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the call in bind exactly. Several parameters share a type
   * (three Barriers, three AppCompatTextViews, three TextViews, two Views), so a swap would still
   * compile and quietly bind the wrong view.
   */
  public ItemMyCouponBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierEnd, @NonNull Barrier barrierLine, @NonNull Barrier barrierLineEnd,
      @NonNull ImageView imgMore, @NonNull ImageView imgStatus,
      @NonNull AppCompatTextView tvCondition, @NonNull AppCompatTextView tvExpiresSoon,
      @NonNull AppCompatTextView tvFunction, @NonNull TextView tvName,
      @NonNull ComPriceTextView tvPrice, @NonNull TextView tvRule, @NonNull TextView tvUse,
      @NonNull CountDownTimerTextView tvValidityPeriod, @NonNull View viewBgGradient,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.barrierLine = barrierLine;
    this.barrierLineEnd = barrierLineEnd;
    this.imgMore = imgMore;
    this.imgStatus = imgStatus;
    this.tvCondition = tvCondition;
    this.tvExpiresSoon = tvExpiresSoon;
    this.tvFunction = tvFunction;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvUse = tvUse;
    this.tvValidityPeriod = tvValidityPeriod;
    this.viewBgGradient = viewBgGradient;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the flag is applied afterwards by adding the root to
    // parent, which then must be non-null.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Barriers are views in the tree, so they are looked up and must exist just like the visible
      // children.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrier_line;
      Barrier barrierLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine == null) {
        break missingId;
      }

      id = R.id.barrier_line_end;
      Barrier barrierLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierLineEnd == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Each lookup's result is assigned to the declared type, so a view of the wrong class under
      // this id throws ClassCastException rather than the missing-view error.
      id = R.id.tv_condition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_expires_soon;
      AppCompatTextView tvExpiresSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresSoon == null) {
        break missingId;
      }

      id = R.id.tv_function;
      AppCompatTextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The price and validity fields use custom widget types; the layout must declare those exact
      // classes, or subclasses, under tv_price and tv_validity_period.
      ComPriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // A missing tv_validity_period is reported only when all thirteen earlier lookups have
      // succeeded.
      id = R.id.tv_validity_period;
      CountDownTimerTextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.view_bg_gradient;
      View viewBgGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewBgGradient == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child lookup has
      // passed.
      return new ItemMyCouponBinding((CardView) rootView, barrierEnd, barrierLine,
          barrierLineEnd, imgMore, imgStatus, tvCondition, tvExpiresSoon, tvFunction, tvName, tvPrice,
          tvRule, tvUse, tvValidityPeriod, viewBgGradient, viewLine);
    }
    // id still names the lookup that broke out. For example, with barrier_line and view_line both
    // absent, only barrier_line appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
