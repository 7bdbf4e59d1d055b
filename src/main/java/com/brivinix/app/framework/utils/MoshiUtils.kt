/*
 * Holds one lazily built Moshi instance and wraps its adapters for serializing and parsing. Any
 * exception is printed and then turned into an empty string or null. The reified methods get the
 * full generic Type through getGenericType, which reads the type argument of an anonymous
 * MoshiTypeReference subclass. Because of this, a type like List<Foo> keeps its element type.
 */
package com.brivinix.app.framework.utils

import com.brivinix.app.framework.json.BigDecimalAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * 将数据转换成Json字符串
 */
object MoshiUtils {
    /**
     * The Java getter is renamed so that it does not clash with the JVM signature of getMoshi
     * below.
     */
    @get:JvmName("moshiInstance")
    val moshi: Moshi by lazy {
        // Built on first access. BigDecimalAdapter is added before the reflective Kotlin factory,
        // so Moshi tries it first.
        Moshi.Builder()
            .add(BigDecimalAdapter)
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @JvmStatic
    fun getMoshi(): Moshi = moshi

    /**
     * 将实体类转成json字符串，可以处理泛型
     */
    inline fun <reified T> toJson(source: T, indent: String = ""): String {
        try {
            val type = getGenericType<T>()

            return moshi.adapter<T>(type).indent(indent).toJson(source)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * json转基本对象类型，可以处理泛型
     * 出现异常时返回空值
     */

    inline fun <reified T> fromJson(jsonStr: String): T? {
        try {
            val type = getGenericType<T>()

            return moshi.adapter<T>(type).fromJson(jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Json转List<T>
     */

    inline fun <reified T> fromJsonList(jsonStr: String):  List<T>? {
        try {
            // The type is built from T's class alone, so a T that is itself generic loses its type
            // arguments.
            val type = Types.newParameterizedType(List::class.java, T::class.java)

            return moshi.adapter<List<T>>(type).fromJson(jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取泛型的Type
     */

    inline fun <reified T> getGenericType(): Type {
        return ((object : MoshiTypeReference<T>() {})::class.java
            .genericSuperclass as ParameterizedType)
            .actualTypeArguments.first()!!
    }

    /**
     * json转基本对象类型
     * 异常时返回null
     */
    fun <T> fromJson(jsonStr: String, jsonAdapter: JsonAdapter<T>): T? {
        try {
            return jsonAdapter.fromJson(jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    // 通过匿名子类获取泛型参数的Type
    abstract class MoshiTypeReference<T>
}
