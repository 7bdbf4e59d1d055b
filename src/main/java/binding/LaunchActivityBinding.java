/*
 * Binds activity_launch: the root FrameLayout plus the fragment container found by id. inflate
 * builds the layout, and bind checks the root, finds the container and wraps both, throwing when
 * either one is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.R;

/**
 * Binding for activity_launch: the root and the fragment container.
 */
public final class LaunchActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private LaunchActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent below only when asked; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchActivityBinding bind(@NonNull View rootView) {
    // Rejects a null root before the lookup below dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The container's id constant comes from the message module's R class, while the layout above
    // comes from com.brivinix.app.R.
    int id = com.brivinix.app.message.R.id.fragment_container;
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    // A layout without the container throws, naming the id by its full resource name.
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
    return new LaunchActivityBinding((FrameLayout) rootView, fragmentContainer);
  }
}
