/*
 * Routes incoming push messages either to in-app delivery over the EventBus or into a pending
 * queue, and can show queued messages as system notifications. A lifecycle observer flips the
 * shared notifyInsideOpen flag: ON_START closes in-app delivery so messages queue, and ON_STOP
 * reopens it and flushes the queue as one BusEvent. handleRemoteMessage parses a RemoteMessage,
 * and postNotification drops messages meant for another user. openNotifyOutside drains the queue
 * into notifications through showNotification. The flag and the queue are changed only in
 * @Synchronized methods, and one shared instance is exposed through the companion.
 */
package com.brivinix.app.framework.notification

import login.LoginManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import appcontext.AppContextHolder
import com.brivinix.app.framework.R
import com.brivinix.app.framework.ui.deeplink.DeepLinkActivity
import com.google.firebase.messaging.RemoteMessage
import bus.BusEvent
import bus.EventBus
import app.framework.extension.getStringRes
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

class NotificationMessageManager {
  var currentUserName: String? = null
  /**
   * Starts true, so messages posted before any ON_START go straight to the bus. While it is false,
   * messages are held in pendingMessages.
   */
  private var notifyInsideOpen = true
  private val pendingMessages = mutableListOf<NotificationMessage>()
  private val lifecycleObserver = object : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      when (event) {
        Lifecycle.Event.ON_START -> {
          closeNotify()
        }
        Lifecycle.Event.ON_STOP -> {
          openNotifyInside()
        }
        Lifecycle.Event.ON_DESTROY -> {
          // Unregisters on ON_DESTROY so the observer does not stay attached to a finished owner.
          source.lifecycle.removeObserver(this)
        }
        else -> {}
      }
    }
  }

  /**
   * A message without a userName, or any message while no user name is known, counts as the
   * current user's; otherwise the names must match exactly. For example, scheme user "a" with
   * logged-in user "b" returns false.
   */
  fun isSchemeForCurrentUser(schemeData: NotificationMessage.SchemeData): Boolean {
    val userNameNow = LoginManager.user.userName
    Timber.d("notificationMessage userName ${schemeData.userName}\nuserNameNow $userNameNow")
    return when {
      schemeData.userName == null -> true
      userNameNow.isNullOrBlank() -> true
      userNameNow == schemeData.userName -> true
      else -> false
    }
  }

  /**
   * A notification's scheme is followed only when it has a target and belongs to the current
   * user (see isSchemeForCurrentUser).
   */
  fun isSchemeDataValid(schemeData: NotificationMessage.SchemeData): Boolean =
    schemeData.scheme.isNotBlank() && isSchemeForCurrentUser(schemeData)

  /** Keeps a deep link that arrived before the main screen existed, for the main screen to open. */
  fun savePendingDeepLink(uri: String) {
    currentUserName = uri
  }

  @Synchronized
  fun closeNotify() {
    Timber.d("closeNotify")
    notifyInsideOpen = false
  }

  fun bindLifecycle(lifecycle: Lifecycle) {
    lifecycle.addObserver(lifecycleObserver)
  }

  /**
   * Runs only on Android O and later. It registers a default-importance channel and a
   * high-importance chat channel, whose ids come from string resources. showNotification uses the
   * default channel when no channelId is given.
   */
  fun createNotificationChannels() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      var channels: ArrayList<NotificationChannel> =
        ArrayList<NotificationChannel>(2)
      val defaultChannel = NotificationChannel(
        getStringRes(R.string.default_notification_channel_id),
        "Lumen Notification",
        NotificationManager.IMPORTANCE_DEFAULT
      )
      val chatChannel = NotificationChannel(
        getStringRes(R.string.im_notification_channel_id),
        "Lumen Customer Service",
        NotificationManager.IMPORTANCE_HIGH
      )
      channels.add(defaultChannel)
      channels.add(chatChannel)
      val notificationManager = AppContextHolder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      Timber.d(defaultChannel.id)
      notificationManager.createNotificationChannels(channels)

    }
  }

  @Synchronized
  fun openNotifyInside() {
    Timber.d("openNotifyInside $notifyInsideOpen")
    // Only a closed-to-open transition flushes, so calling this while already open does nothing.
    // The queue is copied with toList before clearing and sent as a single BusEvent with the same
    // 0 code that postNotification uses.
    if (notifyInsideOpen.not()) {
      notifyInsideOpen = true
      if (pendingMessages.size > 0) {
        EventBus.post(BusEvent(0, pendingMessages.toList()))
        pendingMessages.clear()
      }
    }
  }

  @Synchronized
  fun openNotifyOutside() {
    Timber.d("openNotifyOutside")
    // Shows every queued message regardless of notifyInsideOpen. Messages without an
    // outsideNotification are skipped by showNotification but are still removed from the queue.
    pendingMessages.forEach {
      showNotification(it)
    }
    pendingMessages.clear()
  }

  @Synchronized
  fun postNotification(notificationMessage: NotificationMessage) {
    // Messages for another user are silently dropped. Others go to the bus at once when in-app
    // delivery is open, or else wait in pendingMessages.
    if (isSchemeForCurrentUser(notificationMessage.schemeData)) {
      Timber.d("post enable $notifyInsideOpen")
      if (notifyInsideOpen) {
        EventBus.post(BusEvent(0, listOf(notificationMessage)))
      } else {
        pendingMessages.add(notificationMessage)
      }
    }
  }


  /**
   * Logs every data entry plus the notification title and body, then posts only messages that
   * fromRemoteMessage could build, meaning those with a scheme.
   */
  fun handleRemoteMessage(remoteMessage: RemoteMessage) {
    remoteMessage.data.keys.forEach { key ->
      Timber.tag("SchemeManager").d("remoteMessage.data $key ${remoteMessage.data[key]}")
    }
    Timber.tag("SchemeManager").d("remoteMessage.notification title ${remoteMessage.notification?.title}")
    Timber.tag("SchemeManager").d("remoteMessage.notification body ${remoteMessage.notification?.body}")
    val notificationMessage = NotificationMessage.fromRemoteMessage(remoteMessage)
    notificationMessage?.let {
      postNotification(notificationMessage)
    }
  }

  companion object {
    /**
     * Shared by all instances, so each notification gets a fresh id starting at 1. The same id
     * also serves as the PendingIntent request code.
     */
    private val notificationIdCounter = AtomicInteger(0)
    /**
     * lazy initialises under synchronisation by default, so concurrent first calls still create
     * one manager. getInstance exposes it to Java.
     */
    private val instanceLazy = lazy { NotificationMessageManager() }
    @get:JvmName("instanceValue")
    val instance by instanceLazy

    @JvmStatic
    fun getInstance(): NotificationMessageManager = instance

    fun nextNotificationId(): Int {
      return notificationIdCounter.incrementAndGet()
    }
  }

  /**
   * Create and show a simple notification containing the received FCM message.
   */
  fun showNotification(notificationMessage: NotificationMessage, channelId: String? = null) {
    // Does nothing when the message has no outsideNotification payload.
    val notification = notificationMessage.outsideNotification
    if (notification != null) {
      val intent = Intent(AppContextHolder.context, DeepLinkActivity::class.java).apply {
        // The whole parcelable message travels to DeepLinkActivity as an extra.
        putExtra("NOTIFICATION_MESSAGE", notificationMessage)
      }
      val notificationId = nextNotificationId()
      // Because the request code is unique, each PendingIntent is distinct and keeps its own
      // message extra instead of matching an earlier one.
      val pendingIntent = PendingIntent.getActivity(AppContextHolder.context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)

      // Falls back to the default channel from createNotificationChannels. Auto-cancel removes the
      // notification once it is tapped.
      val notificationBuilder = NotificationCompat.Builder(AppContextHolder.context, channelId ?: getStringRes(R.string.default_notification_channel_id))
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(notification.title)
        .setContentText(notification.body)
        .setAutoCancel(true)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pendingIntent)

      val notificationManager = AppContextHolder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      notificationManager.notify(notificationId, notificationBuilder.build())
    }
  }
}
