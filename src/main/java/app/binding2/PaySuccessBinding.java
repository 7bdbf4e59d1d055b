/*
 * Binds a payment result layout and exposes thirteen children plus the ConstraintLayout root as
 * final fields. These include a custom BindMailFeedCoinTip, two AppCompatTextView buttons, three
 * ImageViews, a nested TitleBarBinding2 for an included toolbar, and several TextViews. Both
 * inflate methods route through bind. bind resolves the ids in a fixed sequence and, at the
 * tool_bar step, delegates to TitleBarBinding2.bind on the found view. Any id that is absent stops
 * the sequence and throws with that id's resource name. A returned binding therefore has every
 * child present, including every view the nested binding requires.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TitleBarBinding2;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.BindMailFeedCoinTip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BindMailFeedCoinTip tip;

  @NonNull
  public final AppCompatTextView goCart;

  @NonNull
  public final AppCompatTextView orderDetail;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ConstraintLayout coinInfoLayout;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout successLayout;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar View itself; its
   * root and children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding2 toolBar;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView paySuccess;

  /**
   * Parameters are assigned one to one to fields; bind passes them in exactly this order, so
   * adding a view means changing both lists together.
   */
  public PaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull BindMailFeedCoinTip tip,
      @NonNull AppCompatTextView goCart, @NonNull AppCompatTextView orderDetail,
      @NonNull ImageView coinIcon, @NonNull ConstraintLayout coinInfoLayout,
      @NonNull ImageView payIcon, @NonNull ImageView imagePreview, @NonNull View line,
      @NonNull RelativeLayout successLayout, @NonNull TitleBarBinding2 toolBar,
      @NonNull TextView coinTitle, @NonNull TextView deliveryTime, @NonNull TextView paySuccess) {
    this.rootView = rootView;
    this.tip = tip;
    this.goCart = goCart;
    this.orderDetail = orderDetail;
    this.coinIcon = coinIcon;
    this.coinInfoLayout = coinInfoLayout;
    this.payIcon = payIcon;
    this.imagePreview = imagePreview;
    this.line = line;
    this.successLayout = successLayout;
    this.toolBar = toolBar;
    this.coinTitle = coinTitle;
    this.deliveryTime = deliveryTime;
    this.paySuccess = paySuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below does it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: bind_mail_layout, the two buttons, the coin views, the images,
    // line, success_layout, tool_bar, then the three text views. The first null result sets the id
    // reported in the exception; views after it are not searched.
    missingId: {
      // The field type BindMailFeedCoinTip is applied through the generic return of
      // findChildViewById, so a view of a different class here fails with ClassCastException
      // rather than the missing-view exception.
      id = R.id.bind_mail_layout;
      BindMailFeedCoinTip tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.btn_go_cart;
      AppCompatTextView goCart = ViewBindings.findChildViewById(rootView, id);
      if (goCart == null) {
        break missingId;
      }

      id = R.id.btn_order_detail;
      AppCompatTextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coin_info_layout;
      ConstraintLayout coinInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinInfoLayout == null) {
        break missingId;
      }

      id = R.id.icon_pay_success_bag;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.success_layout;
      RelativeLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is first found as a plain View because it is handed on whole to the nested
      // binding's own bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_coin_title is looked up. If a view inside the toolbar is
      // missing, the exception comes from TitleBarBinding2.bind and names that inner id, not any
      // id from this method.
      TitleBarBinding2 toolBarBinding = TitleBarBinding2.bind(toolBar);

      id = R.id.tv_coin_title;
      TextView coinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      TextView paySuccess = ViewBindings.findChildViewById(rootView, id);
      if (paySuccess == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast; toolBarBinding, not the raw toolBar
      // view, goes into the toolBar field.
      return new PaySuccessBinding((ConstraintLayout) rootView, tip, goCart, orderDetail, coinIcon,
          coinInfoLayout, payIcon, imagePreview, line, successLayout, toolBarBinding, coinTitle,
          deliveryTime, paySuccess);
    }
    // Reached only through a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
