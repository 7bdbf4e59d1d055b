/*
 * Binds a layout that is inflated straight into a caller-supplied container, which then acts as
 * the binding's root. inflateInto attaches the layout's views to parent, then bind finds the title
 * text view among parent's descendants and throws if it is missing.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class MoreItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  public MoreItemBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent}, which then serves as {@link #getRoot() rootView}.
   */
  @NonNull
  public static MoreItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, since parent is both the inflation target and the root handed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, which is why no separate addView
    // call follows.
    inflater.inflate(R.layout.list_item_more, parent);
    return bind(parent);
  }

  @NonNull
  public static MoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MoreItemBinding(rootView, title);
    }
    // Reached only when no title view exists under rootView; the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
