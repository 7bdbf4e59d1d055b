package com.brivinix.app.home.viewmodel

class ClearPopupCache(private val model: HomeProductViewModel, private val text: String) {

    suspend operator fun invoke() {
        // The text goes to onPopupClose, and its result is discarded.
        this.model.appRepository.onPopupClose(this.text)
    }
}
