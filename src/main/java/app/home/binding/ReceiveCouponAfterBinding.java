/*
 * Binds list_item_receive_coupon_after differently from the other bindings here. inflate adds the
 * layout's views straight into a required parent and then binds that parent, so getRoot returns
 * the caller's container rather than a view created by inflation. bind finds the arrow, icon,
 * slogan container and title by id, and throws naming the first one that is absent.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class ReceiveCouponAfterBinding implements ViewBinding {
  /**
   * Held as View and never cast, since it is whichever view bind received. When the binding comes
   * from inflate, that view is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout listItemReceiveCouponAfterLySlogan;

  @NonNull
  public final TextView titleText;

  public ReceiveCouponAfterBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView ivIcon, @NonNull LinearLayout listItemReceiveCouponAfterLySlogan, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.ivIcon = ivIcon;
    this.listItemReceiveCouponAfterLySlogan = listItemReceiveCouponAfterLySlogan;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveCouponAfterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to a non-null parent and returns parent, not a
    // new root. That is why bind receives parent and searches its children for the ids.
    inflater.inflate(R.layout.list_item_receive_coupon_after, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceiveCouponAfterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list_item_receive_coupon_after_ly_slogan;
      LinearLayout listItemReceiveCouponAfterLySlogan = ViewBindings.findChildViewById(rootView, id);
      if (listItemReceiveCouponAfterLySlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any view that holds the four children can
      // serve as the root.
      return new ReceiveCouponAfterBinding(rootView, arrowImage, ivIcon, listItemReceiveCouponAfterLySlogan,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
