package app.account.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.brivinix.app.account.bean.OrderStatusBean;

import constants.OrderType;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * One page per OrderStatusBean. The page count follows the size of dataList.
 */
public final class OrderPagerAdapter extends FragmentStateAdapter {
    @NonNull
    public final List<OrderStatusBean> dataList;
    @NonNull
    public final FragmentManager fragmentManager;

    public OrderPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @NonNull List<OrderStatusBean> list) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.dataList = list;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // The refund type gets its own fragment. Every other type gets an OrderListFragment
        // created for that type.
        return this.dataList.get(position).getType() == OrderType.Refund.getType() ? new RefundOrderFragment() : OrderListFragment.Companion.newInstance(this.dataList.get(position).getType(), false);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public OrderPagerAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<OrderStatusBean> list) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle(), list);
    }

    // Pages are tagged "f" + item id by the pager adapter.
    @Nullable
    public final <T extends Fragment> T getFragment(int position) {
        // Returns null when no page with that tag has been created yet. A failure is logged as an
        // IllegalStateException that wraps the cause, and also turned into null.
        try {
            return (T) this.fragmentManager.findFragmentByTag("f" + getItemId(position));
        } catch (Throwable throwable) {
            timber.log.Timber.e(new IllegalStateException("getFragment 类型转换出错", throwable));
            return null;
        }
    }
}
