/*
 * Converts IM messages into NotificationMessage objects through one private builder. sendNotify
 * shows a single message as a system notification, and sendPopWindow posts a converted batch on
 * the EventBus. Both paths share the same field values.
 */
package com.brivinix.app.message.utils

import app.framework.extension.getStringRes
import com.brivinix.app.common.utils.StringUtils
import com.brivinix.app.framework.notification.NotificationMessage
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.message.R
import com.xinbida.wukongim.entity.WKMsg
import login.LoginManager
import bus.BusEvent
import bus.EventBus

object ImNotificationUtils {

	private fun toNotification(message: WKMsg): NotificationMessage {
		// The body is the display content truncated through StringUtils to 150. A null content
		// model or null display content gives an empty body.
		val notificationData = NotificationMessage.NotificationData(
			title = getStringRes(R.string.msg_notification_title),
			body = message.baseContentMsgModel?.displayContent?.let { with(StringUtils) { it.truncate(150) } } ?: "",
			icon = "",
		)
		val messageData = NotificationMessage.MessageData(
			messageType = "1",
			productType = "3",
			msgId = null,
		)
		// userName is read from LoginManager each time a notification is built.
		val schemeData = NotificationMessage.SchemeData(
			scheme = "shopapp://shop.example/vsm/onlineService",
			msgId = null,
			userName = LoginManager.instance.userName, // User nickname
		)
		// Inside and outside reuse the same NotificationData instance, so both show identical title and
		// body.
		return NotificationMessage(
			insideNotification = notificationData,
			outsideNotification = notificationData,
			data = messageData,
			schemeData = schemeData,
		)
	}

	fun sendNotify(it: WKMsg) {
		NotificationMessageManager.instance.showNotification(
			toNotification(it),
			getStringRes(com.brivinix.app.framework.R.string.im_notification_channel_id)
		)
	}

	/**
	 * Posts one event that carries the whole converted list. An empty input still posts an event,
	 * with an empty list.
	 */
	fun sendPopWindow(filterList: List<WKMsg>) {
		EventBus.post(BusEvent(9, filterList.map {
			toNotification(it)
		}.toList()))
	}

}
