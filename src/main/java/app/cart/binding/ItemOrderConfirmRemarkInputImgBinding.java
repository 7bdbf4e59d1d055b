/*
 * Binds a single image cell of the order confirmation remark input: a ConstraintLayout root with
 * an add icon, an image view, a delete LinearLayout and an add label. inflate creates the cell and
 * passes it to bind. bind casts the root first, then resolves the four children by id, stopping at
 * the first missing one with a NullPointerException that names it.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class ItemOrderConfirmRemarkInputImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * layout holds the same ConstraintLayout object as root, since bind passes the cast rootView for
   * both. Changes made through either field are seen through the other.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvAdd;

  public ItemOrderConfirmRemarkInputImgBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayout llDelete,
      @NonNull TextView tvAdd) {
    this.root = root;
    this.layout = layout;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.llDelete = llDelete;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderConfirmRemarkInputImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmRemarkInputImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_confirm_remark_input_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmRemarkInputImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of another type throws
      // ClassCastException immediately rather than a missing-view error. No break can run before
      // id is first assigned below.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // tv_add is declared as a plain TextView, while iv_add and iv_img use AppCompatImageView.
      // Each lookup result is cast to its declared type, so the view classes in the layout must
      // match these declarations.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemOrderConfirmRemarkInputImgBinding((ConstraintLayout) rootView, layout, ivAdd,
          ivImg, llDelete, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
