/*
 * Stand-in for blankj utilcode's FileUtils.getFileByPath under its shrunk name: fileutil.FileUtil's.
 */
package b0;

import java.io.File;

import fileutil.FileUtil;

public final class n_2 {

    public static File i(String path) {
        return FileUtil.getFile(path);
    }
}
