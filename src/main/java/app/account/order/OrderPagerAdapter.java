package app.account.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.brivinix.app.account.bean.OrderStatusBean;

import constants.OrderType;

import java.util.List;

import zg0.c1_2;
import zg0.d1_2;

/**
 * One page per OrderStatusBean. The page count follows the size of dataList.
 */
public final class OrderPagerAdapter extends id.a_2 {
    @ey0.l_2
    public final List<OrderStatusBean> dataList;
    @ey0.l_2
    public final FragmentManager fragmentManager;

    public OrderPagerAdapter(@ey0.l_2 FragmentManager fragmentManager, @ey0.l_2 Lifecycle lifecycle, @ey0.l_2 List<OrderStatusBean> list) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.dataList = list;
    }

    @Override
    @ey0.l_2
    public Fragment f(int i) {
        // The refund type gets its own fragment. Every other type gets an OrderListFragment
        // created for that type.
        return this.dataList.get(i).getType() == OrderType.Refund.getType() ? new RefundOrderFragment() : OrderListFragment.Companion.newInstance$default(OrderListFragment.companion, this.dataList.get(i).getType(), false, 2, null);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public OrderPagerAdapter(@ey0.l_2 FragmentActivity fragmentActivity, @ey0.l_2 List<OrderStatusBean> list) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle(), list);
    }

    @ey0.m_2
    public final <T extends Fragment> T getFragment(int i) {
        Object result;
        Object fragmentOrNull;
        try {
            c1_2.a_2 companion = c1_2.b;
            // Pages are tagged "f" + item id by the pager
            Fragment fragment = this.fragmentManager.findFragmentByTag("f" + getItemId(i));
            if (!(fragment instanceof Fragment)) {
                fragment = null;
            }
            result = c1_2.b(fragment);
        } catch (Throwable th) {
            c1_2.a_2 companion = c1_2.b;
            result = c1_2.b(d1_2.a(th));
        }
        Throwable e = c1_2.e(result);
        // A throw during the lookup is logged as an IllegalStateException that wraps the cause.
        if (e != null) {
            oy0.b_2.a.e(new IllegalStateException("getFragment 类型转换出错", e));
        }
        if (!c1_2.i(result)) {
            fragmentOrNull = result;
        } else {
            fragmentOrNull = null;
        }
        return (T) fragmentOrNull;
    }
}
