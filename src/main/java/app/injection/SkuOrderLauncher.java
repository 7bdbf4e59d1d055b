/*
 * Starts checkout for a single product SKU from either a fragment or an activity. submitSku stores
 * the SKU, quantity and callback, then takes one of three paths. A user who is not logged in is
 * sent to login, and the submit is retried afterwards. A user with no known address is sent to the
 * new-address screen through an activity-result launcher. Otherwise the order confirmation screen
 * opens and the callback runs. A RESULT_OK from the address screen resubmits the stored values
 * with the address prompt off.
 */
package app.injection;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivinix.app.common.bean.ProductSKU;
import com.brivinix.app.common.business.cart.CartManager;
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity;
import com.brivinix.app.framework.widget.toast.ToastUtils;

import com.didi.drouter.router.Result;
import com.didi.drouter.router.RouterCallback;

import login.LoginManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import router.Router2;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkuOrderLauncher {

    @Nullable
    public ProductSKU.SKU sku;
    @Nullable
    public Integer quantity;
    @Nullable
    public ActivityResultLauncher<Intent> launcher;
    @Nullable
    public Function0<Unit> callback;
    @Nullable
    public Fragment fragment;
    @Nullable
    public FragmentActivity hostActivity;

    public SkuOrderLauncher(@NotNull Fragment fragment) {
        this.fragment = fragment;
        // registerForActivityResult must be called before the fragment is started, so this object
        // has to be built during fragment setup; results go to onAddressSaved.
        launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), 
                it -> onAddressSaved(this, it));
    }

    public SkuOrderLauncher(@NotNull FragmentActivity activity) {
        this.hostActivity = activity;
        // The same registration rule applies to the activity, which must not yet be started;
        // results go to onSkuResult.
        launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                it -> onSkuResult(this, it)
        );
    }

    public static final void onAddressSaved(SkuOrderLauncher launcher, ActivityResult result) {
        // A result other than RESULT_OK, such as the user backing out, leaves the stored values
        // unused. Passing false sends the resubmission to order confirmation even if the address
        // live data is still null.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ToastUtils.showToast(com.brivinix.app.common.R.string.common_save_address_success);
            if (launcher.sku != null && launcher.quantity != null && launcher.callback != null) {
                launcher.submitSku(launcher.sku, launcher.quantity, false, launcher.callback);
            }
        }
    }

    public static final void onSkuResult(SkuOrderLauncher launcher, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ToastUtils.showToast(com.brivinix.app.common.R.string.common_save_address_success);
            // The null checks cover a result that arrives before any submitSku call has stored the
            // values.
            if (launcher.sku != null && launcher.quantity != null && launcher.callback != null) {
                launcher.submitSku(launcher.sku, launcher.quantity, false, launcher.callback);
            }
        }
    }

    public final void submitSku(@NotNull ProductSKU.SKU sku,
                                int quantity,
                                @Nullable Boolean needAddressPrompt,
                                @NotNull Function0<Unit> callback) {
        // Stored first so the address-result handlers can resubmit the same order later.
        this.sku = sku;
        this.quantity = quantity;
        this.callback = callback;

        // When not logged in, nothing else runs now. After login, the action calls submitSku again
        // through submitSkuDefault with mask 4, so needAddressPrompt becomes true whatever the
        // caller first passed.
        if (!LoginManager.INSTANCE.getLoginService().isLogin()) {
            final class SubmitAfterLoginAction extends Lambda<Unit> implements Function0<Unit> {
                SubmitAfterLoginAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    this.submitAfterLogin();
                    return Unit.INSTANCE;
                }

                public final void submitAfterLogin() {
                    submitSkuDefault(SkuOrderLauncher.this, sku, quantity, null, callback, 4, null);
                }
            }
            LoginManager.INSTANCE.getLoginService().requireLogin(getHostActivity(), new SubmitAfterLoginAction());
            return;
        }

        // Opens the address screen only when no delivery address is known yet and the caller
        // asked for the prompt. A null needAddressPrompt counts as false.
        if (CartManager.Companion.getInstance().getAddressLiveData().getValue() == null
                && Intrinsics.areEqual(needAddressPrompt, true)) {
            Router2.build("/user/new_address")
                    .withBoolean("extra_boolean", true)
                    .startActivityForResult(launcher)
                    .navigate(getHostActivity());
        } else {
            // A null source code is replaced by an empty string.
            CartListForOrderEntity cartListForOrderEntity = CartListForOrderEntity.Companion.getEntityBySKU(
                    sku, quantity, sku.getSkuSourceCode() != null ? sku.getSkuSourceCode() : "");
            Router2.build("/cart/cart_order_confirm")
                    .withObject("extra_data", cartListForOrderEntity)
                    .withBoolean("extra_boolean", true)
                    .navigate(getHostActivity(), (RouterCallback) result -> ignoreResult(result));
            // The callback runs once navigation is requested, not when the order screen returns.
            // On the address branch it runs only after a successful resubmission.
            callback.invoke();
        }
    }

    // The navigation result is not used.
    public static final void ignoreResult(@NotNull Result result) {}

    public final Activity getHostActivity() {
        // Prefers the fragment's current activity and falls back to the activity given to the
        // other constructor. checkNotNull throws when neither exists, for example for a fragment
        // detached from its activity.
        Activity target = fragment != null ? fragment.getActivity() : null;
        if (target == null) {
            target = hostActivity;
        }
        Intrinsics.checkNotNull(target);
        return target;
    }

    // Bit 4 of mask means needAddressPrompt was omitted and defaults to true.
    public static void submitSkuDefault(SkuOrderLauncher launcher, ProductSKU.SKU sku, int quantity,
            Boolean needAddressPrompt, Function0 callback, int mask, Object ignored) {
        // Example: mask 4 with a null needAddressPrompt yields true. Mask 0 passes the given value
        // through, null included, and submitSku treats null as false.
        if ((mask & 4) != 0) {
            needAddressPrompt = true;
        }
        launcher.submitSku(sku, quantity, needAddressPrompt, callback);
    }
}
