/*
 * Supplies the pages of a view pager, one LowPriceFragment per option in dataList. Each page is
 * built from the shared topic, SPU and SKU codes plus that option's code and name. Fragments the
 * pager instantiates are tracked by position, so callers can reach them through findFragmentAt,
 * and destroyItem drops them again. updateData replaces the list contents and notifies the pager,
 * which then asks getItemPosition whether each existing fragment may stay or must be rebuilt.
 */
package com.brivinix.app.home.ui.lowprice;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivinix.app.common.bean.OptionValueUiModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nLowPricePagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LowPricePagerAdapter.kt\ncom/brivinix/app/home/ui/lowprice/LowPricePagerAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,72:1\n350#2,7:73\n*S KotlinDebug\n*F\n+ 1 LowPricePagerAdapter.kt\ncom/brivinix/app/home/ui/lowprice/LowPricePagerAdapter\n*L\n38#1:73,7\n*E\n"})
public final class LowPricePagerAdapter extends FragmentStatePagerAdapter {
    @NotNull
    public final FragmentManager fragmentManager;

    @NotNull
    public final String topicId;

    @NotNull
    public final String spuCode;

    @NotNull
    public final String skuCode;

    @NotNull
    public final List<OptionValueUiModel> dataList;

    // Position-to-fragment map, filled in instantiateItem and emptied in destroyItem, so it holds
    // only pages the pager currently has.
    private final SparseArray<Fragment> pageFragments = new SparseArray<>();

    public LowPricePagerAdapter(@NotNull FragmentManager fragmentManager, @NotNull String topicId, @NotNull String spuCode, @NotNull String skuCode, @NotNull List<OptionValueUiModel> dataList) {
        // With this behaviour only the current page's fragment reaches the resumed state, which is
        // what getItemPosition tests with isResumed().
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(spuCode, "spuCode");
        Intrinsics.checkNotNullParameter(skuCode, "skuCode");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.fragmentManager = fragmentManager;
        this.topicId = topicId;
        this.spuCode = spuCode;
        this.skuCode = skuCode;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // An empty dataList gives zero pages.
        return this.dataList.size();
    }

    @Override
    public int getItemPosition(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (obj instanceof LowPriceFragment) {
            LowPriceFragment lowPriceFragment = (LowPriceFragment) obj;
            // Only a resumed fragment with an extra position can keep its place. Every other
            // object, including anything that is not a LowPriceFragment, gets POSITION_NONE.
            if (lowPriceFragment.isResumed() && lowPriceFragment.getExtraPosition() != null) {
                // Linear search for the first option whose code equals the fragment's category id;
                // index ends at -1 when none matches.
                Iterator<OptionValueUiModel> iterator = this.dataList.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().getCode(), lowPriceFragment.getCategoryId())) {
                        break;
                    }
                    index++;
                }
                // Example: with codes [A, B, C], a fragment with category id B gets index 1. It
                // keeps its page if its extra position is 1, and is recreated if that is 2 or if
                // no code matched.
                if (index >= 0) {
                    Integer extraPosition = lowPriceFragment.getExtraPosition();
                    // POSITION_UNCHANGED keeps the page where it is, POSITION_NONE makes the pager
                    // recreate it
                    return (extraPosition == null || index != extraPosition.intValue()) ? POSITION_NONE : POSITION_UNCHANGED;
                }
            }
        }
        return POSITION_NONE;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // The title is null when the option has no name; a position outside dataList throws
        // IndexOutOfBoundsException.
        return this.dataList.get(position).getName();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        OptionValueUiModel option = this.dataList.get(position);
        LowPriceFragment.Companion companion = LowPriceFragment.Companion;
        String topicId = this.topicId;
        String code = option.getCode();
        // A null code or name becomes an empty string. position == 0 marks the first page, and
        // position is passed on as is.
        String categoryName = "";
        if (code == null) {
            code = "";
        }
        String name = option.getName();
        if (name != null) {
            categoryName = name;
        }
        LowPriceFragment fragment = companion.newInstance(topicId, code, categoryName, this.spuCode, this.skuCode, position == 0, position);
        // Gives the fragment a reference back to this adapter.
        fragment.setViewPager(this);
        return fragment;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // The superclass either reuses a restored fragment or calls getItem; in both cases the
        // returned fragment is recorded at its position.
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            this.pageFragments.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        // Identity check, so a newer fragment already stored at the same position is not removed
        // when an older one is destroyed.
        if (this.pageFragments.get(position) == object) {
            this.pageFragments.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @NotNull
    public final List<OptionValueUiModel> getDataList() {
        return this.dataList;
    }

    @Nullable
    public final <T extends Fragment> T findFragmentAt(int position) {
        // Looks up the fragment the pager currently holds at position. Returns null when no
        // fragment is held there; the cast to T is unchecked.
        Fragment fragmentAt = this.pageFragments.get(position);
        return (T) (!(fragmentAt instanceof Fragment) ? null : fragmentAt);
    }

    public final void updateData(@NotNull List<OptionValueUiModel> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        // Copies into the existing list, so dataList must be mutable. Because it is cleared first,
        // passing this adapter's own list leaves it empty.
        this.dataList.clear();
        this.dataList.addAll(categoryList);
        // Makes the pager call getItemPosition for each fragment it holds, recreating those that
        // get POSITION_NONE.
        notifyDataSetChanged();
    }

    public LowPricePagerAdapter(@NotNull FragmentActivity activity, @NotNull String topicId, @NotNull String spuCode, @NotNull String skuCode, @NotNull List<OptionValueUiModel> dataList) {
        // Uses the activity's support fragment manager.
        this(activity.getSupportFragmentManager(), topicId, spuCode, skuCode, dataList);
    }
}
