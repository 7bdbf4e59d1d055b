/*
 * Binds the promotion tips item layout: a LinearLayout root with one required TextView under
 * tv_promotion_tips. inflate creates the root and passes it to bind. bind finds the text, casts
 * the root and builds the binding, or throws a NullPointerException naming the id when the text is
 * absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class PromotionTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named promotionTips, although bind looks it up under tv_promotion_tips.
   */
  @NonNull
  public final TextView promotionTips;

  public PromotionTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView promotionTips) {
    this.rootView = rootView;
    this.promotionTips = promotionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_cart_promotion_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionTipsBinding bind(@NonNull View rootView) {
    // Reports the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.tv_promotion_tips;
      TextView promotionTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promotionTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's return type, or this cast throws
      // ClassCastException.
      return new PromotionTipsBinding((LinearLayout) rootView, promotionTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
