/*
 * Publishes a parsed cached bean to _versionCheck; the cast throws if bean is not a
 * VersionCheckBean.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.common.bean.VersionCheckBean

class SetCachedVersion(private val bean: Any?, private val model: HomeProductViewModel) {

    suspend operator fun invoke() {
        this.model._versionCheck.value = this.bean as VersionCheckBean?
    }
}
