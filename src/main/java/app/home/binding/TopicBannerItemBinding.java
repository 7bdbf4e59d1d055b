package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

/**
 * View binding for the {@code topic_banner_item} layout.
 */
public final class TopicBannerItemBinding implements ViewBinding {
  /**
   * Both fields are set once by the constructor. bind passes them only after checking each for
   * null.
   */
  public final @NonNull FrameLayout rootView;

  public final @NonNull ImageView ivImage;

  public TopicBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link TopicBannerItemBinding} for a View. This overload will not attach the new View
   * to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static TopicBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link TopicBannerItemBinding} for a View with the given parent. This overload
   * will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static TopicBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when a parent is given, so the parent only supplies layout
    // params. The explicit addView below attaches the root.
    View root = inflater.inflate(R.layout.topic_banner_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link TopicBannerItemBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link TopicBannerItemBinding} to.
   */
  @NonNull
  public static TopicBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means iv_image was not found under the root, and id still holds
    // it for the message.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new TopicBannerItemBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
