/*
 * Binds the SKU content item layout, a LinearLayout root with an included attribute title and a
 * RecyclerView. bind wraps the included title view in SkuAttrsTitleBinding and finds the
 * RecyclerView by id, so the title's children are reached through skuAttrTitle.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SkuContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SkuAttrsTitleBinding skuAttrTitle;

  @NonNull
  public final RecyclerView skuContent;

  public SkuContentBinding(@NonNull LinearLayout root, @NonNull SkuAttrsTitleBinding skuAttrTitle,
      @NonNull RecyclerView skuContent) {
    this.root = root;
    this.skuAttrTitle = skuAttrTitle;
    this.skuContent = skuContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own top view, not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_sku_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, with id updated before each one, so a break reports the first missing
    // view. sku_attr_title is checked and its nested binding built before sku_content is searched.
    missingId: {
      id = R.id.sku_attr_title;
      View skuAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuAttrTitle == null) {
        break missingId;
      }
      SkuAttrsTitleBinding binding_skuAttrTitle = SkuAttrsTitleBinding.bind(skuAttrTitle);

      id = R.id.sku_content;
      RecyclerView skuContent = ViewBindings.findChildViewById(rootView, id);
      if (skuContent == null) {
        break missingId;
      }

      // Both children were found; the cast requires rootView to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new SkuContentBinding((LinearLayout) rootView, binding_skuAttrTitle, skuContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
