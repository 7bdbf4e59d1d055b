package app.coroutines.internal

import kotlin.jvm.JvmInline

/**
 * Holds nothing, one element, or an ArrayList of elements. add returns a new wrapper, so the
 * caller must keep the returned value.
 */
@JvmInline
internal value class InlineList<E>(private val holder: Any? = null) {

    inline fun forEach(block: (E) -> Unit) {
        when (holder) {
            null -> return
            !is ArrayList<*> -> block(holder as E)
            else -> {
                // elements are visited from the last one to the first one
                for (i in holder.lastIndex downTo 0) {
                    block(holder[i] as E)
                }
            }
        }
    }

    // add an element to the inline list (a single element or an ArrayList)
    fun add(element: E): InlineList<E> =
        when (holder) {
            // null + element == element
            null -> InlineList(element)
            // a single element: create an ArrayList with the first and the second elements added
            !is ArrayList<*> -> {
                // Capacity 4 leaves room for two more adds before the list has to grow.
                val list = ArrayList<E>(4)
                list.add(holder as E)
                list.add(element)
                InlineList(list)
            }
            // add to the existing ArrayList
            else -> {
                (holder as ArrayList<E>).add(element)
                // The same ArrayList is changed in place, so older wrappers around this list see
                // the new element too.
                InlineList(holder)
            }
        }
}
