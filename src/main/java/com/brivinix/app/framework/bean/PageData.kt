package com.brivinix.app.framework.bean

/**
 * 分页结果
 * @param current 当前页
 * @param pageSize 分页大小
 * @param totalPages 总页数
 * @param total 总记录数
 * @param records 数据
 */
data class PageData<T>(
    var current: Int ,
    val pageSize: Int?,
    val totalPages: Int,
    val total: Long,
    val records: List<T>,
) {
    companion object {
        /**
         * Shared default page size; the pageSize field itself may be null.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }
}
