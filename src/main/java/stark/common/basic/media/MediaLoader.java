/*
 * Runs one MediaStore query per call through query, which always asks for the same six columns
 * sorted by modification date; loadAudio takes every audio row, loadDoc narrows rows to a MIME
 * type list, and both turn each row into a bean by column position.
 */
package stark.common.basic.media;

import com.blankj.utilcode.util.Utils;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/**
 * Audio files and documents from MediaStore, newest first.
 */
public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = query(base, null, null)) {
            // A null cursor leaves the list empty; try-with-resources skips closing a null
            // resource.
            while (c != null && c.moveToNext()) {
                // Columns by index: 0 id, 1 path, 2 name, 3 size, 4 date; MediaStore gives the
                // date in seconds, so times 1000 makes milliseconds.
                list.add(new AudioBean(c.getString(1), c.getString(2), c.getLong(3), 1000L * c.getLong(4),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString()));
            }
        }
        return list;
    }

    /** The files of the given MIME types; none for no types. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        // Without types the clause would read IN (), which is not valid SQL.
        if (mimeTypes.isEmpty()) {
            return list;
        }
        Uri base = MediaStore.Files.getContentUri("external");
        // One placeholder per type: three types give mime_type IN (?,?,?) with the types bound in
        // order.
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        try (Cursor c = query(base, selection, mimeTypes.toArray(new String[0]))) {
            while (c != null && c.moveToNext()) {
                list.add(new MediaInfo(c.getString(1), c.getString(2), c.getLong(3), 1000L * c.getLong(4),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString(), c.getString(5)));
            }
        }
        return list;
    }

    private static Cursor query(Uri base, String selection, String[] args) {
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE};
        return Utils.getApp().getContentResolver().query(base, columns, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
