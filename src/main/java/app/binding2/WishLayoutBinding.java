/*
 * Binds the make-wish layout by inflating it directly into a caller-supplied parent rather than
 * creating a standalone root. inflate requires the parent, inflates the layout into it, and binds
 * the parent itself. As a result, getRoot returns that parent and every child lookup starts from
 * it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class WishLayoutBinding implements ViewBinding {
  /**
   * rootView is typed as a plain View because it is whatever container the layout was inflated
   * into, not a view defined by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvCountTips;

  @NonNull
  public final AppCompatTextView tvWishTips;

  public WishLayoutBinding(@NonNull View rootView, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvCommit, @NonNull AppCompatTextView tvCountTips,
      @NonNull AppCompatTextView tvWishTips) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCommit = tvCommit;
    this.tvCountTips = tvCountTips;
    this.tvWishTips = tvWishTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no overload without a parent and no attach flag: the
   * layout always goes into the given parent.
   */
  @NonNull
  public static WishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated content to parent, so the
    // views exist under parent before bind runs.
    inflater.inflate(R.layout.common_layout_make_wish, parent);
    // The parent, not the inflated result, is passed to bind, so the binding's root is the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static WishLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv_logo, tv_commit, tv_count_tips, tv_wish_tips; when several are missing,
      // the first in that order is the one reported.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count_tips;
      AppCompatTextView tvCountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTips == null) {
        break missingId;
      }

      id = R.id.tv_wish_tips;
      AppCompatTextView tvWishTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTips == null) {
        break missingId;
      }

      // No cast is applied to the root here, because any View is accepted as rootView.
      return new WishLayoutBinding(rootView, ivLogo, tvCommit, tvCountTips, tvWishTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
