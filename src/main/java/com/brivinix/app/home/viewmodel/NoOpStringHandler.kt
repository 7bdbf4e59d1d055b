/*
 * Singleton String function whose invoke passes the argument to accept, which ignores it.
 */
package com.brivinix.app.home.viewmodel

object NoOpStringHandler : Function1<String, Unit> {
    fun accept(it: String) {
        // no-op
    }

    override fun invoke( p1: String) {
        accept( p1)
    }
}
