/*
 * Feeds a ViewPager2 with one coupon page per CouponStatusBean in the list, building each page's
 * fragment from the bean's type through CouponFragmentFactory. Bean types serve as the item ids,
 * so getItemId and containsItem must agree on them. getFragment rebuilds the pager's tag from the
 * same id to find an already created page in the kept FragmentManager.
 */
package com.brivinix.app.account.ui.coupon;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivinix.app.account.bean.CouponStatusBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponPagerAdapter extends FragmentStateAdapter {

    /**
     * Kept so getFragment searches the same manager the pager adds its fragments to.
     */
    @NotNull
    public final FragmentManager fragmentManager;
    @NotNull
    public final List<CouponStatusBean> dataList;

    public CouponPagerAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle,
                              @NotNull List<CouponStatusBean> dataList) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.dataList = dataList;
    }

    public CouponPagerAdapter(@NotNull FragmentActivity fragmentActivity, @NotNull List<CouponStatusBean> dataList) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle(), dataList);
    }

    /**
     * 初始化item对应的Fragment
     *
     * @param position 页面索引
     */
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // dataList.get throws for a position outside 0 to size minus 1.
        return CouponFragmentFactory.Companion.create(dataList.get(position).getType());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the bean type, not the position. A position past the end, such as 5 in a
        // three-item list, gives null and falls back to id 5.
        CouponStatusBean couponStatusBean = CollectionsKt.getOrNull(dataList, position);
        return couponStatusBean != null ? couponStatusBean.getType() : position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Must accept exactly the ids getItemId hands out, or the pager treats a kept fragment as
        // removed. An empty list always gives false.
        for (CouponStatusBean couponStatusBean : dataList) {
            if (couponStatusBean.getType() == itemId) {
                return true;
            }
        }
        return false;
    }

    // Pages are tagged "f" + item id by the pager adapter.
    @Nullable
    public final <T extends Fragment> T getFragment(int position){
        // Returns null when no page with that tag has been created yet. Any failure is wrapped in
        // an IllegalStateException, logged with Timber, and also turned into null.
        try {
            // Going through getItemId keeps the tag in step with type-based ids, so a bean of type
            // 2 gives the tag f2.
            return (T) fragmentManager.findFragmentByTag("f" + getItemId(position));
        } catch (Throwable throwable){
            timber.log.Timber.e(new IllegalStateException("getFragment 类型转换出错", throwable));
            return null;
        }
    }

}
