/*
 * Sets _versionCheck from the response data; CheckVersionFetch runs it on Main only after checking
 * that the data is non-null.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.common.bean.VersionCheckBean
import com.brivinix.app.framework.api.response.ApiResponse

class PostVersionResult(private val response: ApiResponse<VersionCheckBean>, private val model: HomeProductViewModel) {

    suspend operator fun invoke() {
        this.model._versionCheck.setValue(this.response.data)
    }
}
