/*
 * Binds the warehouse item layout, a CardView root holding one description text. inflate creates
 * the card, optionally adds it to a parent, and passes it to bind, which resolves the single child
 * or throws a NullPointerException naming its ID.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WareHouseItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView desc;

  public WareHouseItemBinding(@NonNull CardView root, @NonNull TextView desc) {
    this.root = root;
    this.desc = desc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static WareHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WareHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params and is attached only by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WareHouseItemBinding bind(@NonNull View rootView) {
    // There is only one lookup here, so the error is raised inline instead of through a labeled
    // block.
    int id = R.id.tv_desc;
    TextView desc = ViewBindings.findChildViewById(rootView, id);
    if (desc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The unchecked cast requires the layout's root to be a CardView.
    return new WareHouseItemBinding((CardView) rootView, desc);
  }
}
