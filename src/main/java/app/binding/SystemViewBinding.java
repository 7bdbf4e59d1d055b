/*
 * Binds a status layout whose ConstraintLayout root holds a status image, a progress bar, a
 * message text and a retry text, and exposes each as a final field. inflate builds the layout and
 * delegates to bind. bind looks the four children up in order and returns the holder only when all
 * are present. Otherwise it throws with the resource name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.framework.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SystemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRetry;

  public SystemViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivStatus,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.pbLoading = pbLoading;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce layout params for the root, while attaching
    // stays with the addView below. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_system_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order is iv_status, pb_loading, tv_message, tv_retry. For example, if pb_loading is
    // missing, id holds pb_loading at the break, so the message names it and the two text views
    // are not searched.
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // A view with this id must be an AppCompatTextView or a subclass. Any other class fails this
      // assignment with ClassCastException rather than with the missing-view message.
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SystemViewBinding((ConstraintLayout) rootView, ivStatus, pbLoading, tvMessage,
          tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
