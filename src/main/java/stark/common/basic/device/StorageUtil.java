/*
 * Reports the size of the data partition as readable text.
 */
package stark.common.basic.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

/**
 * Figures of the internal storage.
 */
public class StorageUtil {

    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static String getTotalMemorySize(Context context, StatFs statFs) {
        // Total bytes are blocks times block size, e.g. 1,000,000 × 4096 = 4,096,000,000, before
        // formatting.
        return Formatter.formatFileSize(context, statFs.getBlockCountLong() * statFs.getBlockSizeLong());
    }
}
