/*
 * Gives typed access to the feature list item layout: a RelativeLayout root holding a divider, an
 * icon, a note text view and two text views. Each inflate overload inflates the layout detached
 * from any parent, optionally adds it, and passes the root to bind. bind looks up each child by id
 * and builds the binding only if every child is found; otherwise it throws with the name of the
 * first missing id. The fields are final, so a binding always refers to the views it was built
 * from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.textview.ListNoteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ListNoteTextView lntFeature;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public FeatureItemBinding(@NonNull RelativeLayout rootView, @NonNull View firstDivider,
      @NonNull ImageView ivIcon, @NonNull ListNoteTextView lntFeature, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.ivIcon = ivIcon;
    this.lntFeature = lntFeature;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached; addView runs only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.common_item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The children are checked in a fixed order: divider, icon, note, more, title. If several
      // are missing, the error names the earliest of them.
      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lnt_feature;
      ListNoteTextView lntFeature = ViewBindings.findChildViewById(rootView, id);
      if (lntFeature == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FeatureItemBinding((RelativeLayout) rootView, firstDivider, ivIcon, lntFeature,
          tvMore, tvTitle);
    }
    // getResourceName turns the numeric id held in id into its full resource name, so the message
    // shows a readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
