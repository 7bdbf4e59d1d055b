package gallery;

import android.app.Activity;
import android.content.Intent;

import bh0.v_2;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;

import ey0.m_2;

import java.util.List;

import oy0.b_2;

import functions.o_2;

import yh0.l0_2;

import zg0.q2_2;

/**
 * Result handler for pickMultipleLimited. It acts only on RESULT_OK, so a cancelled screen never
 * reaches the callback.
 */
public final class ListSelectCallback extends com.didi.drouter.router.a_2.a_3 {
    public final o_2<List<MediaFileBean>, Boolean, q2_2> callback;
    public final GalleryPicker picker;

    public ListSelectCallback(o_2<? super List<MediaFileBean>, ? super Boolean, q2_2> function2, GalleryPicker galleryPicker) {
        super();
        this.callback = (o_2<List<MediaFileBean>, Boolean, q2_2>) function2;
        this.picker = galleryPicker;
    }

    @Override
    public void b(int resultCode, @m_2 Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            MediaFileBean data = null;
            if (result != null) {
                data = (MediaFileBean) result.getParcelableExtra("extra_data");
            }
            // An item carried in the result takes priority over the picker's running selection.
            if (data != null) {
                o_2<List<MediaFileBean>, Boolean, q2_2> function = callback;
                List<MediaFileBean> list = v_2.k(data);
                l0_2.m(picker.getConfirmEnabledLiveData().getValue());
                function.invoke(list, picker.getConfirmEnabledLiveData().getValue());
            } else {
                b_2.a.a("选择结果: " + picker.getSelected());
                l0_2.m(picker.getConfirmEnabledLiveData().getValue());
                // Passes the picker's own list, not a snapshot, so a later reset() clears it for
                // the receiver too.
                callback.invoke(picker.getSelected() , picker.getConfirmEnabledLiveData().getValue());
            }
        }
    }


}
