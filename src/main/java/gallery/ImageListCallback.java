package gallery;

import android.app.Activity;
import android.content.Intent;

import bh0.v_2;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;

import ey0.m_2;

import java.util.List;

import oy0.b_2;

import kotlin.jvm.functions.Function1;

import zg0.q2_2;

/**
 * Result handler for pickImages. It uses the same priority as ListSelectCallback but passes no
 * confirm flag.
 */
public final class ImageListCallback extends com.didi.drouter.router.a_2.a_3 {
    public final Function1<List<MediaFileBean>, q2_2> callback;
    public final GalleryPicker picker;

    public ImageListCallback(Function1<? super List<MediaFileBean>, q2_2> function, GalleryPicker picker) {
        super();
        this.callback = (Function1<List<MediaFileBean>, q2_2>) function;
        this.picker = picker;
    }

    @Override
    public void b(int resultCode, @m_2 Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            MediaFileBean data = null;
            if (result != null) {
                data = (MediaFileBean) result.getParcelableExtra("extra_data");
            }
            if (data != null) {
                callback.invoke(v_2.k(data));
            } else {
                b_2.a.a("选择结果: " + picker.getSelected());
                // This is the shared list object that reset() clears, so copy it if it must
                // outlive the next pick.
                callback.invoke(picker.getSelected());
            }
        }
    }


}
