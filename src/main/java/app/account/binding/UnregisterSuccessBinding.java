/*
 * Binds the account_activity_unregister_account_success layout: a ConstraintLayout root with a
 * confirm text view, an image and two text views. The inflate overloads load the layout, attach it
 * to a parent only on request, and hand the root to bind. bind finds the four children by id in a
 * fixed order and builds the binding, or throws a NullPointerException naming the first id not
 * found.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class UnregisterSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgUnregisterAccountSuccess;

  @NonNull
  public final TextView tvUnregisterAccountSuccess;

  @NonNull
  public final TextView tvUnregisterAccountSuccessContent;

  public UnregisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView imgUnregisterAccountSuccess,
      @NonNull TextView tvUnregisterAccountSuccess,
      @NonNull TextView tvUnregisterAccountSuccessContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgUnregisterAccountSuccess = imgUnregisterAccountSuccess;
    this.tvUnregisterAccountSuccess = tvUnregisterAccountSuccess;
    this.tvUnregisterAccountSuccessContent = tvUnregisterAccountSuccessContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static UnregisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false defers attachment to the addView below; parent may be null only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.account_activity_unregister_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregisterSuccessBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // If the image is missing, btn_confirm was already found and id holds
    // R.id.img_unregister_account_success. The break then skips the two text view lookups, so only
    // that id is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_unregister_account_success;
      ImageView imgUnregisterAccountSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgUnregisterAccountSuccess == null) {
        break missingId;
      }

      id = R.id.tv_unregister_account_success;
      TextView tvUnregisterAccountSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterAccountSuccess == null) {
        break missingId;
      }

      id = R.id.tv_unregister_account_success_content;
      TextView tvUnregisterAccountSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterAccountSuccessContent == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new UnregisterSuccessBinding((ConstraintLayout) rootView, btnConfirm,
          imgUnregisterAccountSuccess, tvUnregisterAccountSuccess, tvUnregisterAccountSuccessContent);
    }
    // getResourceName maps the id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
