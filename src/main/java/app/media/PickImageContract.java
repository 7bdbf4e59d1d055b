/*
 * Opens the system picker for any image type and returns the data Uri from the result intent, or
 * null when there is no intent. The result code is not checked, and the Uri is logged before it is
 * returned.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PickImageContract extends ActivityResultContract<Unit, Uri> {
    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @Nullable Unit input) {
        return new Intent("android.intent.action.PICK").setType("image/*");
    }

    @Override
    @Nullable
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        Logger.INSTANCE.log("Select photo uri: " + (intent != null ? intent.getData() : null));
        return intent != null ? intent.getData() : null;
    }
}
