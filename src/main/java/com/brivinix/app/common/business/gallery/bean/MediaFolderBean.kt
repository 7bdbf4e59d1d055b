/*
 * Groups media beans under one folder id, name and optional cover. Equality covers all four
 * fields, and the file list is compared element by element, which for MediaFileBean means by uri.
 * Every field is mutable, so changing one while the folder sits in a hash set or map breaks
 * lookups.
 */
package com.brivinix.app.common.business.gallery.bean

/**
 * @description  资源目录实体类
 */
data class MediaFolderBean(
        var folderId: Int,
        var folderName: String,
        var folderCover: String?,
        var mediaFileList: MutableList<MediaFileBean>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediaFolderBean) return false

        if (folderId != other.folderId) return false
        if (folderName != other.folderName) return false
        if (folderCover != other.folderCover) return false
        if (mediaFileList != other.mediaFileList) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold over the fields that equals checks, so equal folders
        // get equal hashes, and a null cover adds 0.
        var result = folderId.hashCode()
        result = 31 * result + folderName.hashCode()
        result = 31 * result + (folderCover?.hashCode() ?: 0)
        result = 31 * result + mediaFileList.hashCode()
        return result
    }
}
