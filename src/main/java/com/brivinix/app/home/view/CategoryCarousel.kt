/*
 * Epoxy carousel row, full width and wrap height, that turns off snapping and default spacing
 * between items and saves its view state.
 */
package com.brivinix.app.home.view

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class CategoryCarousel(context: Context) : Carousel(context) {
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null
    override fun getDefaultSpacingBetweenItemsDp(): Int = 0
}
