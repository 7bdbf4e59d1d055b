/*
 * Binds a features dialog layout: a LinearLayout root containing a content FrameLayout, a status
 * view, a list and a dialog title bar. bind finds the four children by id and reuses the root
 * itself as rootLayout. It throws naming the first child it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogFeaturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Refers to the same view as root, because bind fills both from rootView. A change made through
   * either affects one object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SystemView statusView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final DialogTitleBar titleBar;

  public DialogFeaturesBinding(@NonNull LinearLayout root, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout rootLayout, @NonNull SystemView statusView,
      @NonNull RecyclerView listView, @NonNull DialogTitleBar titleBar) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.common_dialog_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeaturesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.ly_content);
      if (contentLayout == null) {
        id = R.id.ly_content;
        break missingId;
      }

      // rootLayout is not looked up by id. It is rootView cast, so this step can fail only with
      // ClassCastException, never with the missing-view error. Because ly_content is checked
      // first, a missing content layout is reported before a wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      SystemView statusView = ViewBindings.findChildViewById(rootView, R.id.ly_status);
      if (statusView == null) {
        id = R.id.ly_status;
        break missingId;
      }

      RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (listView == null) {
        id = R.id.rv_list;
        break missingId;
      }

      DialogTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }

      // rootView is cast to LinearLayout a second time here for root. Both casts apply to the same
      // object.
      return new DialogFeaturesBinding((LinearLayout) rootView, contentLayout, rootLayout,
          statusView, listView, titleBar);
    }
    // Runs after any of the four lookups breaks out, with id holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
