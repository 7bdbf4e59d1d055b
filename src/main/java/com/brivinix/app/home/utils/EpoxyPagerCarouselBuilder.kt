/*
 * Lets child Epoxy models be collected into a PagerCarouselModel_ while the same object also
 * serves as that model's PagerCarouselModelBuilder. Children flow through add into a private list,
 * which is handed to the model whole after each append. Every configuration call is forwarded to
 * the model, and the model's return value is passed back to the caller.
 */
package com.brivinix.app.home.utils

import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import app.home.epoxy.PagerCarouselModelBuilder
import app.home.epoxy.PagerCarouselModel_
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.brivinix.app.home.view.PagerCarousel

/**
 * Defaults to a freshly constructed PagerCarouselModel_. The listener overloads are typed on this
 * class and PagerCarousel, so listeners receive exactly those types.
 */
class EpoxyPagerCarouselBuilder(
    internal val pagerCarouselModel: PagerCarouselModel_ = PagerCarouselModel_()
) : ModelCollector, PagerCarouselModelBuilder {
    /**
     * Children accumulate here in call order and are never removed.
     */
    private val models: MutableList<EpoxyModel<*>> = mutableListOf()

    override fun add(model: EpoxyModel<*>) {
        models.add(model)
        // Because the entire list is passed each time, the model's children after n adds are
        // exactly those n models. For example, adds of A, B and C leave the model holding A, B and
        // C.
        pagerCarouselModel.models(models)
    }
    override fun hasFixedSize(hasFixedSize: Boolean): PagerCarouselModelBuilder {
        return pagerCarouselModel.hasFixedSize(hasFixedSize)
    }

    override fun id(id: Long): PagerCarouselModelBuilder {
        return pagerCarouselModel.id(id)
    }

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): PagerCarouselModelBuilder {
        return pagerCarouselModel.initialPrefetchItemCount(initialPrefetchItemCount)
    }

    /**
     * Replaces the model's children without updating the private list. Any add after this call
     * resends the private list and discards the list given here.
     */
    override fun models(models: List<EpoxyModel<*>>): PagerCarouselModelBuilder {
        return pagerCarouselModel.models(models)
    }

    /**
     * The float is forwarded as is, so a fractional value such as 2.5 reaches the model unchanged.
     * Any validation is left to the model.
     */
    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): PagerCarouselModelBuilder {
        return pagerCarouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)
    }

    override fun onBind(listener: OnModelBoundListener<PagerCarouselModel_, PagerCarousel>): PagerCarouselModelBuilder {
        return pagerCarouselModel.onBind(listener)
    }

    override fun onUnbind(listener: OnModelUnboundListener<PagerCarouselModel_, PagerCarousel>): PagerCarouselModelBuilder {
        return pagerCarouselModel.onUnbind(listener)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<PagerCarouselModel_, PagerCarousel>): PagerCarouselModelBuilder {
        return pagerCarouselModel.onVisibilityChanged(listener)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<PagerCarouselModel_, PagerCarousel>): PagerCarouselModelBuilder {
        return pagerCarouselModel.onVisibilityStateChanged(listener)
    }

    override fun padding(padding: Carousel.Padding?): PagerCarouselModelBuilder {
        return pagerCarouselModel.padding(padding)
    }

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): PagerCarouselModelBuilder {
        return pagerCarouselModel.paddingDp(paddingDp)
    }

    override fun paddingRes(@DimenRes paddingRes: Int): PagerCarouselModelBuilder {
        return pagerCarouselModel.paddingRes(paddingRes)
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): PagerCarouselModelBuilder {
        return pagerCarouselModel.spanSizeOverride(spanSizeOverride)
    }

    override fun id(id1: Long, id2: Long): PagerCarouselModelBuilder {
        return pagerCarouselModel.id(id1, id2)
    }

    override fun id(id: CharSequence?): PagerCarouselModelBuilder {
        return pagerCarouselModel.id(id)
    }

    override fun id(id: CharSequence?, longId: Long): PagerCarouselModelBuilder {
        return pagerCarouselModel.id(id, longId)
    }

    override fun id(
        id: CharSequence?,
        vararg otherIds: CharSequence?
    ): PagerCarouselModelBuilder {
        return pagerCarouselModel.id(id, *otherIds)
    }

    override fun id(vararg ids: Number?): PagerCarouselModelBuilder {
        return pagerCarouselModel.id(*ids)
    }

}
