/*
 * Binds layout_refund_id, a ConstraintLayout holding an ImageView, a FrameLayout, a
 * ComPriceTextView for the content and a TextView for its tip. inflate builds the tree and passes
 * the root to bind. bind checks the four ids in order and returns a binding only if every one is
 * found, otherwise it throws with the name of the first missing id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class RefundIdLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final FrameLayout layoutCopy;

  /**
   * The generic lookup casts to the declared type, so the view at tv_content must be a
   * ComPriceTextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ComPriceTextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  public RefundIdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCopy,
      @NonNull FrameLayout layoutCopy, @NonNull ComPriceTextView tvContent,
      @NonNull TextView tvContentTip) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.layoutCopy = layoutCopy;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attachment under this method's control; parent, when given, only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_refund_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundIdLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Stops at the first null lookup with id on that view. If layout_copy is absent, img_copy was
    // already found and the message names layout_copy.
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      FrameLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ComPriceTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      return new RefundIdLayoutBinding((ConstraintLayout) rootView, imgCopy, layoutCopy, tvContent,
          tvContentTip);
    }
    // Reached only through a break; converts the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
