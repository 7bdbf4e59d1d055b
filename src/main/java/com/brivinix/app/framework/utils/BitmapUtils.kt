/*
 * Turns images from files, Base64 strings and on-screen views into Bitmaps, re-encodes them as
 * JPEG to cut their byte size, and writes the results into the external cache. For sharing,
 * readyForShare runs convertToBitmap, then compressBitmap(Bitmap), then convertToFile, then
 * FileProvider. For file paths, compressBitmap(String) runs readImageFileAsBitmap, then
 * compressBitmap(Bitmap), then bitmapToCacheUri. Compression lowers JPEG quality but never pixel
 * dimensions. Several methods catch exceptions and return null instead of throwing.
 */
package com.brivinix.app.framework.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.util.Size
import android.view.View
import androidx.core.content.FileProvider
import appcontext.AppContextHolder
import logging.Logger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    /**
     * Screen pixel count times 2.5, truncated: a 1080 x 2400 display gives 2,592,000 × 2.5 =
     * 6,480,000. It is read from the application context when the object first initialises, so
     * that context must already be set.
     */
    val MAX_BITMAP_IMAGE_SIZE = (AppContextHolder.context.resources.displayMetrics.run { widthPixels * heightPixels } * 2.5).toInt()
    
    private fun readImageFileAsBitmap(filePath: String): Bitmap? {
        return if (File(filePath).exists()) {
            BitmapFactory.decodeFile(filePath)
        } else {
            null
        }
    }
    
    fun bitmapToCacheUri(context: Context, bitmap: Bitmap): Uri? {
        val nameString = "PIC_${System.currentTimeMillis()}.jpg"
        val fileRoot = context.externalCacheDir.toString() + File.separator + nameString
        val file = File(fileRoot)
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)
            fos.close()
            return Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    
    /**
     * Keeps the aspect ratio while width × height approaches maxSize, using height = sqrt(maxSize
     * / ratio) and width = ratio × height. For 4000 x 3000 and 6,000,000, the values 2828.4 and
     * 2121.3 floor to (2828, 2121), an area of 5,997,588. Flooring keeps the area at or under
     * maxSize, and only the ratio of the inputs matters.
     */
    fun calculateScaledDimensions(originalWidth: Int, originalHeight: Int, maxSize: Int): Pair<Int, Int> {
        val ratio = originalWidth.toDouble() / originalHeight
        val scaledHeight = Math.sqrt(maxSize / ratio)
        val scaledWidth = ratio * scaledHeight
        val finalScaledWidth = scaledWidth.let {
            Math.floor(it).toInt()
        }
        val finalScaledHeight = scaledHeight.let {
            Math.floor(it).toInt()
        }
        return Pair(finalScaledWidth, finalScaledHeight)
    }
    
    fun compressBitmap(filePath: String): String? {
        val bitmap = readImageFileAsBitmap(filePath)

        if (bitmap != null) {
            // Compresses in memory, after which bitmapToCacheUri encodes again at quality 70; the
            // returned String is that cache file's path.
            val newBitmap = compressBitmap(bitmap)
            newBitmap?.let { compressed ->
                bitmapToCacheUri(AppContextHolder.context, compressed)?.let {
                    return it.path
                }
            }
        }
        
        return null
    }

    fun compressLocalImage(context: Context, uri: Uri): Uri? {
        try {
            val opts = BitmapFactory.Options()
            var src: Bitmap = BitmapFactory.decodeFile(uri.path, opts)
            val newBitmap = compressBitmap(src)
            return newBitmap?.let { bitmapToCacheUri(context, it) }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        return null
    }
    
    fun compressBitmap(bitmap: Bitmap): Bitmap? {
        val options = 100
        val os = ByteArrayOutputStream()

        // 首先进行一次大范围的压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, os)

        // 计算初始大小
        var totalSize = os.toByteArray().size / 1024

        // 设置初始压缩比
        if (totalSize > 400) {
            // Quality falls in inverse proportion to the whole-KB size: 800 KB gives 40000/800 =
            // 50, and 4000 KB gives 10. At or below 400 KB, the quality-100 bytes are kept.
            totalSize = 40000/totalSize
            Logger.debug("Target quality: $totalSize")
            os.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, totalSize, os)
        }

        // Decodes the JPEG bytes into a new Bitmap of the same dimensions, so only the compression
        // artefacts carry over; the byte saving reappears when it is encoded again.
        val inputStream = ByteArrayInputStream(os.toByteArray())
        return BitmapFactory.decodeStream(inputStream, null, null)
    }

    /***
     * 把指定的View转换为Bitmap
     * @param view 指定的View
     */
    fun convertToBitmap(view: View): Bitmap {
        // view.width and view.height stay zero until layout, and createBitmap throws for zero
        // dimensions, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /***
     * 把Bitmap转换为File
     */
    fun convertToFile(bitmap: Bitmap): File {
        var path = ""
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            AppContextHolder.context.externalCacheDir?.let { path = it.path + File.separator }
        }
        val file = File(path, "share.jpg")
        if (file.exists()) {
            file.delete()
        }
        try {
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            // Recycles the caller's bitmap, so it must not be used after this call. If an
            // exception occurs, the fixed share.jpg may be missing or partial, yet it is still
            // returned.
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun getImageFromBase64(base64 : String) : Bitmap?{
        try {
            // Drops everything up to the first comma, such as a data-URI header. With no comma,
            // indexOf gives -1, so the whole string is decoded.
            val pureBase64Encoded = base64.substring(base64.indexOf(",") + 1)
            val decodedString = Base64.decode(pureBase64Encoded, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

    fun getImageSize(path : String?) : Size?{
        path ?: return null
        try{
            val options = BitmapFactory.Options()
            // Reads only the header, so no pixels are allocated; the size lands in outWidth and
            // outHeight.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            if (options.outWidth > 0 && options.outHeight > 0){
                return Size(options.outWidth, options.outHeight)
            }
        } catch (e : Exception){
            Logger.e(e)
        }
        return null
    }

    /*
    分享View截图，请保证有内容再进行分享发起操作
    */
    fun Context.readyForShare(view: View): Uri? {
        val bitmap = convertToBitmap(view)
        val compressBitmap = compressBitmap(bitmap)
        compressBitmap ?: return null
        val file = convertToFile(compressBitmap)
        if (!file.exists() || !file.isFile) return null

        // The authority is packageName + ".provider". getUriForFile throws
        // IllegalArgumentException when no configured provider path covers the file.
        var shareImageUri = FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            file
        )
        return shareImageUri
    }

    /** The mean luminance (0..255) of the bitmap's pixels, sampled on a grid of at most 50 x 50. */
    fun getAverageLuminance(bitmap: Bitmap): Double {
        // Steps use integer division: a width of 120 gives step 2 and 60 sampled columns, while a
        // width of 49 gives step 1 and all 49.
        val stepX = maxOf(1, bitmap.width / 50)
        val stepY = maxOf(1, bitmap.height / 50)
        var sum = 0.0
        var count = 0
        for (y in 0 until bitmap.height step stepY) {
            for (x in 0 until bitmap.width step stepX) {
                val pixel = bitmap.getPixel(x, y)
                // Rec. 601 luma weights on red, green and blue; alpha is ignored.
                sum += 0.299 * android.graphics.Color.red(pixel) + 0.587 * android.graphics.Color.green(pixel) + 0.114 * android.graphics.Color.blue(pixel)
                count++
            }
        }
        return if (count == 0) 0.0 else sum / count
    }
}
