/*
 * Wraps a list of records whose elements are themselves RechargeBean, so instances can nest.
 */
package com.brivinix.app.account.bean

data class RechargeBean(val records: List<RechargeBean>)
