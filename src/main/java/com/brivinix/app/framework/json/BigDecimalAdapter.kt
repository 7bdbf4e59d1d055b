/*
 * Lets Moshi read and write BigDecimal values as JSON strings, parsing with BigDecimal(String) and
 * writing toString().
 */
package com.brivinix.app.framework.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

object BigDecimalAdapter {
  @FromJson
  fun fromJson(string: String): BigDecimal {
    return BigDecimal(string)
  }

  @ToJson
  fun toJson(value: BigDecimal): String {
    return value.toString()
  }
}
