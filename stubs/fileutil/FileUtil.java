/*
 * Stand-in for blankj utilcode's FileUtils under the name the app uses.
 */
package fileutil;

import com.blankj.utilcode.util.p_2;

import java.io.File;

public final class FileUtil {

    /** The file at the path, or null for a blank path. */
    public static File getFile(String path) {
        return p_2.j(path) ? null : new File(path);
    }

    public static boolean exists(String path) {
        File file = getFile(path);
        return file != null && file.exists();
    }

    public static boolean delete(String path) {
        File file = getFile(path);
        return file != null && file.delete();
    }

    /** The file name's text after its last dot, "" when it has none. */
    public static String getExtension(String path) {
        String name = p_2.j(path) ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }
}
