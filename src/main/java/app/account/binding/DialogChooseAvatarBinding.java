/*
 * Binds the account_dialog_choose_avatar layout: a LinearLayout with cancel, take-photo and
 * gallery text entries. Callers inflate through either factory or pass an existing root to bind.
 * bind checks the three ids in order and throws on the first one that is absent.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class DialogChooseAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with id tv_cancel must be an AppCompatTextView or a subclass for the typed lookup to
   * succeed.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  @NonNull
  public final AppCompatTextView tvToGallery;

  public DialogChooseAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTakePhoto,
      @NonNull AppCompatTextView tvToGallery) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTakePhoto = tvTakePhoto;
    this.tvToGallery = tvToGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent when one is given; attaching
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_dialog_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If tv_take_photo is absent, id equals R.id.tv_take_photo at the break, the message names it,
    // and tv_to_gallery is never searched.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      AppCompatTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_to_gallery;
      AppCompatTextView tvToGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvToGallery == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayout.
      return new DialogChooseAvatarBinding((LinearLayout) rootView, tvCancel, tvTakePhoto,
          tvToGallery);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
