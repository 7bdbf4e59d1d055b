package com.brivinix.app.common.business.order.bean

/** 物流公司 */
data class LogisticsCompanyBean(  // 物流公司名称
    val name: String,

    val code: String,   // 物流公司代码
    val logo: String // 物流公司logo
)
