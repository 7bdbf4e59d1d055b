/*
 * Binds a layout with a RelativeLayout root holding two text views and a ViewStub for deferred
 * content. inflate creates the tree and passes it to bind, which resolves the three children by id
 * in order and throws naming the first one that is absent.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class ProductCollectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPositionCount;

  /**
   * Holds the stub itself; inflating it replaces the stub in its parent with the stub's layout,
   * after which this field still points at the detached stub, not the inflated view.
   */
  @NonNull
  public final ViewStub vsCollection;

  public ProductCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvPositionCount,
      @NonNull ViewStub vsCollection) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvPositionCount = tvPositionCount;
    this.vsCollection = vsCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the layout's own root is returned even when parent is given.
    View root = inflater.inflate(R.layout.layout_product_info_collection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCollectionBinding bind(@NonNull View rootView) {
    int id;
    // With this lookup order, a missing tv_position_count leaves id at that value and the
    // vs_collection lookup never runs.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_position_count;
      TextView tvPositionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionCount == null) {
        break missingId;
      }

      id = R.id.vs_collection;
      ViewStub vsCollection = ViewBindings.findChildViewById(rootView, id);
      if (vsCollection == null) {
        break missingId;
      }

      return new ProductCollectionBinding((RelativeLayout) rootView, tvDescription,
          tvPositionCount, vsCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
