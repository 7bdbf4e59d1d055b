/*
 * Flattens a nested string-keyed parameter map into one flat map whose keys are IdentifierSpec
 * values built from bracketed paths. flatten creates the result map and flattenInto walks each
 * level recursively, passing down the path so far.
 */
package app.form

import androidx.annotation.RestrictTo
import com.stripe.android.uicore.elements.IdentifierSpec

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
fun flatten(paramMap: Map<String, Any?>): Map<IdentifierSpec, String?> {
    val result = mutableMapOf<IdentifierSpec, String?>()
    flattenInto(paramMap, prefix = "", result)
    return result
}

private fun flattenInto(
    map: Map<String, Any?>,
    prefix: String,
    result: MutableMap<IdentifierSpec, String?>,
) {
    map.forEach { (key, rawValue) ->
        val compositeKey = joinKey(prefix, key)
        // Only String, null and nested Map values are kept; values of any other type get no entry.
        when (rawValue) {
            is String -> result[IdentifierSpec.b(compositeKey)] = rawValue
            null -> result[IdentifierSpec.b(compositeKey)] = null
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                flattenInto(rawValue as Map<String, Any>, compositeKey, result)
            }
        }
    }
}

private fun joinKey(prefix: String, key: String): String {
    // Top-level keys stay bare, for example "a"; a key "b" under prefix "a" becomes "a[b]", and
    // "c" under that becomes "a[b][c]".
    return if (prefix.isEmpty()) key else "$prefix[$key]"
}
