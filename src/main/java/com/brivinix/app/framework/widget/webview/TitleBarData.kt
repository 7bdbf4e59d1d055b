/*
 * Carries a page's title-bar settings across Parcel boundaries: a nullable title, a status-bar
 * flag stored as an int, and a theme name. Parceling is written by hand.
 */
package com.brivinix.app.framework.widget.webview

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class TitleBarData(val title: String?, val showStatusBar: Int, val theme: String) :
    Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in this order, and Creator must read them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(showStatusBar)
        out.writeString(theme)
    }

    class Creator : Parcelable.Creator<TitleBarData> {
        override fun newArray(size: Int) = arrayOfNulls<TitleBarData>(size)
        /**
         * The theme is forced non-null, so reading a parcel whose theme string is null throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            TitleBarData(parcel.readString(), parcel.readInt(), parcel.readString()!!)
    }

    companion object {
        const val THEME_DARK = "dark"
        const val THEME_LIGHT = "light"
        @JvmField
        val CREATOR: Parcelable.Creator<TitleBarData> = Creator()
    }
}
