package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

/**
 * View binding for the {@code layout_product_shopping_cart_marketing} layout.
 */
public final class CartMarketingBinding implements ViewBinding {
  /**
   * All three views are looked up once in bind and kept for the life of this object. The
   * constructor does no null checks of its own, so any caller other than bind must pass real
   * views.
   */
  public final @NonNull LinearLayout rootView;

  public final @NonNull ImageView ivIcon;

  public final @NonNull TextView tvMarketing;

  public CartMarketingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvMarketing) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMarketing = tvMarketing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link CartMarketingBinding} for a View. This overload will not attach the new View
   * to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static CartMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link CartMarketingBinding} for a View with the given parent. This overload
   * will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static CartMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent only lets it build layout params for
    // the root, and the addView below does the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_product_shopping_cart_marketing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link CartMarketingBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link CartMarketingBinding} to.
   */
  @NonNull
  public static CartMarketingBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being looked up. A break therefore leaves the first
    // missing view's id for the message below.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_marketing;
      TextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new CartMarketingBinding((LinearLayout) rootView, ivIcon, tvMarketing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
