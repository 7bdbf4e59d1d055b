/*
 * Binds a commitment list item whose RelativeLayout root holds a divider, an icon with a
 * FrameLayout around it, a notes view, a nested list of bank cards, a "more" text and a title.
 * bind collects the seven children in field order. It either returns a binding holding them all or
 * throws naming the first child it failed to find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.textview.ListNoteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 承诺子项
 */
public final class CommitmentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ListNoteTextView notesView;

  /**
   * Only the reference is kept. Nothing here sets up its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView bankCardList;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  public CommitmentItemBinding(@NonNull RelativeLayout root, @NonNull View firstDivider,
      @NonNull ImageView icon, @NonNull FrameLayout iconLayout,
      @NonNull ListNoteTextView notesView, @NonNull RecyclerView bankCardList,
      @NonNull TextView moreText, @NonNull TextView titleText) {
    this.root = root;
    this.firstDivider = firstDivider;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.notesView = notesView;
    this.bankCardList = bankCardList;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommitmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item root itself, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.common_item_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitmentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from first_divider to tv_title. The first null stops the search, so later ids
    // are not checked in that call.
    missingId: {
      View firstDivider = ViewBindings.findChildViewById(rootView, R.id.first_divider);
      if (firstDivider == null) {
        id = R.id.first_divider;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (icon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      // iv_icon and iv_icon_layout are each searched for from the root independently. The lookup
      // succeeds whether or not the icon sits inside this FrameLayout.
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, R.id.iv_icon_layout);
      if (iconLayout == null) {
        id = R.id.iv_icon_layout;
        break missingId;
      }

      ListNoteTextView notesView = ViewBindings.findChildViewById(rootView, R.id.lnt_notes);
      if (notesView == null) {
        id = R.id.lnt_notes;
        break missingId;
      }

      RecyclerView bankCardList = ViewBindings.findChildViewById(rootView, R.id.rv_bank_cards);
      if (bankCardList == null) {
        id = R.id.rv_bank_cards;
        break missingId;
      }

      TextView moreText = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (moreText == null) {
        id = R.id.tv_more;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // All seven children were found, so the RelativeLayout cast is the last step that can fail.
      return new CommitmentItemBinding((RelativeLayout) rootView, firstDivider, icon, iconLayout,
          notesView, bankCardList, moreText, titleText);
    }
    // Resolves id to its resource name for the message. Each break is preceded by an assignment to
    // id, so it is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
