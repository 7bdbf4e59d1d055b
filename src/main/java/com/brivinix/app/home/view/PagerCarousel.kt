/*
 * Epoxy carousel view that fills the parent width, keeps its scroll state across rebinds and pages
 * through items with no gap between them.
 */
package com.brivinix.app.home.view

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

/**
 * Carousel that snaps to one item at a time
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class PagerCarousel(context: Context) : Carousel(context) {
    /**
     * Reporting no fixed size lets the carousel's height follow its wrap-content items as they
     * change.
     */
    override fun hasFixedSize(): Boolean = false

    override fun getDefaultSpacingBetweenItemsDp(): Int = 0

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        return PagerSnapHelperFactory()
    }
}
