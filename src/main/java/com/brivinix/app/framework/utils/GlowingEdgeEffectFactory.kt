package com.brivinix.app.framework.utils

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/**
 * The usual glowing over-scroll edges, that also report each pull on an edge: [pullListener] gets the
 * edge's direction (RecyclerView.EdgeEffectFactory.DIRECTION_*) and the pull distance.
 */
class GlowingEdgeEffectFactory(
    private val pullListener: (direction: Int, deltaDistance: Float) -> Unit,
) : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
        object : EdgeEffect(view.context) {
            private var inSingleArgPull = false

            override fun onPull(deltaDistance: Float) {
                inSingleArgPull = true
                try {
                    super.onPull(deltaDistance)
                } finally {
                    inSingleArgPull = false
                }
                pullListener(direction, deltaDistance)
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                if (!inSingleArgPull) pullListener(direction, deltaDistance)
            }
        }
}
