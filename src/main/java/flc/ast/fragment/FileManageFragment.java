/*
 * Storage overview screen. initView reads internal storage through StatFs, shows the used and
 * total size, fills a ring gauge and a percentage label, and wires four category labels plus a
 * transfer icon. A category tap asks for the manage-external-storage permission and, once it is
 * granted, opens ResActivity with the tapped label's text as its title. The transfer icon opens
 * FileTransferActivity with no permission step.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.ResActivity;
import flc.ast.databinding.FragmentFileManageBinding;

import kwxx.sslj.btfs.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class FileManageFragment extends BaseNoModelFragment<FragmentFileManageBinding> {

    /**
     * The title is handed over through the static ResActivity.sTitle, written just before
     * startActivity; if the permission is refused, neither step happens.
     */
    private void startAct(String title) {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.req_media_per_tip))
                .callback(new StkPermissionHelper.ACallback(){

                    @Override
                    public void onGranted() {
                        ResActivity.sTitle = title;
                        startActivity(ResActivity.class);
                    }

                }).request();
    }
    @Override
    public int getPageType()
    {
        return 3;
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_file_manage;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);

        StatFs sf = StorageUtil.getInternalMemory();
        long totalBlocks = sf.getBlockCountLong();
        long availableBlocks = sf.getAvailableBlocksLong();
        // Used bytes are occupied blocks times block size; with 1000 blocks, 250 of them available
        // and 4096-byte blocks, that is 750 × 4096 = 3,072,000.
        long usedBytes = (totalBlocks - availableBlocks) * sf.getBlockSizeLong();
        long totalBytes = totalBlocks * sf.getBlockSizeLong();

        String s = Formatter.formatShortFileSize(mContext, usedBytes);
        mDataBinding.tvUsedMemory.setText("已使用: " + s);
        mDataBinding.tvTotalMemory.setText("总内存: " + StorageUtil.getTotalMemorySize(mContext, sf));

        mDataBinding.cpvMemory.setProgColor(R.color.cpv_nei_color);
        mDataBinding.cpvMemory.setProgWidth(10);
        mDataBinding.cpvMemory.setBackColor(R.color.cpv_wai_color);
        mDataBinding.cpvMemory.setBackWidth(10);
        // Integer division truncates: 3,072,000 used of 4,096,000 total gives 75, and 74.9% would
        // show as 74. The same whole number feeds the ring and the label.
        long percent = usedBytes * 100 / totalBytes;
        mDataBinding.cpvMemory.setProgress((int) percent, 2000);
        mDataBinding.tvPercent.setText(String.valueOf(percent));

        mDataBinding.tvPic.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvDocument.setOnClickListener(this);
        mDataBinding.ivFileTransfer.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        TextView tvTitle;

        // Each category passes its own label text as the title, so the title follows whatever text
        // the layout shows.
        switch (view.getId()) {
            case R.id.ivFileTransfer:
                startActivity(FileTransferActivity.class);
                break;
            case R.id.tvAudio:
                tvTitle = mDataBinding.tvAudio;
                startAct(tvTitle.getText().toString());
                break;
            case R.id.tvPic:
                tvTitle = mDataBinding.tvPic;
                startAct(tvTitle.getText().toString());
                break;
            case R.id.tvVideo:
                tvTitle = mDataBinding.tvVideo;
                startAct(tvTitle.getText().toString());
                break;
            case R.id.tvDocument:
                tvTitle = mDataBinding.tvDocument;
                startAct(tvTitle.getText().toString());
                break;
        }
    }
}
