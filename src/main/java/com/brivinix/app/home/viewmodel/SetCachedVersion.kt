package com.brivinix.app.home.viewmodel

import com.brivinix.app.common.bean.VersionCheckBean

class SetCachedVersion(private val bean: Any?, private val model: HomeProductViewModel) {

    suspend operator fun invoke() {
        // The cast holds because the cache entry was parsed as VersionCheckBean.
        HomeProductViewModel.getVersionCheckOf(this.model).value = this.bean as VersionCheckBean?
    }
}
