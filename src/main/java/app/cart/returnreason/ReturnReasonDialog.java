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

import ey0.l_2;
import ey0.m_2;

import kotlin.jvm.functions.Function1;

import yh0.l0_2;
import yh0.w_2;

import zg0.d0_2;
import zg0.f0_2;
import zg0.q2_2;

/**
 * Bottom dialog listing return reasons; confirm passes the chosen reason to onSelect and then
 * dismisses.
 */
public final class ReturnReasonDialog extends BaseBottomDialogFragment<CartDialogFragmentReturnReasonBinding> {
    @m_2
    public final Integer selectedId;
    @l_2
    public final d0_2 adapter$delegate;
    public ReturnReasonDialog(@m_2 Integer selectedId, @l_2 Function1<? super ReturnReason, q2_2> onSelect) {
        super();
        l0_2.p(onSelect, "onSelect");
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        // The adapter is created on the first getAdapter() call and seeded with selectedId, which
        // may be null.
        this.adapter$delegate = f0_2.b(() -> {
            return ReturnReasonDialog.adapter_delegate$lambda$0(ReturnReasonDialog.this);
        });
    }

    @Override
    @l_2
    public CartDialogFragmentReturnReasonBinding getBinding(@l_2 LayoutInflater inflater, @m_2 ViewGroup container) {
        l0_2.p(inflater, "inflater");
        CartDialogFragmentReturnReasonBinding binding = CartDialogFragmentReturnReasonBinding.inflate(this.getLayoutInflater(), container, false);
        l0_2.o(binding, "inflate(...)");
        return binding;
    }

    public final ReturnReasonAdapter getAdapter() {
        return (ReturnReasonAdapter)this.adapter$delegate.getValue();
    }

    @l_2
    public Function1<? super ReturnReason, q2_2> onSelect;
    @Override
    public void initView(@l_2 CartDialogFragmentReturnReasonBinding $this$initView) {
        l0_2.p($this$initView, "<this>");
        $this$initView.lyTitle.tvTitle.setText(com.brivinix.app.cart.R.string.cart_return_reason_hint);
        $this$initView.lyTitle.ivBack.setOnClickListener((v) -> {
            ReturnReasonDialog.initView$lambda$4(ReturnReasonDialog.this, v);
        });
        $this$initView.recyclerView.setAdapter(this.getAdapter());
        // The list comes from ReturnReason.getAll() every time initView runs.
        this.getAdapter().submitList(ReturnReason.getAll());
        this.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            ReturnReasonDialog.initView$lambda$5(ReturnReasonDialog.this, adapter, view, position);
        });
        $this$initView.tvConfirm.setOnClickListener((v) -> {
            ReturnReasonDialog.initView$lambda$6(ReturnReasonDialog.this, v);
        });
    }

    @Override
    public int getCustomHeight() {
        // Height is 77% of the screen, truncated: a 2400 px screen gives 1848.
        return (int)((double)DensityUtils.getScreenHeight() * 0.77);
    }

    private static final ReturnReasonAdapter adapter_delegate$lambda$0(ReturnReasonDialog this$0) {
        return new ReturnReasonAdapter(this$0.selectedId);
    }

    // Default-argument constructor: bit 2 of the mask selects the no-op callback.
    public ReturnReasonDialog(Integer selectedId, Function1 onSelect, int mask, w_2 marker) {
        // When (mask & 2) != 0 the passed callback is ignored: mask 2 or 3 uses
        // NoOpSelectCallback, mask 0 or 1 uses onSelect.
        this(selectedId, (mask & 2) != 0 ? NoOpSelectCallback.INSTANCE : onSelect);
    }

    @l_2
    public final Function1<ReturnReason, q2_2> getOnSelect() {
        return (Function1<ReturnReason, q2_2>) this.onSelect;
    }

    public final void setOnSelect(@l_2 Function1<? super ReturnReason, q2_2> onSelect) {
        l0_2.p(onSelect, "<set-?>");
        this.onSelect = onSelect;
    }

    public static final void initView$lambda$4(ReturnReasonDialog this$0, View it) {
        l0_2.p(this$0, "this$0");
        this$0.dismiss();
    }

    public static final void initView$lambda$5(ReturnReasonDialog this$0, BaseQuickAdapter adapter, View view, int position) {
        l0_2.p(this$0, "this$0");
        l0_2.p(adapter, "adapter");
        l0_2.p(view, "<anonymous parameter 1>");
        Object item = adapter.getItem(position);
        ReturnReason reason = (ReturnReason)item;
        // A null item leaves the selected type unchanged.
        if (reason != null) {
            this$0.getAdapter().setSelectedType(reason.getType());
            // Rebinds every row, so the previously selected row is redrawn along with the new one.
            this$0.getAdapter().notifyDataSetChanged();
        }

    }

    public static final void initView$lambda$6(ReturnReasonDialog this$0, View it) {
        l0_2.p(this$0, "this$0");
        // Confirm does nothing and the dialog stays open unless a type greater than zero is
        // selected.
        if (this$0.getAdapter().getSelectedType() != null) {
            Integer selectedType = this$0.getAdapter().getSelectedType();
            l0_2.m(selectedType);
            if (selectedType > 0) {
                Function1 callback = this$0.onSelect;
                ReturnReason.Companion companion = ReturnReason.Companion;
                Integer type = this$0.getAdapter().getSelectedType();
                l0_2.m(type);
                ReturnReason reason = companion.fromType(type);
                l0_2.m(reason);
                callback.invoke(reason);
                this$0.dismiss();
            }
        }

    }
}
