package com.brivinix.app.framework.utils

import android.os.Build
import android.text.TextUtils
import appcontext.AppContextHolder
import logging.Logger
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

/**
 * General utils
 */
object Utils {

    /**
     * 获取设备品牌
     */
    val brand: String
        get() = try {
            // Trimmed and upper-cased with the default locale. A null BRAND or any exception gives
            // UNKNOWN.
            Build.BRAND?.trim()?.uppercase(Locale.getDefault()) ?: UNKNOWN
        } catch (e: Exception) {
            UNKNOWN
        }

    private const val UNKNOWN = "UNKNOWN"

    /**
     * 获取设备型号
     */
    val model: String
        get() = if (!TextUtils.isEmpty(Build.MODEL)) Build.MODEL.trim() else UNKNOWN

    /**
     * 获取系统发布版本 (Build.VERSION.RELEASE)
     */
    val OS: String
        get() = Build.VERSION.RELEASE ?: UNKNOWN


    /**
     * 获取操作系统版本
     */
    val OSVersion: String
        get() = if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) Build.VERSION.RELEASE.trim() else UNKNOWN

    /**
     * There is no available method to determine whether running on harmony.
     *  to validate an android device is running harmony os depends on the existence of below class and method:
     *    1.Class            com.huawei.system.BuildEx
     *    2.Method           getOsBrand:   BuildEx.getMethod("getOsBrand").invoke(BuildEx)
     *  the method returns "Harmony" if the device is actually running HarmonyOS
     *
     * @return is the running android actually harmony OS
     */
    fun isHarmonyOs(): Boolean {
        return try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            "Harmony".equals(buildExClass.getMethod("getOsBrand").invoke(buildExClass).toString(), true)
        } catch (ignore: Throwable) {
            false
        }
    }

    fun readJSONFromAssets(fileName: String): String {
        return try {
            // Lines are joined with no separator, so line breaks are dropped. Any failure returns
            // an empty string, so callers can't tell a missing asset from an empty one.
            BufferedReader(InputStreamReader(AppContextHolder.context.assets.open(fileName))).use { bufferedReader ->
                bufferedReader.lineSequence()
                    .fold(StringBuilder()) { stringBuilder, s -> stringBuilder.append(s) }
                    .toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

   fun<T : Any> Map<String, Any>.toDataClass(clazz: KClass<T>): T {
       // Only the first constructor is used. A parameter whose name is absent from the map is left
       // out when it has a default or is non-nullable, and gets null otherwise.
       val constructor = clazz.constructors.first()
       val parameters = constructor.parameters
       val signature = mutableMapOf<KParameter, Any?>()
       for (arg in parameters) {
           val value = this[arg.name]
           if (value == null && (arg.isOptional || !arg.type.isMarkedNullable)) {
               continue
           }
           if (value is Number) {
               Logger.d("value=${value}")
           }
           signature[arg] = value
       }
       return constructor.callBy(signature)
    }
}
