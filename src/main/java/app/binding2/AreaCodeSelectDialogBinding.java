/*
 * Binds the area code selection dialog layout: a LinearLayout root holding a RecyclerView and an
 * included title bar. bind finds both children by id and wraps the title bar view in its own
 * BottomDialogTitleBinding. Callers therefore reach the title's children through titleBar rather
 * than through a plain view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;

import app.binding.BottomDialogTitleBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AreaCodeSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BottomDialogTitleBinding titleBar;

  public AreaCodeSelectDialogBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull BottomDialogTitleBinding titleBar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AreaCodeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCodeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's top view, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.common_dialog_area_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCodeSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the break leaves id on the failed id. recycler_view is checked before
    // title_bar, so if both are absent only recycler_view is named.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and only then passed to
      // BottomDialogTitleBinding.bind, which builds the nested binding from it. This step runs
      // only after the null check above.
      BottomDialogTitleBinding binding_titleBar = BottomDialogTitleBinding.bind(titleBar);

      return new AreaCodeSelectDialogBinding((LinearLayout) rootView, recyclerView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
