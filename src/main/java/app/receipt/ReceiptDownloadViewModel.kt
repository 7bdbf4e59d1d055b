/*
 * Downloads a receipt PDF from a URL into the app's cache, then copies that cached file into the
 * device's download directory, publishing each resulting Uri through its own LiveData. fetchLoad
 * must finish before fetchDownload, because the copy reads the cached Uri that the load stored.
 * Each launch call also takes a second block that sets that call's Uri to null.
 */
package app.receipt

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptDownloadViewModel : BaseViewModel() {


    private val mutableDownloadUri = MutableLiveData<Uri?>()
    private val mutableLoadUri = MutableLiveData<Uri?>()

    val downloadUri: LiveData<Uri?> = mutableDownloadUri
    val loadUri: LiveData<Uri?> = mutableLoadUri


    fun fetchDownload(context: Context) {
        launch({
            val uri = withContext(Dispatchers.IO) {
                // The !! throws unless fetchLoad has already stored a Uri, and toFile throws
                // unless that Uri has the file scheme.
                val cacheUri = loadUri.value!!
                val cacheFile = cacheUri.toFile()
                FileUtils.insertFileToDownloadDir(context, cacheFile)
            }
            mutableDownloadUri.value = uri
        }, { mutableDownloadUri.value = null })
    }

    fun fetchLoad(context: Context, receiptNo: String?, url: String) {
        launch({
            val uri = withContext(Dispatchers.IO) {
                // A receiptNo of "A12" gives "A12_" plus the month-day-year date and ".pdf"; a
                // null receiptNo puts the text "null" in its place.
                val pdfName = "${receiptNo}_${TimeUtils.formatDate(System.currentTimeMillis(), "MM-dd-yyyy")}.pdf"
                FileUtils.savePdfToCacheDirectory(context, url, pdfName)
            }
            mutableLoadUri.value = uri
        }, { mutableLoadUri.value = null })
    }

}
