/*
 * Empty marker class; the no-cache branch only constructs it and discards it.
 */
package com.brivinix.app.cart.vm

class NoCachedOrderInfo
