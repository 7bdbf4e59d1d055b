package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hd.b_2;
import hd.c_2;

import l.o0_2;
import l.q0_2;

/**
 * 消息列表页面
 */
public final class MessageListBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootView;

    /**
     * 返回上一层
     */
    @o0_2
    public final AppCompatImageView ivBack;

    /**
     * 狀態畫面
     */
    @o0_2
    public final SystemView layoutStatus;

    /**
     * 提示佈局
     */
    @o0_2
    public final ViewStub layoutTip;

    /**
     * 標題欄
     */
    @o0_2
    public final ConstraintLayout layoutTitle;

    /**
     * 下拉刷新
     */
    @o0_2
    public final SmartRefreshLayout lyRefresh;

    /**
     * 訂單列表
     */
    @o0_2
    public final RecyclerView recyclerOrder;

    /**
     * Inflating a ViewStub replaces it in the hierarchy, so this field keeps pointing at the stub
     * rather than at the inflated view.
     */
    @o0_2
    public final ViewStub stubMsgTurnOn;

    /**
     * 標題
     */
    @o0_2
    public final AppCompatTextView tvTitle;

    public MessageListBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 AppCompatImageView ivBack, @o0_2 SystemView layoutStatus,
            @o0_2 ViewStub layoutTip, @o0_2 ConstraintLayout layoutTitle,
            @o0_2 SmartRefreshLayout lyRefresh, @o0_2 RecyclerView recyclerOrder,
            @o0_2 ViewStub stubMsgTurnOn, @o0_2 AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutStatus = layoutStatus;
        this.layoutTip = layoutTip;
        this.layoutTitle = layoutTitle;
        this.lyRefresh = lyRefresh;
        this.recyclerOrder = recyclerOrder;
        this.stubMsgTurnOn = stubMsgTurnOn;
        this.tvTitle = tvTitle;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static MessageListBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static MessageListBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so bind gets the layout root. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static MessageListBinding bind(@o0_2 View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first view that could not
        // be found.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) c_2.a(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_status;
            SystemView layoutStatus = (SystemView) c_2.a(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            // A ViewStub is removed from the hierarchy once inflated, so this lookup succeeds only
            // on a fresh layout where neither stub has been inflated yet.
            id = R.id.layout_tip;
            ViewStub layoutTip = (ViewStub) c_2.a(rootView, id);
            if (layoutTip == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = (ConstraintLayout) c_2.a(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.ly_refresh;
            SmartRefreshLayout lyRefresh = (SmartRefreshLayout) c_2.a(rootView, id);
            if (lyRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_order;
            RecyclerView recyclerOrder = (RecyclerView) c_2.a(rootView, id);
            if (recyclerOrder == null) {
                break missingId;
            }

            id = R.id.stub_msg_turn_on;
            ViewStub stubMsgTurnOn = (ViewStub) c_2.a(rootView, id);
            if (stubMsgTurnOn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) c_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new MessageListBinding((ConstraintLayout) rootView, ivBack, layoutStatus,
                    layoutTip, layoutTitle, lyRefresh, recyclerOrder, stubMsgTurnOn, tvTitle);
        }
        // Only reached via a break; the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
