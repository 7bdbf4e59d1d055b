/*
 * Sends an image to the system crop activity and reports where the cropped JPEG will be written.
 * createIntent chooses the output location, records it with its generated name in result and keeps
 * the application context. On Android Q and later the output is a new MediaStore row under DCIM;
 * on older versions it is a file in the external cache. parseResult returns that record on
 * success, and otherwise deletes a MediaStore row, so state carries between the two calls and
 * createIntent must run first. CropResult is a value pair of output Uri and file name, with
 * equality and hashing over both fields.
 */
package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContentValuesKt;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CropImageContract extends ActivityResultContract<Uri, CropImageContract.CropResult> {
    @Nullable
    public CropResult result;

    @Nullable
    private Context appContext;

    public static final class CropResult {
        @NotNull
        public final Uri uri;
        @NotNull
        public final String fileName;

        public CropResult(@NotNull Uri uri, @NotNull String fileName) {
            this.uri = uri;
            this.fileName = fileName;
        }

        // Bits of mask select which values are taken from cropResult instead of the arguments.
        public static CropResult copyDefaults$default(CropResult cropResult, Uri uri, String fileName, int mask, Object marker) {
            if ((mask & 1) != 0) {
                uri = cropResult.uri;
            }
            if ((mask & 2) != 0) {
                fileName = cropResult.fileName;
            }
            // marker is not read; with mask 3 both values come from cropResult, so the copy equals
            // it, and with mask 0 only the arguments are used.
            return cropResult.copy(uri, fileName);
        }

        @NotNull
        public final Uri getUri() {
            return this.uri;
        }

        @NotNull
        public final String getFileName() {
            return this.fileName;
        }

        @NotNull
        public final CropResult copy(@NotNull Uri uri, @NotNull String fileName) {
            return new CropResult(uri, fileName);
        }

        @NotNull
        public final String getFileNameValue() {
            return this.fileName;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CropResult)) {
                return false;
            }
            CropResult other = (CropResult) obj;
            if (!Intrinsics.areEqual(this.uri, other.uri)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileName, other.fileName);
        }

        @NotNull
        public final Uri getUriValue() {
            return this.uri;
        }

        @Override
        public int hashCode() {
            // Combines both field hashes with the usual 31 multiplier, so equal results from
            // equals always hash alike.
            return (this.uri.hashCode() * 31) + this.fileName.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "{ uri: " + this.uri + ", fileName: " + this.fileName + " }";
        }
    }

    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @NotNull Uri input) {
        Uri output;
        String mimeType = context.getContentResolver().getType(input);
        // The extension comes from the input's MIME type; for example image/png gives
        // "IMG_<millis>.png", and the millisecond time keeps names distinct between launches.
        String fileName = "IMG_" + System.currentTimeMillis() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // The relative_path column is used only from Android Q, so older versions write to the
        // external cache directory instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>("_display_name", fileName);
            pairs[1] = new Pair<>("mime_type", mimeType);
            pairs[2] = new Pair<>("relative_path", Environment.DIRECTORY_DCIM);
            ContentValues values = ContentValuesKt.contentValuesOf(pairs);
            // The inserted row is the crop output, and parseResult deletes it again if the crop is
            // not completed; insert may return null, which the check below turns into a
            // NullPointerException.
            output = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            File externalCacheDir = context.getExternalCacheDir();
            // getExternalCacheDir returns null when external storage is unavailable, and this
            // check then throws instead of building a bad path.
            Intrinsics.checkNotNull(externalCacheDir);
            output = Uri.fromFile(new File(externalCacheDir.getAbsolutePath(), fileName));
        }
        Intrinsics.checkNotNull(output);
        this.result = new CropResult(output, fileName);
        // The application context is kept instead of the given context so parseResult can delete
        // the row without holding on to the caller.
        this.appContext = context.getApplicationContext();
        // Asks for a square 1:1 crop scaled to 300 by 300 and written as JPEG into output rather
        // than returned as data, and grants the crop activity read access to the input Uri.
        return new Intent("com.android.camera.action.CROP").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setDataAndType(input, "image/*").putExtra("outputX", 300).putExtra("outputY", 300).putExtra("aspectX", 1).putExtra("aspectY", 1).putExtra("scale", true).putExtra("crop", true).putExtra("return-data", false).putExtra("noFaceDetection", true).putExtra("output", output).putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    }

    @Override
    @Nullable
    public CropResult parseResult(int resultCode, @Nullable Intent intent) {
        Logger.INSTANCE.log("Crop photo, resultCode: " + resultCode + " output: " + this.result);
        if (resultCode == Activity.RESULT_OK) {
            // The returned intent is ignored: the location chosen in createIntent is the result.
            return this.result;
        }
        // The MediaStore row inserted for the crop is removed when no crop is delivered.
        if (this.result != null && this.appContext != null && "content".equals(this.result.uri.getScheme())) {
            this.appContext.getContentResolver().delete(this.result.uri, null, null);
        }
        return null;
    }
}
