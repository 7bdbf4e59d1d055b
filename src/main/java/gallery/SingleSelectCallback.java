/*
 * Passes the single MediaFileBean from an OK result's "extra_data" extra to the callback.
 */
package gallery;

import android.app.Activity;
import android.content.Intent;

import com.didi.drouter.router.RouterCallback;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SingleSelectCallback extends RouterCallback.ActivityCallback {
    public final Function1<MediaFileBean, Unit> callback;

    public SingleSelectCallback(Function1<? super MediaFileBean, Unit> callback) {
        super();
        this.callback = (Function1<MediaFileBean, Unit>) callback;
    }


    @Override
    public void onActivityResult(int resultCode, @Nullable Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            MediaFileBean data = null;
            if (result != null) {
                data = (MediaFileBean) result.getParcelableExtra("extra_data");
            }
            // The callback runs even when data is null, so an OK result with no intent or no extra
            // reaches the caller as null.
            Timber.d("选择结果: " + data);
            callback.invoke(data);

        }

    }

}
