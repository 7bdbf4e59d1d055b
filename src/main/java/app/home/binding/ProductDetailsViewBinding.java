/*
 * Binds the three views of the details section under a LinearLayout root. Both inflate overloads
 * hand the new view to bind. bind finds rv_detail_images, tv_description and tv_title in that
 * order and stops at the first missing one, throwing a NullPointerException with that id's
 * resource name.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

/**
 * Binds R.layout.layout_product_details_view: the product page's details section (a title, the
 * description and the list of detail images).
 */
public final class ProductDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDetailImages;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ProductDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDetailImages, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDetailImages = rvDetailImages;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to give the root its layout params; attaching happens separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if both tv_description and tv_title are absent, id is tv_description when the
    // break fires, so only that one is reported.
    missingId: {
      id = R.id.rv_detail_images;
      RecyclerView rvDetailImages = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailImages == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor runs only once all three lookups returned non-null; the cast to
      // LinearLayout throws if the root is another type.
      return new ProductDetailsViewBinding((LinearLayout) rootView, rvDetailImages, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
