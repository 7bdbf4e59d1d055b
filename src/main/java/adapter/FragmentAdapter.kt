package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter of an activity whose pages come from [getFragment].
 */
abstract class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    abstract fun getFragment(position: Int): Fragment

    override fun createFragment(position: Int): Fragment = getFragment(position)
}
