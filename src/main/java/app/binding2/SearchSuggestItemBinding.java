/*
 * Binds the search suggestion list item, R.layout.common_item_search_suggest, to an icon, a text
 * view and a divider under a ConstraintLayout root. inflate loads the layout and attaches it only
 * when asked, then calls bind. bind looks up the three children in order and stops at the first
 * missing one with a NullPointerException that names it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchSuggestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.iv_link.
   */
  @NonNull
  public final AppCompatImageView linkIcon;

  /**
   * Bound from R.id.tv_suggest.
   */
  @NonNull
  public final AppCompatTextView suggest;

  /**
   * Bound from R.id.v_divider as a plain View, so no subtype is required of it.
   */
  @NonNull
  public final View divider;

  public SearchSuggestItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView linkIcon, @NonNull AppCompatTextView suggest,
      @NonNull View divider) {
    this.root = root;
    this.linkIcon = linkIcon;
    this.suggest = suggest;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView; the inflater call never
   * attaches.
   */
  @NonNull
  public static SearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_link;
      AppCompatImageView linkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      AppCompatTextView suggest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggest == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the item layout's root is not a
      // ConstraintLayout.
      return new SearchSuggestItemBinding((ConstraintLayout) rootView, linkIcon, suggest, divider);
    }
    // Example: if v_divider is absent, iv_link and tv_suggest are found, id keeps R.id.v_divider,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
