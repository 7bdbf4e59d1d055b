/*
 * Finds the four views of the customer-service text row (icon, content, time and sender label)
 * under a ConstraintLayout root. inflate creates the row and passes it to bind, and bind can also
 * wrap a view inflated elsewhere. Lookups run in field order, and the first missing id aborts with
 * a NullPointerException naming it.
 */
package app.message.binding;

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

import com.brivinix.app.message.R;

/** Holds the views of R.layout.msg_item_official_txt, a text message from customer service. */
public final class OfficialTxtItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOfficial;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvOfficial;

  /**
   * Public, so a binding can also be built directly from views without the id checks that bind
   * performs.
   */
  public OfficialTxtItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconOfficial,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime, @NonNull TextView tvOfficial) {
    this.rootView = rootView;
    this.iconOfficial = iconOfficial;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvOfficial = tvOfficial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true the row is added
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.msg_item_official_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialTxtItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path. id is updated before each
    // lookup, so a missing tv_msg_time leaves id at tv_msg_time for the message.
    missingId: {
      id = R.id.icon_official;
      ImageView iconOfficial = ViewBindings.findChildViewById(rootView, id);
      if (iconOfficial == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new OfficialTxtItemBinding((ConstraintLayout) rootView, iconOfficial, tvMsgContent,
          tvMsgTime, tvOfficial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
