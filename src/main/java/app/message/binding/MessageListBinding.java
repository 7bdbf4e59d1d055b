/*
 * Holds typed references to the nine views of the activity_message_list layout: the root, title
 * bar, back icon, title, status view, two view stubs, refresh layout and recycler view. Both
 * inflate overloads build the layout and delegate to bind. bind resolves the eight children by id
 * in a fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first id that is missing. All fields are final and set once by the constructor.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 消息列表页面
 */
public final class MessageListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it receives, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 返回上一层
     */
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * 狀態畫面
     */
    @NonNull
    public final SystemView layoutStatus;

    /**
     * 提示佈局
     */
    @NonNull
    public final ViewStub layoutTip;

    /**
     * 標題欄
     */
    @NonNull
    public final ConstraintLayout layoutTitle;

    /**
     * 下拉刷新
     */
    @NonNull
    public final SmartRefreshLayout lyRefresh;

    /**
     * 訂單列表
     */
    @NonNull
    public final RecyclerView recyclerOrder;

    /**
     * bind requires a view with the stub_msg_turn_on id to be found under the root, so binding has
     * to happen while that stub is still in the hierarchy. The same holds for layoutTip.
     */
    @NonNull
    public final ViewStub stubMsgTurnOn;

    /**
     * 標題
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    public MessageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull SystemView layoutStatus,
            @NonNull ViewStub layoutTip, @NonNull ConstraintLayout layoutTitle,
            @NonNull SmartRefreshLayout lyRefresh, @NonNull RecyclerView recyclerOrder,
            @NonNull ViewStub stubMsgTurnOn, @NonNull AppCompatTextView tvTitle) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so parent only provides layout parameters, and the
     * root is then added explicitly. With attachToParent true, parent must not be null.
     */
    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns any failed lookup into a single exit. Since id is assigned
        // before each lookup, a break leaves it at the failing view. For example, a layout lacking
        // ly_refresh passes the first four checks and stops with id equal to R.id.ly_refresh.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_status;
            SystemView layoutStatus = (SystemView) ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.layout_tip;
            ViewStub layoutTip = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (layoutTip == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.ly_refresh;
            SmartRefreshLayout lyRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_order;
            RecyclerView recyclerOrder = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerOrder == null) {
                break missingId;
            }

            id = R.id.stub_msg_turn_on;
            ViewStub stubMsgTurnOn = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stubMsgTurnOn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. layoutTip and stubMsgTurnOn
            // are both ViewStub, so swapping them would still compile.
            return new MessageListBinding((ConstraintLayout) rootView, ivBack, layoutStatus,
                    layoutTip, layoutTitle, lyRefresh, recyclerOrder, stubMsgTurnOn, tvTitle);
        }
        // getResourceName turns the numeric id into its package:id/entry name, so the exception
        // text shows a readable name such as one ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
