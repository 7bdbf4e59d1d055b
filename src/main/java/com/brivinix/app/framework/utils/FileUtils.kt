/*
 * Copies data into shared or app storage: bytes from a URL, a local file or a Bitmap are written
 * either into a MediaStore row created through the ContentResolver, or into a plain file in a
 * cache directory. The MediaStore methods follow one order: build ContentValues with a display
 * name and, from Android Q on, a relative folder; insert the row to get a content Uri; open an
 * output stream on that Uri; then copy in 2048-byte chunks. The object holds no state beyond the
 * folder name constant.
 */
package com.brivinix.app.framework.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

object FileUtils {

    /**
     * Subfolder placed under the Pictures directory by the three methods that save to the gallery.
     */
    private const val DIR_NAME = "Maple Hall"

    /**
     * Downloads fileUrl into the Downloads collection as a PDF and returns the new content Uri. It
     * returns null when insert or openOutputStream yields null. Network and stream errors are not
     * caught here, so they reach the caller.
     */
    @Throws(IOException::class)
    fun downloadPDF(context: Context, fileUrl: String, fileName: String): Uri? {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            // The RELATIVE_PATH column exists only from Q on, so older releases insert the row
            // without a folder hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(
                MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        // MediaStore.Downloads is not available before Q, so older releases use the generic
        // external Files collection instead.
        val uri: Uri? = resolver.insert(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Downloads.EXTERNAL_CONTENT_URI else MediaStore.Files.getContentUri("external"), contentValues)
        uri?.let { uri ->
            resolver.openOutputStream(uri)?.use { outputStream ->
                val url = URL(fileUrl)
                // openStream does a blocking network read, so this method must run off the main
                // thread.
                url.openStream().use { inputStream ->
                var read: Int
                val buffer = ByteArray(2048)
                do {
                    // read returns -1 at end of stream. Any other count, including a short last
                    // chunk, is written exactly, so no stale buffer bytes reach the output.
                    read = inputStream.read(buffer)
                    if (read != -1) {
                        outputStream.write(buffer, 0, read)
                        outputStream.flush()
                    }
                } while (read != -1)
                inputStream.close()
                }
                outputStream.close()
                return uri
            }
        }
        return null
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件长度
     * @return 格式化后的文件大小 (KB, MB)
     */
    fun formatFileSize(size: Long): String {
        // Integer division throughout. Below 1 MiB the result is whole KB, e.g. 500 bytes gives 0
        // KB. From 1 MiB up, the leftover KB divided by 10 becomes the text after the dot:
        // 1,572,864 bytes gives kSize 1536, mSize 1, remainder 512 and decimal 51, so "1.51 MB".
        val kSize = size / 1024
        val mSize = kSize / 1024
        return if (mSize.toInt() > 0) {
            val mb = mSize.toInt()
            val decimal = (kSize % 1024).toInt() / 10
            "$mb.$decimal MB"
        } else {
            "$kSize KB"
        }
    }

    /**
     * 保存文件到系统下载目录
     */
    fun insertFileToDownloadDir(context: Context, file: File): Uri? {

        // Copies an existing local file into Downloads in the same way as downloadPDF, but the
        // MIME type is set to application/pdf whatever the file holds. It returns null when insert
        // or the output stream fails, and errors opening the file propagate.
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(
                MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS
            )
        }

        val uri: Uri? = resolver.insert(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Downloads.EXTERNAL_CONTENT_URI else MediaStore.Files.getContentUri("external"), contentValues
        )
        uri?.let { uri ->
            resolver.openOutputStream(uri)?.use { outputStream ->
                FileInputStream(file).use { inputStream ->
                var read: Int
                val buffer = ByteArray(2048)
                do {
                    read = inputStream.read(buffer)
                    if (read != -1) {
                        outputStream.write(buffer, 0, read)
                        outputStream.flush()
                    }
                } while (read != -1)
                inputStream.close()
                }
                outputStream.close()
                return uri
            }
        }
        return null
    }

