/*
 * Delivers the picker result to a list callback. On RESULT_OK it prefers the single MediaFileBean
 * in the "extra_data" extra, wrapped in a one-item list; otherwise it passes the picker's shared
 * selection.
 */
package gallery;

import android.app.Activity;
import android.content.Intent;

import kotlin.collections.CollectionsKt;

import com.didi.drouter.router.RouterCallback;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ImageListCallback extends RouterCallback.ActivityCallback {
    public final Function1<List<MediaFileBean>, Unit> callback;
    public final GalleryPicker picker;

    public ImageListCallback(Function1<? super List<MediaFileBean>, Unit> function, GalleryPicker picker) {
        super();
        // An unchecked cast so the wildcard-typed function fits the field; it is the same function
        // object.
        this.callback = (Function1<List<MediaFileBean>, Unit>) function;
        this.picker = picker;
    }

    @Override
    public void onActivityResult(int resultCode, @Nullable Intent result) {
        // Other result codes skip the callback entirely.
        if (resultCode == Activity.RESULT_OK) {
            MediaFileBean data = null;
            if (result != null) {
                data = (MediaFileBean) result.getParcelableExtra("extra_data");
            }
            if (data != null) {
                callback.invoke(CollectionsKt.listOf(data));
            } else {
                Timber.d("选择结果: " + picker.getSelected());
                // Passes the picker's live list, so a later reset empties what the caller holds.
                callback.invoke(picker.getSelected());
            }
        }
    }


}
