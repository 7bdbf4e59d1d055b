/*
 * Inflates or wraps the about-us layout and checks that its version text view is there. Both
 * inflate overloads end in bind, so the view check and the root cast always run.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.account.R;

/** Holds the views of R.layout.account_activity_about_us: the version line under the toolbar. */
public final class AboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvVersion;

  private AboutUsBinding(@NonNull LinearLayout root, @NonNull TextView tvVersion) {
    this.root = root;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is always the layout's own root, then
    // adds it by hand when asked.
    View root = inflater.inflate(R.layout.account_activity_about_us, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id = R.id.tv_version_name;
    TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
    // A layout without tv_version_name fails at once with the resource name in the message, not
    // later at the first use of the view.
    if (tvVersion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new AboutUsBinding((LinearLayout) rootView, tvVersion);
  }
}
