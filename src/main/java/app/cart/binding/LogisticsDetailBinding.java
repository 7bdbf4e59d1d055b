/*
 * Binds the logistics detail layout: a ConstraintLayout root with a back icon, a fixed header, a
 * scroll view, a package info block, a RecyclerView, a SystemView, and text views for status,
 * arrival, address and receiver details. An included title layout is wrapped in its own
 * TitleLayoutBinding, so lyTitle is a nested binding rather than a view. inflate produces the
 * root, and bind resolves seventeen children in a fixed order, building the binding only when all
 * are present. Any absent child ends binding with a NullPointerException naming its id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.textview.DrawableTextView;
import app.binding2.TitleLayoutBinding;

public final class LogisticsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDeliveryStatus;

  @NonNull
  public final FrameLayout lyFixedHeader;

  /**
   * A ConstraintLayout separate from the root. bind casts it on its own, apart from the root cast.
   */
  @NonNull
  public final ConstraintLayout lyPackageInfo;

  /**
   * Holds the TitleLayoutBinding built from the view under ly_title, not that view itself.
   */
  @NonNull
  public final TitleLayoutBinding lyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final AppCompatTextView tvAreaInfo;

  @NonNull
  public final AppCompatTextView tvArrivalDate;

  @NonNull
  public final AppCompatTextView tvDeliveryExplain;

  @NonNull
  public final AppCompatTextView tvLogisticsStatus;

  /**
   * Typed as DrawableTextView, unlike the other text fields, so the layout must declare that class
   * under tv_package_status.
   */
  @NonNull
  public final DrawableTextView tvPackageStatus;

  @NonNull
  public final AppCompatTextView tvPackageStatusDesc;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvReceiver;

  @NonNull
  public final AppCompatTextView tvStreetInfo;

  public LogisticsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDeliveryStatus,
      @NonNull FrameLayout lyFixedHeader, @NonNull ConstraintLayout lyPackageInfo,
      @NonNull TitleLayoutBinding lyTitle, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull SystemView systemView,
      @NonNull AppCompatTextView tvAreaInfo, @NonNull AppCompatTextView tvArrivalDate,
      @NonNull AppCompatTextView tvDeliveryExplain, @NonNull AppCompatTextView tvLogisticsStatus,
      @NonNull DrawableTextView tvPackageStatus, @NonNull AppCompatTextView tvPackageStatusDesc,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvReceiver,
      @NonNull AppCompatTextView tvStreetInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDeliveryStatus = ivDeliveryStatus;
    this.lyFixedHeader = lyFixedHeader;
    this.lyPackageInfo = lyPackageInfo;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.systemView = systemView;
    this.tvAreaInfo = tvAreaInfo;
    this.tvArrivalDate = tvArrivalDate;
    this.tvDeliveryExplain = tvDeliveryExplain;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvPackageStatus = tvPackageStatus;
    this.tvPackageStatusDesc = tvPackageStatusDesc;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReceiver = tvReceiver;
    this.tvStreetInfo = tvStreetInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.cart_activity_logistics_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first null in this order. For example, with iv_back present and both
    // ly_title and tv_receiver absent, the message names ly_title and tv_receiver is never
    // reached.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delivery_status;
      AppCompatImageView ivDeliveryStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.ly_fixed_header;
      FrameLayout lyFixedHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFixedHeader == null) {
        break missingId;
      }

      id = R.id.ly_package_info;
      ConstraintLayout lyPackageInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPackageInfo == null) {
        break missingId;
      }

      id = R.id.ly_title;
      // Fetched as a plain View because only the wrapper built from it is stored.
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, so whatever
      // TitleLayoutBinding.bind requires of that subtree is checked before recycler_view and the
      // later ids.
      TitleLayoutBinding bindingLyTitle = TitleLayoutBinding.bind(lyTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Cast to NestedScrollView from androidx core; a plain ScrollView under this id would throw
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_view;
      // SystemView is a custom class, and the cast requires the layout to declare exactly that
      // class or a subclass.
      SystemView systemView = (SystemView) ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.tv_area_info;
      AppCompatTextView tvAreaInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_arrival_date;
      AppCompatTextView tvArrivalDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_explain;
      AppCompatTextView tvDeliveryExplain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryExplain == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      AppCompatTextView tvLogisticsStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_package_status;
      DrawableTextView tvPackageStatus = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStatus == null) {
        break missingId;
      }

      id = R.id.tv_package_status_desc;
      AppCompatTextView tvPackageStatusDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      AppCompatTextView tvReceiver = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_street_info;
      AppCompatTextView tvStreetInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreetInfo == null) {
        break missingId;
      }

      // Passes bindingLyTitle, not the raw lyTitle view, in the sixth position to match the
      // constructor's TitleLayoutBinding parameter.
      return new LogisticsDetailBinding((ConstraintLayout) rootView, ivBack, ivDeliveryStatus,
          lyFixedHeader, lyPackageInfo, bindingLyTitle, recyclerView, scrollView, systemView,
          tvAreaInfo, tvArrivalDate, tvDeliveryExplain, tvLogisticsStatus, tvPackageStatus,
          tvPackageStatusDesc, tvPhoneNumber, tvReceiver, tvStreetInfo);
    }
    // id still holds the lookup that broke out of the block; getResourceName turns it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
