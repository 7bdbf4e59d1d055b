package app.common.sku;

import android.content.Intent;

import es.l_2;

import kotlin.jvm.functions.Function1;

import yh0.l0_2;

import zg0.q2_2;
import zg0.t0_2;

public final class SkuGalleryCallback extends com.didi.drouter.router.a_2.a_3 {
    public final Function1<t0_2<Integer, Boolean>, q2_2> previewSelectedIndex;

    @Override
    public void a(@ey0.l_2 l_2 result) {
        l0_2.p(result, "result");
    }

    @Override
    public void b(int i, @ey0.m_2 Intent intent) {
        boolean selected = false;
        // -1 is Activity.RESULT_OK. Any other result code, such as a cancel, is ignored.
        if (i == -1) {
            int intExtra = intent != null ? intent.getIntExtra("extra_position", -1) : -1;
            if (intent != null) {
                selected = intent.getBooleanExtra("extra_boolean", false);
            }
            // A missing intent or position extra gives -1, and the result is dropped. selected
            // defaults to false.
            if (intExtra >= 0) {
                this.previewSelectedIndex.invoke(new t0_2<>(intExtra, selected));
            }
        }
    }

    public SkuGalleryCallback(Function1<? super t0_2<Integer, Boolean>, q2_2> function1) {
        // The cast only narrows the declared type. The callback is only ever invoked with
        // t0_2<Integer, Boolean> values.
        this.previewSelectedIndex = (Function1<t0_2<Integer, Boolean>, q2_2>) (Function1) function1;
    }
}
