/*
 * Returns a pick result and the picker's confirm flag to a two-argument callback. On RESULT_OK the
 * list is the single "extra_data" item when present, otherwise the shared selection. The Boolean
 * is the current confirm LiveData value in both cases.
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

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ListSelectCallback extends RouterCallback.ActivityCallback {
    public final Function2<List<MediaFileBean>, Boolean, Unit> callback;
    public final GalleryPicker picker;

    public ListSelectCallback(Function2<? super List<MediaFileBean>, ? super Boolean, Unit> callback, GalleryPicker galleryPicker) {
        super();
        this.callback = (Function2<List<MediaFileBean>, Boolean, Unit>) callback;
        this.picker = galleryPicker;
    }

    @Override
    public void onActivityResult(int resultCode, @Nullable Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            MediaFileBean data = null;
            if (result != null) {
                data = (MediaFileBean) result.getParcelableExtra("extra_data");
            }
            // A present extra wins over the selection held in the picker.
            if (data != null) {
                List<MediaFileBean> list = CollectionsKt.listOf(data);
                // Throws NullPointerException if reset never stored a value. The flag is read once
                // for this check and again when it is passed on.
                Intrinsics.checkNotNull(picker.getConfirmEnabledLiveData().getValue());
                callback.invoke(list, picker.getConfirmEnabledLiveData().getValue());
            } else {
                Timber.d("选择结果: " + picker.getSelected());
                Intrinsics.checkNotNull(picker.getConfirmEnabledLiveData().getValue());
                // Hands out the picker's live list, which a later reset clears.
                callback.invoke(picker.getSelected() , picker.getConfirmEnabledLiveData().getValue());
            }
        }
    }


}
