/*
 * Loads one page of history for the channel held by ImManager and turns it into UI models. run
 * picks the start sequence and reload flag, then passes the request with a HistoryCallback to the
 * WKIM message manager. That callback works out whether more pages exist, drops unsupported or
 * mismatched messages, converts the rest in their original order and hands the pair (hasMore,
 * models) to callback.
 */
package app.im

import app.framework.extension.ifElse
import com.xinbida.wukongim.WKIM
import crash.crashReporter
import com.xinbida.wukongim.entity.WKMsg
import com.xinbida.wukongim.interfaces.IGetOrSyncHistoryMsgBack
import com.brivinix.app.framework.utils.NetworkUtils
import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import com.brivinix.app.message.utils.ImModelUtils
import logging.Logger
import reporting.Reporting

class GetMessageListCoroutine(
    private val startSeq: Long,
    private val reload: Boolean,
    private val isLatest: Boolean,
    private val pageSize: Int,
    private val startTime: Long,
    private val callback: (Pair<Boolean, List<CommonUiModel>>) -> Unit
) {
    suspend fun run() {
        var nextStartSeq = startSeq
        var nextReload = reload
        // A start of 0 means no anchor was given. If ImManager has a non-zero maxOrderSeq, e.g.
        // 500, the request starts at 500 with reload forced to true. Otherwise 0 and the caller's
        // reload are passed unchanged.
        if (nextStartSeq == 0L) {
            val maxOrderSeq = ImManager.maxOrderSeq
            if (maxOrderSeq != 0L) {
                nextStartSeq = maxOrderSeq
                nextReload = true
            }
        }
        WKIM.getInstance().msgManager.getOrSyncHistoryMessages(
            ImManager.channelId,
            ImManager.channelType,
            nextStartSeq,
            nextReload,
            isLatest.ifElse(1, 0),
            pageSize,
            0,
            HistoryCallback(isLatest, startTime, callback)
        )
    }

    class HistoryCallback(
        private val isLatest: Boolean,
        private val startTime: Long,
        private val callback: (Pair<Boolean, List<CommonUiModel>>) -> Unit
    ) : IGetOrSyncHistoryMsgBack {

        override fun onSyncing() {
            Logger.info("onSyncing")
        }

        override fun onResult(list: List<WKMsg>) {
            val minWKMsg = list.minByOrNull { wkMsg ->
                wkMsg.messageSeq
            }
            // An empty page counts as having more only when there is no network connection. A
            // non-empty page has more when isLatest is set or its lowest seq isn't 1. For example,
            // a lowest seq of 5 gives true, while a lowest seq of 1 with isLatest false gives
            // false.
            val hasMore = list.isEmpty().let {
                if (it) {
                    !NetworkUtils.hasNetworkConnect()
                } else {
                    isLatest || minWKMsg?.messageSeq != 1
                }
            }
            Logger.info("getMessageList onResult size= ${list.size} hasMore=$hasMore")

            val tempList = mutableListOf<WKMsg>()
            for (i in list.indices) {
                val wkMsg = list[i]
                var isCorrect = ImModelUtils.supportType(wkMsg)
                if (isCorrect) {
                    // A supported message is kept only if its sender is the user's own imUid or
                    // channelId. Any other sender drops it and records an IllegalStateException.
                    // Unsupported types are dropped without a report.
                    isCorrect =
                        wkMsg.fromUID == ImManager.imUid || wkMsg.fromUID == ImManager.channelId
                    if (!isCorrect) {
                        Logger.error("getOrSyncHistoryMessages 出现数据混乱")
                        Reporting.crashReporter.record(IllegalStateException("getOrSyncHistoryMessages 出现数据混乱"))
                    }

                }
                if (isCorrect) {
                    tempList.add(wkMsg)
                }
            }
            val uiModelList = mutableListOf<CommonUiModel>()
            for (i in tempList.indices) {
                val wkMsg = tempList[i]
                uiModelList.add(ImModelUtils.trans2UiModel(wkMsg))
            }
            // Elapsed time is measured from the startTime the caller supplied.
            Logger.info("onResult 耗时=${System.currentTimeMillis() - startTime}")
            callback.invoke(Pair(hasMore, uiModelList))
        }
    }
}
