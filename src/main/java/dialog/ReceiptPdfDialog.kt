/*
 * A bottom sheet that previews an order's receipt PDF and saves it. initView shows any URI the
 * caller already has, then asks the view model to load the PDF from its URL. Each loaded URI is
 * shown, enables the download button and goes back through the callback. The download button asks
 * the view model for a saved copy, and both outcomes end in a toast.
 */
package dialog

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.cart.binding.ReceiptDownloadPreviewBinding
import app.receipt.ReceiptDownloadViewModel
import com.brivinix.app.cart.R
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import com.brivinix.app.framework.widget.toast.ToastUtils

/**
 * Preview of an order's receipt PDF, with a button that saves it to Downloads. The file is kept in
 * the cache; its URI goes back to the caller so a second opening shows it at once.
 */
class ReceiptPdfDialog : BaseBottomDialogFragment<ReceiptDownloadPreviewBinding>() {

    private val viewModel by viewModels<ReceiptDownloadViewModel>()

    private var orderSn: String? = null
    private var pdfUrl: String? = null
    private var pdfUri: Uri? = null
    /**
     * A no-op default, so a dialog built without create still runs.
     */
    private var onUriCallback: (Uri) -> Unit = {}

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ReceiptDownloadPreviewBinding.inflate(inflater, container, false)

    override fun ReceiptDownloadPreviewBinding.initView() {
        lyTitle.titleText.setText(R.string.cart_receipt)
        lyTitle.closeIcon.setOnClickListener { dismiss() }
        tvConfirm.setText(R.string.cart_receipt_download)
        // Stays off until a load returns a URI, so the download needs a PDF that is already
        // loaded.
        tvConfirm.isEnabled = false
        tvConfirm.setOnClickListener { viewModel.fetchDownload(requireContext()) }

        viewModel.loadUri.observe(viewLifecycleOwner) { uri ->
            pbLoading.isVisible = false
            if (uri == null) {
                ToastUtils.showToast(R.string.cart_download_failed)
            } else {
                tvConfirm.isEnabled = true
                // Skips redrawing when the loaded URI equals the one already drawn from pdfUri.
                if (uri != pdfUri) showPdf(this, uri)
                // Called on each successful load so the caller can pass the URI back as pdfUri the
                // next time.
                onUriCallback(uri)
            }
        }
        viewModel.downloadUri.observe(viewLifecycleOwner) { uri ->
            ToastUtils.showToast(if (uri != null) R.string.cart_download_success else R.string.cart_download_failed)
        }

        // A URI the caller already has is drawn before any fetch starts.
        pdfUri?.let { showPdf(this, it) }
        val url = pdfUrl
        // With no URL there is no fetch, so the spinner hides and the button stays disabled.
        if (url.isNullOrEmpty()) {
            pbLoading.isVisible = false
        } else {
            pbLoading.isVisible = true
            viewModel.fetchLoad(requireContext(), orderSn, url)
        }
    }

    private fun showPdf(binding: ReceiptDownloadPreviewBinding, uri: Uri) {
        binding.pdfView.fromUri(uri).enableSwipe(true).load()
    }

    companion object {
        /**
         * Sets fields directly instead of using arguments, so these values live only on this
         * instance.
         */
        fun create(orderSn: String?, pdfUrl: String?, pdfUri: Uri?, onUriCallback: (Uri) -> Unit) =
            ReceiptPdfDialog().also {
                it.orderSn = orderSn
                it.pdfUrl = pdfUrl
                it.pdfUri = pdfUri
                it.onUriCallback = onUriCallback
            }
    }
}
