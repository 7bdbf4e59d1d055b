package app.pairs

import kotlin.jvm.internal.Lambda

/** Two-argument function that combines its arguments into a [Pair]. */
class ToPairFunction : Lambda<Pair<Any?, Any?>>(2), Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> {
        return first to second
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every caller via a static field.
         */
        @JvmField
        val INSTANCE = ToPairFunction()
    }
}
