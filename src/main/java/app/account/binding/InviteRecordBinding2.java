/*
 * Binds the invite record screen to typed fields. These are a top background, a totals area with
 * invite and receive counts and their titles, a rule text, a RecyclerView, a NestedScrollView, a
 * SystemView, a title bar and two plain views. inflate builds the tree from
 * activity_invite_friends_record and hands it to bind. bind looks up fourteen child views by id in
 * a fixed order and returns a binding only when all are found. The root ConstraintLayout is stored
 * twice, as rootView and as container. The first id not found ends binding with a
 * NullPointerException naming it.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

public final class InviteRecordBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgTotalData;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final RecyclerView rvMyReceive;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMyReceive;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final TextView tvTotalInvite;

  @NonNull
  public final TextView tvTotalInviteTitle;

  /**
   * Filled by a ComPriceTextView lookup, so the view under tv_total_receive must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ComPriceTextView tvTotalReceive;

  @NonNull
  public final TextView tvTotalReceiveTitle;

  /**
   * vDivider and vMyReceive are bound as plain View, so any view class under these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vMyReceive;

  /**
   * Parameter order differs from field order: ivBgTop comes before container, which is third.
   * Positional callers must follow this list rather than the field declarations.
   */
  public InviteRecordBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgTotalData, @NonNull AppCompatImageView ivBgTop,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvMyReceive,
      @NonNull NestedScrollView scrollView,
      @NonNull SystemView systemView, @NonNull TitleBar titleBar, @NonNull TextView tvMyReceive,
      @NonNull AppCompatTextView tvRule, @NonNull TextView tvTotalInvite,
      @NonNull TextView tvTotalInviteTitle, @NonNull ComPriceTextView tvTotalReceive,
      @NonNull TextView tvTotalReceiveTitle, @NonNull View vDivider,
      @NonNull View vMyReceive) {
    this.rootView = rootView;
    this.bgTotalData = bgTotalData;
    this.container = container;
    this.ivBgTop = ivBgTop;
    this.rvMyReceive = rvMyReceive;
    this.scrollView = scrollView;
    this.systemView = systemView;
    this.titleBar = titleBar;
    this.tvMyReceive = tvMyReceive;
    this.tvRule = tvRule;
    this.tvTotalInvite = tvTotalInvite;
    this.tvTotalInviteTitle = tvTotalInviteTitle;
    this.tvTotalReceive = tvTotalReceive;
    this.tvTotalReceiveTitle = tvTotalReceiveTitle;
    this.vDivider = vDivider;
    this.vMyReceive = vMyReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that suit it; the false flag leaves attaching to
    // the check below.
    View root = inflater.inflate(R.layout.activity_invite_friends_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRecordBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each miss breaks out before the return. If both scroll_view and tv_rule are absent, only
    // scroll_view is reported because it is searched first.
    missingId: {
      id = R.id.bg_total_data;
      AppCompatImageView bgTotalData = ViewBindings.findChildViewById(rootView, id);
      if (bgTotalData == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      AppCompatImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      // container is the root cast directly, not a child lookup, so id still holds R.id.iv_bg_top
      // at this point. A root that is not a ConstraintLayout fails with ClassCastException rather
      // than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_my_receive;
      RecyclerView rvMyReceive = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReceive == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_my_receive;
      TextView tvMyReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReceive == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_total_invite;
      TextView tvTotalInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvite == null) {
        break missingId;
      }

      id = R.id.tv_total_invite_title;
      TextView tvTotalInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_receive;
      ComPriceTextView tvTotalReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReceive == null) {
        break missingId;
      }

      id = R.id.tv_total_receive_title;
      TextView tvTotalReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReceiveTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_my_receive;
      View vMyReceive = ViewBindings.findChildViewById(rootView, id);
      if (vMyReceive == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. rootView is cast a second time, so both
      // rootView and container receive the same view.
      return new InviteRecordBinding2((ConstraintLayout) rootView, bgTotalData, ivBgTop, container,
          rvMyReceive, scrollView, systemView, titleBar, tvMyReceive, tvRule, tvTotalInvite,
          tvTotalInviteTitle, tvTotalReceive, tvTotalReceiveTitle, vDivider, vMyReceive);
    }
    // id is whatever the failing lookup set, and its resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
