/*
 * Binds activity_web: inflate builds the layout, then bind looks up five children by id, wraps the
 * title_bar include in its own TitleBarBinding and returns the binding. The first child that is
 * not found stops the lookups and throws, with that child's resource name in the message.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.TitleBarBinding;
import com.brivinix.app.framework.R;

/**
 * Binding for activity_web: lyTitleBar, ivClose, pbLoading, flWebContainer, titleBar.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyTitleBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyTitleBar, @NonNull ImageView ivClose, @NonNull ProgressBar pbLoading, @NonNull FrameLayout flWebContainer, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.lyTitleBar = lyTitleBar;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.flWebContainer = flWebContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup the error can name the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this block. For example, if pb_loading is missing,
    // ly_title_bar and iv_close are found, id is left at pb_loading, and the exception names
    // pb_loading.
    missingId: {
      id = R.id.ly_title_bar;
      LinearLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is an included layout, so it is looked up as a plain View and bound separately.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // TitleBarBinding.bind looks up the included layout's own children and can throw for those.
      TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

      // Reached only when all five lookups succeeded; the cast assumes the root is a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, lyTitleBar, ivClose, pbLoading, flWebContainer, titleBar);
    }
    // getResourceName returns the full "package:type/entry" name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
