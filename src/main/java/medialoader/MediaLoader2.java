/*
 * Reads pictures, videos or both from MediaStore's external tables into one list of
 * SelectMediaEntity, ordered newest first. loadMedia picks the tables, and query appends one
 * entity per row to the shared list.
 */
package medialoader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/** Pictures and videos from MediaStore, newest first. */
public class MediaLoader2 {

    /** @param type 1 pictures, 2 videos, 3 both */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Type is a bit mask: 3 sets both bits and loads both tables, and 0 loads nothing and
        // returns an empty list.
        if ((type & 1) != 0) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, list);
        }
        if ((type & 2) != 0) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, list);
        }
        // The sort is descending on date added across both tables, so pictures and videos are
        // interleaved. Long.compare avoids the overflow a subtraction could give.
        list.sort((a, b) -> Long.compare(b.getDateAdded(), a.getDateAdded()));
        return list;
    }

    private static void query(Context context, Uri base, MediaType.Type type, List<SelectMediaEntity> list) {
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED};
        // A null cursor skips the loop, and try-with-resources closes a non-null one even if
        // reading a row throws.
        try (Cursor c = context.getContentResolver().query(base, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                // Indices 0 to 4 follow the order of columns, so changing one means changing the
                // other. The content URI is the base table with the row's _ID appended.
                list.add(new SelectMediaEntity(c.getString(1), c.getString(2), c.getLong(3), c.getLong(4),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString(), type));
            }
        }
    }
}
