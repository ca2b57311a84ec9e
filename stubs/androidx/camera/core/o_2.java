/*
 * Stand-in for CameraX's ImageAnalysis.Analyzer defaults (shrunk name) (no camera here); only a holder no job runs names it.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

public class o_2 {

    public static int a(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    public static Size b(ImageAnalysis.Analyzer analyzer) {
        return null;
    }

    public static void c(ImageAnalysis.Analyzer analyzer, Matrix matrix) {
    }
}
