/*
 * Binds the four-column list item, whose CardView root holds a BannerViewPager of products, a
 * title image, an arrow image and a "more" text. inflate builds the card, optionally adds it to a
 * parent, and delegates to bind. bind resolves the four children in the order banner, arrow,
 * title, more. The first child it cannot find ends binding with a NullPointerException naming that
 * ID, so a binding exists only when every view is present.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brivinix.app.home.R;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FourColsItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final BannerViewPager products;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView more;

  public FourColsItemBinding(@NonNull CardView root, @NonNull BannerViewPager products,
      @NonNull ImageView arrow, @NonNull ImageView title, @NonNull TextView more) {
    this.root = root;
    this.products = products;
    this.arrow = arrow;
    this.title = title;
    this.more = more;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FourColsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourColsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given, so the card is sized with the parent's
    // layout params but added only by the addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_four_cols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourColsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one error path. For example, if bv_products and
    // iv_arrow are present but iv_title is missing, id is still R.id.iv_title when the break lands
    // after the block, and that is the name reported.
    missingId: {
      id = R.id.bv_products;
      BannerViewPager products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root must really be a CardView; any other root type throws a ClassCastException on
      // this cast.
      return new FourColsItemBinding((CardView) rootView, products, arrow, title, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
