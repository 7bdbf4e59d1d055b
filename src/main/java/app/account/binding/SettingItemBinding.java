/*
 * Gives typed access to a settings row layout made of an icon, title, tip, brief text, a more
 * indicator, two red-dot views, a divider and the containers that group them. inflate creates the
 * row and passes it to bind; bind looks up each child by id, reuses the root itself as
 * layoutContent, and builds the binding only if every lookup succeeds. When one fails, the id
 * being looked up at that moment is turned into its resource name and thrown in a
 * NullPointerException. The binding holds only final view references set once.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final View dividerLine;

  @androidx.annotation.NonNull
  public final AppCompatImageView indicatorMore;

  @androidx.annotation.NonNull
  public final AppCompatTextView itemBrief;

  @androidx.annotation.NonNull
  public final LinearLayout layoutControls;

  /**
   * Not a separate child: bind stores the root FrameLayout here, so layoutContent and rootView are
   * the same object.
   */
  @androidx.annotation.NonNull
  public final FrameLayout layoutContent;

  @androidx.annotation.NonNull
  public final LinearLayout layoutText;

  @androidx.annotation.NonNull
  public final AppCompatImageView settingIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView settingItemTip;

  @androidx.annotation.NonNull
  public final AppCompatTextView settingItemTitle;

  /**
   * Two red-dot views are bound, one a TextView and one a plain View; bind requires both to exist
   * in the layout even if a caller uses only one.
   */
  @androidx.annotation.NonNull
  public final TextView tvRedDotWithSize;

  @androidx.annotation.NonNull
  public final View vRedDot;

  /**
   * Parameters are assigned in order without checks; code that builds a binding directly takes on
   * the non-null contract that bind enforces.
   */
  public SettingItemBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull View dividerLine,
      @androidx.annotation.NonNull AppCompatImageView indicatorMore, @androidx.annotation.NonNull AppCompatTextView itemBrief,
      @androidx.annotation.NonNull LinearLayout layoutControls, @androidx.annotation.NonNull FrameLayout layoutContent,
      @androidx.annotation.NonNull LinearLayout layoutText, @androidx.annotation.NonNull AppCompatImageView settingIcon,
      @androidx.annotation.NonNull AppCompatTextView settingItemTip,
      @androidx.annotation.NonNull AppCompatTextView settingItemTitle, @androidx.annotation.NonNull TextView tvRedDotWithSize,
      @androidx.annotation.NonNull View vRedDot) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.indicatorMore = indicatorMore;
    this.itemBrief = itemBrief;
    this.layoutControls = layoutControls;
    this.layoutContent = layoutContent;
    this.layoutText = layoutText;
    this.settingIcon = settingIcon;
    this.settingItemTip = settingItemTip;
    this.settingItemTitle = settingItemTitle;
    this.tvRedDotWithSize = tvRedDotWithSize;
    this.vRedDot = vRedDot;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SettingItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SettingItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which then returns the layout root itself; with true it
    // would return parent. Attaching by hand below keeps the value usable by bind.
    View root = inflater.inflate(R.layout.account_layout_setting_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SettingItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step below sets id first, then looks up, then breaks on null; keep that order when
    // adding a view so the error names the right id.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.indicator_more;
      AppCompatImageView indicatorMore = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMore == null) {
        break missingId;
      }

      id = R.id.item_brief;
      AppCompatTextView itemBrief = ViewBindings.findChildViewById(rootView, id);
      if (itemBrief == null) {
        break missingId;
      }

      id = R.id.layout_controls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      // The content layout is the root, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_item_tip;
      AppCompatTextView settingItemTip = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTip == null) {
        break missingId;
      }

      id = R.id.setting_item_title;
      AppCompatTextView settingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTitle == null) {
        break missingId;
      }

      // A type mismatch under an id surfaces as ClassCastException at this assignment, not as the
      // missing-view error.
      id = R.id.tv_red_dot_with_size;
      TextView tvRedDotWithSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDotWithSize == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // rootView and layoutContent are passed as the same object.
      return new SettingItemBinding((FrameLayout) rootView, dividerLine, indicatorMore, itemBrief,
          layoutControls, layoutContent, layoutText, settingIcon, settingItemTip, settingItemTitle,
          tvRedDotWithSize, vRedDot);
    }
    // Example: if layout_text is missing, the four lookups before it pass, id is R.id.layout_text
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
