/*
 * Abstract ripple indication that builds an instance for an interaction source and feeds it that
 * source's interactions. a() reads the theme, picks the color, wraps color and alpha in states and
 * gets the instance from the subclass through b(). It then starts an effect keyed on the instance
 * and the source, which routes each collected interaction to one of the instance's methods.
 * Equality uses only the three constructor values.
 */
package app.ui.ripple

import a3.a1_2
import a3.i4_2
import a3.r4_2
import a3.u4_2
import a3.u_2
import a3.x_2
import androidx.compose.foundation.v0_2
import androidx.compose.foundation.w0_2
import androidx.compose.ui.graphics.d2_2
import e2.l_2

@r4_2
internal abstract class Ripple(
    private val a: Boolean,
    private val b: e5.h_2,
    private val color: a3.u4_2<d2_2>
) : v0_2 {
    @a3.i_2
    override fun a(interactionSource: e2.h_2, composer: u_2, i: Int): w0_2 {
        // The group opened here is closed by the q0() just before the return.
        composer.O(988743187)
        if (x_2.b0()) {
            x_2.r0(988743187, i, -1, "androidx.compose.material.ripple.Ripple.rememberUpdatedInstance (Ripple.kt:113)")
        }
        val theme = composer.x(p_2.d())
        // The supplied color is used unless it equals d2_2.b.u(), in which case the theme's color
        // is taken; also closes the inner group at once.
        val resolvedColor = composer.O(-1524341038)
            .let { if (color.value.M() != d2_2.b.u()) color.value.M() else theme.b(composer, 0) }
            .also { composer.q0() }
        val colorState = i4_2.u(d2_2.n(resolvedColor), composer, 0)
        val rippleAlpha = i4_2.u(theme.a(composer, 0), composer, 0)
        // The flags keep bits 1 to 3 of i and shift bits 4 to 6 up by twelve into the 458752 mask,
        // so i = 16 gives 65536.
        val instance = b(
            interactionSource,
            a,
            b,
            colorState,
            rippleAlpha, composer,
            i.and(14).or(
                i.shl(12).and(458752)
            )
        )
        // Forward every interaction of the source to the ripple instance
        a1_2.g(instance, interactionSource, {
            interactionSource.c().collect { interaction ->
                when (interaction) {
                    is l_2.b_2 -> {
                        instance.e(interaction, this)
                    }
                    is l_2.c_2 -> {
                        // Both this kind and a_2 pass g() the interaction their a() returns, not
                        // themselves.
                        instance.g(interaction.a())
                    }
                    is l_2.a_2 -> {
                        instance.g(interaction.a())
                    }
                    else -> {
                        instance.h(interaction, this)
                    }
                }
            }
        }, composer, i.shl(3).and(112).or(520))
        if (x_2.b0()) {
            x_2.q0()
        }
        composer.q0()
        return instance
    }

    @a3.i_2
    internal abstract fun b(
        interactionSource: e2.h_2,
        bounded: Boolean,
        radius: e5.h_2,
        color: u4_2<d2_2>,
        rippleAlpha: u4_2<h_2>,
        composer: u_2?,
        i: Int
    ): m_2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ripple) return false

        if (a != other.a) return false
        if (b != other.b) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}
