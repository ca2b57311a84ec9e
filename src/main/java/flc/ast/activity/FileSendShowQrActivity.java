/*
 * Starts the send server through TransferableSendManager, draws the address it returns as a
 * 400-by-400 QR code and waits. When the server's connect callback fires, the screen marks itself
 * connected, switches FileTransferringActivity into send mode and hands over. Leaving without a
 * connection clears the manager, so its state is dropped only in that case.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileSendShowQrBinding;

import java.io.IOException;
import java.util.Collections;

import kwxx.sslj.btfs.R;

/** Sender: waits for the receiver, showing this phone's address as a QR code. */
public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {

    /**
     * Set only by the connect callback; onDestroy checks it to decide whether to clear the
     * manager.
     */
    private boolean mConnected;

    @Override
    public int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvFileCount.setText(getString(R.string.send_qr_count, TransferableSendManager.getInstance().getTotalCount()));
    }

    @Override
    public void initData() {
        try {
            // The callback sets the flag before finish, so the later onDestroy skips the clear.
            String address = TransferableSendManager.getInstance().startServer(() -> {
                mConnected = true;
                FileTransferringActivity.isSend = true;
                startActivity(FileTransferringActivity.class);
                finish();
            });
            // A null address falls through to the same no-Wi-Fi toast as an IOException or a
            // WriterException.
            if (address != null) {
                mDataBinding.ivQrCode.setImageBitmap(qrCode(address));
                return;
            }
        } catch (IOException | WriterException e) {
            e.printStackTrace();
        }
        ToastUtils.showShort(getString(R.string.no_wifi));
    }

    private static Bitmap qrCode(String text) throws WriterException {
        // A margin of 1 leaves a one-module quiet zone; the size is fixed at 400 pixels each way.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400,
                Collections.singletonMap(EncodeHintType.MARGIN, 1));
        int[] pixels = new int[400 * 400];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are laid out row by row: index i is column i % 400 of row i / 400, so 401 is
            // column 1 of row 1.
            pixels[i] = matrix.get(i % 400, i / 400) ? Color.BLACK : Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mConnected) {
            // Cleared only when no receiver connected; a hand-off to the transfer screen leaves
            // the manager as it is.
            TransferableSendManager.getInstance().clear();
        }
    }
}
