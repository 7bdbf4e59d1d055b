package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

/**
 * Binding for R.layout.list_item_buy3_title_view: a RelativeLayout root with two image views and a
 * more text view, all required.
 */
public final class ListItemBuy3TitleViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView moreText;

  public ListItemBuy3TitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView titleIcon, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.titleIcon = titleIcon;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the hierarchy without attaching it to a parent.
   */
  @NonNull
  public static ListItemBuy3TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, bind, and optionally attach the inflated hierarchy to the parent.
   *
   * <p>The root will only be attached to parent if attachToParent is true.
   */
  @NonNull
  public static ListItemBuy3TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root's layout params are built for it. Attaching happens next,
    // so inflate returns the root instead of parent.
    View root = inflater.inflate(R.layout.list_item_buy3_title_view, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ListItemBuy3TitleViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order iv_arrow, iv_title, tv_more, and the first id found missing is the
    // one reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ListItemBuy3TitleViewBinding((RelativeLayout) rootView, arrowIcon, titleIcon,
          moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
