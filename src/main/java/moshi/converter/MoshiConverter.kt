package moshi.converter

import androidx.room.TypeConverter
import com.brivinix.app.framework.utils.MoshiUtils
import com.squareup.moshi.Types

/** Room converters for the JSON columns: a map of values is stored as its JSON text. */
class MoshiConverter {

    private val mapAdapter by lazy {
        MoshiUtils.moshi.adapter<Map<String, Any>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
    }

    @TypeConverter
    fun mapToJson(value: Map<String, Any>?): String? = value?.let { mapAdapter.toJson(it) }

    @TypeConverter
    fun jsonToMap(value: String?): Map<String, Any>? = value?.let { runCatching { mapAdapter.fromJson(it) }.getOrNull() }
}
