/*
 * Binds the invite friends screen layout to typed fields: header and poster images, a QR code
 * block, a title bar and several text views, including the copy and save QR code labels. inflate
 * builds the tree from activity_invite_friends and passes it to bind. bind finds twelve children
 * by id in a fixed order and binds the root ConstraintLayout twice, as rootView and as root. A
 * missing child stops binding with a NullPointerException naming its id. Callers with an already
 * inflated view can call bind directly.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

public final class InviteFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivPost;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivQrContent;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * The same object as rootView, kept as a second field; no id lookup fills it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvCopy and tvSaveQrCode are plain TextViews, while tvInviteFriendsContent and tvInviteRecord
   * are AppCompatTextViews. The lookups in bind are typed to match, so changing a view's class in
   * the layout means changing the field type too, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final AppCompatTextView tvInviteFriendsContent;

  @NonNull
  public final AppCompatTextView tvInviteRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSaveQrCode;

  /**
   * Parameters follow the field order; bind passes the same view for both rootView and root.
   */
  public InviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivPost, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatImageView ivQrContent, @NonNull LinearLayout llQrCode,
      @NonNull ConstraintLayout root, @NonNull TitleBar titleBar, @NonNull TextView tvCopy,
      @NonNull AppCompatTextView tvInviteFriendsContent,
      @NonNull AppCompatTextView tvInviteRecord, @NonNull TextView tvName,
      @NonNull TextView tvPost, @NonNull TextView tvSaveQrCode) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivPost = ivPost;
    this.ivQrCode = ivQrCode;
    this.ivQrContent = ivQrContent;
    this.llQrCode = llQrCode;
    this.root = root;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvInviteFriendsContent = tvInviteFriendsContent;
    this.tvInviteRecord = tvInviteRecord;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSaveQrCode = tvSaveQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params for that parent without
    // attaching it; attachment follows only on request.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run top to bottom and the first miss ends the block. Only the earliest absent id is
    // reported, for example iv_post ahead of tv_name.
    missingId: {
      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_post;
      AppCompatImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_content;
      AppCompatImageView ivQrContent = ViewBindings.findChildViewById(rootView, id);
      if (ivQrContent == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      // The root comes from rootView itself, not from a child lookup, so id is not updated here. A
      // root of another type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends_content;
      AppCompatTextView tvInviteFriendsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriendsContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_record;
      AppCompatTextView tvInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_save_qr_code;
      TextView tvSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so both ConstraintLayout parameters receive
      // the same view.
      return new InviteFriendsBinding((ConstraintLayout) rootView, ivHeader, ivPost,
          ivQrCode, ivQrContent, llQrCode, root, titleBar, tvCopy, tvInviteFriendsContent,
          tvInviteRecord, tvName, tvPost, tvSaveQrCode);
    }
    // Reached only after a break. id still holds the id whose lookup failed, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
