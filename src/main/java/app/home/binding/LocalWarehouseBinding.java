/*
 * Gives typed access to the fourteen child views of a screen layout built from a pull-to-refresh
 * container, an Epoxy list, a view flipper, a search row and several header images. Inflating
 * creates the tree from one layout resource and passes it to bind, which looks up each child by id
 * in a fixed order and throws on the first it cannot find. The instance holds only final
 * references, so removing, renaming or retyping any of these ids in the layout must be matched
 * here, or bind fails at runtime.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brivinix.app.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LocalWarehouseBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given root to RelativeLayout to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * AdapterViewFlipper takes its children from an Adapter, so nothing is shown until a caller sets
   * one.
   */
  @NonNull
  public final AdapterViewFlipper avfFlipper;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout lyFixedHeader;

  @NonNull
  public final RelativeLayout lyHeader;

  @NonNull
  public final FrameLayout lyLogo;

  /**
   * SmartRefreshLayout container; no refresh listener is set by the binding, so callers attach
   * their own.
   */
  @NonNull
  public final SmartRefreshLayout lyRefresh;

  /**
   * EpoxyRecyclerView is a RecyclerView whose rows come from Epoxy models that callers supply.
   */
  @NonNull
  public final EpoxyRecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed only as View, so the binding guarantees this id exists but not any widget behavior.
   */
  @NonNull
  public final View vInput;

  @NonNull
  public final View vStatusBar;

  /**
   * Takes views already resolved by bind; calling it directly skips the id checks, so each
   * argument must be non-null.
   */
  public LocalWarehouseBinding(@NonNull RelativeLayout rootView,
      @NonNull AdapterViewFlipper avfFlipper, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottom, @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout lyFixedHeader,
      @NonNull RelativeLayout lyHeader, @NonNull FrameLayout lyLogo,
      @NonNull SmartRefreshLayout lyRefresh, @NonNull EpoxyRecyclerView rvList,
      @NonNull TextView tvSearch, @NonNull View vInput, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.avfFlipper = avfFlipper;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivSearch = ivSearch;
    this.lyFixedHeader = lyFixedHeader;
    this.lyHeader = lyHeader;
    this.lyLogo = lyLogo;
    this.lyRefresh = lyRefresh;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
    this.vInput = vInput;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root is the layout's own RelativeLayout even when a
    // parent is passed.
    View root = inflater.inflate(R.layout.activity_local_warehouse, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in declaration order and id is updated before each one; if
    // iv_logo_2 were missing, the four lookups before it succeed, the break leaves id at
    // iv_logo_2, and the remaining ids are never checked.
    missingId: {
      id = R.id.avf_flipper;
      AdapterViewFlipper avfFlipper = ViewBindings.findChildViewById(rootView, id);
      if (avfFlipper == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_logo_1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_logo_2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ly_fixed_header;
      ConstraintLayout lyFixedHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyFixedHeader == null) {
        break missingId;
      }

      id = R.id.ly_header;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.ly_logo;
      FrameLayout lyLogo = ViewBindings.findChildViewById(rootView, id);
      if (lyLogo == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_input;
      View vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LocalWarehouseBinding((RelativeLayout) rootView, avfFlipper, ivBack, ivBottom,
          ivLogo1, ivLogo2, ivSearch, lyFixedHeader, lyHeader, lyLogo, lyRefresh, rvList, tvSearch,
          vInput, vStatusBar);
    }
    // Runs only after a break, when id holds the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
