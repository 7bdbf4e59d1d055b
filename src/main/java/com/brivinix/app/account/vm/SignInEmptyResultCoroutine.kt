package com.brivinix.app.account.vm

// No-op step run when no cached result is available.
suspend fun signInEmptyResultCoroutine() {
}
