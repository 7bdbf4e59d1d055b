/*
 * Binds the layout_message_safe_tip layout, an image and a TextView under a ConstraintLayout root,
 * into a holder of final fields. inflate creates the tree and hands it to bind, and because
 * layoutContent is the root itself, it and root always refer to one view.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.message.R;

public final class SafeTipMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgSafeTip;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvSafeTip;

  public SafeTipMessageLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgSafeTip, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvSafeTip) {
    this.root = root;
    this.imgSafeTip = imgSafeTip;
    this.layoutContent = layoutContent;
    this.tvSafeTip = tvSafeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SafeTipMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeTipMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent can supply layout params without being
    // required; it must be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_safe_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeTipMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_safe_tip;
      ImageView imgSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (imgSafeTip == null) {
        break missingId;
      }

      // Taken by casting the root because findChildViewById looks only below the root; if
      // img_safe_tip is absent, the NullPointerException is thrown before this cast runs.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tv_safe_tip;
      TextView tvSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTip == null) {
        break missingId;
      }

      // rootView is passed as both root and layoutContent.
      return new SafeTipMessageLayoutBinding((ConstraintLayout) rootView, imgSafeTip, layoutContent,
          tvSafeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
