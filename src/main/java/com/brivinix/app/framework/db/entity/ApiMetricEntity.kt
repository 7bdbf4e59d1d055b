/*
 * Room entity recording one API call's URL, HTTP status, trace id, result code and extra map, plus
 * a helper that serializes a record to JSON with the shared Moshi instance.
 */
package com.brivinix.app.framework.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Entity(tableName = "t_api_metric", indices = [Index("id")])
data class ApiMetricEntity(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                           val url: String,
                           val statusCode: Int?,
                           val traceId: String?,
                           val code: Int?,
                           val extra: Map<String, Any>?,
                           val createTime: Long = 0L)

/**
 * Any exception during adapter lookup or serialization is printed, and an empty string is returned
 * in its place.
 */
fun ApiMetricEntity.toJsonString(): String {
    return try {
        val moshi = MoshiUtils.moshi
        // the type argument captured by the anonymous type reference
        val genericSuperclass = object : MoshiUtils.MoshiTypeReference<ApiMetricEntity>() {}.javaClass.genericSuperclass as ParameterizedType
        val type: Type = genericSuperclass.actualTypeArguments.firstOrNull()!!
        val jsonAdapter =
                moshi.adapter<ApiMetricEntity>(type).indent("").toJson(this)
        jsonAdapter
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        ""
    }
}
