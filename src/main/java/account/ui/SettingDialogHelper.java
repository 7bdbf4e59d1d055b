/*
 * Shows two account dialogs about generating a code for a mall site. showGenerateCodeConfirm
 * builds a one-button CommonDialog whose message names the site and colors the first and last
 * occurrences of that name orange. showGenerateCodeDialog inflates a custom layout into a
 * CommonDialog and wires three debounced buttons: the left one replaces the dialog with
 * AccountBottomGenerateCodeDialog in the fragment's child manager, the close icon dismisses, and
 * the right one runs the caller's callback with the site and then dismisses. Each listener records
 * click times per view through KotlinExtendUtils.
 */
package account.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.framework.extension.KotlinExtendUtils;

import com.brivinix.app.account.R;
import com.brivinix.app.common.bean.MallSiteBean;
import com.brivinix.app.common.utils.SpanFormatter;
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment;
import com.brivinix.app.framework.widget.dialog.CommonDialog;

import org.jetbrains.annotations.NotNull;

import app.account.binding.GenerateCodeDialogBinding;

import dialog.AccountBottomGenerateCodeDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nSettingDialogHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SettingDialogHelper.kt\ncom/brivinix/app/account/ui/SettingDialogHelper\n+ 2 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils\n*L\n1#1,63:1\n47#2,12:64\n47#2,12:76\n47#2,12:88\n*S KotlinDebug\n*F\n+ 1 SettingDialogHelper.kt\ncom/brivinix/app/account/ui/SettingDialogHelper\n*L\n27#1:64,12\n31#1:76,12\n34#1:88,12\n*E\n")
public final class SettingDialogHelper {
   /**
    * Stateless singleton; callers reach both methods through this instance.
    */
   @NotNull
   public static final SettingDialogHelper INSTANCE = new SettingDialogHelper();

   public final void showGenerateCodeConfirm(@NotNull Context context, @NotNull MallSiteBean mallSite) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(mallSite, "mallSite");
      // The site name fills both format arguments, and the spans below search msg for that same
      // name.
      String msg = context.getString(R.string.account_generate_code_confirm_tip, mallSite.getNameCn(), mallSite.getNameCn());
      Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
      SpannableString spannableMsg = new SpannableString(msg);

      try {
         String nameCn = mallSite.getNameCn();
         // A null name becomes empty, and searching for an empty string finds a match at once, so
         // both spans are zero-length and nothing is highlighted.
         if (nameCn == null) {
            nameCn = "";
         }

         String name = nameCn;
         // Highlight the first and the last occurrence of the site name
         int index = StringsKt.indexOf$default(msg, name, 0, false, 6, null);
         // SPAN_INCLUSIVE_EXCLUSIVE accepts zero-length spans. When the name occurs only once, both
         // spans cover the same range.
         spannableMsg.setSpan(new ForegroundColorSpan(context.getColor(com.brivinix.app.framework.R.color.accent_orange)), index, index + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         // Example: in "Open Shop A code for Shop A?" with name "Shop A", the first span covers 5
         // to 11 and this one covers 21 to 27.
         index = StringsKt.lastIndexOf$default(msg, name, 0, false, 6, null);
         spannableMsg.setSpan(new ForegroundColorSpan(context.getColor(com.brivinix.app.framework.R.color.accent_orange)), index, index + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      } catch (Exception e) {
         // If the name is absent from msg, the index is -1 and setSpan throws; the exception is
         // logged here, any later span is skipped, and the dialog still shows the plain text.
         e.printStackTrace();
      }

      // Only the right button stays visible, the title is empty, and a tap on that button
      // dismisses the dialog.
      com.brivinix.app.framework.widget.dialog.CommonDialog.Builder builder = new com.brivinix.app.framework.widget.dialog.CommonDialog.Builder(context);
      builder.setLeftButtonVisible(false);
      builder.setTitle("");
      builder.setContent(spannableMsg);
      builder.setDismissWhenRightButtonClick(true);
      builder.build().show();
   }

   /**
    * The fragment supplies the context for inflation and the child fragment manager for the
    * follow-up sheet; requireContext throws if the fragment is not attached.
    */
   public final void showGenerateCodeDialog(@NotNull Fragment context, @NotNull MallSiteBean mallSite, @NotNull final Function1<? super MallSiteBean, Unit> confirm) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(mallSite, "mallSite");
      Intrinsics.checkNotNullParameter(confirm, "confirm");
      GenerateCodeDialogBinding binding = GenerateCodeDialogBinding.inflate(LayoutInflater.from(context.requireContext()));
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      Context requireContext = context.requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
      com.brivinix.app.framework.widget.dialog.CommonDialog.Builder builder = new com.brivinix.app.framework.widget.dialog.CommonDialog.Builder(requireContext);
      builder.setCustomView(binding.getRoot());
      // Built before the listeners so each one can capture it for dismissal; nothing is shown
      // until dialog.show() at the end.
      final CommonDialog dialog = builder.build();
      binding.tvContent.setText(SpanFormatter.getText(R.string.account_content_generate_code, mallSite.getNameCn()));
      KotlinExtendUtils extendUtils = KotlinExtendUtils.INSTANCE;
      View btnLeft = binding.btnLeft;
      // All three buttons use an 800 ms debounce window, and each view keeps its own last-click
      // time.
      btnLeft.setOnClickListener(new ShowFragmentClickListener(btnLeft, 800L, dialog, context));
      View imgClose = binding.imgClose;
      imgClose.setOnClickListener(new DismissClickListener(imgClose, 800L, dialog));
      View btnRight = binding.btnRight;
      // Adapts the caller's callback so it always receives this mallSite, whatever argument the
      // listener passes.
      Function1<Object, Unit> confirmWithSite = ignored -> confirm.invoke(mallSite);
      btnRight.setOnClickListener(new ConfirmClickListener(btnRight, 800L, confirmWithSite, dialog));
      dialog.show();
   }

