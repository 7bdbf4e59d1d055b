/*
 * Shows the payment-flow dialogs built on CommonDialog: a pay-failed prompt with a retry action, a
 * tip dialog with a title, text and an optional confirm callback, and a looping loading animation.
 * Each method reads its text or inflates its layout from the given context, then builds the dialog
 * and shows it before returning. Only the loading dialog is returned, so its caller must close it.
 * The methods are static, and the class holds no field besides INSTANCE.
 */
package app.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.binding2.DialogTipBinding;
import app.binding2.PayingDialogBinding;

import app.framework.extension.KotlinExtendUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.dialog.CommonDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

@SourceDebugExtension("SMAP\nTransitionDialogBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransitionDialogBuilder.kt\ncom/brivinix/app/common/business/pay/ui/TransitionDialogBuilder\n+ 2 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils\n*L\n1#1,72:1\n47#2,12:73\n*S KotlinDebug\n*F\n+ 1 TransitionDialogBuilder.kt\ncom/brivinix/app/common/business/pay/ui/TransitionDialogBuilder\n*L\n33#1:73,12\n*E\n")
public final class TransitionDialogBuilder {
    @NotNull
    public static final TransitionDialogBuilder INSTANCE = new TransitionDialogBuilder();

    public static void showPayFailedDialog(@NotNull Context context, @NotNull Function0<Unit> payAgain) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payAgain, "payAgain");
        CommonDialog.Companion companion = CommonDialog.Companion;
        String title = context.getString(R.string.common_pay_failed_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = context.getString(R.string.common_pay_failed_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        // Unlike the other three strings, the cancel label comes from the framework module's
        // resources.
        String cancelText = context.getString(com.brivinix.app.framework.R.string.action_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
        String payAgainText = context.getString(R.string.common_pay_failed_pay_again);
        Intrinsics.checkNotNullExpressionValue(payAgainText, "getString(...)");
        // payAgain is passed as the single confirm action, and no callback is passed for cancel.
        companion.showOneConfirmActionDialog(context, title, content, cancelText, payAgainText, payAgain);
    }

    public static void showTipDialog(@NotNull Context context, @NotNull String title, @NotNull String tipContent, @Nullable String confirmText, @Nullable Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tipContent, "tipContent");
        DialogTipBinding binding = DialogTipBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setCustomView(binding.getRoot());
        // The dialog is built before the title and content are set; the texts still show because
        // the binding's views form the dialog's custom view.
        final CommonDialog dialog = builder.build();
        binding.title.setText(title);
        binding.content.setText(tipContent);
        // hasConfirmText stays true unless confirmText is empty, so a null or empty confirmText
        // keeps the button's layout text.
        boolean hasConfirmText = true;
        if (confirmText != null) {
            if (confirmText.length() <= 0) {
                hasConfirmText = false;
            }
            if (hasConfirmText) {
                binding.confirmButton.setText(confirmText);
            }
        }
        // The button is captured as view so the listener can read and write that view's own
        // last-click time.
        final View view = binding.confirmButton;
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Ignore clicks that come within 800 ms of the previous one
                if (currentTime - KotlinExtendUtils.INSTANCE.getLastClickTime(view) > KotlinExtendUtils.DEFAULT_CLICK_INTERVAL) {
                    // The time is stored only for accepted clicks, so ignored clicks do not extend
                    // the wait; with an 800 ms interval, clicks at 0, 500 and 900 ms give accepted
                    // clicks at 0 and 900, and a gap of exactly the interval is ignored.
                    KotlinExtendUtils.INSTANCE.setLastClickTime(view, currentTime);
                    // The dismiss comes first, so onConfirm runs with this dialog already closed.
                    dialog.dismiss();
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The call without onConfirm, as Kotlin callers make it (default argument).
     */
    public static void showTipDialog(@NotNull Context context, @NotNull String title, @NotNull String tipContent, @Nullable String confirmText) {
        showTipDialog(context, title, tipContent, confirmText, null);
    }

    /**
     * Fills in omitted arguments: bit 8 of mask stands for confirmText (the fourth parameter) and
     * bit 16 for onConfirm (the fifth). For example, mask 24 clears both, giving a tip dialog with
     * the layout's button text and no callback.
     */
    public static void showTipDialog$default(TransitionDialogBuilder transitionDialogBuilder, Context context, String title, String tipContent, String confirmText, Function0 onConfirm, int mask, Object obj) {
        if ((mask & 8) != 0) {
            confirmText = null;
        }
        if ((mask & 16) != 0) {
            onConfirm = null;
        }
        transitionDialogBuilder.showTipDialog(context, title, tipContent, confirmText, onConfirm);
    }

    @NotNull
    public static Dialog showLoadingDialog(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PayingDialogBinding loadingBinding = PayingDialogBinding.inflate(LayoutInflater.from(context));
        LottieAnimationView lottieAnimationView = loadingBinding.iconPayingLoading;
        lottieAnimationView.setAnimation(R.raw.common_pay_loading);
        // A repeat count of -1 makes the Lottie animation loop until it is stopped.
        lottieAnimationView.setRepeatCount(-1);
        Intrinsics.checkNotNullExpressionValue(loadingBinding, "apply(...)");
        CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setCustomView(loadingBinding.getRoot());
        Dialog dialog = builder.build();
        // Playback starts before show, so the animation is already running when the dialog
        // appears.
        loadingBinding.iconPayingLoading.playAnimation();
        dialog.show();
        // Nothing here closes the dialog; the caller keeps this reference to dismiss it when
        // loading ends.
        return dialog;
    }
}
