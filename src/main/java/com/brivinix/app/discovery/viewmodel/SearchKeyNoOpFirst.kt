package com.brivinix.app.discovery.viewmodel

/**
 * Invoking this has no effect and never suspends.
 */
class SearchKeyNoOpFirst {
    suspend operator fun invoke() {
        // Default callback of fetchDataList; does nothing.
    }
}
