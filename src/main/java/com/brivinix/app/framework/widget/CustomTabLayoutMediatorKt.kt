/*
 * Builds a CustomTabLayoutMediator for this TabLayout and the given ViewPager, always with smooth
 * scrolling, then attaches it and returns it for a later detach.
 */
package com.brivinix.app.framework.widget

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab

inline fun TabLayout.setupWithViewPager2(
    viewPager: ViewPager,
    autoRefresh: Boolean = true,
    crossinline tabConfigurationStrategy: (tab: Tab, position: Int) -> Unit
) = CustomTabLayoutMediator(this, viewPager, autoRefresh) { tab, position ->
    tabConfigurationStrategy(tab, position)
}.apply { attach() }
