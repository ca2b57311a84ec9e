/*
 * Stand-in for CameraX's ImageAnalysis: the analyzer type the scan stand-in hands frames to.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

public class ImageAnalysis {

    public interface Analyzer {
        void analyze(ImageProxy image);

        int getTargetCoordinateSystem();

        Size getTargetResolutionOverride();

        void updateTransform(Matrix matrix);
    }
}
