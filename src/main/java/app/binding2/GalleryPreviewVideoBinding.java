package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.CatchPhotoView;

import hd.b_2;
import hd.c_2;
import l.o0_2;
import l.q0_2;

/**
 * Holds the views of common_item_gallery_picker_preview_video. All three children are required.
 */
public final class GalleryPreviewVideoBinding implements b_2 {
  @o0_2
  public final FrameLayout root;

  @o0_2
  public final AppCompatImageView ivCover;

  /**
   * Typed as an image view, so the layout must put an AppCompatImageView under pb_loading, or the
   * cast in bind fails.
   */
  @o0_2
  public final AppCompatImageView pbLoading;

  @o0_2
  public final CatchPhotoView photoView;

  public GalleryPreviewVideoBinding(@o0_2 FrameLayout rootView,
      @o0_2 AppCompatImageView ivCover, @o0_2 AppCompatImageView pbLoading,
      @o0_2 CatchPhotoView photoView) {
    this.root = rootView;
    this.ivCover = ivCover;
    this.pbLoading = pbLoading;
    this.photoView = photoView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return root;
  }

  @o0_2
  public static GalleryPreviewVideoBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static GalleryPreviewVideoBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attachment happens below, when asked, so bind sees
    // the layout root.
    View root = inflater.inflate(R.layout.common_item_gallery_picker_preview_video, parent, false);
    // Throws NullPointerException if the flag is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static GalleryPreviewVideoBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) c_2.a(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      AppCompatImageView pbLoading = (AppCompatImageView) c_2.a(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.photo_view;
      CatchPhotoView photoView = (CatchPhotoView) c_2.a(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Cast after the lookups, so a root that is not a FrameLayout fails with ClassCastException
      // only when all three children exist.
      return new GalleryPreviewVideoBinding((FrameLayout) rootView, ivCover, pbLoading, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
