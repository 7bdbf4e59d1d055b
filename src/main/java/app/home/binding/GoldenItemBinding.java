/*
 * Binds the golden item layout, which is merged straight into a caller-supplied parent rather than
 * having a root of its own. That is why root is a plain View, and why there is only one inflate,
 * which requires a parent, and no detached variant. After inflating, the parent itself is passed
 * to bind. bind finds six required children in order: guideline, icon, Lottie animation, icon
 * container, badge and title. It throws a NullPointerException naming the first ID it cannot
 * resolve.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class GoldenItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView title;

  public GoldenItemBinding(@NonNull View root, @NonNull Guideline guideline,
      @NonNull ImageView icon, @NonNull LottieAnimationView lottie,
      @NonNull FrameLayout iconContainer, @NonNull TextView badge, @NonNull TextView title) {
    this.root = root;
    this.guideline = guideline;
    this.icon = icon;
    this.lottie = lottie;
    this.iconContainer = iconContainer;
    this.badge = badge;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GoldenItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merged layout cannot be inflated without a parent, so a null parent is rejected here,
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, so the parent is the root to bind.
    inflater.inflate(R.layout.list_item_golden, parent);
    // Because the parent is the bound root, every lookup searches the parent's children, including
    // any views the parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static GoldenItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id set to that step. For example, if guideline, iv_icon and
    // lav_icon resolve but ly_icon does not, the error names R.id.ly_icon and the later badge and
    // title lookups are never tried.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lav_icon;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.ly_icon;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root of this binding.
      return new GoldenItemBinding(rootView, guideline, icon, lottie, iconContainer, badge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
