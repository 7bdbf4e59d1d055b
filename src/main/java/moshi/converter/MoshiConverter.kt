package moshi.converter

import androidx.room.TypeConverter
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

/**
 * Room type converters between string collections and compact JSON. When Moshi throws, the
 * exception is printed and never rethrown: serializers return an empty string and deserializers
 * return null.
 */
object MoshiConverter {
    
    /**
     * Subclassing keeps the generic argument in the class file, so genericSuperclass can recover
     * Array<String> at runtime.
     */
    class StringArrayToken : MoshiUtils.MoshiTypeReference<Array<String>>()
    
    class StringListToken : MoshiUtils.MoshiTypeReference<List<String>>()
    
    class StringMapToken : MoshiUtils.MoshiTypeReference<Map<String, Any>>()
    
    @TypeConverter
    fun toJsonStringArray(array: Array<String>): String {
        var json: String = ""
        try {
            // The superclass is MoshiTypeReference<Array<String>>, and its first type argument is
            // the type the adapter is built for.
            val type = StringArrayToken::class.java.genericSuperclass.run {
                this as ParameterizedType
            }.actualTypeArguments.first()
            // indent("") writes the JSON without line breaks or spacing.
            json = MoshiUtils.moshi.adapter<Array<String>>(type).indent("").toJson(array)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }
    
    @TypeConverter
    fun toJsonStringList(list: List<String>): String {
        var json: String = ""
        try {
            val type = StringListToken::class.java.genericSuperclass.run {
                this as ParameterizedType
            }.actualTypeArguments.first()
            json = MoshiUtils.moshi.adapter<List<String>>(type).indent("").toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }
    
    @TypeConverter
    fun toJsonMap(map: Map<String, Any>?): String? {
        var json: String = ""
        try {
            // A null map is stored as null rather than serialized.
            map?.let {
                val type = StringMapToken::class.java.genericSuperclass.run {
                    this as ParameterizedType
                }.actualTypeArguments.first()
                json = MoshiUtils.moshi.adapter<Map<String, Any>>(type).indent("").toJson(map)
            } ?: return null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }
    
    class StringArrayFromJsonToken : MoshiUtils.MoshiTypeReference<Array<String>>()
    
    class StringListFromJsonToken : MoshiUtils.MoshiTypeReference<List<String>>()
    
    class StringMapFromJsonToken : MoshiUtils.MoshiTypeReference<Map<String, Any>>()
    
    /**
     * Malformed or mismatched JSON yields null instead of throwing.
     */
    @TypeConverter
    fun fromJsonStringArray(arrayStr: String): Array<String>? {
        return try {
            val type = StringArrayFromJsonToken::class.java.genericSuperclass.run {
                this as ParameterizedType
            }.actualTypeArguments.first()
            MoshiUtils.moshi.adapter<Array<String>>(type).fromJson(arrayStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    @TypeConverter
    fun fromJsonStringList(listStr: String): List<String>? {
        return try {
            val type = StringListFromJsonToken::class.java.genericSuperclass.run {
                this as ParameterizedType
            }.actualTypeArguments.first()
            MoshiUtils.moshi.adapter<List<String>>(type).fromJson(listStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    @TypeConverter
    fun fromJsonMap(s: String?): Map<String, Any>? {
        var answer: Map<String, Any>? = null
        try {
            // A null column value returns null without building an adapter.
            s?.let {
                val type = StringMapFromJsonToken::class.java.genericSuperclass.run {
                    this as ParameterizedType
                }.actualTypeArguments.first()
                answer = MoshiUtils.moshi.adapter<Map<String, Any>>(type).fromJson(it)
            } ?: return null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return answer
    }
}
