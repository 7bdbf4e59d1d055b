/*
 * Reacts to visibility changes: coming to the foreground restarts sync only if the SDK is
 * initialized and a previous sync finished, and going to the background stops sync.
 */
package app.im

import logging.Logger

internal object AppVisibleListener : (Boolean) -> Unit {
    override fun invoke(isFront: Boolean) {
        Logger.log("OnAppVisibleChange isFront=$isFront")
        if (isFront) {
            // SDK 已初始化且同步已完成时才重新开始同步
            when {
                !ImManager.sdkInitialized -> {
                }

                ImManager.syncFinished -> {
                    ImManager.startSync()
                }
            }
        } else {
            // syncFinished takes the value of sendReady here, which decides whether the next
            // foreground call restarts sync.
            ImManager.syncFinished = ImManager.sendReady

            // 应用转入后台时停止持续同步
            ImManager.stopSync()
        }
    }
}
