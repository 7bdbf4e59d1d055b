/*
 * Holds direct references to the views of the layout_coins_balance layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes a root it already has straight to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is present; otherwise it throws a NullPointerException naming the first missing id. The
 * binding keeps no state beyond its final view fields, which are set once in the constructor.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; the fields are annotated non-null, and bind is what makes that hold by checking every
 * lookup before construction.
 */
public final class CoinsBalanceBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout bindMailLayout;

  @androidx.annotation.NonNull
  public final ImageView coinsIcon;

  @androidx.annotation.NonNull
  public final ImageView coinsIconTwo;

  @androidx.annotation.NonNull
  public final ImageView moreIcon;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout savedLayout;

  @androidx.annotation.NonNull
  public final AppCompatImageView nextIcon;

  @androidx.annotation.NonNull
  public final TextView balanceView;

  @androidx.annotation.NonNull
  public final TextView balanceTitle;

  @androidx.annotation.NonNull
  public final TextView deductibleAmount;

  @androidx.annotation.NonNull
  public final AppCompatTextView earnMoreView;

  @androidx.annotation.NonNull
  public final ComPriceTextView savedView;

  @androidx.annotation.NonNull
  public final View balanceLine;

  /**
   * Stores the views exactly as given with no checks of its own; bind is the path that verifies
   * each one exists before calling this.
   */
  public CoinsBalanceBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull RelativeLayout bindMailLayout, @androidx.annotation.NonNull ImageView coinsIcon,
      @androidx.annotation.NonNull ImageView coinsIconTwo, @androidx.annotation.NonNull ImageView moreIcon,
      @androidx.annotation.NonNull ConstraintLayout contentLayout, @androidx.annotation.NonNull LinearLayout savedLayout,
      @androidx.annotation.NonNull AppCompatImageView nextIcon, @androidx.annotation.NonNull TextView balanceView,
      @androidx.annotation.NonNull TextView balanceTitle, @androidx.annotation.NonNull TextView deductibleAmount,
      @androidx.annotation.NonNull AppCompatTextView earnMoreView, @androidx.annotation.NonNull ComPriceTextView savedView,
      @androidx.annotation.NonNull View balanceLine) {
    this.rootView = rootView;
    this.bindMailLayout = bindMailLayout;
    this.coinsIcon = coinsIcon;
    this.coinsIconTwo = coinsIconTwo;
    this.moreIcon = moreIcon;
    this.contentLayout = contentLayout;
    this.savedLayout = savedLayout;
    this.nextIcon = nextIcon;
    this.balanceView = balanceView;
    this.balanceTitle = balanceTitle;
    this.deductibleAmount = deductibleAmount;
    this.earnMoreView = earnMoreView;
    this.savedView = savedView;
    this.balanceLine = balanceLine;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CoinsBalanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CoinsBalanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which then returns the layout root itself; with true it
    // would return parent instead, which bind could not use. parent is still passed so the root
    // gets layout params built from it.
    View root = inflater.inflate(R.layout.layout_coins_balance, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout missing any required id fails here
    // rather than at first use.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CoinsBalanceBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the block, it still holds
    // the id that was not found.
    int id;
    // Breaking out of this labelled block is the only failure path; falling through to the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.bind_mail_layout;
      // findChildViewById searches beneath rootView and returns null when rootView is not a
      // ViewGroup, so the root itself is never matched here.
      RelativeLayout bindMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindMailLayout == null) {
        break missingId;
      }

      id = R.id.img_coins;
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.img_coinsss;
      ImageView coinsIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (coinsIconTwo == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.layout_saved;
      LinearLayout savedLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedLayout == null) {
        break missingId;
      }

      id = R.id.next_img;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_deductible_Amount;
      TextView deductibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (deductibleAmount == null) {
        break missingId;
      }

      id = R.id.tv_earn_more;
      AppCompatTextView earnMoreView = ViewBindings.findChildViewById(rootView, id);
      if (earnMoreView == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      ComPriceTextView savedView = ViewBindings.findChildViewById(rootView, id);
      if (savedView == null) {
        break missingId;
      }

      id = R.id.view_balance;
      View balanceLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceLine == null) {
        break missingId;
      }

      // The order of the checks above decides which id is reported when several are missing: with
      // both img_more and tv_balance absent, the message names img_more.
      return new CoinsBalanceBinding((ConstraintLayout) rootView, bindMailLayout, coinsIcon,
          coinsIconTwo, moreIcon, contentLayout, savedLayout, nextIcon, balanceView, balanceTitle,
          deductibleAmount, earnMoreView, savedView, balanceLine);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/name,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
