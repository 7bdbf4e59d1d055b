/*
 * Holds typed references to every view of the flash-sale item layout, so callers can fill in a row
 * without repeated id lookups. Callers get an instance from inflate, which builds
 * R.layout.home_item_flash_sale and hands it to bind. They can also call bind directly on a
 * hierarchy that already exists. bind resolves the seventeen child views by id and either returns
 * a fully populated binding or throws, so an instance returned by bind never holds a null view.
 * The fields are final and set once in the constructor.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.textview.TagTextView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeItemFlashSaleBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final AppCompatImageView hotTagImage;

  @NonNull
  public final AppCompatImageView markDownImage;

  @NonNull
  public final ImageView marketingIcon;

  @NonNull
  public final LinearLayout marketingLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView limitText;

  @NonNull
  public final AppCompatTextView markDownDegreeText;

  @NonNull
  public final AppCompatTextView markDownDescText;

  @NonNull
  public final TextView marketingText;

  @NonNull
  public final ComPriceTextView priceText;

  @NonNull
  public final AppCompatTextView sellOutText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TagTextView titleText;

  @NonNull
  public final AppCompatTextView underlinePriceText;

  /**
   * Stores the references as given, without checking them. bind checks each one before it calls
   * this constructor.
   */
  public HomeItemFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull AppCompatImageView hotTagImage,
      @NonNull AppCompatImageView markDownImage, @NonNull ImageView marketingIcon,
      @NonNull LinearLayout marketingLayout, @NonNull ConstraintLayout priceLayout,
      @NonNull FrameLayout statusLayout, @NonNull AppCompatTextView amountText,
      @NonNull AppCompatTextView limitText, @NonNull AppCompatTextView markDownDegreeText,
      @NonNull AppCompatTextView markDownDescText, @NonNull TextView marketingText,
      @NonNull ComPriceTextView priceText, @NonNull AppCompatTextView sellOutText,
      @NonNull AppCompatTextView statusText, @NonNull TagTextView titleText,
      @NonNull AppCompatTextView underlinePriceText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.hotTagImage = hotTagImage;
    this.markDownImage = markDownImage;
    this.marketingIcon = marketingIcon;
    this.marketingLayout = marketingLayout;
    this.priceLayout = priceLayout;
    this.statusLayout = statusLayout;
    this.amountText = amountText;
    this.limitText = limitText;
    this.markDownDegreeText = markDownDegreeText;
    this.markDownDescText = markDownDescText;
    this.marketingText = marketingText;
    this.priceText = priceText;
    this.sellOutText = sellOutText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.underlinePriceText = underlinePriceText;
  }

  /**
   * Returns the same root that bind received, which inflate has either added to the parent or left
   * detached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the hierarchy without attaching it to a parent.
   */
  @NonNull
  public static HomeItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's
    // layout_width and layout_height from the XML are not applied until a parent supplies its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, bind, and optionally attach the inflated hierarchy to the parent.
   *
   * <p>The root will only be attached to parent if attachToParent is true.
   */
  @NonNull
  public static HomeItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent, while leaving attachment to the next step. A RecyclerView adapter, for example, must
    // pass false because the list adds item views itself.
    View root = inflater.inflate(R.layout.home_item_flash_sale, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even after the root has been
    // added to parent.
    return bind(root);
  }

  /**
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static HomeItemFlashSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id. The checks run in a fixed order and only the first missing view
    // is reported. For example, if iv_cover exists but iv_hot_tag does not, the block exits with
    // id set to R.id.iv_hot_tag and no later lookup runs.
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_hot_tag;
      AppCompatImageView hotTagImage = ViewBindings.findChildViewById(rootView, id);
      if (hotTagImage == null) {
        break missingId;
      }

      id = R.id.iv_mark_down;
      AppCompatImageView markDownImage = ViewBindings.findChildViewById(rootView, id);
      if (markDownImage == null) {
        break missingId;
      }

      id = R.id.iv_marketing_icon;
      ImageView marketingIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketingIcon == null) {
        break missingId;
      }

      id = R.id.ly_marketing;
      LinearLayout marketingLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketingLayout == null) {
        break missingId;
      }

      id = R.id.ly_price;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ly_status;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.tv_mark_down_degree;
      AppCompatTextView markDownDegreeText = ViewBindings.findChildViewById(rootView, id);
      if (markDownDegreeText == null) {
        break missingId;
      }

      id = R.id.tv_mark_down_desc;
      AppCompatTextView markDownDescText = ViewBindings.findChildViewById(rootView, id);
      if (markDownDescText == null) {
        break missingId;
      }

      id = R.id.tv_marketing;
      TextView marketingText = ViewBindings.findChildViewById(rootView, id);
      if (marketingText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      AppCompatTextView sellOutText = ViewBindings.findChildViewById(rootView, id);
      if (sellOutText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_underline_price;
      AppCompatTextView underlinePriceText = ViewBindings.findChildViewById(rootView, id);
      if (underlinePriceText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded.
      return new HomeItemFlashSaleBinding((ConstraintLayout) rootView, coverImage, hotTagImage,
          markDownImage, marketingIcon, marketingLayout, priceLayout, statusLayout, amountText,
          limitText, markDownDegreeText, markDownDescText, marketingText, priceText, sellOutText,
          statusText, titleText, underlinePriceText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which view is missing. It can itself throw Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
