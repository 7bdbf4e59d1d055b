/*
 * Runs a block once, the first time its lifecycle sends destEvent, then stops observing. A call to
 * cancelTask drops it without running, and so does ON_DESTROY when cancelOnDestroy is set.
 */
package com.brivinix.app.framework.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger

/**
 * 如果组件已停止，则直到重新达到 STARTED 生命周期状态后，任何应在主线程执行的代码才会运行。
 */

class RunLifecycleOnce(
    val lifecycle: Lifecycle,
    val block: () -> Unit,
    private val destEvent: Lifecycle.Event = Lifecycle.Event.ON_START,
    private val cancelOnDestroy: Boolean = true
) :
    LifecycleEventObserver {

    private var isCanceled = false
    private var isRegister = false

    init {
        lifecycle.addObserver(this)
        isRegister = true
    }

    fun cancelTask() {
        isCanceled = true
        lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // addObserver replays events to bring a new observer up to the current state before init
        // sets isRegister, so those replayed events are ignored and the block waits for a fresh
        // destEvent.
        if (!isRegister) return

        Logger.i("onStateChanged event=${event}")
        if (event == destEvent && !isCanceled) {
            block.invoke()
            lifecycle.removeObserver(this)
        } else if (event == Lifecycle.Event.ON_DESTROY && cancelOnDestroy) {
            lifecycle.removeObserver(this)
        }
    }
}
