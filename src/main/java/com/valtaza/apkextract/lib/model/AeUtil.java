/*
 * Turns a File into a file-scheme Uri through Uri.fromFile.
 */
package com.valtaza.apkextract.lib.model;

import android.net.Uri;

import java.io.File;

public class AeUtil {

    public static Uri file2Uri(File file) {
        return Uri.fromFile(file);
    }
}
