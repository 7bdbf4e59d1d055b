/*
 * Holds the views of the dialog_product_params layout: a LinearLayout root with an included title
 * bar and a RecyclerView for the parameter list. Both inflate forms produce a root and pass it to
 * bind. bind finds each child by id, wraps the title bar in its own binding, and then builds the
 * instance through the constructor.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

import app.binding2.BottomDialogTitleBinding;

public final class DialogProductParamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomDialogTitleBinding titleBar;

  @NonNull
  public final RecyclerView rvParamsList;

  public DialogProductParamsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomDialogTitleBinding titleBar, @NonNull RecyclerView rvParamsList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvParamsList = rvParamsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_product_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductParamsBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first view not found. If
    // rv_params_list is absent, the message is "Missing required view with ID: " followed by its
    // full resource name.
    int id;
    missingId: {
      id = R.id.ly_title_bar;
      View lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }
      BottomDialogTitleBinding titleBar = BottomDialogTitleBinding.bind(lyTitleBar);

      id = R.id.rv_params_list;
      RecyclerView rvParamsList = ViewBindings.findChildViewById(rootView, id);
      if (rvParamsList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new DialogProductParamsBinding((LinearLayout) rootView, titleBar, rvParamsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
