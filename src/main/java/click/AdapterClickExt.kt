package click

import android.view.View
import app.framework.extension.KotlinExtendUtils
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Item and child clicks of a BaseQuickAdapter that ignore a repeat on the same view within
 * [interval] ms (the same clock as KotlinExtendUtils.setOnSingleClickListener).
 */
private fun acceptClick(view: View, interval: Long): Boolean {
    val now = System.currentTimeMillis()
    if (now - ClickTimeHelper.getLastClickTime(view) <= interval) return false
    ClickTimeHelper.setLastClickTime(view, now)
    return true
}

fun <T : Any> BaseQuickAdapter<T, *>.setOnDebouncedItemClick(
    interval: Long = KotlinExtendUtils.DEFAULT_CLICK_INTERVAL,
    listener: (BaseQuickAdapter<T, *>, View, Int) -> Unit,
) {
    setOnItemClickListener { adapter, view, position ->
        if (acceptClick(view, interval)) listener(adapter, view, position)
    }
}

fun <T : Any> BaseQuickAdapter<T, *>.addOnDebouncedChildClick(
    id: Int,
    interval: Long = KotlinExtendUtils.DEFAULT_CLICK_INTERVAL,
    listener: (BaseQuickAdapter<T, *>, View, Int) -> Unit,
) {
    addOnItemChildClickListener(id) { adapter, view, position ->
        if (acceptClick(view, interval)) listener(adapter, view, position)
    }
}
