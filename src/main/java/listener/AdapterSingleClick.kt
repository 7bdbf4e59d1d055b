package listener

import app.framework.extension.KotlinExtendUtils
import com.chad.library.adapter4.BaseQuickAdapter

/** Clicks on one view closer together than this are taken as one. */
private const val SINGLE_CLICK_INTERVAL = 500L

private fun acceptClick(view: android.view.View): Boolean {
    val now = System.currentTimeMillis()
    if (now - KotlinExtendUtils.getLastClickTime(view) <= SINGLE_CLICK_INTERVAL) return false
    KotlinExtendUtils.setLastClickTime(view, now)
    return true
}

/** Item clicks of the adapter, with repeated taps on the same row ignored. */
fun <T : Any> BaseQuickAdapter<T, *>.setOnItemSingleClickListener(
    listener: (adapter: BaseQuickAdapter<T, *>, view: android.view.View, position: Int) -> Unit
) = setOnItemClickListener { adapter, view, position ->
    if (acceptClick(view)) listener(adapter, view, position)
}

/** Clicks on the child [id] of a row, with repeated taps on the same view ignored. */
fun <T : Any> BaseQuickAdapter<T, *>.addOnItemChildSingleClickListener(
    id: Int,
    listener: (adapter: BaseQuickAdapter<T, *>, view: android.view.View, position: Int) -> Unit
) = addOnItemChildClickListener(id) { adapter, view, position ->
    if (acceptClick(view)) listener(adapter, view, position)
}

/** Same as [setOnItemSingleClickListener]. */
fun <T : Any> BaseQuickAdapter<T, *>.bindClick(
    onClick: (adapter: BaseQuickAdapter<T, *>, view: android.view.View, position: Int) -> Unit
) = setOnItemSingleClickListener(onClick)