   @SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 SettingDialogHelper.kt\ncom/brivinix/app/account/ui/SettingDialogHelper\n*L\n1#1,323:1\n28#2,3:324\n*E\n")
   public static final class ShowFragmentClickListener implements View.OnClickListener {
      public final View clickedView;
      public final long minInterval;
      public final CommonDialog dialog;
      public final Fragment fragment;

      public ShowFragmentClickListener(View view, long interval, CommonDialog dialog, Fragment fragment) {
         this.clickedView = view;
         this.minInterval = interval;
         this.dialog = dialog;
         this.fragment = fragment;
      }

      @Override
      public final void onClick(View it) {
         long currentTimeMillis = System.currentTimeMillis();
         KotlinExtendUtils extendUtils = KotlinExtendUtils.INSTANCE;
         // Ignore clicks that follow the previous one within minInterval
         if (currentTimeMillis - extendUtils.getLastClickTime(this.clickedView) > this.minInterval) {
            // The time is stored before acting, so a second tap that arrives while the sheet opens
            // is filtered. Example with 800 ms and a last click at 0: a tap at 1000 gives 1000 >
            // 800 and is accepted, a tap at 1500 gives 500 and is ignored, and a gap of exactly
            // 800 is also ignored.
            extendUtils.setLastClickTime(this.clickedView, currentTimeMillis);
            AppCompatTextView textView = (AppCompatTextView)this.clickedView;
            // The dialog is dismissed before the bottom sheet is created and shown, so the sheet
            // replaces it.
            this.dialog.dismiss();
            BaseBottomDialogFragment bottomDialog = AccountBottomGenerateCodeDialog.Companion.newInstance(this.fragment, false);
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // Shown through the child manager, so the sheet's lifecycle follows this fragment and
            // not the activity.
            bottomDialog.show(childFragmentManager);
         }

      }
   }

   @SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 SettingDialogHelper.kt\ncom/brivinix/app/account/ui/SettingDialogHelper\n*L\n1#1,323:1\n32#2,2:324\n*E\n")
   public static final class DismissClickListener implements View.OnClickListener {
      public final View clickedView;
      public final long minInterval;
      public final CommonDialog dialog;

      public DismissClickListener(View view, long interval, CommonDialog dialog) {
         this.clickedView = view;
         this.minInterval = interval;
         this.dialog = dialog;
      }

      @Override
      public final void onClick(View it) {
         long currentTimeMillis = System.currentTimeMillis();
         KotlinExtendUtils extendUtils = KotlinExtendUtils.INSTANCE;
         // Ignore clicks that follow the previous one within minInterval
         if (currentTimeMillis - extendUtils.getLastClickTime(this.clickedView) > this.minInterval) {
            extendUtils.setLastClickTime(this.clickedView, currentTimeMillis);
            ImageView imageView = (ImageView)this.clickedView;
            this.dialog.dismiss();
         }

      }
   }

   @SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 SettingDialogHelper.kt\ncom/brivinix/app/account/ui/SettingDialogHelper\n*L\n1#1,323:1\n35#2,3:324\n*E\n")
   public static final class ConfirmClickListener implements View.OnClickListener {
      public final View clickedView;
      public final long minInterval;
      public final Function1 confirm;
      public final CommonDialog dialog;

      public ConfirmClickListener(View view, long interval, Function1 confirm, CommonDialog dialog) {
         this.clickedView = view;
         this.minInterval = interval;
         this.confirm = confirm;
         this.dialog = dialog;
      }

      @Override
      public final void onClick(View it) {
         long currentTimeMillis = System.currentTimeMillis();
         KotlinExtendUtils extendUtils = KotlinExtendUtils.INSTANCE;
         // Ignore clicks that follow the previous one within minInterval
         if (currentTimeMillis - extendUtils.getLastClickTime(this.clickedView) > this.minInterval) {
            extendUtils.setLastClickTime(this.clickedView, currentTimeMillis);
            AppCompatTextView textView = (AppCompatTextView)this.clickedView;
            // The argument is unused; confirm supplies the mall site passed to showGenerateCodeDialog.
            this.confirm.invoke(null);
            // Dismissal comes after the callback, so if confirm throws, the dialog stays open.
            this.dialog.dismiss();
         }

      }
   }
}
