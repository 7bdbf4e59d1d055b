/*
 * Parcelable area entry whose equals and hashCode use only areaCode and name, so entries that
 * differ only by icon compare equal.
 */
package com.brivinix.app.common.business.address.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaBean(val areaCode: String?, val name: String, val icon: String?):
    Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other is AreaBean) {
            if (other.areaCode == areaCode && other.name == name) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // A null areaCode hashes as 0, which matches equals treating two null codes as equal.
        var result = areaCode?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        return result
    }
}
