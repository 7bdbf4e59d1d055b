/*
 * Binds the layout_recharge_empty layout, a LinearLayout root with an AppCompatImageView, img_bg,
 * and an AppCompatTextView, tv_content. Either inflate overload builds the tree and passes it to
 * bind, which resolves both children before constructing the binding.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class RechargeEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A required child: bind throws if img_bg is absent, before tv_content is even looked up.
   */
  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatTextView tvContent;

  public RechargeEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the LinearLayout root that bind
    // casts. Attachment happens only via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recharge_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RechargeEmptyBinding((LinearLayout) rootView, imgBg, tvContent);
    }
    // Reports img_bg or tv_content, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
