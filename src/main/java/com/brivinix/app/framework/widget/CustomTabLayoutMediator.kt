package com.brivinix.app.framework.widget

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import crash.crashReporter
import reporting.Reporting
import logging.Logger
import java.lang.ref.WeakReference

/**
 * 将 [TabLayout] 与 [ViewPager] 关联，使选中的 tab 与 ViewPager 当前页保持同步。
 */
class CustomTabLayoutMediator {
    private val tabLayout: TabLayout
    private val viewPager: ViewPager
    private val autoRefresh: Boolean
    private val smoothScroll: Boolean
    private val tabConfigurationStrategy: (Tab, Int) -> Unit
    private var onPageChangeCallback: TabLayoutOnPageChangeCallback? = null
    private var onTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private var pagerAdapterObserver: DataSetObserver? = null
    private var adapter: PagerAdapter? = null
    private var attached = false

    /**
     * @param tabLayout                  TabLayout 实例
     * @param viewPager                  ViewPager 实例
     * @param autoRefresh                如果 ViewPager 适配器改变，TabLayout是否应该更新它的tab项
     * @param tabConfigurationStrategy   用于设置每个选项卡表面的策略
     */
    constructor(
        tabLayout: TabLayout,
        viewPager: ViewPager,
        autoRefresh: Boolean,
        tabConfigurationStrategy: (Tab, Int) -> Unit
    ) : this(tabLayout, viewPager, autoRefresh, true, tabConfigurationStrategy)

    /**
     * @param tabLayout                  TabLayout 实例
     * @param viewPager                  ViewPager 实例
     * @param autoRefresh                如果 ViewPager 适配器改变，TabLayout是否应该更新它的tab项
     * @param smoothScroll               切换页面时是否使用平滑滚动动画
     * @param tabConfigurationStrategy   用于设置每个选项卡表面的策略
     *
     */
    constructor(
        tabLayout: TabLayout,
        viewPager: ViewPager,
        autoRefresh: Boolean,
        smoothScroll: Boolean,
        tabConfigurationStrategy: (Tab, Int) -> Unit
    ) {
        this.tabLayout = tabLayout
        this.viewPager = viewPager
        this.autoRefresh = autoRefresh
        this.smoothScroll = smoothScroll
        this.tabConfigurationStrategy = tabConfigurationStrategy
    }

    /**
     * Link the [TabLayout] and the [ViewPager]. This should be called once with a
     * [TabLayout] and a [ViewPager] with a populated [PagerAdapter] instance.
     */
    fun attach() {
        // Both checks throw IllegalStateException. attached is set only after the adapter check,
        // so a failed attach can be retried.
        check(!attached) { "TabLayoutMediator is already attached" }
        // The adapter is captured once, so a later adapter swap on the ViewPager is not seen here.
        // detach clears this copy.
        adapter = viewPager.adapter
        checkNotNull(adapter) { "TabLayoutMediator attached before ViewPager has an adapter" }
        attached = true

        // Add our custom OnPageChangeCallback to the ViewPager
        onPageChangeCallback = TabLayoutOnPageChangeCallback(tabLayout)
        viewPager.addOnPageChangeListener(onPageChangeCallback!!)

        // Now we'll add a tab selected listener to set ViewPager's current item
        onTabSelectedListener = ViewPagerOnTabSelectedListener(viewPager, smoothScroll)
        tabLayout.addOnTabSelectedListener(onTabSelectedListener!!)

        // detach removes the observer only when autoRefresh is true, matching this branch.
        if (autoRefresh) {
            // Add an observer so the tabs are re-populated when the adapter changes
            pagerAdapterObserver = PagerAdapterObserver()
            adapter?.registerDataSetObserver(pagerAdapterObserver!!)
        }

        // Now we'll populate ourselves from the pager adapter
        populateTabsFromPagerAdapter()

        // Now update the scroll position to match the ViewPager's current item
        tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
    }

    /**
     * Unlink the [TabLayout] and the [ViewPager]. This should be called when either this
     * or the [ViewPager] objects are going to be destroyed, such as when detaching or destroying the
     * [TabLayout] or [ViewPager]'s parent view.
     */
    fun detach() {
        if (autoRefresh && adapter != null) {
            // If we've got an adapter, and we're autoRefreshing, remove the observer
            // from the adapter
            if (pagerAdapterObserver != null) {
                adapter!!.unregisterDataSetObserver(pagerAdapterObserver!!)
            }
            pagerAdapterObserver = null
        }

        // Make sure that we also remove all the listeners we've added
        onTabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        onPageChangeCallback?.also {
            viewPager.removeOnPageChangeListener(it)
        }
        onTabSelectedListener = null
        onPageChangeCallback = null

        // Finally clean all the other internal references
        adapter = null
        // Resetting this at the end allows attach to be called again.
        attached = false
    }

