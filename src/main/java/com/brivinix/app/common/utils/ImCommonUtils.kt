package com.brivinix.app.common.utils

object ImCommonUtils {

    //是否支持Im
    var supportIm = true

    /**
     * Reads the process-wide flag, which defaults to true and can be reassigned at runtime.
     */
    fun isSupportIm(): Boolean {
        return supportIm
    }

}
