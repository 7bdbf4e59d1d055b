/*
 * Binds item_after_sale_select_account_tag, a card holding one text label, to typed fields.
 * inflate creates the view tree and passes it to bind, which requires the tv_tag child and
 * otherwise throws a NullPointerException naming its resource.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.google.android.material.card.MaterialCardView;

public final class AfterSaleSelectAccountTagBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvTag;

  public AfterSaleSelectAccountTagBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleSelectAccountTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleSelectAccountTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still gives the row
    // layout params from parent. The returned root stays the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_after_sale_select_account_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleSelectAccountTagBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, matching the type getRoot
      // returns.
      return new AfterSaleSelectAccountTagBinding((MaterialCardView) rootView, tvTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
