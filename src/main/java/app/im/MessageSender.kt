/*
 * Sends messages through the WKIM message manager and uploads a message's media before it is sent.
 * uploadAttachment picks a path from the message type and from which of url, cover and local path
 * are already set. It then uploads through ImUploader and writes each returned URL back into the
 * content. For the listed types the listener gets true with the updated content, or false. A video
 * needing both a cover and a file waits for both uploads, through a shared counter, before
 * reporting.
 */
package app.im

import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKMsg
import com.xinbida.wukongim.entity.WKMsgSetting
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener
import com.xinbida.wukongim.msgmodel.WKMediaMessageContent
import com.xinbida.wukongim.msgmodel.WKMessageContent
import com.xinbida.wukongim.msgmodel.WKVideoContent
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import upload.ImUploader

@Suppress("UNUSED_PARAMETER")
object MessageSender {
    
    /**
     * Passes msg straight to the WKIM message manager; sendMessageWithSetting does the same for
     * content addressed by channel id and type.
     */
    fun sendMessage2(msg: WKMsg?) {
        WKIM.getInstance().msgManager.sendMessage(msg)
    }
    
    fun sendMessageWithSetting(content: WKMessageContent?, setting: WKMsgSetting?, channelId: String?, channelType: Byte) {
        WKIM.getInstance().msgManager.sendMessage(content, setting, channelId, channelType)
    }
    
    fun notifyUiModels(list: List<CommonUiModel>?) {
    }

    /**
     * The listener is called directly when nothing needs uploading, or from an ImUploader callback
     * otherwise; for any type not listed below it is never called.
     */
    fun uploadAttachment(msg: WKMsg, listener: IUploadAttacResultListener) {
        when (msg.type) {
            // Message types carrying a single media attachment
            2, 3, 4, 6, 8 -> {
                val content = msg.baseContentMsgModel as WKMediaMessageContent
                when {
                    // A non-empty url is taken as already uploaded, so this succeeds at once
                    // without reading localPath, even when localPath is also set.
                    content.url.isNullOrEmpty().not() -> {
                        listener.onUploadResult(true, content)
                    }
                    content.localPath.isNullOrEmpty().not() -> uploadLocalFile(msg, content, listener)
                    else -> listener.onUploadResult(false, msg.baseContentMsgModel)
                }
            }
            // Video: the cover and the video file are uploaded separately
            5 -> {
                val content = msg.baseContentMsgModel as WKVideoContent
                when {
                    (content.cover.isNullOrEmpty() || content.url.isNullOrEmpty()).not() -> {
                        listener.onUploadResult(true, msg.baseContentMsgModel)
                    }
                    
                    // Reached only when url or cover is empty. With an empty cover, both the cover
                    // and the video are uploaded, even if url is already set, so an existing url
                    // is replaced on success.
                    content.cover.isNullOrEmpty() -> {
                        // Reports to the listener when the second of the two uploads completes
                        val callback = object : ImUploader.UploadCallback {
                            // getAndIncrement returns 0 for the first completion and 1 for the
                            // second. Only the second completion calls the listener, reporting
                            // success only if neither upload failed. The counter is atomic so two
                            // completions on different threads cannot both read 0.
                            private val completionCounter = AtomicInteger(0)
                            // Set before the counter is bumped, so whichever completion comes
                            // second sees a failure reported by the first.
                            @Volatile
                            private var failed = false
                            override fun onFailure() {
                                failed = true
                                if (completionCounter.getAndIncrement() >= 1) {
                                    listener.onUploadResult(false, content)
                                }
                            }
                            
                            override fun onSuccess(url: String?) {
                                if (completionCounter.getAndIncrement() >= 1) {
                                    listener.onUploadResult(!failed, content)
                                }
                            }
                        }
                        // The cover is keyed by a fresh UUID with its four dashes removed, leaving
                        // 32 hex characters, while the video is keyed by clientSeq, so the two
                        // uploads never share a key.
                        ImUploader.upload(
                            content.coverLocalPath,
                            false,
                            UUID.randomUUID().toString().run { this.replace("-", "") },
                            object : ImUploader.UploadCallback {
                                override fun onFailure() {
                                    callback.onFailure()
                                }
                                
                                override fun onSuccess(cover: String?) {
                                    // Cover is stored before counting, so if this is the second
                                    // completion the listener already sees it.
                                    content.cover = cover
                                    callback.onSuccess(cover)
                                }
                            })
                        ImUploader.upload(content.localPath, isFileOrigin(msg), msg.clientSeq, object : ImUploader.UploadCallback {
                            override fun onFailure() {
                                callback.onFailure()
                            }
                            
                            override fun onSuccess(url: String?) {
                                // Url is stored before counting for the same reason as the cover
                                // above.
                                content.url = url
                                callback.onSuccess(url)
                            }
                        })
                    }
                    // Here the cover is set but url is empty, so only the video file is uploaded,
                    // through the single-file path.
                    content.localPath.isNullOrEmpty().not() -> uploadLocalFile(msg, content, listener)
                    else -> listener.onUploadResult(false, msg.baseContentMsgModel)
                }
            }
            else -> {
            }
        }
    }

    /** Uploads [content]'s local file under the message's clientSeq and reports to [listener] with its url set. */
    private fun uploadLocalFile(msg: WKMsg, content: WKMediaMessageContent, listener: IUploadAttacResultListener) {
        ImUploader.upload(content.localPath, isFileOrigin(msg), msg.clientSeq, object : ImUploader.UploadCallback {
            override fun onFailure() {
                listener.onUploadResult(false, content)
            }
            
            override fun onSuccess(url: String?) {
                // Url is set before the listener runs, so the content it receives already carries
                // the uploaded address.
                content.url = url
                listener.onUploadResult(true, content)
            }
        })
    }

    /**
     * A missing localExtraMap, a missing key or a non-Boolean value such as the string "true" all
     * give false.
     */
    private fun isFileOrigin(msg: WKMsg): Boolean {
        val any = msg.localExtraMap?.get("isFileOrigin")
        return if (any is Boolean) {
            any
        } else {
            false
        }
    }
}