    /**
     * 保存文件到系统相册
     */
    fun insertImageToGallery(context: Context, imagePath: String): Boolean {

        // Stays false unless the whole copy finishes. Any exception, including a missing file or a
        // null external files dir, is caught and reported as false.
        var result = false
        try {
            // Keeps the extension with its dot, e.g. /sdcard/a/photo.png gives .png and the
            // display name IMG_<millis>.png. A path with no dot makes substring(-1) throw, and the
            // catch below turns that into false.
            val ext = imagePath.substring(imagePath.lastIndexOf("."))
            val displayName = "IMG_${System.currentTimeMillis()}$ext"
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val path = Environment.DIRECTORY_PICTURES + File.separator + DIR_NAME
                    put(MediaStore.Images.Media.RELATIVE_PATH, path)//根据版本对文件时行适配操作;
                } else {
                    //Android9.0以下的版本，直接存储到Picture目录下即可
                    val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path +
                            File.separator + DIR_NAME + File.separator + displayName
                    // Before Q, the row's DATA column names the target file directly, here inside
                    // the app-specific Pictures dir. The !! throws if that dir is unavailable,
                    // which ends in false.
                    put(MediaStore.MediaColumns.DATA, path)
                }
            }

            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )
            if (uri != null) {
                val outputStream = context.contentResolver.openOutputStream(uri)
                // Both streams are closed by use. The explicit close calls inside only close them
                // earlier.
                if (outputStream != null) outputStream.use {
                    val file = File(imagePath)
                    FileInputStream(file).use { inputStream ->
                    var read: Int
                    val buffer = ByteArray(2048)
                    do {
                        read = inputStream.read(buffer)
                        if (read != -1) {
                            outputStream.write(buffer, 0, read)
                            outputStream.flush()
                        }
                    } while (read != -1)
                    inputStream.close()
                    }
                    outputStream.close()
                    // Set only after the last chunk is written, so a failure partway through the
                    // copy leaves the result false.
                    result = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 读取文件
     */
    fun loadImageFromDirectory(filePath: String): Bitmap? {
        // Returns null for a missing path. BitmapFactory.decodeFile also returns null when the
        // file can't be decoded, so callers must handle null in both cases.
        val file = File(filePath)
        return if (file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            bitmap
        } else {
            null
        }
    }

    /**
     * 保存图片到Picture目录
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean {
        var result = false
        try {
            // The millisecond timestamp gives a different name on each later call, in the form
            // IMG_<millis>.jpg.
            val filename = "IMG_${System.currentTimeMillis()}.jpg"
            val contentValues: ContentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename) // 文件名
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val path = Environment.DIRECTORY_PICTURES + File.separator + DIR_NAME
                    put(MediaStore.Images.Media.RELATIVE_PATH, path)//根据版本对文件时行适配操作;
                } else {
                    //Android9.0以下的版本，直接存储到Picture目录下即可
                    val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path +
                            File.separator + DIR_NAME + File.separator + filename
                    put(MediaStore.MediaColumns.DATA, path)
                }
            }
            val uri: Uri? = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            if (uri != null) {
                val outStream = context.contentResolver.openOutputStream(uri)
                if (outStream != null) {
                    // Quality 100 is the highest JPEG setting. The boolean returned by compress is
                    // ignored, so the result depends only on reaching the lines below without an
                    // exception.
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        outStream
                    )
                    outStream.close()
                    result = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 保存文件到应用外部缓存目录
     */
    fun saveImageToCacheDirectory(context: Context, fileName: String, bitmap: Bitmap): String? {
        // Writes to the app's external cache, outside MediaStore. It returns the absolute path, or
        // null when the file can't be opened or compressing throws.
        val cacheDir = context.externalCacheDir
        val file = File(cacheDir.toString() + File.separator + fileName)
        var outputStream: FileOutputStream
        try {
            outputStream = FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return try {
            outputStream.use {
                // PNG is lossless, so the quality argument has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存指定url图片到相册
     */
    fun saveImageToGallery(context: Context, imageUrl: String): Boolean {
        // Starts true and is cleared only in the catch. The two early returns report false for a
        // null Uri or a null stream.
        var result = true
        try {
            val url = URL(imageUrl)
            val urlPath = url.path
            // Taking the extension from url.path leaves out the query string, so a path
            // /img/a.webp with query ?w=200 gives .webp.
            val ext = urlPath.substring(urlPath.lastIndexOf("."))
            val displayName = "IMG_${System.currentTimeMillis()}$ext"
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val path = Environment.DIRECTORY_PICTURES + File.separator + DIR_NAME
                    put(MediaStore.Images.Media.RELATIVE_PATH, path)//根据版本对文件时行适配操作;
                } else {
                    //Android9.0以下的版本，直接存储到Picture目录下即可
                    val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path +
                            File.separator + DIR_NAME + File.separator + displayName
                    put(MediaStore.MediaColumns.DATA, path)
                }
            }
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: return false
            val outputStream = context.contentResolver.openOutputStream(uri) ?: return false
            outputStream.use {
                // Glide fetches imageUrl, or reuses its cached copy, as a File. get() blocks until
                // the file is ready, so this method must be called on a background thread.
                val file = Glide
                        .with(context)
                        .asFile()
                        .load(imageUrl)
                        .submit()
                        .get()
                FileInputStream(file).use { inputStream ->
                var read: Int
                val buffer = ByteArray(2048)
                // Copies until read signals end of stream with -1.
                while (true) {
                    read = inputStream.read(buffer)
                    if (read != -1) {
                        outputStream.write(buffer, 0, read)
                        outputStream.flush()
                    } else break
                }
                }
            }
        } catch (e: Exception) {
            result = false
            e.printStackTrace()
        }
        return result
    }

    /**
     * 保存指定url的pdf文件到缓存目录
     */
    fun savePdfToCacheDirectory(context: Context, fileUrl: String, fileName: String): Uri? {
        // Any failure, from a malformed URL to a write error, is caught and returns null.
        try {
            val url = URL(fileUrl)
            // This connection is separate from the stream read below, which url.openStream opens
            // on its own.
            val urlConnection = url.openConnection()
            urlConnection.connect()

            // The file is placed in the internal cacheDir, and FileOutputStream overwrites any
            // file already there with this name.
            val file = File(context.cacheDir, fileName)

            BufferedInputStream(url.openStream()).use { inputStream ->
            FileOutputStream(file).use { outputStream ->

            val buffer = ByteArray(2048)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                outputStream.flush()
            }

            outputStream.close()
            inputStream.close()
            }
            }
            return Uri.fromFile(file)

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
