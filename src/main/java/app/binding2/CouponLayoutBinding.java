/*
 * Binds a coupon card layout: a LinearLayout root whose children include a ConstraintLayout body,
 * the coupon name, description, amount and limit texts, and a countdown section made of a Group, a
 * label and a timer layout. inflate builds the view and passes it to bind. bind finds the eight
 * required children in a fixed order. Any absent one stops binding with an error naming it, so a
 * returned binding holds every field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.LimitTimerLayout;
import com.brivinix.app.framework.widget.ComPriceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CouponLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A ConstraintLayout Group only references other views by id. It is not a parent of the
   * countdown views in the hierarchy.
   */
  @NonNull
  public final Group countdownGroup;

  @NonNull
  public final LimitTimerLayout countDownLayout;

  @NonNull
  public final ComPriceTextView amountText;

  @NonNull
  public final AppCompatTextView countdownLabel;

  @NonNull
  public final AppCompatTextView couponDescText;

  @NonNull
  public final AppCompatTextView couponNameText;

  @NonNull
  public final AppCompatTextView limitText;

  @NonNull
  public final ConstraintLayout couponBody;

  public CouponLayoutBinding(@NonNull LinearLayout root, @NonNull Group countdownGroup,
      @NonNull LimitTimerLayout countDownLayout, @NonNull ComPriceTextView amountText,
      @NonNull AppCompatTextView countdownLabel, @NonNull AppCompatTextView couponDescText,
      @NonNull AppCompatTextView couponNameText, @NonNull AppCompatTextView limitText,
      @NonNull ConstraintLayout couponBody) {
    this.root = root;
    this.countdownGroup = countdownGroup;
    this.countDownLayout = countDownLayout;
    this.amountText = amountText;
    this.countdownLabel = countdownLabel;
    this.couponDescText = couponDescText;
    this.couponNameText = couponNameText;
    this.limitText = limitText;
    this.couponBody = couponBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the coupon root, not the parent, and that is
    // what bind receives.
    View root = inflater.inflate(R.layout.common_layout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in field order. For example, if only tv_limit is missing, the first six
    // succeed, id becomes tv_limit and v_coupon_body is never looked up.
    missingId: {
      Group countdownGroup = ViewBindings.findChildViewById(rootView, R.id.g_countdown);
      if (countdownGroup == null) {
        id = R.id.g_countdown;
        break missingId;
      }

      // Only the reference to the timer layout is held. Nothing in this binding starts or stops
      // it.
      LimitTimerLayout countDownLayout = ViewBindings.findChildViewById(rootView, R.id.ly_count_down);
      if (countDownLayout == null) {
        id = R.id.ly_count_down;
        break missingId;
      }

      ComPriceTextView amountText = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (amountText == null) {
        id = R.id.tv_amount;
        break missingId;
      }

      AppCompatTextView countdownLabel = ViewBindings.findChildViewById(rootView, R.id.tv_countdown_label);
      if (countdownLabel == null) {
        id = R.id.tv_countdown_label;
        break missingId;
      }

      AppCompatTextView couponDescText = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_desc);
      if (couponDescText == null) {
        id = R.id.tv_coupon_desc;
        break missingId;
      }

      AppCompatTextView couponNameText = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_name);
      if (couponNameText == null) {
        id = R.id.tv_coupon_name;
        break missingId;
      }

      AppCompatTextView limitText = ViewBindings.findChildViewById(rootView, R.id.tv_limit);
      if (limitText == null) {
        id = R.id.tv_limit;
        break missingId;
      }

      // The coupon body is searched for under the root like the other views. The earlier lookups
      // therefore do not depend on it being found first.
      ConstraintLayout couponBody = ViewBindings.findChildViewById(rootView, R.id.v_coupon_body);
      if (couponBody == null) {
        id = R.id.v_coupon_body;
        break missingId;
      }

      // Every lookup succeeded. The root is cast to LinearLayout, which throws ClassCastException
      // for any other root type.
      return new CouponLayoutBinding((LinearLayout) rootView, countdownGroup, countDownLayout,
          amountText, countdownLabel, couponDescText, couponNameText, limitText, couponBody);
    }
    // Only reached after a break. id names the view whose lookup returned null, resolved here to
    // its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
