/*
 * Feeds a view pager with one TopicNewFragment per category of a topic. getItem builds each page
 * from the categories list. updateCategories replaces the list's contents in place and calls
 * notifyDataSetChanged, and getItemPosition then decides which live pages stay. The list passed to
 * the constructor is held by reference and cleared on update, so it has to be mutable.
 */
package com.brivinix.app.home.ui.topicnew;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivinix.app.common.bean.OptionValueUiModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nTopicPagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TopicPagerAdapter.kt\ncom/brivinix/app/home/ui/topicnew/TopicPagerAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,58:1\n350#2,7:59\n*S KotlinDebug\n*F\n+ 1 TopicPagerAdapter.kt\ncom/brivinix/app/home/ui/topicnew/TopicPagerAdapter\n*L\n34#1:59,7\n*E\n")
public final class TopicPagerAdapter extends FragmentStatePagerAdapter {

    @NonNull
    public final String topicId;

    @NonNull
    public final List<OptionValueUiModel> categories;

    public TopicPagerAdapter(
        @NonNull FragmentManager fragmentManager,
        @NonNull String topicId,
        @NonNull List<OptionValueUiModel> dataList

    ) {
        // With this behavior only the current page reaches the resumed state, so getItemPosition
        // keeps at most that page and reports every other fragment as changed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.topicId = topicId;
        this.categories = dataList;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public int getItemPosition(@NonNull Object obj) {
        Integer position;
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (obj instanceof TopicNewFragment) {
            TopicNewFragment fragment = (TopicNewFragment) obj;
            if (fragment.isResumed() && fragment.getPosition() != null) {
                // Linear search for the first category whose code equals the fragment's category
                // id; index ends at -1 when none matches.
                Iterator<OptionValueUiModel> it = this.categories.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(it.next().getCode(), fragment.getCategoryId())) {
                        break;
                    }
                    index++;
                }
                // Returns POSITION_UNCHANGED only for a resumed TopicNewFragment whose category code
                // sits at its stored position; e.g. codes [a, b, c] with category b at position 1
                // gives POSITION_UNCHANGED, and after updating to [b, c] it gives POSITION_NONE.
                if (index < 0 || (position = fragment.getPosition()) == null || index != position.intValue()) {
                    return POSITION_NONE;
                }
                return POSITION_UNCHANGED;
            }
        }
        // Objects that are not TopicNewFragment, fragments that are not resumed, and fragments
        // with a null position all land here and are recreated after a data change.
        return POSITION_NONE;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // position must be below getCount, or List.get throws.
        return this.categories.get(position).getName();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        OptionValueUiModel category = this.categories.get(position);
        // A null code is passed as an empty string, and only the page at position 0 gets true for
        // the flag argument.
        return TopicNewFragment.Companion.newInstance(
            this.topicId,
            category.getCode() == null ? "" : category.getCode(),
            position == 0,
                position
        );
    }


    @NonNull
    public final List<OptionValueUiModel> getCategories() {
        return this.categories;
    }

    public final void updateCategories(@NonNull List<OptionValueUiModel> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.categories.clear();
        this.categories.addAll(categoryList);
        // This makes the pager call getItemPosition for each live fragment and getItem for each
        // page that has to be rebuilt.
        notifyDataSetChanged();
    }

    public TopicPagerAdapter(
        @NonNull FragmentActivity activity,
        @NonNull String topicId,
        @NonNull List<OptionValueUiModel> dataList
    ) {
        // Uses the activity's support fragment manager.
        this(activity.getSupportFragmentManager(), topicId,dataList);
    }
}
