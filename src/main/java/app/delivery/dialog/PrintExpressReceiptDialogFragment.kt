/*
 * Shows a bottom-sheet dialog that downloads a PDF receipt from a URL, displays it and lets the
 * user print it. newInstance puts the URL in the arguments, and initView reads it back, opens the
 * stream off the main thread and hands it to the PDF view. The print button only gets its click
 * listener after the PDF has loaded. A failed download and a failed PDF render both end in the
 * same placeholder state.
 */
package app.delivery.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding2.ExpressReceiptDialogBinding
import com.brivinix.app.common.R
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import androidx.print.PrintHelper

// 打印的快递单据
class PrintExpressReceiptDialogFragment :
    BaseBottomDialogFragment<ExpressReceiptDialogBinding>() {

    companion object {

        private const val EXTRA_URL = "extra_url"

        fun newInstance(url: String?): PrintExpressReceiptDialogFragment = PrintExpressReceiptDialogFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_URL, url) }
        }
    }

    /**
     * Null when there are no arguments or the URL was null; initView then starts no load and
     * leaves the progress bar showing.
     */
    private val extraUrl: String? by lazy { arguments?.getString(EXTRA_URL) }

    //--lifecycle---------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disablePullDownDismiss()
    }

    //--init--------------------------------------------------------------------------------------------------------

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ExpressReceiptDialogBinding {
        return ExpressReceiptDialogBinding.inflate(inflater, container, false)
    }

    override fun ExpressReceiptDialogBinding.initView() {
        titleBar.titleText.setText(R.string.common_return_product_express_receipt)
        titleBar.closeIcon.setOnClickListener { dismiss() } // 关闭弹窗
        // Any exception thrown inside this coroutine, including from opening the URL, goes to the
        // handler, which shows the placeholder instead of crashing.
        extraUrl?.let { url ->
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> onLoadFailed() }) {
                // Network I/O runs on Dispatchers.IO because Android rejects it on the main
                // thread; the rest of the block runs back on the lifecycle scope's dispatcher.
                val inputStream = withContext(Dispatchers.IO) { URL(url).openStream() }
                pdfView.fromStream(inputStream)
                    .defaultPage(0)
                    .onLoad {
                        // 1.1 关闭进度条
                        progressBar.isVisible = false
                        // 1.2 打印 Button 可点击
                        print.setOnSingleClickListener {
                            // A detached fragment has no activity, so the click then does nothing.
                            activity?.let { activity ->
                                val receiptPrinter = PrintHelper(activity)
                                receiptPrinter.setScaleMode(1)
                                // 将 PdfView 转成图片打印
                                pdfView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                                // The bitmap uses the view's current laid-out width and height, so
                                // the print shows what the view shows on screen.
                                val bitmap = Bitmap.createBitmap(pdfView.width, pdfView.height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(bitmap)
                                // The canvas is filled white first so any transparent areas print
                                // as white.
                                canvas.drawColor(Color.WHITE)
                                pdfView.draw(canvas)
                                receiptPrinter.printBitmap("printExpressReceipt", bitmap)
                                // The dialog closes right after handing the bitmap to the print
                                // system.
                                dismiss()
                            }
                        }
                    }
                    .onError { onLoadFailed() }.load()
            }
        }
    }

    /**
     * Used by both the coroutine's exception handler and the PDF view's onError callback.
     */
    private fun onLoadFailed() = mBinding.showPlaceholder()

    // 加载失败时隐藏进度条并展示占位图
    private fun ExpressReceiptDialogBinding.showPlaceholder() {
        progressBar.isVisible = false
        pdfView.setBackgroundResource(com.brivinix.app.framework.R.drawable.ic_image_placeholder)
    }

}
