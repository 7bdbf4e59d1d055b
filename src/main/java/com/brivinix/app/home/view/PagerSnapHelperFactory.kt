/*
 * Supplies Epoxy carousels with RecyclerView's PagerSnapHelper, so a fling settles on at most one
 * item.
 */
package com.brivinix.app.home.view

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class PagerSnapHelperFactory : Carousel.SnapHelperFactory() {
    /**
     * Each call returns a fresh helper, so no two carousels share one.
     */
    override fun buildSnapHelper(context: Context?): SnapHelper {
        return PagerSnapHelper()
    }
}
