/*
 * Gives typed access to the safety tips layout: a FrameLayout root with two image views and a
 * content text view. The inflate overloads inflate without attaching, add the view to a parent if
 * asked, and delegate to bind. bind requires all three children, checked in order, and throws
 * naming the first that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SafetyTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * ivLogo and ivMore are distinct AppCompatImageView children, each resolved by its own id.
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvContent;

  public SafetyTipsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attachToParent true then calls parent.addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_layout_safety_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyTipsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv_logo, iv_more, tv_content. For example, with only tv_content missing, the
      // first two lookups succeed, id ends as tv_content, and that name appears in the message.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so it runs only when all three children are
      // present.
      return new SafetyTipsBinding((FrameLayout) rootView, ivLogo, ivMore, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
