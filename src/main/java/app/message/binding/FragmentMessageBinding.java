/*
 * Binds the fragment_message screen layout, resolving twelve children by id under a
 * ConstraintLayout root and keeping them in final fields for the code that owns the screen.
 * inflate builds the tree and delegates to bind, which checks each id in turn and throws on the
 * first one absent, so a holder exists only when the layout is complete. The fields include custom
 * widgets from shared modules, a pull-to-refresh container, a RecyclerView and a ViewStub, all set
 * once at construction.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.widget.BindMailFeedCoinTip;
import com.brivinix.app.common.widget.FeatureFloatView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BindMailFeedCoinTip bindMailTip;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivBgTop;

  @NonNull
  public final SystemView layoutStatus;

  @NonNull
  public final SmartRefreshLayout lyRefresh;

  @NonNull
  public final FeatureFloatView lySlogan;

  @NonNull
  public final RecyclerView recyclerType;

  /**
   * Declared as ImageView, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the stub itself; once the stub is inflated it leaves the hierarchy, so callers should
   * keep the view that ViewStub.inflate returns rather than reach content through this field.
   */
  @NonNull
  public final ViewStub viewStub;

  public FragmentMessageBinding(@NonNull ConstraintLayout root,
      @NonNull BindMailFeedCoinTip bindMailTip, @NonNull ConstraintLayout clTitleBar,
      @NonNull LinearLayout headerLayout, @NonNull AppCompatImageView ivBack,
      @NonNull View ivBgTop, @NonNull SystemView layoutStatus,
      @NonNull SmartRefreshLayout lyRefresh, @NonNull FeatureFloatView lySlogan,
      @NonNull RecyclerView recyclerType, @NonNull ImageView tvDelete,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewStub viewStub) {
    this.root = root;
    this.bindMailTip = bindMailTip;
    this.clTitleBar = clTitleBar;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.layoutStatus = layoutStatus;
    this.lyRefresh = lyRefresh;
    this.lySlogan = lySlogan;
    this.recyclerType = recyclerType;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false in every case and the root is added by hand, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in field order; if both iv_back and tv_title are absent, the exception names
    // only iv_back, because the block is left at the first null.
    missingId: {
      id = R.id.bind_mail_tip;
      BindMailFeedCoinTip bindMailTip = ViewBindings.findChildViewById(rootView, id);
      if (bindMailTip == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      View ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.layout_status;
      SystemView layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      id = R.id.ly_slogan;
      FeatureFloatView lySlogan = ViewBindings.findChildViewById(rootView, id);
      if (lySlogan == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // The ViewStub can only be found before it is inflated, since inflating removes it from the
      // tree; binding a tree after that throws for view_stub.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Every argument is non-null here, and the root cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, bindMailTip, clTitleBar,
          headerLayout, ivBack, ivBgTop, layoutStatus, lyRefresh, lySlogan, recyclerType, tvDelete,
          tvTitle, viewStub);
    }
    // getResourceName gives a full name of the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
