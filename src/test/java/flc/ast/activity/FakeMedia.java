/*
 * Stands in for the media content provider, serving rows that the tests put in the static list. A
 * query keeps the rows whose collection name is one of the URI's path segments and, when selection
 * arguments are given, whose MIME type is among them. It then projects only the requested columns.
 * openFile opens a row's file read-only, using the id in the last path segment.
 */
package flc.ast.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MediaStore for the tests. Rows: id, path, name, size, date, MIME type, collection ("images", "video", "audio", "file"). */
public class FakeMedia extends ContentProvider {
    /**
     * Static and shared by all tests, so each test clears it first. Row ids must equal their list
     * index plus one for openFile to find them.
     */
    static final List<Object[]> rows = new ArrayList<>();
    static final List<String> COLUMNS = Arrays.asList("_id", "_data", "_display_name", "_size", "date", "mime_type");

    public boolean onCreate() { return true; }

    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            if (uri.getPathSegments().contains(row[6]) && (args == null || Arrays.asList(args).contains(row[5]))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < values.length; i++) {
                    // Any requested column whose name starts with "date" reads the one stored
                    // date. Every other requested column must be in COLUMNS, otherwise the index
                    // is −1 and the lookup throws.
                    values[i] = row[COLUMNS.indexOf(projection[i].startsWith("date") ? "date" : projection[i])];
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Turns id 4 into list index 3.
        Object[] row = rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
        return ParcelFileDescriptor.open(new File((String) row[1]), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    public String getType(Uri uri) { return null; }

    /** As MediaStore from Android 11. */
    public Uri insert(Uri uri, ContentValues values) {
        // Every insert fails, whatever the values.
        throw new IllegalArgumentException("_data is not accepted");
    }

    public int delete(Uri uri, String selection, String[] args) { return 0; }

    public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
