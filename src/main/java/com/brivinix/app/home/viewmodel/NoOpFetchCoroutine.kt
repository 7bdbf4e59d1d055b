/*
 * A do-nothing step, run on the main thread after a cache miss.
 */
package com.brivinix.app.home.viewmodel

internal inline fun HomeProductViewModel.noOpFetchCoroutine() = Unit