    /**
     * Returns whether the [TabLayout] and [ViewPager] that this mediator links are
     * currently [linked][attach].
     */
    val isAttached: Boolean
        get() = attached

    /**
     * Since we're self-populating, this can be called to re-populate the tabs if the
     * adapter has changed.
     */
    fun populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs()
        adapter?.run {
            // The strategy runs once per adapter position, in order from 0, each time on a tab
            // from newTab().
            val adapterCount = count
            for (i in 0 until adapterCount) {
                val tab = tabLayout.newTab()
                tabConfigurationStrategy(tab, i)
                tabLayout.addTab(tab, false)
            }
            // With no pages there is no tab to select, and lastTab would be -1.
            if (adapterCount > 0) {
                val lastTab = tabLayout.tabCount - 1
                // The pager can point past the rebuilt tabs: with 3 tabs and currentItem 5, index
                // 2 is used.
                val currentItem = viewPager.currentItem.coerceAtMost(lastTab)
                // Compared first so nothing more is done when the tabs already match the pager.
                if (currentItem != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(currentItem))
                }
            }
        }
    }

    /**
     * A [ViewPager.OnPageChangeListener] which updates the given [TabLayout]'s selected tab
     * as the [ViewPager]'s page changes.
     *
     * @param tabLayout The TabLayout which will be updated.
     */
    class TabLayoutOnPageChangeCallback(
        tabLayout: TabLayout
    ) : ViewPager.OnPageChangeListener {
        /**
         * Held weakly so this listener, registered on the ViewPager, does not keep the TabLayout
         * alive. Once it is collected, every callback does nothing.
         */
        private val tabLayoutRef: WeakReference<TabLayout> = WeakReference(tabLayout)
        private var scrollState = ViewPager.SCROLL_STATE_IDLE
        private var previousScrollState: Int = 0

        init {
            reset()
        }

        override fun onPageScrollStateChanged(state: Int) {
            // The previous state is kept so a settle after a drag can be told apart from one
            // started from idle. The TabLayout of material 1.4.0 keeps no scroll state of its own
            // (it has no updateViewPagerScrollState), so nothing is passed on to it.
            previousScrollState = scrollState
            scrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // While settling from idle, as after a setCurrentItem call, neither the text nor the
            // indicator moves here, and onPageSelected handles that case. Settling after a drag
            // updates both.
            tabLayoutRef.get()?.also { tabLayout ->
                // Only update the text selection if we're not settling, or we are settling after
                // being dragged
                tabLayout.setScrollPosition(
                    position,
                    positionOffset,
                    scrollState != ViewPager.SCROLL_STATE_SETTLING || previousScrollState == ViewPager.SCROLL_STATE_DRAGGING,
                    scrollState != ViewPager.SCROLL_STATE_SETTLING || previousScrollState != ViewPager.SCROLL_STATE_IDLE
                )
            }
        }

        override fun onPageSelected(position: Int) {
            // Positions past the last tab are ignored. This happens when pages outnumber tabs, for
            // example after the adapter grows with autoRefresh off.
            tabLayoutRef.get()?.also { tabLayout ->
                if (tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
                    // Select the tab, only updating the indicator if we're not being dragged/settled
                    // (since onPageScrolled will handle that).
                    val updateIndicator = (scrollState == ViewPager.SCROLL_STATE_IDLE
                        || (scrollState == ViewPager.SCROLL_STATE_SETTLING
                        && previousScrollState == ViewPager.SCROLL_STATE_IDLE))
                    tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator)
                }
            }
        }

        /**
         * Called from init. After it runs, the first settle counts as settling from idle.
         */
        fun reset() {
            previousScrollState = ViewPager.SCROLL_STATE_IDLE
            scrollState = previousScrollState
        }
    }

    /**
     * A [TabLayout.OnTabSelectedListener] which updates the selected page in the associated
     * [ViewPager].
     *
     * @param viewPager The ViewPager which will be updated when a tab is selected.
     */
    class ViewPagerOnTabSelectedListener(
        private val viewPager: ViewPager,
        private val smoothScroll: Boolean
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {

            // Errors from setCurrentItem are logged and reported instead of propagating out of the
            // tab selection callback.
            try {
                viewPager.setCurrentItem(tab.position, smoothScroll)
            } catch (e: Throwable) {
                Logger.e(e)
                // 上报异常
                Reporting.crashReporter.record(IllegalStateException("setCurrentItem error",e))
            }
        }

        override fun onTabUnselected(tab: Tab) {}
        override fun onTabReselected(tab: Tab) {}
    }

    /**
     * Inner, so it holds this mediator. It stays registered on the adapter until detach removes
     * it, and each data change rebuilds all tabs.
     */
    inner class PagerAdapterObserver: DataSetObserver() {
         override fun onChanged() {
            populateTabsFromPagerAdapter()
        }
    }
}
