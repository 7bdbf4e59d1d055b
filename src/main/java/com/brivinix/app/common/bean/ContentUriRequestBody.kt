/*
 * Streams the bytes behind a content URI into an OkHttp request body, taking the media type from
 * the content resolver's MIME type, or none when that is unknown or cannot be parsed.
 */
package com.brivinix.app.common.bean

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.IOException

class ContentUriRequestBody(
    private val contentResolver: ContentResolver,
    private val contentUri: Uri,
) : RequestBody() {
    override fun contentType(): MediaType? {
        return contentResolver.getType(contentUri)?.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        // A null stream becomes an IOException, so the request fails instead of sending an empty
        // body.
        val inputStream =
            contentResolver.openInputStream(contentUri) ?: throw IOException("Couldn't open content URI for reading")
        inputStream.source().use { source ->
            sink.writeAll(source)
        }
    }
}
