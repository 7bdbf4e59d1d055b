package com.brivinix.app.home.bean

import androidx.annotation.Keep
import com.brivinix.app.common.business.search.bean.FilterOptionRequest

@Keep
data class TopicFilterRequest(
    val current: Int = 0, //	integer($int32)) 必填 page
    val pageSize: Int = 20	,// integer($int32)) 必填 每页多少行
    val sort: Int? = null,// integer($int32) 排序规则
    val lowPrice: String? = null,// 商品价格最小值	 数字字符串
    val highPrice: String? = null,// 商品价格最大值	 数字字符串
    val filterOptions: List<FilterOptionRequest>? = null,// List<FilterOptionRequest>	可选属性	筛选选项
    val categoryId: String?= null, //分类ID
    val topicId: String, //必填 集合ID
)
