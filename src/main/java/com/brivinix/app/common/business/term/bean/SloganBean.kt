/*
 * Holds a single slogan title, which may be null.
 */
package com.brivinix.app.common.business.term.bean

data class SloganBean(val title: String?)
