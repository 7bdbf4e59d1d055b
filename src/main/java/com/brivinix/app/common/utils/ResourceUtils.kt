package com.brivinix.app.common.utils

class ResourceUtils {
    fun getFlagDrawableRes(areaCode: String) {
    }
}
