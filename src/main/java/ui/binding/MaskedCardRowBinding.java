/*
 * Builds a ViewBinding for the masked card row layout. inflate creates the row and can attach it
 * to a parent, and bind looks up its one MaskedCardView child under a FrameLayout root. If that
 * child is absent, binding fails with a NullPointerException naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stripe.android.R;
import com.stripe.android.view.MaskedCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MaskedCardRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaskedCardView maskedCard;

  public MaskedCardRowBinding(@NonNull FrameLayout rootView, @NonNull MaskedCardView maskedCard) {
    this.rootView = rootView;
    this.maskedCard = maskedCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskedCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskedCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stripe_masked_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskedCardRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Only one child is required, so id is always R.id.masked_card_item when the block is left
      // by the break.
      id = R.id.masked_card_item;
      MaskedCardView maskedCard = ViewBindings.findChildViewById(rootView, id);
      if (maskedCard == null) {
        break missingId;
      }

      // The cast comes after the lookup. A root that is not a FrameLayout throws
      // ClassCastException, but only once the child has been found.
      return new MaskedCardRowBinding((FrameLayout) rootView, maskedCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
