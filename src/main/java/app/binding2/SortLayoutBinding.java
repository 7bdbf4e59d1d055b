/*
 * Binds a sort-and-filter bar: three checkable sort options, a SingleCheckedGroupLayout, a filter
 * RecyclerView, two texts and a vertical divider. Unlike the other bindings it has no standalone
 * inflate; inflateInto adds the layout's views straight into a caller-supplied parent and then
 * binds that parent, so the binding's root is the parent itself rather than a view from the
 * layout. bind can also be used on any view tree that already contains these ids.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.SingleCheckedGroupLayout;

import java.util.Objects;

public final class SortLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent or tree was handed in, not a view defined by
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SingleCheckedGroupLayout checkGroup;

  @NonNull
  public final AppCompatCheckedTextView compositeCheck;

  @NonNull
  public final AppCompatCheckedTextView latestCheck;

  @NonNull
  public final AppCompatCheckedTextView priceCheck;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final AppCompatTextView sortFilterText;

  @NonNull
  public final View dividerLine;

  /**
   * The constructor assigns fields without checks; bind is the only shown caller and passes
   * non-null views.
   */
  public SortLayoutBinding(@NonNull View rootView,
      @NonNull SingleCheckedGroupLayout checkGroup,
      @NonNull AppCompatCheckedTextView compositeCheck,
      @NonNull AppCompatCheckedTextView latestCheck,
      @NonNull AppCompatCheckedTextView priceCheck, @NonNull RecyclerView filterList,
      @NonNull AppCompatTextView moreText, @NonNull AppCompatTextView sortFilterText,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.compositeCheck = compositeCheck;
    this.latestCheck = latestCheck;
    this.priceCheck = priceCheck;
    this.filterList = filterList;
    this.moreText = moreText;
    this.sortFilterText = sortFilterText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SortLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation happens.
    Objects.requireNonNull(root, "parent");
    // The two-argument inflate attaches the inflated views to root, so they are already its
    // children afterwards; the returned view, root itself, is not needed.
    inflater.inflate(R.layout.layout_common_sort, root);
    // Binding root rather than a new child means lookups cover every child of the parent, so if it
    // already held views with these ids, the first matching child in child order is the one bound.
    return SortLayoutBinding.bind(root);
  }

  @NonNull
  public static SortLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_group;
      // If a view with check_group has a class other than SingleCheckedGroupLayout, this
      // assignment throws ClassCastException rather than reporting the view as missing.
      SingleCheckedGroupLayout checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.checked_composite;
      AppCompatCheckedTextView compositeCheck = ViewBindings.findChildViewById(rootView, id);
      if (compositeCheck == null) {
        break missingId;
      }

      id = R.id.checked_latest;
      AppCompatCheckedTextView latestCheck = ViewBindings.findChildViewById(rootView, id);
      if (latestCheck == null) {
        break missingId;
      }

      id = R.id.checked_price;
      AppCompatCheckedTextView priceCheck = ViewBindings.findChildViewById(rootView, id);
      if (priceCheck == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_sort_filter;
      AppCompatTextView sortFilterText = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterText == null) {
        break missingId;
      }

      id = R.id.view_line_vertical;
      // The divider is held as a plain View, so a view of any class with view_line_vertical
      // passes.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View with these descendants works; a non-ViewGroup
      // has none and already fails at the first lookup.
      return new SortLayoutBinding(rootView, checkGroup, compositeCheck, latestCheck, priceCheck,
          filterList, moreText, sortFilterText, dividerLine);
    }
    // Only a break out of the labelled block arrives here, with id naming the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
