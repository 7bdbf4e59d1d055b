/*
 * Holds typed references to the three views of one note row and builds them from an inflated row.
 * Both inflate overloads funnel into bind, which looks up each required id under the root and
 * stops at the first one absent, reporting it by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.framework.R;

/**
 * Binding for list_note_item_layout: lyListSymbol, ivDot, tvNote.
 */
public final class ListNoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyListSymbol;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvNote;

  private ListNoteItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout lyListSymbol, @NonNull ImageView ivDot, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.lyListSymbol = lyListSymbol;
    this.ivDot = ivDot;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row gets no layout params from a container and isn't attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself rather than the parent, while parent
    // still supplies the row's layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_note_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoteItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break it names the first missing view.
    missingId: {
      id = R.id.ly_list_symbol;
      FrameLayout lyListSymbol = ViewBindings.findChildViewById(rootView, id);
      if (lyListSymbol == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws.
      return new ListNoteItemBinding((LinearLayout) rootView, lyListSymbol, ivDot, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
