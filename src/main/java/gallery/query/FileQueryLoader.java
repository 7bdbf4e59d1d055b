/*
 * Lists every image and video row in the external MediaStore files table, newest modification
 * first, and turns each row into a MediaFileBean. MediaQueryLoader.query() calls the getters below
 * to build one ContentResolver query. It then calls fromCursor once per row and keeps only the
 * non-null results.
 */
package gallery.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;

import timber.log.Timber;

public class FileQueryLoader extends MediaQueryLoader<MediaFileBean> {

    public FileQueryLoader(Context context) {
        super(context);
    }


    @Override
    public String getSortOrder() {
        // The base query passes this as the ORDER BY clause, so the beans come back newest
        // modification first.
        return MediaStore.Images.Media.DATE_MODIFIED + " desc";
    }

    @Override
    public String[] getProjection() {
        return new String[]{MediaStore.MediaColumns._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DURATION,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.SIZE
        };
    }

    @Override
    public Uri getContentUri() {
        // The files table on the "external" volume mixes all kinds of media, so only the selection
        // narrows the result to images and videos.
        return MediaStore.Files.getContentUri("external");
    }

    @Override
    public String getSelection() {
        // The media-type constants are joined straight into the SQL text. The parentheses keep the
        // OR as one condition if more clauses are added later.
        return "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO +
                " OR " +
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ")";
    }

    @Override
    public String[] getSelectionArgs() {
        // Null because the selection has no "?" placeholders to bind.
        return null;
    }

    @SuppressLint("Range")
    @Override
    public MediaFileBean fromCursor(Cursor cursor) {
        // Any failure while reading the row is caught and null is returned, so query() skips the
        // row and the rest of the list still loads.
        try {
            int id = cursor.getInt(cursor
                    .getColumnIndex(MediaStore.MediaColumns._ID));
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));

            // The media type decides both whether a duration is read and which table the content
            // URI is built from.
            boolean isVideo = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
                    == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
            // Image rows never read DURATION and get 0.
            int duration = isVideo ? cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)) : 0;
            int folderId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
            String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
            long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            int width = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
            int height = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
            // A video row's content URI is in the video table, an image row's in the image table.
            Uri uri = (isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI).buildUpon().appendPath(Integer.toString(id)).build();
            Timber.d("parse - > id: %s", id);
            return new MediaFileBean(uri, path, mimeType, folderId, folderName, isVideo, duration, dateModified, width, height, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
