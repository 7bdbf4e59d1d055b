/*
 * Describes a popup built from a Resource plus optional action, close-animation, report and
 * auto-close settings, and carries it between components as a Parcelable. writeToParcel and the
 * CREATOR companion form a pair: the resource comes first, then three strings, then three nullable
 * Ints, read back in the same order. popupLoginToken is taken from LoginManager whenever an
 * instance is constructed, including one rebuilt from a parcel.
 */
package com.brivinix.app.common.bean

import android.os.Parcel
import android.os.Parcelable
import login.LoginManager
import kotlinx.parcelize.parcelableCreator

data class Popup(
    val resource: Resource,
    val action: String? = null,
    val closeAnimationTargetId: String? = null,
    val closeReportData: String? = null,
    // 是否自动关闭：1-是
    val autoClose: Int? = null,
    val closeAnimationType: Int? = null,
    // 自动关闭延迟时长
    val autoCloseDelayDuration: Int? = null,
) : Parcelable {
    // 创建时的登录 token
    var popupLoginToken: String? = LoginManager.getInstance().token

    /** 根据资源 url 判断是否为动图资源 */
    fun isGif(): Boolean {
        val url = resource.url
        // Only a url containing "json" counts as animated; a null url gives false.
        return url != null && url.contains("json")
    }

    // 是否需要自动关闭
    fun needAutoClose() = autoClose == 1

    /**
     * The order of writes here must match createFromParcel exactly; popupLoginToken is not
     * written, so a read-back Popup takes the token current at that moment.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        resource.writeToParcel(parcel, flags)
        parcel.writeString(action)
        parcel.writeString(closeAnimationTargetId)
        parcel.writeString(closeReportData)
        // Each nullable Int is written as a flag, 0 for null or 1 followed by the value, e.g.
        // autoClose = 1 gives 1, 1.
        if (autoClose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoClose)
        }
        if (closeAnimationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closeAnimationType)
        }
        if (autoCloseDelayDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoCloseDelayDuration)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Popup> {
        override fun createFromParcel(parcel: Parcel): Popup {
            return Popup(
                parcelableCreator<Resource>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A 0 flag means no value follows, so the next field is read straight away.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },

                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<Popup?> {
            return arrayOfNulls(size)
        }
    }
}
