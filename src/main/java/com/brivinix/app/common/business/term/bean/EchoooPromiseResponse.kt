/*
 * Wraps the list of promise entries under the key contents.
 */
package com.brivinix.app.common.business.term.bean

data class EchoooPromiseResponse(
    val contents:List<EchoooPromise>
)
