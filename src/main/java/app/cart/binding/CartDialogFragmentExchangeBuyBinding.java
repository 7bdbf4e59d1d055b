/*
 * Holds typed references to a close icon, a RecyclerView and seven text views under the
 * LinearLayout root of the cart_dialog_fragment_exchange_buy layout. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up the nine children by id in a fixed order
 * and constructs the binding only when every one is found. Besides these final references the
 * object keeps no state, so one instance serves one inflated tree for as long as that tree lives.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartDialogFragmentExchangeBuyBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind gets it by casting the view the caller
   * passed, not by a child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvGoCart;

  @NonNull
  public final AppCompatTextView tvRuleLabel;

  @NonNull
  public final AppCompatTextView tvSortComposite;

  @NonNull
  public final AppCompatTextView tvSortHot;

  @NonNull
  public final AppCompatTextView tvSortPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor does no lookups or checks and only stores the references, so any caller other
   * than bind is responsible for passing views that belong to this layout.
   */
  public CartDialogFragmentExchangeBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvGoCart,
      @NonNull AppCompatTextView tvRuleLabel, @NonNull AppCompatTextView tvSortComposite,
      @NonNull AppCompatTextView tvSortHot, @NonNull AppCompatTextView tvSortPrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvGoCart = tvGoCart;
    this.tvRuleLabel = tvRuleLabel;
    this.tvSortComposite = tvSortComposite;
    this.tvSortHot = tvSortHot;
    this.tvSortPrice = tvSortPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogFragmentExchangeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout parameters from a parent until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogFragmentExchangeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the false flag keeps the inflater from
    // attaching the view, and the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.cart_dialog_fragment_exchange_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogFragmentExchangeBuyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block gives all nine checks one failure exit: a missing lookup breaks to the
    // error code after the block instead of repeating the message-building lines each time.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_go_cart;
      AppCompatTextView tvGoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCart == null) {
        break missingId;
      }

      id = R.id.tv_rule_label;
      AppCompatTextView tvRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleLabel == null) {
        break missingId;
      }

      id = R.id.tv_sort_composite;
      AppCompatTextView tvSortComposite = ViewBindings.findChildViewById(rootView, id);
      if (tvSortComposite == null) {
        break missingId;
      }

      id = R.id.tv_sort_hot;
      AppCompatTextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHot == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      AppCompatTextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only when all nine lookups succeeded. The cast is checked only after the
      // children, so a root that is not a LinearLayout gives a ClassCastException rather than the
      // missing-view message.
      return new CartDialogFragmentExchangeBuyBinding((LinearLayout) rootView, ivClose, recyclerView,
          tvCount, tvGoCart, tvRuleLabel, tvSortComposite, tvSortHot, tvSortPrice, tvTitle);
    }
    // id still holds the failed lookup. For example, if iv_close and recycler_view were found but
    // tv_count was not, id equals R.id.tv_count, and getResourceName returns it in Android's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
