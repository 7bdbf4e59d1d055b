/*
 * Inflates or wraps the titled bottom dialog layout and resolves its title bar and then its
 * content container. Both inflate overloads call bind, which fails on the first view it does not
 * find. The container is where the dialog's own body is placed below the shared title bar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.framework.R;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;

/**
 * Binding for bottom_dialog_with_title: titleBar, contentContainer.
 */
public final class BaseTitleBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogTitleBar titleBar;

  @NonNull
  public final FrameLayout contentContainer;

  private BaseTitleBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull DialogTitleBar titleBar, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the layout root; adding it to the parent is done
    // separately below.
    View root = inflater.inflate(R.layout.bottom_dialog_with_title, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id behind for the error
    // message.
    missingId: {
      id = R.id.title_bar;
      DialogTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BaseTitleBottomDialogBinding((LinearLayout) rootView, titleBar, contentContainer);
    }
    // The message names the first absent view. For example, with title_bar present and
    // content_container absent, it names content_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
