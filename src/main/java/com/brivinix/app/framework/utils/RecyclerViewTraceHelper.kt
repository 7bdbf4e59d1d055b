/*
 * Reports each RecyclerView item once when it becomes completely visible. The helper registers
 * itself as scroll and child-attach listener when built; a scroll state change checks at once,
 * while a child attach posts a check to the view's queue. Both paths run handleItem, which walks
 * the fully visible position range and reports only positions whose key is new.
 */
package com.brivinix.app.framework.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
import com.brivinix.app.framework.R
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * RecyclerView 内子 Item 曝光监测
 */
class RecyclerViewTraceHelper(
    private val recycler: RecyclerView,
    private val keyGenerator: (Int) -> String,
    private val onItemExposureListener: (Int) -> Unit
) : RecyclerView.OnScrollListener(), OnChildAttachStateChangeListener, Runnable {
    /**
     * Keys already reported are never cleared, so each key reports once per helper, and positions
     * sharing a key report only the first.
     */
    private val showedPos = HashSet<String>()

    companion object {

        // Installing again detaches the earlier helper first, so one helper reacts per view; the
        // new one starts with no keys, so seen items can report again.
        fun RecyclerView.setOnExposureListener(
            keyGenerator: (Int) -> String,
            onItemExposureListener: (Int) -> Unit
        ) {
            val tag = getTag(R.id.recycler_view_trace_helper)
            if (tag is RecyclerViewTraceHelper) {
                removeOnScrollListener(tag)
                removeOnChildAttachStateChangeListener(tag)
            }
            val recyclerViewTraceHelper =
                RecyclerViewTraceHelper(this, keyGenerator, onItemExposureListener)
            // Keep the helper on the view so a later call can detach it
            setTag(R.id.recycler_view_trace_helper, recyclerViewTraceHelper)
        }
    }

    init {
        recycler.addOnScrollListener(this)
        recycler.addOnChildAttachStateChangeListener(this)
    }

    private fun handleItem() = kotlin.runCatching {
        // A null result or a bad range, such as -1 on an empty list, ends the pass with nothing
        // reported.
        val (firstItemPosition, lastItemPosition) = RecyclerHelper.findCompletelyVisiblePositions(recycler) ?: return@runCatching
        if (firstItemPosition < 0 || lastItemPosition < 0 || firstItemPosition > lastItemPosition) return@runCatching
        for (i in firstItemPosition..lastItemPosition) {
            // keyGenerator runs twice for a new position, so it must give the same key both times.
            if (!showedPos.contains(keyGenerator(i))) {
                showedPos.add(keyGenerator(i))
                onItemExposureListener.invoke(i)
            }
        }
    }.onFailure {
        // An exception from the lookup, keyGenerator or the listener ends this pass and goes to
        // Crashlytics instead of propagating; later positions wait for the next pass.
        Firebase.crashlytics.recordException(it)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        handleItem()
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // Removing the pending callback before posting merges several attaches in one layout into
        // a single later check.
        recycler.removeCallbacks(this)
        recycler.post(this)
    }

    override fun onChildViewDetachedFromWindow(view: View) {}

    override fun run() {
        handleItem()
    }
}
