/*
 * Groups media files into folder beans: one "recent" folder that holds every file, plus one folder
 * per bucket id. The groupBy variants merge their optional lists into a new list and pass it to
 * buildFolders. buildFolders sorts newest first, so every folder list keeps that order and each
 * folder's cover is its newest file. The recent folder's label comes from a string resource,
 * resolved through the context held by AppContextHolder.
 */
package gallery.query;

import app.framework.extension.ResourceUtilsKt;

import com.brivinix.app.common.R;
import com.brivinix.app.common.business.gallery.bean.MediaFileBean;
import com.brivinix.app.common.business.gallery.bean.MediaFolderBean;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderGrouper {
    /**
     * Map key of the all-files folder. A file whose folderId is also -1 would be appended to that
     * folder instead of getting its own.
     */
    public static final int RECENT_FOLDER_ID = -1;
    public static final int UNKNOWN_FOLDER_ID = -2;
    public static final int OTHER_FOLDER_ID = -3;

    /**
     * 将传入的数据进行文件夹分类处理，返回每一个文件夹
     */
    public static List<MediaFolderBean> groupByFolder(ArrayList<MediaFileBean> allMediaFileList) {
        return groupByFolders(allMediaFileList, null);
    }

    /**
     * 将传入的数据进行文件夹分类处理，返回每一个文件夹
     */
    public static List<MediaFolderBean> groupByFolders(ArrayList<MediaFileBean> allMediaFileList, ArrayList<MediaFileBean> secondaryFileList) {
        // Merges into a fresh list so the in-place sort in buildFolders leaves the callers' lists
        // untouched. Either argument may be null.
        ArrayList<MediaFileBean> copy = new ArrayList<>();
        if (allMediaFileList != null) {
            copy.addAll(allMediaFileList);
        }
        if (secondaryFileList != null) {
            copy.addAll(secondaryFileList);
        }
        return buildFolders(copy);
    }

    /**
     * 将传入的数据进行文件夹分类处理，返回每一个文件夹
     */
    public static List<MediaFolderBean> groupSecondaryByFolder(ArrayList<MediaFileBean> allSecondaryFileList) {
        return groupByFolders(null, allSecondaryFileList);
    }


    // Orders newest first by modification date.
    public static int compareByDateModified(MediaFileBean lhs, MediaFileBean rhs) {
        // For example, 200 against 100 returns -1, so the file dated 200 sorts ahead of the one
        // dated 100.
        if (lhs.getDateModified() > rhs.getDateModified()) {
            return -1;
        } else if (lhs.getDateModified() < rhs.getDateModified()) {
            return 1;
        } else {
            return 0;
        }
    }

    public static List<MediaFolderBean> buildFolders(List<MediaFileBean> rawFiles) {
        Map<Integer, MediaFolderBean> folders = new HashMap<>();

        // Sorts the argument in place. Direct callers of buildFolders see their own list
        // reordered.
        Collections.sort(rawFiles, FolderGrouper::compareByDateModified);

        // The "recent" folder holds every file, with the newest one as cover.
        String recentFolderCoverPath = rawFiles.isEmpty() ? null : rawFiles.get(0).getPath();
        // The recent folder gets rawFiles itself, not a copy. On empty input its cover is null and
        // its list is empty.
        MediaFolderBean recentFolder = new MediaFolderBean(
                RECENT_FOLDER_ID,
                ResourceUtilsKt.getStringRes(R.string.common_recent_project, AppContextHolder.getContext()),
                recentFolderCoverPath,
                rawFiles
        );
        folders.put(RECENT_FOLDER_ID, recentFolder);

        // Empty input yields only the recent folder.
        if (!rawFiles.isEmpty()) {
            for (MediaFileBean file : rawFiles) {
                int folderId = file.getFolderId();
                MediaFolderBean folder = folders.get(folderId);
                // Because of the sort, the first file seen for a bucket is its newest, so its path
                // becomes the folder cover.
                if (folder == null) {
                    folder = new MediaFolderBean(
                            folderId,
                            file.getFolderName(),
                            file.getPath(),
                            new ArrayList<>()
                    );
                }
                // Each file replaces the folder's list with a copy that has the file appended, so
                // order within a folder stays newest first.
                final ArrayList<MediaFileBean> copy = new ArrayList<>(folder.getMediaFileList());
                copy.add(file);
                folder.setMediaFileList(copy);

                folders.put(folderId, folder);
            }
        }

        List<MediaFolderBean> folderList = new ArrayList<>();
        // HashMap iteration order is unspecified, so the recent folder is not guaranteed to come
        // first. Callers that need an order must sort the result.
        for (Integer folderId : folders.keySet()) {
            folderList.add(folders.get(folderId));
        }

        return folderList;
    }
}
