/*
 * Holds the gallery picker's screen state as LiveData. fetchMedia queries media on the IO
 * dispatcher, groups the results by folder and publishes them to folders. setMediaFiles and
 * setSelectedFolder let the screen push its current file list and folder back in. Each public
 * LiveData is a read-only view over a private MutableLiveData, so only this class writes them.
 * Which loader runs depends on the picker's multi-select flag at the moment fetchMedia is called.
 */
package app.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appcontext.AppContextHolder
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.common.business.gallery.bean.MediaFolderBean
import gallery.GalleryPicker
import gallery.query.FileQueryLoader
import gallery.query.FolderGrouper
import gallery.query.ImageQueryLoader
import gallery.query.VideoQueryLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryPickerViewModel : BaseViewModel() {
    private val _folders = MutableLiveData<List<MediaFolderBean>>()
    val folders: LiveData<List<MediaFolderBean>> get() = _folders
    private val _mediaFiles = MutableLiveData<List<MediaFileBean>>()
    val mediaFiles: LiveData<List<MediaFileBean>> get() = _mediaFiles

    /**
     * Built on first use, so a loader is only created once fetchMedia reaches the branch that
     * needs it.
     */
    private val fileQueryLoader by lazy {
        FileQueryLoader(AppContextHolder.getContext())
    }

    private val imageQueryLoader by lazy {
        ImageQueryLoader(AppContextHolder.getContext())
    }

    private val videoQueryLoader by lazy {
        VideoQueryLoader(AppContextHolder.getContext())
    }

    private val _pickedFolders = MutableLiveData<List<MediaFolderBean>>()
    val pickedFolders: LiveData<List<MediaFolderBean>> get() = _pickedFolders

    private val _folderSelection = MutableLiveData<List<MediaFolderBean>>()
    val folderSelection: LiveData<List<MediaFolderBean>> get() = _folderSelection
    private val _selectedFolder = MutableLiveData<MediaFolderBean>()
    val selectedFolder: LiveData<MediaFolderBean> get() = _selectedFolder

    fun fetchMedia() {
        launch {
            val list = withContext(Dispatchers.IO) {
                // Multi-select reads through fileQueryLoader; single-select reads through
                // imageQueryLoader.
                if (GalleryPicker.getInstance().isMultiSelect()) {
                    fileQueryLoader.query()
                } else {
                    imageQueryLoader.query()
                }
            }
            // Each fetch replaces the whole folder list. Calling fetchMedia again after the mode
            // changes republishes folders from the other loader.
            _folders.value = FolderGrouper.groupByFolder(list)
        }
    }

    fun setMediaFiles(list: List<MediaFileBean>) {
        _mediaFiles.value = list
    }

    fun setSelectedFolder(folderBean: MediaFolderBean) {
        _selectedFolder.value = folderBean
    }

}
