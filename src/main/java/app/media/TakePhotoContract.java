/*
 * Asks a camera app to write a photo into a fresh JPEG in the external cache directory and returns
 * its FileProvider Uri when the capture succeeds. createIntent stores that Uri in photoUri and
 * parseResult reads it, so both calls must go to the same instance, in that order.
 */
package app.media;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TakePhotoContract extends ActivityResultContract<Unit, Uri> {
    @Nullable
    public Uri photoUri;

    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @Nullable Unit input) {
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File tempFile = new File(context.getExternalCacheDir(), fileName);
        try {
            // A leftover file with the same millisecond name is replaced by an empty one; if
            // creation fails, the error is only printed and the Uri is still built.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            tempFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // File drops the leading "/" of the child name, so this is the same path as tempFile.
        this.photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(context.getExternalCacheDir(), "/" + fileName));
        return new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", this.photoUri);
    }

    @Override
    @Nullable
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        Logger.INSTANCE.log("Take photo, resultCode: " + resultCode + ", uri: " + this.photoUri);
        // The result intent is not read, because the camera writes into the output Uri.
        if (resultCode == Activity.RESULT_OK) {
            return this.photoUri;
        }
        return null;
    }
}
