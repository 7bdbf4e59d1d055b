/*
 * Inflates the progress layout and binds its LinearLayout root, a brand logo image and a circular
 * progress indicator from the Material library. Both inflate overloads reach bind via the
 * three-argument form. bind looks up the logo, then the indicator, and throws NullPointerException
 * naming the first missing id; otherwise it casts the root and stores the three views in final
 * fields.
 */
package challenge.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.stripe3ds2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public ProgressViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView brandLogo,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; addView attaches it on request,
    // and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.stripe_progress_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The logo is checked before the progress bar, so if both are absent only the logo id is
      // reported.
      id = R.id.brand_logo;
      ImageView brandLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // after both lookups succeed.
      return new ProgressViewBinding((LinearLayout) rootView, brandLogo, progressBar);
    }
    // Converts the failing id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
