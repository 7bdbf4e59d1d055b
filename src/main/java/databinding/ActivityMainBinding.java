/*
 * Inflates or wraps the main activity layout and resolves its three required views in a fixed
 * order. Both inflate overloads go through bind, so a layout missing any of them fails with the id
 * of the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.R;
import com.brivinix.app.ui.view.MainBottomNavigationView;
import eightbitlab.com.blurview.BlurView;

/**
 * Holds the views of R.layout.activity_main: the tab container under v_root, and the bottom bar on
 * its blur view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from the child v_root, not from the inflated root that getRoot returns.
   */
  @NonNull
  public final FrameLayout blurRoot;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final MainBottomNavigationView bottomNavigation;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout blurRoot,
      @NonNull BlurView blurView, @NonNull MainBottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.blurRoot = blurRoot;
    this.blurView = blurView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before it runs, so leaving the block tells the code below which
    // view was missing.
    missingId: {
      id = R.id.v_root;
      FrameLayout blurRoot = ViewBindings.findChildViewById(rootView, id);
      if (blurRoot == null) {
        break missingId;
      }

      id = R.id.v_blur;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_nv;
      MainBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the layout root to be a
      // FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, blurRoot, blurView, bottomNavigation);
    }
    // id still holds the failed lookup. For example, if v_root and v_blur exist but bottom_nv does
    // not, the message names bottom_nv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
