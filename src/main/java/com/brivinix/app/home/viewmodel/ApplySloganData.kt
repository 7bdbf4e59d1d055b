/*
 * Copies a response's slogan list into _slogans; data that is not a SloganResponse makes the cast
 * throw.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.common.business.term.bean.SloganResponse
import com.brivinix.app.framework.api.response.ApiResponse

internal fun HomeProductViewModel.applySloganData(response: ApiResponse<*>) {
  val result = response.data as SloganResponse
  _slogans.value = result.sloganList
}
