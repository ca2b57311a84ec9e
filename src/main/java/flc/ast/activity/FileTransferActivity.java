/*
 * Gives the file exchange screen two paths: receiving, which asks for camera and media access and
 * then opens the QR scanning screen, and sending, which shows a one-column picker of file kinds
 * read from a string array. Choosing the first picker row asks for media access before opening
 * picture selection. Any other row opens APK selection without a permission request.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import app.picker.PickerViewBuilder;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileTransferBinding;

import java.util.Arrays;
import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import listener.OptionsSelectListener;

import pickerview.OptionsPickerView;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.headerBinding.backButton.setOnClickListener(this);
        mDataBinding.headerBinding.titleText.setText(getString(R.string.file_exchange));
        mDataBinding.ivSecond.setOnClickListener(this);
        mDataBinding.ivFirst.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are dropped entirely. The back id closes
        // the screen, and every other view is handed to the base class's onClick.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTfReceive:
                // The camera permission and the app's own media permission string are requested
                // together. FileScanQrActivity opens only in onGranted, so a denial leaves the
                // user on this screen.
                StkPermissionHelper.permission(Manifest.permission.CAMERA, "stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.hint1_1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(FileScanQrActivity.class);
                            }
                        }).request();
                break;
            case R.id.ivTfSend:
                OptionsSelectListener selectListener = new OptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the row index into sel_file_arr, and only index 0 goes
                        // through a permission request, so the first array entry has to stay the
                        // picture option for labels and routing to match.
                        if (options1 == 0) {
                            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                                    .reqPermissionDesc(getString(R.string.req_media_per_tip))
                                    .callback(new StkPermissionHelper.ACallback() {
                                        @Override
                                        public void onGranted() {
                                            startActivity(PictureSelectActivity.class);
                                        }
                                    }).request();
                        } else {
                            startActivity(SelApkActivity.class);
                        }
                    }
                };
                // The builder is filled in before OptionsPickerView is constructed from it. The
                // rows are supplied afterwards through setPickerData, and only then is the picker
                // shown.
                PickerViewBuilder builder = new PickerViewBuilder(1);
                builder.context = mContext;
                builder.selectListener = selectListener;
                builder.title = getString(R.string.sel_file);
                builder.dividerColor = Color.parseColor("#B0B1B5");
                builder.textColorCenter = Color.BLACK;
                builder.textColorOut = Color.parseColor("#7863FF");
                OptionsPickerView<String> pickerView = new OptionsPickerView<>(builder);
                // Arrays.asList wraps the resource array in a fixed-size list whose order is what
                // options1 indexes in the listener above.
                List<String> list = Arrays.asList(getResources().getStringArray(R.array.sel_file_arr));
                pickerView.setPickerData(list);
                pickerView.show();
                break;
        }
    }
}
