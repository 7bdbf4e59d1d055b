package gallery.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

import oy0.b_2;

/**
 * Description:
 * multimedia data source.
 * query using {@link android.provider.MediaStore}
 */
public abstract class MediaQueryLoader<T> {
    /**
     * Subclasses use this context to reach the ContentResolver on every query() call.
     */
    public Context context;

    public MediaQueryLoader(Context context) {
        this.context = context;
    }

    /**
     * Runs one MediaStore query built from the subclass hooks and returns the parsed rows in
     * cursor order. A null cursor gives an empty list, never null. Rows for which fromCursor
     * returns null are skipped.
     */
    public ArrayList<T> query() {
        ArrayList<T> localMedia = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = getContentUri();
        String[] projection = getProjection();
        String selection = getSelection();
        String[] selectionArgs = getSelectionArgs();
        String sortOrder = getSortOrder();
        b_2.e("uri: %s", uri.toString());
        b_2.e("projection: %s", Arrays.toString(projection));
        b_2.e("selection: %s", selection);
        b_2.e("selectionArgs: %s", Arrays.toString(selectionArgs));
        b_2.e("sortOrder: %s", sortOrder);
        Cursor cursor = contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );
        if (cursor != null) {
            while (cursor.moveToNext()) {
                T media = fromCursor(cursor);
                if (media != null) {
                    b_2.e(media.toString());
                    localMedia.add(media);
                }
            }
            // Only reached when the loop finishes without throwing.
            cursor.close();
        }
        return localMedia;
    }

    public abstract String getSortOrder();

    public abstract String[] getProjection();

    public abstract Uri getContentUri();

    public abstract String getSelection();

    public abstract String[] getSelectionArgs();

    public abstract T fromCursor(Cursor cursor);
}
