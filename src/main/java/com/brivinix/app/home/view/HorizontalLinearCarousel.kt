/*
 * Epoxy carousel that lays out items in a horizontal LinearLayoutManager, with no snapping and
 * zero default spacing. After Epoxy sets showIndicator, bindDecorations either adds a
 * CategorySeekBarDecoration or strips all item decorations.
 */
package com.brivinix.app.home.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.epoxy.CategorySeekBarDecoration
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import logging.Logger

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HorizontalLinearCarousel(context: Context) : Carousel(context) {

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    public override fun createLayoutManager(): RecyclerView.LayoutManager {
        Logger.log("createLayoutManager=$showIndicator")
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    @set:ModelProp
    var showIndicator: Boolean = true

    @AfterPropsSet
    fun bindDecorations() {
        Logger.log("useProps=${showIndicator}")
        // This runs after the props are set on each bind. When the value is true, a new
        // CategorySeekBarDecoration is added every time.
        if (showIndicator) {
            addItemDecoration(CategorySeekBarDecoration(context))
        } else {
            // When showIndicator is false, every item decoration on the carousel is removed, not
            // only the seek-bar ones.
            removeItemDecorations()
        }
    }

    private fun removeItemDecorations() {
        //倒序移除，避免下标越界
        for (i in itemDecorationCount - 1 downTo 0) {
            removeItemDecorationAt(i)
        }
    }

}
