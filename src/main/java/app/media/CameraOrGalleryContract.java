/*
 * Shows a chooser that lets the user either pick an existing image or take a new photo, and
 * returns the image's Uri. createIntent goes through createChooserIntent, which creates an empty
 * temporary JPEG in the app's external pictures directory, exposes it through a FileProvider and
 * stores that Uri in photoUri before launch. parseResult prefers a Uri carried in the result
 * intent, as a picker returns one, and otherwise falls back to the stored photoUri from the camera
 * path. This works only when the same instance handles both calls, in that order.
 */
package app.media;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CameraOrGalleryContract extends ActivityResultContract<Unit, Uri> {
    @Nullable
    public Uri photoUri;

    public final File createImageFile(Context context) {
        try {
            // createTempFile puts a generated part between this prefix and ".jpg", so two calls
            // within the same second still get distinct files.
            String imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
            File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (Throwable e) {
            // Any failure, such as an IOException from createTempFile, propagates unchanged as the
            // original exception type without being declared.
            throw rethrow(e);
        }
    }

    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @NotNull Unit input) {
        return createChooserIntent(context);
    }

    public final Uri getPhotoUri(Context context) {
        File imageFile = createImageFile(context);
        // The authority must match a FileProvider declared as the package name plus ".provider"
        // whose paths cover the pictures directory, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", imageFile);
    }

    // Offers the gallery picker, with the camera capture as an extra initial choice.
    public final Intent createChooserIntent(Context context) {
        Intent takePhoto = new Intent("android.media.action.IMAGE_CAPTURE");
        // A new temp file is created on every launch, and parseResult later reads photoUri as the
        // camera result.
        this.photoUri = getPhotoUri(context);
        takePhoto.putExtra("output", this.photoUri);
        Intent pickImage = new Intent("android.intent.action.GET_CONTENT");
        pickImage.setType("image/*");
        ArrayList chooserIntentList = new ArrayList();
        chooserIntentList.add(takePhoto);
        chooserIntentList.add(pickImage);
        Intent intent = Intent.createChooser(pickImage, "");
        // The intent list is attached as extra initial choices next to the chooser's own target,
        // the GET_CONTENT image picker.
        intent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) chooserIntentList.toArray(new Intent[0]));
        Intrinsics.checkNotNull(intent);
        return intent;
    }

    @Override
    @Nullable
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null) {
            return uri;
        }
        // The camera writes into the output Uri and returns no data, so the stored Uri is
        // returned; it is null if createIntent never ran on this instance.
        return this.photoUri;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
