/*
 * Encodes text as a QR code and draws it pixel by pixel into a bitmap of the requested size,
 * returning null if encoding fails.
 */
package com.brivinix.app.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

class QrCodeUtils {
    fun generateQRCode(text: String, width: Int, height: Int): Bitmap? {
        return try {
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            // A margin of 0 leaves no blank border around the code.
            hints[EncodeHintType.MARGIN] = 0
            // 生成二维码矩阵
            val qrCodeWriter = QRCodeWriter()
            val bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height) // 创建位图
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Pixels are stored row by row, so (x, y) maps to index y * width + x.
                    pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            // RGB_565 stores no alpha, so every pixel is opaque.
            Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
