/*
 * Loads rows from the external MediaStore video table, most recent date taken first. Each row
 * becomes a MediaFileBean marked as a video and carrying its duration. MediaQueryLoader.query()
 * builds the query from these getters and calls fromCursor for every row.
 */
package gallery.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;

import timber.log.Timber;

public class VideoQueryLoader extends MediaQueryLoader<MediaFileBean> {
    public static final int DEFAULT_FOLDER_ID = -1;

    /**
     * Holds the same Context that the constructor also passes to the inherited context field.
     */
    public Context appContext;

    public VideoQueryLoader(Context context) {
        super(context);
        this.appContext = context;
    }

    @Override
    public String getSortOrder() {
        // Used only for ordering. The column is not projected or read back.
        return MediaStore.Images.Media.DATE_TAKEN + " desc";
    }

    @Override
    public String[] getProjection() {
        return new String[]{MediaStore.MediaColumns._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DURATION,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.SIZE
        };
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getSelection() {
        // The constant is joined straight into the SQL, so getSelectionArgs returns null.
        return "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                + ")";
    }

    @Override
    public String[] getSelectionArgs() {
        return null;
    }

    @Override
    @SuppressLint("Range")
    public MediaFileBean fromCursor(Cursor cursor) {
        try {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Timber.d("parse - > id: " + id);
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
            Integer folderId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
            String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
            // Read for every row as a long.
            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION));
            long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            int width = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
            int height = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
            // For example, id 7 gives the video table URI with "/7" appended.
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build();
            Timber.d("parse - > uri: " + uri);
            return new MediaFileBean(uri, path, mimeType, folderId, folderName, true, duration, dateModified, width, height, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
