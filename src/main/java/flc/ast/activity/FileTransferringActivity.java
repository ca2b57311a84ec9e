/*
 * Shows progress for one file transfer in either direction, chosen by the static isSend flag that
 * callers set, with senderIp for receiving, before starting this screen. Sending reads the total
 * from the TransferableSendManager singleton and listens for completion counts. Receiving
 * registers a listener on the TransferableReceiveManager singleton, which reports the total, and
 * then connects to the sender. Both paths update a percentage label and the progress bar, close
 * the screen shortly after the last item, and release the side used in onDestroy.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.databinding.ActivityFileTransferringBinding;

import kwxx.sslj.btfs.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WiFiUtil;

public class FileTransferringActivity extends BaseNoModelActivity<ActivityFileTransferringBinding> {

    /**
     * Read in initView and again in onDestroy, so changing it while this screen is open would make
     * cleanup target the other manager.
     */
    public static boolean isSend;
    /**
     * Only read on the receive path, as the address passed to connectSender.
     */
    public static String senderIp;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_file_transferring;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.titleText.setText(isSend ? getText(R.string.send_file) : getText(R.string.receive_file));
        mDataBinding.tipText.setText(isSend ? getText(R.string.sending) : getText(R.string.receiving));
        if (isSend) {
            TransferableSendManager manager = TransferableSendManager.getInstance();
            // The bar counts items rather than percent, so its maximum is the total item count and
            // its progress is the completed count.
            mDataBinding.progressBar.setMax(manager.getTotalCount());
            mDataBinding.progressBar.setProgress(0);
            manager.setSendListener(new TransferableSendManager.ISendListener() {
                @Override
                public void onCompleteCount(int all, int complete) {
                    // Multiplying by 1.0f forces float division before scaling. For 3 of 4
                    // complete this gives 0.75 × 100 = 75, and the int cast truncates, so 1 of 3
                    // gives 33.
                    int percent = (int) (1.0f * complete / all * 100.0f);
                    mDataBinding.percentageText.setText(percent + "%");
                    mDataBinding.progressBar.setProgress(complete);
                    if (complete == all) {
                        // Once every item is done, the success toast and finish() wait 500 ms,
                        // leaving the full bar on screen for that time.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(getText(R.string.transfer_success_hint));
                                finish();
                            }
                        }, 500);
                    }
                }
            });
        } else {
            TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
            manager.setListener(new TransferableReceiveManager.IReceiveListener() {

                @Override
                public void onGetTotalReceiveCount(int count) {
                    // On the receive side the total is known only when the manager reports it, so
                    // the bar's maximum is set here rather than in initView.
                    mDataBinding.progressBar.setMax(count);
                    mDataBinding.progressBar.setProgress(0);
                }

                @Override
                public void onCompleteCount(int all, int complete) {
                    int percent = (int) (1.0f * complete / all * 100.0f);
                    mDataBinding.percentageText.setText(percent + "%");
                    mDataBinding.progressBar.setProgress(complete);
                    if (complete == all) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(getText(R.string.transfer_success_hint));
                                finish();
                            }
                        }, 500);
                    }
                }

                @Override
                public void onReceivedTransferable(@NonNull Transferable transferable) {
                }
            });
            // The listener is registered before connecting, so counts reported once the connection
            // starts already have a receiver.
            manager.connectSender(senderIp);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sending side closes the hotspot and clears the send manager; the receiving side ends
        // its connection and drops its listener.
        if (isSend) {
            WiFiUtil.closeHotSpot();
            TransferableSendManager.getInstance().clear();
        } else {
            TransferableReceiveManager.getInstance().clear();
        }
    }
}
