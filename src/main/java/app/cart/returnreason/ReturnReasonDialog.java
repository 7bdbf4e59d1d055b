/*
 * Bottom dialog that lists every return reason, lets the user highlight one, and passes it to the
 * onSelect callback on confirm. initView fills an adapter from ReturnReason.getAll(), and that
 * adapter is created lazily with the preselected id. Item clicks only move the adapter's selected
 * type and redraw. The confirm button turns that type back into a ReturnReason, invokes the
 * callback and dismisses. The close icon dismisses without calling back.
 */
package app.cart.returnreason;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cart.binding.CartDialogFragmentReturnReasonBinding;
import app.cart.model.ReturnReason;

import cart.aftersale.adapter.ReturnReasonAdapter;

import com.brivinix.app.framework.utils.DensityUtils;
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment;
import com.chad.library.adapter4.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ReturnReasonDialog extends BaseBottomDialogFragment<CartDialogFragmentReturnReasonBinding> {
    @Nullable
    public final Integer selectedId;
    @NotNull
    public final Lazy adapter$delegate;
    public ReturnReasonDialog(@Nullable Integer selectedId, @NotNull Function1<? super ReturnReason, Unit> onSelect) {
        super();
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.adapter$delegate = LazyKt.lazy(() -> {
            return ReturnReasonDialog.createAdapter(ReturnReasonDialog.this);
        });
    }

    @Override
    @NotNull
    public CartDialogFragmentReturnReasonBinding getBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater instead of the passed inflater; the
        // container is given, but the view is not attached to it here.
        CartDialogFragmentReturnReasonBinding binding = CartDialogFragmentReturnReasonBinding.inflate(this.getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public final ReturnReasonAdapter getAdapter() {
        return (ReturnReasonAdapter)this.adapter$delegate.getValue();
    }

    @NotNull
    public Function1<? super ReturnReason, Unit> onSelect;
    @Override
    public void initView(@NotNull CartDialogFragmentReturnReasonBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.lyTitle.titleText.setText(com.brivinix.app.cart.R.string.cart_return_reason_hint);
        binding.lyTitle.closeIcon.setOnClickListener((v) -> {
            ReturnReasonDialog.onCloseClick(ReturnReasonDialog.this, v);
        });
        binding.recyclerView.setAdapter(this.getAdapter());
        this.getAdapter().submitList(ReturnReason.getAll());
        this.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            ReturnReasonDialog.onReasonClick(ReturnReasonDialog.this, adapter, view, position);
        });
        binding.tvConfirm.setOnClickListener((v) -> {
            ReturnReasonDialog.onConfirmClick(ReturnReasonDialog.this, v);
        });
    }

    @Override
    public int getCustomHeight() {
        // A fixed fraction of screen height, truncated toward zero: a 2000 px screen gives 1540
        // px.
        return (int)((double)DensityUtils.getScreenHeight() * 0.77);
    }

    private static final ReturnReasonAdapter createAdapter(ReturnReasonDialog dialog) {
        return new ReturnReasonAdapter(dialog.selectedId);
    }

    // Default-argument constructor: bit 2 of the mask selects the no-op callback.
    public ReturnReasonDialog(Integer selectedId, Function1 onSelect, int mask, DefaultConstructorMarker marker) {
        this(selectedId, (mask & 2) != 0 ? NoOpSelectCallback.INSTANCE : onSelect);
    }

    @NotNull
    public final Function1<ReturnReason, Unit> getOnSelect() {
        return (Function1<ReturnReason, Unit>) this.onSelect;
    }

    public final void setOnSelect(@NotNull Function1<? super ReturnReason, Unit> onSelect) {
        Intrinsics.checkNotNullParameter(onSelect, "<set-?>");
        this.onSelect = onSelect;
    }

    public static final void onCloseClick(ReturnReasonDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public static final void onReasonClick(ReturnReasonDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // When getItem returns null for the position, the click is ignored and the current
        // selection stays.
        ReturnReason reason = (ReturnReason)adapter.getItem(position);
        if (reason != null) {
            dialog.getAdapter().setSelectedType(reason.getType());
            // A full redraw, so both the previously selected row and the newly selected row
            // repaint.
            dialog.getAdapter().notifyDataSetChanged();
        }

    }

    public static final void onConfirmClick(ReturnReasonDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // With no selected type, or a type of zero or less, confirm does nothing and the dialog
        // stays open. With a positive type such as 3, it looks up fromType(3), invokes the
        // callback and dismisses. A type with no matching reason makes checkNotNull throw before
        // the callback runs.
        if (dialog.getAdapter().getSelectedType() != null) {
            Integer selectedType = dialog.getAdapter().getSelectedType();
            Intrinsics.checkNotNull(selectedType);
            if (selectedType > 0) {
                Function1 callback = dialog.onSelect;
                ReturnReason.Companion companion = ReturnReason.Companion;
                Integer type = dialog.getAdapter().getSelectedType();
                Intrinsics.checkNotNull(type);
                ReturnReason reason = companion.fromType(type);
                Intrinsics.checkNotNull(reason);
                callback.invoke(reason);
                dialog.dismiss();
            }
        }

    }
}
