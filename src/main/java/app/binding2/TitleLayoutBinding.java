/*
 * Binds a title bar layout whose FrameLayout root holds two AppCompatImageViews and two
 * AppCompatTextViews, all exposed as final fields. inflate creates the layout and hands it to
 * bind. bind resolves iv_action, iv_back, tv_action and tv_title in that order. A binding is
 * returned only when all four are found; otherwise the exception carries the first missing id's
 * resource name.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * action and back share a type, as do actionText and title, so each field's meaning comes only
   * from the id bind uses for it.
   */
  @NonNull
  public final AppCompatImageView action;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView title;

  public TitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView action,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.back = back;
    this.actionText = actionText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller's attachToParent flag alone decides whether parent
    // receives the root.
    View root = inflater.inflate(R.layout.common_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break from the tv_action check, for instance, reports
    // R.id.tv_action and leaves tv_title unsearched.
    missingId: {
      id = R.id.iv_action;
      AppCompatImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, action, back, actionText, title; swapping two of
      // the same type would still compile, so the order must be kept by hand. The root must be a
      // FrameLayout.
      return new TitleLayoutBinding((FrameLayout) rootView, action, back, actionText, title);
    }
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved by
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
