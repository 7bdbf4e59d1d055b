/*
 * Binds the common_dialog_commitment layout, whose LinearLayout root holds a content frame, a
 * status view, a list and a title bar. Inflation goes through bind, which resolves each child by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;

public final class CommitmentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout lyContent;

  /**
   * This is the same object as root, because bind casts rootView once for this field and again for
   * root.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final SystemView statusView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DialogTitleBar titleBar;

  public CommitmentDialogBinding(@NonNull LinearLayout root, @NonNull FrameLayout lyContent,
      @NonNull LinearLayout linearRoot, @NonNull SystemView statusView,
      @NonNull RecyclerView rvList, @NonNull DialogTitleBar titleBar) {
    this.root = root;
    this.lyContent = lyContent;
    this.linearRoot = linearRoot;
    this.statusView = statusView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommitmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.common_dialog_commitment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitmentDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ly_content;
      FrameLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      // The root needs no lookup. Because this cast sits between lookups, a root of the wrong type
      // throws ClassCastException before ly_status, rv_list or title_bar are checked.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.ly_status;
      // The field is typed SystemView but looked up under ly_status, and that id is the name the
      // error message shows if it is missing.
      SystemView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      DialogTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CommitmentDialogBinding((LinearLayout) rootView, lyContent, linearRoot, statusView,
          rvList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
