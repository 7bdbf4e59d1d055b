/*
 * Holds typed references to the RelativeLayout root of the account_fragment_account layout, to 34
 * of its descendant views and to 2 nested bindings, all found by id. Control runs from inflate
 * through inflateInto, which inflates the layout unattached, optionally adds it to a parent and
 * hands the root to bind. bind finds each required child in a fixed order, wraps the two included
 * subtrees in RechargeAdPopBinding and MyOrderInfoBinding, and passes everything to the
 * constructor. Every field is final and set once, so an instance keeps pointing at the hierarchy
 * it was bound to. Any absent child aborts binding with a NullPointerException that names the
 * first missing id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.brivinix.app.account.R;
import com.brivinix.app.account.ui.widget.SettingItemView;
import com.brivinix.app.common.widget.FeatureFloatView;
import com.brivinix.app.common.widget.FeatureView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding type which gives access to the views in {@code R.layout.account_fragment_account}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class AccountFragmentBinding implements ViewBinding {
    /**
     * The root {@code RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Each view field below is filled from the lookup for its id in bind, so none is null once
     * bind returns. A field's declared type must match the class of the view with that id, or bind
     * fails at the lookup with a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView accountIcon;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final SettingItemView browserHistory;

    @NonNull
    public final SettingItemView customRecallCoins;

    @NonNull
    public final SettingItemView customRechargeCard;

    @NonNull
    public final SettingItemView customSupport;

    @NonNull
    public final SettingItemView discountCoupon;

    @NonNull
    public final SettingItemView gifCardBalance;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final SettingItemView inviteFriends;

    @NonNull
    public final AppCompatImageView ivEdit;

    /**
     * Holds the RechargeAdPopBinding that bind builds from the view with id layout_recharge_pop,
     * not that view itself, so the children of that subtree are reached through this object.
     */
    @NonNull
    public final RechargeAdPopBinding layoutRechargePop;

    @NonNull
    public final FeatureFloatView loginHeader;

    @NonNull
    public final AppCompatTextView loginUserName;

    @NonNull
    public final FeatureView logoutHeader;

    @NonNull
    public final SettingItemView lyLanguageSetting;

    @NonNull
    public final ShapeableImageView mallSiteIcon;

    @NonNull
    public final RelativeLayout mallSiteLayout;

    @NonNull
    public final SettingItemView myAddress;

    /**
     * Holds the MyOrderInfoBinding that bind builds from the view with id my_order_info, not the
     * view itself.
     */
    @NonNull
    public final MyOrderInfoBinding myOrderInfo;

    /**
     * Typed as plain View, like scrollHeader and statusBar, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View occupyLayout;

    @NonNull
    public final SettingItemView paySetting;

    @NonNull
    public final View scrollHeader;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final SettingItemView secondSetting;

    @NonNull
    public final LinearLayout settingItemLayout;

    @NonNull
    public final SettingItemView sivFaq;

    @NonNull
    public final View statusBar;

    @NonNull
    public final LinearLayout switchMallSiteLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final ImageView tipImg;

    @NonNull
    public final TextView tipTxt;

    @NonNull
    public final LinearLayout toLoginTip;

    @NonNull
    public final LinearLayout userInfoLayout;

    /**
     * Copies each argument into its field in parameter order and checks nothing. bind calls it
     * only after every lookup has succeeded, and that is what makes the non-null fields hold.
     */
    public AccountFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView accountIcon, @NonNull AppBarLayout appBar,
            @NonNull BannerViewPager banner, @NonNull SettingItemView browserHistory,
            @NonNull SettingItemView customRecallCoins,
            @NonNull SettingItemView customRechargeCard, @NonNull SettingItemView customSupport,
            @NonNull SettingItemView discountCoupon, @NonNull SettingItemView gifCardBalance,
            @NonNull FrameLayout headerLayout, @NonNull SettingItemView inviteFriends,
            @NonNull AppCompatImageView ivEdit, @NonNull RechargeAdPopBinding layoutRechargePop,
            @NonNull FeatureFloatView loginHeader, @NonNull AppCompatTextView loginUserName,
            @NonNull FeatureView logoutHeader, @NonNull SettingItemView lyLanguageSetting,
            @NonNull ShapeableImageView mallSiteIcon, @NonNull RelativeLayout mallSiteLayout,
            @NonNull SettingItemView myAddress, @NonNull MyOrderInfoBinding myOrderInfo,
            @NonNull View occupyLayout, @NonNull SettingItemView paySetting,
            @NonNull View scrollHeader, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout secondLayout, @NonNull SettingItemView secondSetting,
            @NonNull LinearLayout settingItemLayout, @NonNull SettingItemView sivFaq,
            @NonNull View statusBar, @NonNull LinearLayout switchMallSiteLayout,
            @NonNull LinearLayout thirdLayout, @NonNull ImageView tipImg,
            @NonNull TextView tipTxt, @NonNull LinearLayout toLoginTip,
            @NonNull LinearLayout userInfoLayout) {
        this.root = rootView;
        this.accountIcon = accountIcon;
        this.appBar = appBar;
        this.banner = banner;
        this.browserHistory = browserHistory;
        this.customRecallCoins = customRecallCoins;
        this.customRechargeCard = customRechargeCard;
        this.customSupport = customSupport;
        this.discountCoupon = discountCoupon;
        this.gifCardBalance = gifCardBalance;
        this.headerLayout = headerLayout;
        this.inviteFriends = inviteFriends;
        this.ivEdit = ivEdit;
        this.layoutRechargePop = layoutRechargePop;
        this.loginHeader = loginHeader;
        this.loginUserName = loginUserName;
        this.logoutHeader = logoutHeader;
        this.lyLanguageSetting = lyLanguageSetting;
        this.mallSiteIcon = mallSiteIcon;
        this.mallSiteLayout = mallSiteLayout;
        this.myAddress = myAddress;
        this.myOrderInfo = myOrderInfo;
        this.occupyLayout = occupyLayout;
        this.paySetting = paySetting;
        this.scrollHeader = scrollHeader;
        this.scrollView = scrollView;
        this.secondLayout = secondLayout;
        this.secondSetting = secondSetting;
        this.settingItemLayout = settingItemLayout;
        this.sivFaq = sivFaq;
        this.statusBar = statusBar;
        this.switchMallSiteLayout = switchMallSiteLayout;
        this.thirdLayout = thirdLayout;
        this.tipImg = tipImg;
        this.tipTxt = tipTxt;
        this.toLoginTip = toLoginTip;
        this.userInfoLayout = userInfoLayout;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind or inflated by inflateInto.
     * Narrowing the ViewBinding return type spares callers a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of {@link AccountFragmentBinding} without attaching to a parent.
     *
     * @param inflater the LayoutInflater
     * @return the new instance.
     */
    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's layout_* attributes are not applied. The attach branch in inflateInto is also
        // skipped.
        return inflateInto(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link AccountFragmentBinding}.
     *
     * @param inflater the LayoutInflater
     * @param parent the parent view (optional)
     * @param attachToParent true to attach to parent
     * @return the new instance
     */
    @NonNull
    public static AccountFragmentBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When asked to attach, LayoutInflater returns the
        // parent instead of the new root, and bind needs the new RelativeLayout. A non-null parent
        // is still used to build layout params from the root's layout attributes.
        View rootView = inflater.inflate(R.layout.account_fragment_account, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The view is added with whatever layout params inflation gave it.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding runs after the optional attach. If a required child is absent, the exception is
        // thrown while the view is already inside parent.
        return bind(rootView);
    }

    /**
     * Binds an existing view hierarchy to a {@link AccountFragmentBinding}.
     *
     * @param rootView child views must exist in view
     * @return the new instance.
     */
    @NonNull
    public static AccountFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // For example, if account_icon and app_bar are found but banner is not, id still holds
        // R.id.banner when the block is left, so the message names the banner resource.
        missingId: {
            id = R.id.account_icon;
            // The generic result of findChildViewById is cast to the local's type. A view with
            // this id but an incompatible class therefore throws ClassCastException here, not the
            // missing-id error.
            AppCompatImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
            if (accountIcon == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order. When several ids are absent, this
            // order decides which one is reported.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner;
            BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.browser_history;
            SettingItemView browserHistory = ViewBindings.findChildViewById(rootView, id);
            if (browserHistory == null) {
                break missingId;
            }

            id = R.id.custom_recall_coins;
            SettingItemView customRecallCoins = ViewBindings.findChildViewById(rootView, id);
            if (customRecallCoins == null) {
                break missingId;
            }

            id = R.id.custom_recharge_card;
            SettingItemView customRechargeCard = ViewBindings.findChildViewById(rootView, id);
            if (customRechargeCard == null) {
                break missingId;
            }

            id = R.id.custom_support;
            SettingItemView customSupport = ViewBindings.findChildViewById(rootView, id);
            if (customSupport == null) {
                break missingId;
            }

            id = R.id.discount_coupon;
            SettingItemView discountCoupon = ViewBindings.findChildViewById(rootView, id);
            if (discountCoupon == null) {
                break missingId;
            }

            id = R.id.gif_card_balance;
            SettingItemView gifCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (gifCardBalance == null) {
                break missingId;
            }

            id = R.id.header_layout;
            FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.invite_friends;
            SettingItemView inviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriends == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.layout_recharge_pop;
            // The root of an included layout is looked up as a plain View and then wrapped by its
            // own binding type. Only the wrapper reaches the constructor.
            View layoutRechargePop = ViewBindings.findChildViewById(rootView, id);
            if (layoutRechargePop == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so this call happens even if a later id turns out
            // to be missing.
            RechargeAdPopBinding binding_layoutRechargePop = RechargeAdPopBinding.bind(layoutRechargePop);

            id = R.id.login_header;
            FeatureFloatView loginHeader = ViewBindings.findChildViewById(rootView, id);
            if (loginHeader == null) {
                break missingId;
            }

            id = R.id.login_user_name;
            AppCompatTextView loginUserName = ViewBindings.findChildViewById(rootView, id);
            if (loginUserName == null) {
                break missingId;
            }

            id = R.id.logout_header;
            FeatureView logoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (logoutHeader == null) {
                break missingId;
            }

            id = R.id.ly_language_setting;
            SettingItemView lyLanguageSetting = ViewBindings.findChildViewById(rootView, id);
            if (lyLanguageSetting == null) {
                break missingId;
            }

            id = R.id.mall_site_icon;
            ShapeableImageView mallSiteIcon = ViewBindings.findChildViewById(rootView, id);
            if (mallSiteIcon == null) {
                break missingId;
            }

            id = R.id.mall_site_layout;
            RelativeLayout mallSiteLayout = ViewBindings.findChildViewById(rootView, id);
            if (mallSiteLayout == null) {
                break missingId;
            }

            id = R.id.my_address;
            SettingItemView myAddress = ViewBindings.findChildViewById(rootView, id);
            if (myAddress == null) {
                break missingId;
            }

            id = R.id.my_order_info;
            View myOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (myOrderInfo == null) {
                break missingId;
            }
            // Uses the same pattern as layout_recharge_pop: the found View goes to
            // MyOrderInfoBinding.bind, and only the resulting binding is kept.
            MyOrderInfoBinding binding_myOrderInfo = MyOrderInfoBinding.bind(myOrderInfo);

            id = R.id.occupy_layout;
            // Plain View locals such as this one, scrollHeader and statusBar cannot fail the cast,
            // so these ids only have to exist.
            View occupyLayout = ViewBindings.findChildViewById(rootView, id);
            if (occupyLayout == null) {
                break missingId;
            }

            id = R.id.pay_setting;
            SettingItemView paySetting = ViewBindings.findChildViewById(rootView, id);
            if (paySetting == null) {
                break missingId;
            }

            id = R.id.scroll_header;
            View scrollHeader = ViewBindings.findChildViewById(rootView, id);
            if (scrollHeader == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.second_setting;
            SettingItemView secondSetting = ViewBindings.findChildViewById(rootView, id);
            if (secondSetting == null) {
                break missingId;
            }

            id = R.id.setting_item_layout;
            LinearLayout settingItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingItemLayout == null) {
                break missingId;
            }

            id = R.id.siv_faq;
            SettingItemView sivFaq = ViewBindings.findChildViewById(rootView, id);
            if (sivFaq == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.switch_mall_site_layout;
            LinearLayout switchMallSiteLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchMallSiteLayout == null) {
                break missingId;
            }

            id = R.id.third_layout;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.tip_img;
            ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
            if (tipImg == null) {
                break missingId;
            }

            id = R.id.tip_txt;
            TextView tipTxt = ViewBindings.findChildViewById(rootView, id);
            if (tipTxt == null) {
                break missingId;
            }

            id = R.id.to_login_tip;
            LinearLayout toLoginTip = ViewBindings.findChildViewById(rootView, id);
            if (toLoginTip == null) {
                break missingId;
            }

            id = R.id.user_info_layout;
            LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens only after every child has been found, so a
            // root of another class fails with ClassCastException rather than the missing-id
            // message. Arguments must follow the constructor's parameter order. Since many
            // parameters share the SettingItemView type, swapping two of them still compiles and
            // silently crosses the fields.
            return new AccountFragmentBinding((RelativeLayout) rootView, accountIcon, appBar, banner,
                    browserHistory, customRecallCoins, customRechargeCard, customSupport,
                    discountCoupon, gifCardBalance, headerLayout, inviteFriends, ivEdit,
                    binding_layoutRechargePop, loginHeader, loginUserName, logoutHeader,
                    lyLanguageSetting, mallSiteIcon, mallSiteLayout, myAddress, binding_myOrderInfo,
                    occupyLayout, paySetting, scrollHeader, scrollView, secondLayout, secondSetting,
                    settingItemLayout, sivFaq, statusBar, switchMallSiteLayout, thirdLayout,
                    tipImg, tipTxt, toLoginTip, userInfoLayout);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // it into a package:type/entry name and itself throws Resources.NotFoundException for an
        // unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind, inflate and inflateInto never hand out a
        // partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
