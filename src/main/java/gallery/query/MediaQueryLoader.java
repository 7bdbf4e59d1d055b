/*
 * Base class for MediaStore loaders. query() asks the subclass for the URI, projection, selection,
 * selection args and sort order. It runs one ContentResolver query and maps every row through
 * fromCursor. Non-null results are kept in cursor order, and the cursor is closed after the last
 * row.
 */
package gallery.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Description:
 * multimedia data source.
 * query using {@link android.provider.MediaStore}
 */
public abstract class MediaQueryLoader<T> {
    /**
     * Used only to get the ContentResolver, so it must be non-null before query() runs.
     */
    public Context context;

    public MediaQueryLoader(Context context) {
        this.context = context;
    }

    public ArrayList<T> query() {
        ArrayList<T> localMedia = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = getContentUri();
        String[] projection = getProjection();
        String selection = getSelection();
        String[] selectionArgs = getSelectionArgs();
        String sortOrder = getSortOrder();
        Timber.d("uri: %s", uri.toString());
        Timber.d("projection: %s", Arrays.toString(projection));
        Timber.d("selection: %s", selection);
        Timber.d("selectionArgs: %s", Arrays.toString(selectionArgs));
        Timber.d("sortOrder: %s", sortOrder);
        Cursor cursor = contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );
        // A null cursor yields an empty list instead of an exception.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                T media = fromCursor(cursor);
                if (media != null) {
                    Timber.d(media.toString());
                    localMedia.add(media);
                }
            }
            cursor.close();
        }
        return localMedia;
    }

    public abstract String getSortOrder();

    public abstract String[] getProjection();

    public abstract Uri getContentUri();

    public abstract String getSelection();

    public abstract String[] getSelectionArgs();

    /**
     * Called with the cursor positioned on one row. It should return null for a row it cannot
     * read, since null results are skipped.
     */
    public abstract T fromCursor(Cursor cursor);
}
