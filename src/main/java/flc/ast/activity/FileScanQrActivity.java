/*
 * Runs a CameraX scan with ImageDecoder as the analyzer. The first text that looks like host:port
 * is passed to FileTransferringActivity through its static fields, and then this screen closes.
 * The scanner lives from initView until onDestroy releases it.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.DefaultCameraScan;

import decode.ImageDecoder;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileScanQrBinding;

import kwxx.sslj.btfs.R;

/** Receiver: scans the sender's QR code ("host:port") and starts receiving from there. */
public class FileScanQrActivity extends BaseAc<ActivityFileScanQrBinding> {

    private DefaultCameraScan mScan;

    @Override
    public int onCreate() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mScan = new DefaultCameraScan(this, mDataBinding.previewView);
        mScan.mAnalyzer = new ImageDecoder();
        mScan.setOnScanResultCallback(result -> {
            String text = result.getText();
            // Matches one or more characters with no whitespace or colon, a colon, and one to five
            // digits, for example host:8080; only the digit count of the port is checked, not its
            // range.
            if (!text.matches("[^\\s:]+:\\d{1,5}")) {
                ToastUtils.showShort(getString(R.string.qr_invalid));
                return false;
            }
            // These static fields carry the receive mode and the scanned address to
            // FileTransferringActivity and are set before it starts.
            FileTransferringActivity.isSend = false;
            FileTransferringActivity.senderIp = text;
            startActivity(FileTransferringActivity.class);
            finish();
            return true;
        });
        mScan.startCamera();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScan.release();
    }
}
