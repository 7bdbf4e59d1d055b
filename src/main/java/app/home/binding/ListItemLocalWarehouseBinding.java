/*
 * Holds the views of R.layout.list_item_local_warehouse: a ConstraintLayout root with a banner
 * pager (id banner) and a background image (id img_bg). Both inflate overloads go through bind.
 * bind looks up the two children and throws a NullPointerException naming the first id it cannot
 * find, so a built binding has every field set.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.home.R;
import com.zhpan.bannerview.BannerViewPager;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemLocalWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ListItemLocalWarehouseBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager bannerPager, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocalWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocalWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout params while the returned
    // view stays the inflated root. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_local_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocalWarehouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was missing; e.g. if
    // img_bg is absent, the message names img_bg.
    missingId: {
      id = R.id.banner;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemLocalWarehouseBinding((ConstraintLayout) rootView, bannerPager, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
