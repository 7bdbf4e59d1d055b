package gallery;

import android.app.Activity;
import android.content.Intent;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;

import ey0.m_2;

import oy0.b_2;

import kotlin.jvm.functions.Function1;

import zg0.q2_2;

/**
 * Result handler for pickSingle. It acts only on RESULT_OK, so a cancelled screen never calls
 * back.
 */
public final class SingleSelectCallback extends com.didi.drouter.router.a_2.a_3 {
    public final Function1<MediaFileBean, q2_2> callback;

    public SingleSelectCallback(Function1<? super MediaFileBean, q2_2> function) {
        super();
        this.callback = (Function1<MediaFileBean, q2_2>) function;
    }


    @Override
    public void b(int resultCode, @m_2 Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            MediaFileBean data = null;
            if (result != null) {
                data = (MediaFileBean) result.getParcelableExtra("extra_data");
            }
            b_2.a.a("选择结果: " + data);
            // data is null when the result intent or its extra is missing, and the callback then
            // receives that null.
            callback.invoke(data);

        }

    }

}
