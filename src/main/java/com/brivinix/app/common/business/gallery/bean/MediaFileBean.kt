/*
 * Describes one image or video in a folder: where it is, its type, the folder it belongs to, its
 * timing, its dimensions and its size. It is passed around as a Parcelable. Equality and hashing
 * use only uri, so two beans with the same uri but different metadata count as the same item in
 * sets and maps. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order and with the same types, so any added field has to be changed in both.
 */
package com.brivinix.app.common.business.gallery.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class MediaFileBean(
        val uri: Uri,           // 资源地址
        val path: String,       // 资源路径
        val mime: String,       // 资源文件类型
        val folderId: Int,      // 资源目录id
        val folderName: String, // 资源目录名
        val isVideo: Boolean,   // 是视频
        val duration: Long,     // 视频时长
        val dateModified: Long, // 资源文件最后更新时间
        val with: Int,          // 资源宽度
        val height: Int,        // 资源高度
        val size: Long,         // 文件大小
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        // Only uri is compared; for example, two beans with the same uri but sizes 100 and 200 are
        // still equal.
        if (other is MediaFileBean && uri == other.uri) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    /**
     * The with field is printed under the label width.
     */
    override fun toString(): String {
        return "uri: $uri, path: $path, " +
                "mime: $mime, folderId: $folderId" +
                ", folderName: $folderName, isVideo: $isVideo" +
                ", duration: $duration, dateModified: $dateModified" +
                ", size: $size" +
                ", width: $with, height: $height"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaFileBean> = object : Parcelable.Creator<MediaFileBean> {
            override fun createFromParcel(parcel: Parcel): MediaFileBean {
                // Reads the fields in exactly the order writeToParcel writes them. The !! calls
                // make a parcel with a null uri or string throw rather than build a bean.
                return MediaFileBean(
                        parcel.readParcelable<Uri>(MediaFileBean::class.java.classLoader)!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<MediaFileBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The uri is written through its own Parcelable form and read back with this class's class
        // loader.
        out.writeParcelable(uri, flags)
        out.writeString(path)
        out.writeString(mime)
        out.writeInt(folderId)
        out.writeString(folderName)
        out.writeInt(if (isVideo) 1 else 0)
        out.writeLong(duration)
        out.writeLong(dateModified)
        out.writeInt(with)
        out.writeInt(height)
        out.writeLong(size)
    }
}
