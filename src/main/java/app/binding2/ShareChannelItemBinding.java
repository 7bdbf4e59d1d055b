/*
 * Binds a share channel item: a ConstraintLayout root holding a channel icon and its name text.
 * Both are required and found by id in bind, which throws naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 分享子项
 */
public final class ShareChannelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * 分享图标
   */
  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * 分享名称
   */
  @NonNull
  public final TextView shareNameText;

  public ShareChannelItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView shareIcon, @NonNull TextView shareNameText) {
    this.root = root;
    this.shareIcon = shareIcon;
    this.shareNameText = shareNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the item root are not converted into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root itself and bind receives
    // that view, not the parent.
    View root = inflater.inflate(R.layout.item_share_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareChannelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_share_icon is tried before tv_share_name, so an item lacking both reports the icon's id.
    missingId: {
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.iv_share_icon);
      if (shareIcon == null) {
        id = R.id.iv_share_icon;
        break missingId;
      }

      TextView shareNameText = ViewBindings.findChildViewById(rootView, R.id.tv_share_name);
      if (shareNameText == null) {
        id = R.id.tv_share_name;
        break missingId;
      }

      // Reached only with both views found. The cast then requires a ConstraintLayout root.
      return new ShareChannelItemBinding((ConstraintLayout) rootView, shareIcon, shareNameText);
    }
    // id is the value stored just before the break, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
