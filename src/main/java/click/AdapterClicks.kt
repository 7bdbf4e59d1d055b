@file:JvmName("AdapterClicks")

package click

import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter4.BaseQuickAdapter

// Debounced clicks of a list adapter's items and of views inside them: a click on a view is taken
// only when that view took none in the last [interval] ms (the last click time is ClickTimeHelper's).

private const val DEFAULT_INTERVAL = 800L

private inline fun debounced(view: View, interval: Long, action: () -> Unit) {
    val now = System.currentTimeMillis()
    if (now - ClickTimeHelper.getLastClickTime(view) > interval) {
        ClickTimeHelper.setLastClickTime(view, now)
        action()
    }
}

fun <T : Any> BaseQuickAdapter<T, *>.setOnDebouncedItemClick(
    interval: Long = DEFAULT_INTERVAL,
    action: (adapter: BaseQuickAdapter<T, *>, view: View, position: Int) -> Unit,
): BaseQuickAdapter<T, *> = setOnItemClickListener { adapter, view, position ->
    debounced(view, interval) { action(adapter, view, position) }
}

fun <T : Any> BaseQuickAdapter<T, *>.setOnDebouncedItemClickListener(
    interval: Long = DEFAULT_INTERVAL,
    action: (adapter: BaseQuickAdapter<T, *>, view: View, position: Int) -> Unit,
): BaseQuickAdapter<T, *> = setOnDebouncedItemClick(interval, action)

fun <T : Any> BaseQuickAdapter<T, *>.addOnDebouncedChildClick(
    @IdRes id: Int,
    interval: Long = DEFAULT_INTERVAL,
    func: (adapter: BaseQuickAdapter<T, *>, view: View, position: Int) -> Unit,
): BaseQuickAdapter<T, *> = addOnItemChildClickListener(id) { adapter, view, position ->
    debounced(view, interval) { func(adapter, view, position) }
}

fun <T : Any> BaseQuickAdapter<T, *>.setOnDebouncedChildClickListener(
    @IdRes id: Int,
    interval: Long = DEFAULT_INTERVAL,
    func: (adapter: BaseQuickAdapter<T, *>, view: View, position: Int) -> Unit,
): BaseQuickAdapter<T, *> = addOnDebouncedChildClick(id, interval, func)
