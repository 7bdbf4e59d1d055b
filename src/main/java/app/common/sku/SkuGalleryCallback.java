/*
 * Router activity callback that turns the gallery screen's result into a (position, selected) pair
 * and passes it to the given function. onResult only checks its argument for null. All the work is
 * in onActivityResult.
 */
package app.common.sku;

import android.app.Activity;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.didi.drouter.router.Result;
import com.didi.drouter.router.RouterCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Pair;

public final class SkuGalleryCallback extends RouterCallback.ActivityCallback {
    public final Function1<Pair<Integer, Boolean>, Unit> previewSelectedIndex;

    @Override
    public void onResult(@NotNull Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void onActivityResult(int resultCode, @Nullable Intent intent) {
        boolean selected = false;
        // Any other result code, such as a cancel, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // A missing intent or a missing extra gives -1, which the check below drops. For
            // example, RESULT_OK with extra_position 2 and extra_boolean true calls the function
            // with (2, true), while RESULT_OK without extra_position calls nothing.
            int position = intent != null ? intent.getIntExtra("extra_position", -1) : -1;
            if (intent != null) {
                selected = intent.getBooleanExtra("extra_boolean", false);
            }
            if (position >= 0) {
                this.previewSelectedIndex.invoke(new Pair<>(position, selected));
            }
        }
    }

    public SkuGalleryCallback(Function1<? super Pair<Integer, Boolean>, Unit> previewSelectedIndex) {
        // The cast only narrows the declared type. The callback is only ever invoked with
        // Pair<Integer, Boolean> values.
        this.previewSelectedIndex = (Function1<Pair<Integer, Boolean>, Unit>) (Function1) previewSelectedIndex;
    }
}
