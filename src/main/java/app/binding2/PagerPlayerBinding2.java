/*
 * Binds a pager player item: a RelativeLayout root holding one VideoViewPager from the app's
 * gallery package. inflate builds R.layout.common_item_pager_player and passes it to bind. bind
 * looks the pager up by id and throws if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.brivinix.app.common.media.gallery.ui.activity.VideoViewPager;

public final class PagerPlayerBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The declared type is VideoViewPager, so the view with item_video_pager must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoViewPager itemVideoPager;

  public PagerPlayerBinding2(@NonNull RelativeLayout rootView,
      @NonNull VideoViewPager itemVideoPager) {
    this.rootView = rootView;
    this.itemVideoPager = itemVideoPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerPlayerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerPlayerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_pager_player, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerPlayerBinding2 bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.item_video_pager;
      VideoViewPager itemVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast comes only after the pager was found.
      return new PagerPlayerBinding2((RelativeLayout) rootView, itemVideoPager);
    }
    // Turns the failing id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
