/*
 * Gives typed access to the gallery test screen layout: a LinearLayout root with camera and
 * gallery containers, three recycler views, a title bar and a label. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and delegate to bind.
 * bind requires all seven children and stops at the first one it cannot find. Once constructed,
 * the binding only exposes the final fields; it holds no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GalleryTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyCamera;

  @NonNull
  public final LinearLayout lyGallery;

  /**
   * recyclerView, rvIm and rvMultiMedia are three separate RecyclerView instances, each found
   * under its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvIm;

  @NonNull
  public final RecyclerView rvMultiMedia;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvImLabel;

  public GalleryTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyCamera,
      @NonNull LinearLayout lyGallery, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvIm, @NonNull RecyclerView rvMultiMedia, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvImLabel) {
    this.rootView = rootView;
    this.lyCamera = lyCamera;
    this.lyGallery = lyGallery;
    this.recyclerView = recyclerView;
    this.rvIm = rvIm;
    this.rvMultiMedia = rvMultiMedia;
    this.titleBar = titleBar;
    this.tvImLabel = tvImLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.common_activity_gallery_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTestBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is camera, gallery, recycler_view, rv_im, rv_multi_media, title_bar,
      // tv_im_label. For example, if both rv_im and title_bar are absent, id still holds rv_im
      // when the break runs, so the error names rv_im.
      id = R.id.ly_camera;
      LinearLayout lyCamera = ViewBindings.findChildViewById(rootView, id);
      if (lyCamera == null) {
        break missingId;
      }

      id = R.id.ly_gallery;
      LinearLayout lyGallery = ViewBindings.findChildViewById(rootView, id);
      if (lyGallery == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_im;
      RecyclerView rvIm = ViewBindings.findChildViewById(rootView, id);
      if (rvIm == null) {
        break missingId;
      }

      id = R.id.rv_multi_media;
      RecyclerView rvMultiMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiMedia == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_im_label;
      AppCompatTextView tvImLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImLabel == null) {
        break missingId;
      }

      // Every child has been found by this point, so only the root cast can still fail here; a
      // non-LinearLayout root throws ClassCastException.
      return new GalleryTestBinding((LinearLayout) rootView, lyCamera, lyGallery, recyclerView,
          rvIm, rvMultiMedia, titleBar, tvImLabel);
    }
    // id holds whichever id was assigned just before the break, and getResourceName turns it into
    // a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
