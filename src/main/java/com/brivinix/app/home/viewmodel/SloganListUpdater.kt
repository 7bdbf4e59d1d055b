/*
 * Sets _slogans from a cached value after casting it to SloganResponse.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.common.business.term.bean.SloganResponse

internal fun HomeProductViewModel.updateSloganList(data: Any) {
  _slogans.value = (data as SloganResponse).sloganList
}
