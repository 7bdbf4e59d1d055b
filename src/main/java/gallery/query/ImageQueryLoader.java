/*
 * Loads JPEG and PNG rows from the external MediaStore images table, most recent date taken first.
 * Each row becomes a MediaFileBean marked as not a video, with zero duration.
 * MediaQueryLoader.query() builds the query from the getters here and maps each row through
 * fromCursor.
 */
package gallery.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;

import timber.log.Timber;

public class ImageQueryLoader extends MediaQueryLoader<MediaFileBean> {

    public ImageQueryLoader(Context context) {
        super(context);
    }


    @Override
    public String getSortOrder() {
        // DATE_TAKEN is used only for ordering. It is not in the projection and is never read
        // back.
        return MediaStore.Images.Media.DATE_TAKEN + " desc";
    }

    @Override
    public String[] getProjection() {
        return new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.SIZE
        };
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getSelection() {
        // The two "?" placeholders are bound in order to the two values from getSelectionArgs, so
        // their counts must stay equal.
        return MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
    }

    @Override
    public String[] getSelectionArgs() {
        // Adding another type needs both a new value here and another "or mime_type=?" clause in
        // the selection.
        return new String[]{"image/jpeg", "image/png"};
    }

    @SuppressLint("Range")
    @Override
    public MediaFileBean fromCursor(Cursor cursor) {
        // A failed read is caught and returns null, and query() drops that row.
        try {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            Timber.d("parse - > id: %s", id);
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
            int folderId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
            String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
            long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
            int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            // For example, id 42 gives the images table URI with "/42" appended.
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build();
            Timber.d("parse - > uri: " + uri
                    + ", path: " + path
                    + ", mime: " + mimeType
                    + ", folderId: " + folderId
                    + ", folderName: " + folderName
                    + ", dateModified: " + dateModified
                    + ", width: " + width
                    + ", height: " + height
                    + ", size: " + size);
            // Both values are fixed because this loader only reads the images table.
            return new MediaFileBean(uri, path, mimeType, folderId, folderName, false, 0L, dateModified, width, height, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
