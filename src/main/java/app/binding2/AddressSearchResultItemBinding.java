/*
 * Gives typed access to the three named children of the address search result item layout. inflate
 * builds the view tree from R.layout.common_item_address_search_result and hands its top view to
 * bind. bind finds tv_area_info, tv_street_info and v_divider by id and builds the binding around
 * the root, throwing if any of them is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddressSearchResultItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvAreaInfo;

  @NonNull
  public final AppCompatTextView tvStreetInfo;

  @NonNull
  public final View vDivider;

  public AddressSearchResultItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvAreaInfo, @NonNull AppCompatTextView tvStreetInfo,
      @NonNull View vDivider) {
    this.root = root;
    this.tvAreaInfo = tvAreaInfo;
    this.tvStreetInfo = tvStreetInfo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own top view, which bind casts
    // to ConstraintLayout. Attaching, if asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_address_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSearchResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the id just searched, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.tv_area_info;
      AppCompatTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_street_info;
      AppCompatTextView tvStreetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetInfo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new AddressSearchResultItemBinding((ConstraintLayout) rootView, tvAreaInfo,
          tvStreetInfo, vDivider);
    }
    // Converts that id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
