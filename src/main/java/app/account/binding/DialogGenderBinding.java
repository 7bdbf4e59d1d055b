/*
 * Binds the gender dialog layout to typed fields: three options, each a FrameLayout row with its
 * own selector image, plus the dialog title bar. inflate builds the tree from
 * account_dialog_choose_gender and passes it to bind. bind looks up the seven views in a fixed
 * order and stops at the first id it cannot find. Callers holding an already inflated view can use
 * bind alone, and getRoot returns the LinearLayout that the dialog shows.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectorFemale;

  @NonNull
  public final AppCompatImageView ivSelectorMale;

  @NonNull
  public final AppCompatImageView ivSelectorSecret;

  @NonNull
  public final FrameLayout lyFemale;

  @NonNull
  public final FrameLayout lyMale;

  @NonNull
  public final FrameLayout lySecret;

  @NonNull
  public final DialogTitleBar titleBar;

  /**
   * Parameters follow the same order as the fields, and each argument is stored exactly as given.
   */
  public DialogGenderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectorFemale, @NonNull AppCompatImageView ivSelectorMale,
      @NonNull AppCompatImageView ivSelectorSecret,
      @NonNull FrameLayout lyFemale, @NonNull FrameLayout lyMale, @NonNull FrameLayout lySecret,
      @NonNull DialogTitleBar titleBar) {
    this.rootView = rootView;
    this.ivSelectorFemale = ivSelectorFemale;
    this.ivSelectorMale = ivSelectorMale;
    this.ivSelectorSecret = ivSelectorSecret;
    this.lyFemale = lyFemale;
    this.lyMale = lyMale;
    this.lySecret = lySecret;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent right after, keeping the layout params it got from parent during inflation.
    View root = inflater.inflate(R.layout.account_dialog_choose_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The labelled block runs the lookups in order, and the first null jumps past the return. If
    // two ids are missing, only the earlier one is reported, for example iv_selector_female rather
    // than ly_male.
    missingId: {
      id = R.id.iv_selector_female;
      AppCompatImageView ivSelectorFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorFemale == null) {
        break missingId;
      }

      id = R.id.iv_selector_male;
      AppCompatImageView ivSelectorMale = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorMale == null) {
        break missingId;
      }

      id = R.id.iv_selector_secret;
      AppCompatImageView ivSelectorSecret = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorSecret == null) {
        break missingId;
      }

      id = R.id.ly_female;
      FrameLayout lyFemale = ViewBindings.findChildViewById(rootView, id);
      if (lyFemale == null) {
        break missingId;
      }

      id = R.id.ly_male;
      FrameLayout lyMale = ViewBindings.findChildViewById(rootView, id);
      if (lyMale == null) {
        break missingId;
      }

      id = R.id.ly_secret;
      FrameLayout lySecret = ViewBindings.findChildViewById(rootView, id);
      if (lySecret == null) {
        break missingId;
      }

      id = R.id.title_bar;
      DialogTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a LinearLayout root.
      return new DialogGenderBinding((LinearLayout) rootView, ivSelectorFemale, ivSelectorMale,
          ivSelectorSecret, lyFemale, lyMale, lySecret, titleBar);
    }
    // getResourceName turns the failed id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
