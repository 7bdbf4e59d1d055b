/*
 * Epoxy carousel view that swaps the default horizontal layout for a five-column vertical grid,
 * matching the parent width and wrapping its height.
 */
package com.brivinix.app.home.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

/**
 * Carousel laid out as a vertical grid of five columns, without snapping
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class VerticalGridCarousel(context: Context) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // With five spans and reverseLayout false, twelve items fill rows of five, five and two,
        // starting at the top.
        return GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
    }

    /**
     * Zero default spacing puts items edge to edge unless a model sets its own spacing.
     */
    override fun getDefaultSpacingBetweenItemsDp(): Int = 0

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }
}
