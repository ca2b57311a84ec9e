/*
 * Lets the user pick photos and videos from the device and hands the picks to the file-send
 * manager before opening the QR send screen. initData loads all media on a background thread, then
 * initAfterLoadData sorts it into photo and video lists and builds the tabs and the bottom preview
 * strip. Selection state lives in the static lists of SelectedMediaHolder, which the fragments,
 * the bottom adapter and the preview screen all read. After any change, refreshAllPosition brings
 * every view back in step, and onDestroy empties the shared lists.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.picselect.activity.MaterialPreviewActivity;
import com.valtaza.picselect.adapter.PictureBottomPreviewItemAdapter;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelFileBinding;
import flc.ast.fragment.SelectPhotoFragment;
import flc.ast.fragment.SelectVideoFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import config.PictureConfig;
import listener.OnItemChangeListener;
import media.SelectedMediaHolder;
import medialoader.MediaLoader2;

public class PictureSelectActivity extends BaseAc<ActivitySelFileBinding> implements MaterialPreviewActivity.ChoiceMaterialListener {

    /**
     * Called by the preview screen through the static listener set in goPreview, so choices made
     * there show up here.
     */
    @Override
    public void onChoiceChange() {
        refreshAllPosition();
    }

    public void goPreview(int index, int position) {
        // The listener is stored in a static field, so it must be set before the preview starts or
        // the preview has no screen to notify.
        MaterialPreviewActivity.choiceMaterialListener = this;
        MaterialPreviewActivity.start(this, index, position);
    }

    private SelectPhotoFragment mSelectPhotoFragment;
    private SelectVideoFragment mSelectVideoFragment;
    private PictureBottomPreviewItemAdapter mBottomPreviewItemAdapter;

    private void initTab() {
        String[] tabTitles = new String[]{getString(R.string.select_tab_photo), getString(R.string.select_tab_video)};
        List<Fragment> fragmentList = new ArrayList<>();
        // A recreated screen gets back the pager's own fragments (tags "f" + position), and the
        // fields must point at those, not at new copies that are never shown.
        Fragment photo = getSupportFragmentManager().findFragmentByTag("f0");
        Fragment video = getSupportFragmentManager().findFragmentByTag("f1");
        // The cast assumes the fragment under "f0" is the photo page and the one under "f1" is the
        // video page, matching the list order.
        fragmentList.add(mSelectPhotoFragment = photo != null ? (SelectPhotoFragment) photo : SelectPhotoFragment.newInstance());
        fragmentList.add(mSelectVideoFragment = video != null ? (SelectVideoFragment) video : SelectVideoFragment.newInstance());

        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // The adapter returns the fragments picked above, so the fields keep pointing at
                // the instances being shown.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                // The page count comes from the two titles, so it must equal the size of
                // fragmentList or createFragment would read past its end.
                return tabTitles.length;
            }
        });

        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, (tab, position) -> tab.setText(tabTitles[position]))
            .attach();

        // Built here, after the load, so the strip shows the selection list once the media lists
        // are filled.
        initBottomAdapter();
    }

    private void initBottomAdapter() {
        // The adapter gets the shared selection list itself, so picks made in the fragments show
        // up after notifyDataSetChanged.
        mBottomPreviewItemAdapter = new PictureBottomPreviewItemAdapter(this, SelectedMediaHolder.selectedList);
        mBottomPreviewItemAdapter.onItemChangeListener =
            new OnItemChangeListener() {
                @Override
                public void onItemChanged(int position, Object item) {
                    refreshAllPosition();
                }
            };

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(mBottomPreviewItemAdapter);
    }

    /**
     * The null checks cover calls that come before initTab has set the fields, such as while media
     * is still loading; setStatus still runs then.
     */
    public void refreshAllPosition() {
        if (mSelectVideoFragment != null) {
            mSelectVideoFragment.refreshPosition();
        }
        if (mSelectPhotoFragment != null) {
            mSelectPhotoFragment.refreshPosition();
        }
        setStatus();
    }

    private void setStatus() {
        // Shows the selected count over maxCount; with 3 picks and maxCount 20 the numbers read
        // "3/20".
        mDataBinding.tvStatus
            .setText("已选择 " + SelectedMediaHolder.selectedList.size() + "/" + PictureConfig.getInstance().maxCount + "个文件");
        if (mBottomPreviewItemAdapter != null) {
            // Points the adapter back at the current shared list before the redraw, in case its
            // list reference was changed elsewhere.
            mBottomPreviewItemAdapter.mediaList = SelectedMediaHolder.selectedList;
            mBottomPreviewItemAdapter.notifyDataSetChanged();
        }
    }

    private List<Transferable> convert(List<SelectMediaEntity> medias) {
        // Returns null, not an empty list, for no media; onClickCallback checks the count first,
        // so it never passes an empty list here.
        if (medias == null || medias.size() == 0) {
            return null;
        }
        List<Transferable> res = new ArrayList<>();
        for (SelectMediaEntity media : medias) {
            String title = media.getMediaName();
            // Any type besides the three handled below stays VIDEO.
            FileType fileType = FileType.VIDEO;
            switch (media.getType()) {
                case VIDEO:
                    fileType = FileType.VIDEO;
                    break;
                case AUDIO:
                    fileType = FileType.AUDIO;
                    break;
                case IMAGE:
                    fileType = FileType.IMAGE;
                    break;
            }
            res.add(new FileInfo(title, media.getUri(), fileType, media.getSize()));
        }
        return res;
    }

    private void initAfterLoadData() {
        // Clearing first means a second load does not append duplicates to the shared lists.
        SelectedMediaHolder.selectedList.clear();
        SelectedMediaHolder.photoList.clear();
        SelectedMediaHolder.videoList.clear();

        for (SelectMediaEntity mediaEntity : SelectedMediaHolder.allMedia) {
            // Every entry that is not VIDEO goes to photoList, audio included.
            boolean isVideo = mediaEntity.getType() == MediaType.Type.VIDEO;
            (isVideo ? SelectedMediaHolder.videoList : SelectedMediaHolder.photoList).add(mediaEntity);
        }
        // Tabs are built only now, so the fragments see filled lists when they are created.
        initTab();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static lists keeps a later visit from starting with this screen's picks or
        // media.
        SelectedMediaHolder.photoList.clear();
        SelectedMediaHolder.videoList.clear();
        SelectedMediaHolder.selectedList.clear();
        SelectedMediaHolder.allMedia.clear();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initView() {
        mDataBinding.topBar.ivBack.setOnClickListener(this);
        mDataBinding.topBar.tvTitle.setText(getString(R.string.sel_file));
        mDataBinding.ivSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                SelectedMediaHolder.allMedia.clear();
                // The limit is set before loading so that setStatus shows it once the tabs are up.
                PictureConfig.getInstance().maxCount = 20;
                // The loader's result replaces allMedia, so the clear above only empties the old
                // list object.
                SelectedMediaHolder.allMedia = MediaLoader2.loadMedia(mContext, 3);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Runs after the background step emits, so the loading dialog is closed before the
                // lists and tabs are built.
                initAfterLoadData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the last one are dropped, which stops a double tap from
        // sending or going back twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            // Ids other than back, such as the send icon, go to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSend) {
            // at least one file must be selected before sending
            if (SelectedMediaHolder.selectedList.size() < 1) {
                // The value 1 fills the minimum count into the warning text.
                ToastUtils.showShort(getString(R.string.select_count_small_mincount, 1));
                return;
            }
            List<Transferable> transferables = convert(SelectedMediaHolder.selectedList);
            // The list is stored in the manager's single instance before the next screen starts,
            // so that screen can read it from there.
            TransferableSendManager.getInstance().setTransferables(transferables);
            startActivity(FileSendShowQrActivity.class);
        }
    }

    /**
     * Sets the tab text from titles by position; the position must be within the array's range.
     */
    public static void configureTab(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }
}
