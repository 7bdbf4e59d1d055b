package app.ui.ripple

import a3.i4_2
import a3.o3_2
import a3.u4_2
import androidx.compose.ui.graphics.d2_2
import e2.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p3.d0_2

/**
 * Ripple instance that keeps one animation per press interaction and draws them over the content.
 */
internal class CommonRippleIndicationInstance(
    private val b: Boolean,
    private val c: e5.h_2,
    private val color: u4_2<d2_2>,
    private val rippleAlpha: u4_2<h_2>
) : m_2(b, rippleAlpha), o3_2 {
    /**
     * Each ripple is keyed by the press that started it, so a release can end the right one.
     */
    private val f: d0_2<l_2.b_2, i_2> = i4_2.i()

    override fun b() {
    }

    override fun c() {
        f.clear()
    }

    override fun d() {
        f.clear()
    }

    /**
     * A new press finishes every running ripple first, so at most one is still growing.
     */
    override fun e(interaction: l_2.b_2, scope: CoroutineScope) {
        // Finish any existing ripples
        // We can have multiple ripples, e.g. if there is a fade out for an existing ripple
        // onscreen
        f.forEach { (_, value) -> value.j() }

        val rippleContainingBounds = if (b) interaction.a() else null
        val rippleAnimation = i_2(
            rippleContainingBounds,
            c,
            b
        )
        // Add the new ripple
        f[interaction] = rippleAnimation

        // Removal sits in finally so the entry leaves the map whether the animation completes or
        // the scope is cancelled.
        scope.launch {
            try {
                rippleAnimation.f()
            } finally {
                f.remove(interaction)
            }
        }
    }

    override fun g(interaction: l_2.b_2) {
        // A release with no matching ripple does nothing.
        f[interaction]?.j()
    }

    override fun w3.c_2.a() {
        val targetColor = color.value
        with(this) {
            t5()
            f(this, c, targetColor)
            j(this, targetColor)
        }
    }

    fun j(drawScope: w3.f_2, color: d2_2) {
        f.forEach { (_, rippleAnimation) ->
            val alpha = rippleAlpha.value.d()
            // Alpha is read on every draw, and fully transparent ripples are skipped.
            if (alpha != 0f) {
                with(rippleAnimation) {
                    g(drawScope, color.w(alpha))
                }
            }
        }
    }
}
