/*
 * Holds a push message as parcelable data and builds it from a Firebase RemoteMessage. The
 * insideNotification comes from the data payload's title and content keys, and the optional
 * outsideNotification comes from the notification payload. MessageData and SchemeData both take
 * the payload's msgId. Being Parcelable lets the whole message travel as an Intent extra.
 */
package com.brivinix.app.framework.notification

import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationMessage(
  val insideNotification: NotificationData,
  val outsideNotification: NotificationData?,
  val data: MessageData,
  val schemeData: SchemeData
) : Parcelable {
  @Parcelize
  data class NotificationData(
    val title: String,
    val body: String,
    val icon: String
  ) : Parcelable

  @Parcelize
  data class MessageData(
    val messageType: String,
    val productType: String,
    val msgId: String?
  ) : Parcelable

  @Parcelize
  data class SchemeData(
    val scheme: String,
    val msgId: String?,
    val userName: String? = null
  ) : Parcelable

  companion object {
    /**
     * Returns null whenever the data payload has no scheme key, so messages without a target are
     * dropped. Missing titles, bodies and icons become empty strings.
     */
    fun fromRemoteMessage(remoteMessage: RemoteMessage): NotificationMessage? {
      val remoteNotification = remoteMessage.notification
      val remoteData = remoteMessage.data
      val outside = remoteNotification?.let { notification ->
        NotificationData(
          title = notification.title ?: "",
          body = notification.body ?: "",
          icon = notification.icon ?: ""
        )
      }
      // The inside copy reuses the outside icon because the data payload supplies none. With no
      // notification payload, the icon is empty.
      val inside = NotificationData(
        title = remoteData.get("title") ?: "",
        body = remoteData.get("content") ?: "",
        icon = outside?.icon ?: ""
      )
      val schemeValue = remoteData.get("scheme")
      return if (schemeValue != null) {
        // messageType and productType default to "1" when their keys are absent. productType is
        // read from the msgType key.
        NotificationMessage(
          insideNotification = inside,
          outsideNotification = outside,
          data = MessageData(
            messageType = remoteData.get("messageType") ?: "1",
            productType = remoteData.get("msgType") ?: "1",
            msgId = remoteData.get("msgId")
          ),
          schemeData = NotificationMessage.SchemeData(
            scheme = schemeValue,
            msgId = remoteData.get("msgId"),
            userName = remoteData.get("username")
          )
        )
      } else null
    }
  }
}
