/*
 * Binds a layout with a ConstraintLayout root and six required AppCompatImageView children,
 * exposed as firstIcon through sixthIcon. inflate builds the tree and delegates to bind. bind
 * finds each child by ID and throws a NullPointerException naming the first one that is absent.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.discovery.R;

/**
 * Field names do not follow the IDs: bind maps iv1 to firstIcon, iv2 to secondIcon, and so on up
 * to iv6 and sixthIcon.
 */
public final class ItemCategoryProductShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView sixthIcon;

  public ItemCategoryProductShimmerBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull AppCompatImageView fourthIcon,
      @NonNull AppCompatImageView fifthIcon, @NonNull AppCompatImageView sixthIcon) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value pointing at the layout's root rather than the parent.
    // Attachment, when requested, is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryProductShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go from iv1 to iv6 in order. If iv4 is absent, iv1 to iv3 were found but are
    // dropped, id holds the iv4 ID, and the message names it.
    missingId: {
      id = R.id.iv1;
      // Because of the inferred type, a view with this ID that is not an AppCompatImageView throws
      // ClassCastException rather than reaching the null check.
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.iv6;
      AppCompatImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      // The six icons are passed in ID order to match the constructor. Since all six share one
      // type, reordering them would still compile and would silently swap the fields.
      return new ItemCategoryProductShimmerBinding((ConstraintLayout) rootView, firstIcon,
          secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
