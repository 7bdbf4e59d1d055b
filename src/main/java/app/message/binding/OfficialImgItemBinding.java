/*
 * Binds the msg_item_official_img layout, the smallest of these holders. bind finds icon_official,
 * im_msg_content, tv_msg_time and tv_official in that order and stores them with the
 * ConstraintLayout root. inflate is the usual entry and passes its new root to bind. Lookup stops
 * at the first missing id, which is reported by name in a NullPointerException.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OfficialImgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOfficial;

  /**
   * Typed as a ShapeableImageView, so another view class under im_msg_content fails its lookup
   * with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvOfficial;

  /**
   * Stores the four children and the root unchecked; bind is the path that guarantees they exist.
   */
  public OfficialImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconOfficial, @NonNull ShapeableImageView imMsgContent,
      @NonNull TextView tvMsgTime, @NonNull TextView tvOfficial) {
    this.rootView = rootView;
    this.iconOfficial = iconOfficial;
    this.imMsgContent = imMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvOfficial = tvOfficial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root. The optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_item_official_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialImgItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With icon_official found but im_msg_content missing, the break leaves id at im_msg_content
    // and the last two lookups are skipped.
    missingId: {
      id = R.id.icon_official;
      ImageView iconOfficial = ViewBindings.findChildViewById(rootView, id);
      if (iconOfficial == null) {
        break missingId;
      }

      id = R.id.im_msg_content;
      ShapeableImageView imMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (imMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      // Reached only once all four children were found; the root cast is the last check.
      return new OfficialImgItemBinding((ConstraintLayout) rootView, iconOfficial, imMsgContent,
          tvMsgTime, tvOfficial);
    }
    // The exception names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
