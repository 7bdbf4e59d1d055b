/*
 * Holds the list of slogan beans returned in one response.
 */
package com.brivinix.app.common.business.term.bean

data class SloganResponse(val sloganList: List<SloganBean>)
