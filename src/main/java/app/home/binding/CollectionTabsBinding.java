/*
 * Gives callers typed references to the two text tabs of the collection tab layout and to its
 * LinearLayout root. Callers either inflate the layout, which then passes the new view to bind, or
 * call bind on a view they already have. bind looks up each required child by ID and throws a
 * NullPointerException that names the first ID it cannot find.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CollectionTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView modelTab;

  @NonNull
  public final TextView photoTab;

  public CollectionTabsBinding(@NonNull LinearLayout root, @NonNull TextView modelTab,
      @NonNull TextView photoTab) {
    this.root = root;
    this.modelTab = modelTab;
    this.photoTab = photoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectionTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root the parent's layout params, but with
    // attach false; the addView below attaches only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_collection_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. For example, if
    // tv_model_tab is found but tv_photo_tab is not, the message names R.id.tv_photo_tab.
    missingId: {
      id = R.id.tv_model_tab;
      TextView modelTab = ViewBindings.findChildViewById(rootView, id);
      if (modelTab == null) {
        break missingId;
      }

      id = R.id.tv_photo_tab;
      TextView photoTab = ViewBindings.findChildViewById(rootView, id);
      if (photoTab == null) {
        break missingId;
      }

      return new CollectionTabsBinding((LinearLayout) rootView, modelTab, photoTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
