/*
 * Stand-in for zxing-lite's QR image decoder: decodes a luma frame with zxing core.
 */
package decode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class ImageDecoder implements Decoder {

    /** @return the QR code in the frame, or null when there is none */
    public Result decode(byte[] data, int width, int height) {
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            return null;
        }
    }
}
