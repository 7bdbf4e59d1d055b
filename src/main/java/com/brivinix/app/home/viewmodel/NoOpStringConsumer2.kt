/*
 * Singleton String callback whose invoke forwards to accept, which discards the value.
 */
package com.brivinix.app.home.viewmodel

object NoOpStringConsumer2 : Function1<String, Unit> {
    fun accept(it: String) {
        // no-op
    }

    override fun invoke( p1: String) {
        accept( p1)
    }
}
