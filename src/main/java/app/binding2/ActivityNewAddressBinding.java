/*
 * Wraps the inflated common_activity_new_address layout and exposes each required child view as a
 * final field, so callers reach the address form widgets without doing their own lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves every id in a
 * fixed order inside one labeled block and builds an instance only once all of them are found. The
 * first id that cannot be found ends the block, and its resource name goes into a
 * NullPointerException, so no binding is built with a missing view. Instances hold no state beyond
 * the view references set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ClearButtonEditText;
import com.brivinix.app.framework.widget.textview.DrawableTextView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityNewAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ClearButtonEditText etApartmentAddress;

  @NonNull
  public final ClearButtonEditText etFirstName;

  @NonNull
  public final ClearButtonEditText etLastName;

  @NonNull
  public final ClearButtonEditText etPhoneNumber;

  @NonNull
  public final ClearButtonEditText etPostalCode;

  @NonNull
  public final ClearButtonEditText etSearchByAddress;

  @NonNull
  public final ClearButtonEditText etStressAddress;

  @NonNull
  public final AppCompatImageView ivDefaultSwitch;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ConstraintLayout lyAddress;

  @NonNull
  public final LinearLayout lyAddressInfo;

  @NonNull
  public final LinearLayout lyAreaCode;

  @NonNull
  public final FrameLayout lyBottom;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final LinearLayout lyContentBottom;

  @NonNull
  public final ConstraintLayout lyCountry;

  @NonNull
  public final LinearLayout lyDefaultAddress;

  @NonNull
  public final LinearLayout lyManual;

  @NonNull
  public final ConstraintLayout lyPersonalInfo;

  /**
   * Unlike its neighbours this holds a nested binding, not a view: bind passes the view found
   * under ly_safety_tips to SafetyTipsBinding.bind and stores the object that call returns.
   */
  @NonNull
  public final SafetyTipsBinding lySafetyTips;

  @NonNull
  public final LinearLayout lySearchResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityWarn;

  @NonNull
  public final AppCompatTextView tvCountryOrAreaLabel;

  @NonNull
  public final AppCompatTextView tvCountryOrRegion;

  @NonNull
  public final AppCompatTextView tvCountryOrRegionWarn;

  @NonNull
  public final AppCompatTextView tvFirstNameWarn;

  @NonNull
  public final AppCompatTextView tvInputManual;

  @NonNull
  public final AppCompatTextView tvLastNameWarn;

  @NonNull
  public final AppCompatTextView tvPersonalInfoLabel;

  @NonNull
  public final AppCompatTextView tvPhoneNumberWarn;

  @NonNull
  public final AppCompatTextView tvPostalCodeWarn;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvProvinceWarn;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStressAddressWarn;

  @NonNull
  public final DrawableTextView tvWarn;

  /**
   * Stores each argument unchanged and checks nothing itself; the non-null guarantee comes from
   * bind, which calls this only after every lookup has succeeded. Argument order must match the
   * field list exactly, since many parameters share a type and a swapped pair would still compile.
   */
  public ActivityNewAddressBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ClearButtonEditText etApartmentAddress, @NonNull ClearButtonEditText etFirstName,
      @NonNull ClearButtonEditText etLastName, @NonNull ClearButtonEditText etPhoneNumber,
      @NonNull ClearButtonEditText etPostalCode, @NonNull ClearButtonEditText etSearchByAddress,
      @NonNull ClearButtonEditText etStressAddress, @NonNull AppCompatImageView ivDefaultSwitch,
      @NonNull ShapeableImageView ivFlag, @NonNull ConstraintLayout lyAddress,
      @NonNull LinearLayout lyAddressInfo, @NonNull LinearLayout lyAreaCode,
      @NonNull FrameLayout lyBottom, @NonNull ConstraintLayout lyContent,
      @NonNull LinearLayout lyContentBottom, @NonNull ConstraintLayout lyCountry,
      @NonNull LinearLayout lyDefaultAddress, @NonNull LinearLayout lyManual,
      @NonNull ConstraintLayout lyPersonalInfo, @NonNull SafetyTipsBinding lySafetyTips,
      @NonNull LinearLayout lySearchResult, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvAddressLabel, @NonNull AppCompatTextView tvAreaCode,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCityWarn,
      @NonNull AppCompatTextView tvCountryOrAreaLabel,
      @NonNull AppCompatTextView tvCountryOrRegion,
      @NonNull AppCompatTextView tvCountryOrRegionWarn,
      @NonNull AppCompatTextView tvFirstNameWarn, @NonNull AppCompatTextView tvInputManual,
      @NonNull AppCompatTextView tvLastNameWarn, @NonNull AppCompatTextView tvPersonalInfoLabel,
      @NonNull AppCompatTextView tvPhoneNumberWarn, @NonNull AppCompatTextView tvPostalCodeWarn,
      @NonNull AppCompatTextView tvProvince, @NonNull AppCompatTextView tvProvinceWarn,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvStressAddressWarn,
      @NonNull DrawableTextView tvWarn) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etApartmentAddress = etApartmentAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPostalCode = etPostalCode;
    this.etSearchByAddress = etSearchByAddress;
    this.etStressAddress = etStressAddress;
    this.ivDefaultSwitch = ivDefaultSwitch;
    this.ivFlag = ivFlag;
    this.lyAddress = lyAddress;
    this.lyAddressInfo = lyAddressInfo;
    this.lyAreaCode = lyAreaCode;
    this.lyBottom = lyBottom;
    this.lyContent = lyContent;
    this.lyContentBottom = lyContentBottom;
    this.lyCountry = lyCountry;
    this.lyDefaultAddress = lyDefaultAddress;
    this.lyManual = lyManual;
    this.lyPersonalInfo = lyPersonalInfo;
    this.lySafetyTips = lySafetyTips;
    this.lySearchResult = lySearchResult;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAreaCode = tvAreaCode;
    this.tvCity = tvCity;
    this.tvCityWarn = tvCityWarn;
    this.tvCountryOrAreaLabel = tvCountryOrAreaLabel;
    this.tvCountryOrRegion = tvCountryOrRegion;
    this.tvCountryOrRegionWarn = tvCountryOrRegionWarn;
    this.tvFirstNameWarn = tvFirstNameWarn;
    this.tvInputManual = tvInputManual;
    this.tvLastNameWarn = tvLastNameWarn;
    this.tvPersonalInfoLabel = tvPersonalInfoLabel;
    this.tvPhoneNumberWarn = tvPhoneNumberWarn;
    this.tvPostalCodeWarn = tvPostalCodeWarn;
    this.tvProvince = tvProvince;
    this.tvProvinceWarn = tvProvinceWarn;
    this.tvSave = tvSave;
    this.tvStressAddressWarn = tvStressAddressWarn;
    this.tvWarn = tvWarn;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction; the covariant LinearLayout
   * return type lets callers use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the addView branch below is skipped,
    // so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout_ attributes; attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.common_activity_new_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException; the root is added before bind runs, so if bind then throws, the view
    // is still left attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step writes it before its lookup, so when the block is
    // left early it still names the view that was not found.
    int id;
    // Labeled block used as a single failure exit: every null result does break missingId,
    // skipping the return and falling through to the exception code after the block. Example: if
    // et_first_name is absent, barrier and et_apartment_address are found first, id is left at
    // R.id.et_first_name and the message names that id.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView, not rootView itself, and its generic
      // result is cast to the declared type on assignment, so a view of the wrong class under a
      // matching id fails with ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Checks run in the order written, which follows the id names alphabetically, so when
      // several views are missing only the first in this order is reported; with both
      // et_first_name and tv_save absent the message names et_first_name.
      id = R.id.et_apartment_address;
      ClearButtonEditText etApartmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (etApartmentAddress == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      ClearButtonEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      ClearButtonEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      ClearButtonEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      ClearButtonEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.et_search_by_address;
      ClearButtonEditText etSearchByAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchByAddress == null) {
        break missingId;
      }

      id = R.id.et_stress_address;
      ClearButtonEditText etStressAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStressAddress == null) {
        break missingId;
      }

      id = R.id.iv_default_switch;
      AppCompatImageView ivDefaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultSwitch == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ly_address;
      ConstraintLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.ly_address_info;
      LinearLayout lyAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyAddressInfo == null) {
        break missingId;
      }

      id = R.id.ly_area_code;
      LinearLayout lyAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (lyAreaCode == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      FrameLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_content;
      ConstraintLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_content_bottom;
      LinearLayout lyContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyContentBottom == null) {
        break missingId;
      }

      id = R.id.ly_country;
      ConstraintLayout lyCountry = ViewBindings.findChildViewById(rootView, id);
      if (lyCountry == null) {
        break missingId;
      }

      id = R.id.ly_default_address;
      LinearLayout lyDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyDefaultAddress == null) {
        break missingId;
      }

      id = R.id.ly_manual;
      LinearLayout lyManual = ViewBindings.findChildViewById(rootView, id);
      if (lyManual == null) {
        break missingId;
      }

      id = R.id.ly_personal_info;
      ConstraintLayout lyPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ly_safety_tips;
      // Looked up as a plain View because only its presence matters at this step; the typed
      // wrapping happens on the next line.
      View lySafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (lySafetyTips == null) {
        break missingId;
      }
      // The included layout is bound here, in the middle of the lookups, so any exception
      // SafetyTipsBinding.bind raises propagates straight out of this method, and the lookups
      // after this line never run.
      SafetyTipsBinding binding_lySafetyTips = SafetyTipsBinding.bind(lySafetyTips);

      id = R.id.ly_search_result;
      LinearLayout lySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lySearchResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      AppCompatTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_warn;
      AppCompatTextView tvCityWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvCityWarn == null) {
        break missingId;
      }

      id = R.id.tv_country_or_area_label;
      AppCompatTextView tvCountryOrAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryOrAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_country_or_region;
      AppCompatTextView tvCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryOrRegion == null) {
        break missingId;
      }

      id = R.id.tv_country_or_region_warn;
      AppCompatTextView tvCountryOrRegionWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryOrRegionWarn == null) {
        break missingId;
      }

      id = R.id.tv_first_name_warn;
      AppCompatTextView tvFirstNameWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameWarn == null) {
        break missingId;
      }

      id = R.id.tv_input_manual;
      AppCompatTextView tvInputManual = ViewBindings.findChildViewById(rootView, id);
      if (tvInputManual == null) {
        break missingId;
      }

      id = R.id.tv_last_name_warn;
      AppCompatTextView tvLastNameWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameWarn == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_label;
      AppCompatTextView tvPersonalInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_warn;
      AppCompatTextView tvPhoneNumberWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberWarn == null) {
        break missingId;
      }

      id = R.id.tv_postal_code_warn;
      AppCompatTextView tvPostalCodeWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCodeWarn == null) {
        break missingId;
      }

      id = R.id.tv_province;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_province_warn;
      AppCompatTextView tvProvinceWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceWarn == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_stress_address_warn;
      AppCompatTextView tvStressAddressWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvStressAddressWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      // tv_warn is the only text field typed as DrawableTextView; all the other tv_ lookups expect
      // AppCompatTextView.
      DrawableTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast to LinearLayout here,
      // and the nested binding, not the raw ly_safety_tips view, is passed for lySafetyTips.
      return new ActivityNewAddressBinding((LinearLayout) rootView, barrier, etApartmentAddress,
          etFirstName, etLastName, etPhoneNumber, etPostalCode, etSearchByAddress, etStressAddress,
          ivDefaultSwitch, ivFlag, lyAddress, lyAddressInfo, lyAreaCode, lyBottom, lyContent,
          lyContentBottom, lyCountry, lyDefaultAddress, lyManual, lyPersonalInfo,
          binding_lySafetyTips, lySearchResult, recyclerView, scrollView, titleBar,
          tvAddressLabel, tvAreaCode, tvCity, tvCityWarn, tvCountryOrAreaLabel, tvCountryOrRegion,
          tvCountryOrRegionWarn, tvFirstNameWarn, tvInputManual, tvLastNameWarn,
          tvPersonalInfoLabel, tvPhoneNumberWarn, tvPostalCodeWarn, tvProvince, tvProvinceWarn,
          tvSave, tvStressAddressWarn, tvWarn);
    }
    // Converts the numeric id into its full resource name in package:type/entry form for a
    // readable message; this line runs only after a break, so id is always a value set by one of
    // the steps above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any required id surfaces as an error at bind time,
    // rather than as a binding with a null field that fails later on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
