/*
 * Holds the views of the logistics status layout. These are a status icon and text views for
 * status, time, description and detail, two nested ConstraintLayouts for the first node and the
 * address, send-to texts and an icon, and two plain views. inflate creates the tree and passes its
 * root to bind, which resolves thirteen child ids in order and takes the root itself as lyRoot.
 * The holder therefore carries the same root object in both rootView and lyRoot. bind throws a
 * NullPointerException naming the first id absent from the tree.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class LogisticsStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogisticsStatus;

  @NonNull
  public final ConstraintLayout lyAddress;

  @NonNull
  public final ConstraintLayout lyFirstNode;

  /**
   * Refers to the same object as rootView and is not looked up separately.
   */
  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final AppCompatTextView tvLogisticsDesc;

  @NonNull
  public final AppCompatTextView tvLogisticsDetail;

  @NonNull
  public final AppCompatTextView tvLogisticsStatus;

  @NonNull
  public final AppCompatTextView tvLogisticsTime;

  @NonNull
  public final AppCompatTextView tvSendTo;

  @NonNull
  public final AppCompatTextView tvSendToArea;

  @NonNull
  public final AppCompatTextView tvSendToStreet;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLineAddress;

  /**
   * Typed as AppCompatImageView, unlike vBottom and vLineAddress, which are plain Views.
   */
  @NonNull
  public final AppCompatImageView vSendTo;

  /**
   * Callers building the holder directly should pass the same view as rootView and lyRoot to match
   * what bind produces.
   */
  public LogisticsStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogisticsStatus, @NonNull ConstraintLayout lyAddress,
      @NonNull ConstraintLayout lyFirstNode, @NonNull ConstraintLayout lyRoot,
      @NonNull AppCompatTextView tvLogisticsDesc,
      @NonNull AppCompatTextView tvLogisticsDetail,
      @NonNull AppCompatTextView tvLogisticsStatus,
      @NonNull AppCompatTextView tvLogisticsTime, @NonNull AppCompatTextView tvSendTo,
      @NonNull AppCompatTextView tvSendToArea, @NonNull AppCompatTextView tvSendToStreet,
      @NonNull View vBottom, @NonNull View vLineAddress,
      @NonNull AppCompatImageView vSendTo) {
    this.rootView = rootView;
    this.ivLogisticsStatus = ivLogisticsStatus;
    this.lyAddress = lyAddress;
    this.lyFirstNode = lyFirstNode;
    this.lyRoot = lyRoot;
    this.tvLogisticsDesc = tvLogisticsDesc;
    this.tvLogisticsDetail = tvLogisticsDetail;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvSendTo = tvSendTo;
    this.tvSendToArea = tvSendToArea;
    this.tvSendToStreet = tvSendToStreet;
    this.vBottom = vBottom;
    this.vLineAddress = vLineAddress;
    this.vSendTo = vSendTo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Leaving attachment off returns this layout's
    // root, which bind needs, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.cart_layout_logistics_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsStatusLayoutBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // A break here leaves id at the lookup that failed. For example, if tv_send_to_area is
    // missing, the eight lookups before it succeed and id becomes R.id.tv_send_to_area. The
    // message then ends with "<package>:id/tv_send_to_area".
    missingId: {
      id = R.id.iv_logistics_status;
      AppCompatImageView ivLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.ly_address;
      ConstraintLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.ly_first_node;
      ConstraintLayout lyFirstNode = ViewBindings.findChildViewById(rootView, id);
      if (lyFirstNode == null) {
        break missingId;
      }

      // The root is used as lyRoot directly because findChildViewById only searches below rootView
      // and would never return the root itself. No null check is needed. A root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining lookups run.
      ConstraintLayout lyRoot = (ConstraintLayout) rootView;

      id = R.id.tv_logistics_desc;
      AppCompatTextView tvLogisticsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsDesc == null) {
        break missingId;
      }

      id = R.id.tv_logistics_detail;
      AppCompatTextView tvLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsDetail == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      AppCompatTextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_logistics_time;
      AppCompatTextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      AppCompatTextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_send_to_area;
      AppCompatTextView tvSendToArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToArea == null) {
        break missingId;
      }

      id = R.id.tv_send_to_street;
      AppCompatTextView tvSendToStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToStreet == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_line_address;
      View vLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLineAddress == null) {
        break missingId;
      }

      id = R.id.v_send_to;
      AppCompatImageView vSendTo = ViewBindings.findChildViewById(rootView, id);
      if (vSendTo == null) {
        break missingId;
      }

      // rootView and lyRoot receive the same object. Many arguments share the AppCompatTextView
      // type, so their order must match the constructor exactly or fields get the wrong views.
      return new LogisticsStatusLayoutBinding((ConstraintLayout) rootView, ivLogisticsStatus,
          lyAddress, lyFirstNode, lyRoot, tvLogisticsDesc, tvLogisticsDetail, tvLogisticsStatus,
          tvLogisticsTime, tvSendTo, tvSendToArea, tvSendToStreet, vBottom, vLineAddress, vSendTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
