/*
 * Lists the installed non-system apps that have a launch icon and lets the user tick several of
 * them for sending as APK files. Each tap on a row flips that app's selected flag and then adds or
 * removes it in mSelApkBeans. The send button's label is rebuilt after each tap with the selected
 * count and the combined file size. On send, the selection is turned into FileInfo entries, stored
 * on the shared TransferableSendManager, and FileSendShowQrActivity is opened.
 */
package flc.ast.activity;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.apkextract.lib.model.AeUtil;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.WhiteListAdapter;
import flc.ast.bean.AppBean;
import flc.ast.databinding.ActivitySelApkBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.constant.FileType;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 导出apk
 */
public class SelApkActivity extends BaseAc<ActivitySelApkBinding> {

    private WhiteListAdapter mWhiteListAdapter;
    /**
     * Selected apps in the order they were tapped, kept free of duplicates by addOrDelApkBean;
     * both the label and the send action read it.
     */
    private List<AppBean> mSelApkBeans;

    /**
     * Created here so that addOrDelApkBean and onClickCallback can use the list without a null
     * check, even before any app has loaded.
     */
    public SelApkActivity() {
        mSelApkBeans = new ArrayList<>();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_apk;
    }

    /**
     * 转换为FileInfo类集合
     *
     * @param srcList 源集合
     * @return FileInfo集合
     */
    private static List<Transferable> convert(@NonNull List<AppBean> srcList) {
        List<Transferable> dstList = new ArrayList<>();
        for (AppBean bean : srcList) {
            // Each app is looked up again by package name to get its label and the path of its
            // installed package file.
            AppUtils.AppInfo appInfo = AppUtils.getAppInfo(bean.getPackageInfo().packageName);
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(appInfo.getName() + ".apk");
            fileInfo.setFileType(FileType.APK);

            File file = new File(appInfo.getPackagePath());
            // The entry points at the installed package file itself, by URI, and its size is that
            // file's current length in bytes.
            fileInfo.setUriStr(AeUtil.file2Uri(file).toString());
            fileInfo.setSize(file.length());

            dstList.add(fileInfo);
        }
        return dstList;
    }

    /**
     * 已选应用的文件总大小
     *
     * @param selList 选择的集合
     * @return 文件全部大小
     */
    private String getSize(List<AppBean> selList) {
        // With nothing selected the suffix is empty, so the label reads only the count, for
        // example "选择发送(0)".
        if (selList == null || selList.size() == 0) return "";

        long totalLen = 0;
        for (AppBean bean : selList) {
            AppUtils.AppInfo appInfo = AppUtils.getAppInfo(bean.getPackageInfo().packageName);
            File file = new File(appInfo.getPackagePath());
            totalLen += file.length();
        }
        // The byte total of all selected package files is formatted in the best-fitting unit with
        // one decimal place, after the "共" prefix.
        return "共" + ConvertUtils.byte2FitMemorySize(totalLen, 1);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSend) {
            if (mSelApkBeans == null || mSelApkBeans.size() == 0) {
                ToastUtils.showShort(getString(R.string.no_data_operate));
                return;
            }
            List<Transferable> fileInfos = convert(mSelApkBeans);
            // The list is stored on the TransferableSendManager singleton before
            // FileSendShowQrActivity is started.
            TransferableSendManager.getInstance().setTransferables(fileInfos);
            startActivity(FileSendShowQrActivity.class);
        }
    }

    /**
     * 点击应用-添加或去除选择APK
     *
     * @param appBean 应用信息
     */
    private void addOrDelApkBean(AppBean appBean) {
        // The caller has already flipped the flag, so the flag now shows the wanted state; the
        // contains check stops a second copy of the same bean.
        if (appBean.isSelected()) {
            if (!mSelApkBeans.contains(appBean)) mSelApkBeans.add(appBean);
        } else {
            mSelApkBeans.remove(appBean);
        }

        //发送按钮显示已选应用的个数及文件总大小
        mDataBinding.tvSend.setText("选择发送(" + mSelApkBeans.size() + ")" + getSize(mSelApkBeans));
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);

        mDataBinding.layoutHeader.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.layoutHeader.tvTitle.setText(getString(R.string.sel_apk));

        //应用列表
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mWhiteListAdapter = new WhiteListAdapter();
        mDataBinding.rvList.setAdapter(mWhiteListAdapter);
        // Row taps are routed to onItemClickCallback through this activity.
        mWhiteListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> e) {
                // Only the non-system variant of the package query is used here, so system apps
                // are left out of this list.
                e.onNext(AppUtil.getNoSystemPackagesWithLaunchIntent());
            }

            @Override
            public void accept(List<PackageInfo> data) {
                dismissDialog();
                // A null or empty result only dismisses the dialog: the list stays empty and the
                // header text is not changed.
                if (data != null && data.size() > 0) {
                    List<AppBean> appBeans = new ArrayList<>();
                    for (PackageInfo packageInfo : data) {
                        AppBean appBean = new AppBean(packageInfo);
                        appBeans.add(appBean);
                    }
                    mDataBinding.tvAllApp.setText("全部应用（" + appBeans.size() + ")");
                    mWhiteListAdapter.setList(appBeans);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AppBean appBean = mWhiteListAdapter.getItem(position);
        // The flag must be flipped before addOrDelApkBean runs, because that method decides
        // between add and remove by reading it.
        appBean.setSelected(!appBean.isSelected());
        mWhiteListAdapter.notifyItemChanged(position);

        addOrDelApkBean(appBean);
    }
}
