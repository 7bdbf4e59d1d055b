package player

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

/** View helpers for the video player: moving a player between containers and rounding a container's corners. */
class PlayerViewUtils private constructor() {

    /** Takes [view] out of its parent, so it can be added to another container; a detached view stays as it is. */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Clips [view] and what it shows to a rectangle with corners of [radius] pixels. */
    fun setRoundCorner(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        view.clipToOutline = true
    }

    companion object {
        private val shared by lazy { PlayerViewUtils() }

        @JvmStatic
        fun getInstance(): PlayerViewUtils = shared
    }
}
