/*
 * Lists the device's pictures, videos, audio or documents, choosing the kind by the static sTitle
 * that is set before the screen starts. initData's getData runs one background query per kind
 * through RxUtil, drops entries whose file no longer exists, and hands the result to a ResAdapter;
 * documents also get tabs that re-query by MIME group. Tapping a row opens the image viewer, an
 * external audio player or SeeVideoActivity, while the row's more button offers rename, share and
 * delete. Renames run in a background step, then register the new path with MediaStore and the
 * media scanner before the row is updated.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerSpec;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ResAdapter;
import flc.ast.databinding.ActivityResBinding;
import flc.ast.dialog.BottomDialog;
import flc.ast.dialog.InputDialog;

import imageloader.ImageLoaderFactory;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kwxx.sslj.btfs.R;

import medialoader.MediaLoader2;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class ResActivity extends BaseAc<ActivityResBinding> {

    /**
     * Shared by all instances and read in initView, getData and the row-click switch; only the
     * exact strings "图片", "视频", "文档" and "音频" select a behaviour.
     */
    public static String sTitle;
    /**
     * Created in initView; its items are the MediaInfo rows that clicks, rename and delete address
     * by adapter position.
     */
    ResAdapter mResAdapter;
    /**
     * Collects picture, video or audio results. Entries are only ever appended, and getData runs
     * once per screen, so each kind fills it once. Documents bypass it and give the adapter their
     * own list.
     */
    private List<MediaInfo> mMediaInfoList;
    /**
     * MIME types for the current document query; getFileTypeData appends to it and each tab switch
     * clears it first.
     */
    private List<String> mTypeList;

    @Override
    public int onCreate() {
        return R.layout.activity_res;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // sTitle does not outlive the process; a screen recreated in a new one gets it back from
        // its saved state.
        if (savedInstanceState != null) {
            sTitle = savedInstanceState.getString("title");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same "title" key.
        outState.putString("title", sTitle);
    }

    @Override
    public void initData() {
        // getData uses mMediaInfoList, mTypeList and mResAdapter, which initView creates, so it
        // has to run after initView.
        getData();
    }

    @Override
    public void initView() {
        // Only the document screen gets tabs; every other kind hides the tab bar.
        if ("文档".equals(sTitle)) {
            initTab();
        } else {
            mDataBinding.tabLayout.setVisibility(View.GONE);
        }

        mMediaInfoList = new ArrayList<>();
        mTypeList = new ArrayList<>();

        mDataBinding.headerBinding.ivBack.setOnClickListener(this);

        mDataBinding.headerBinding.tvTitle.setText(sTitle);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mResAdapter = new ResAdapter();
        mDataBinding.recyclerView.setAdapter(mResAdapter);
        // Registering ivMore makes a tap on it report that view, which onItemClickCallback tells
        // apart from a row tap by its id.
        mResAdapter.addChildClickViewIds(R.id.ivMore);

        mResAdapter.setOnItemChildClickListener(this);
        mResAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The viewer is configured through its shared INSTANCE, so images and loader are reset and
        // replaced on every tap instead of carrying over from an earlier one.
        ImageViewerSpec imageViewer = ImageViewerSpec.INSTANCE;
        // Read once for the tapped position; the menu lambda keeps this object and position for
        // the later action.
        MediaInfo mediaInfo = mResAdapter.getItem(position);
        if (view.getId() == R.id.ivMore) {
            BottomDialog bottomDialog = new BottomDialog(mContext);
            bottomDialog.setListener(which -> doMoreAction(position, mediaInfo, which));
            bottomDialog.show();
        } else {
            // There is no document case, so tapping a document row does nothing.
            switch (sTitle) {
                case "图片"://单击图标查看图片信息
                    String path = mediaInfo.getPath();
                    imageViewer.images = null;
                    imageViewer.imageLoader = null;
                    imageViewer.theme = R.style.ImageViewerTheme;
                    imageViewer.displayOption = 3;
                    // A one-element list: the viewer shows only the tapped picture, not the others
                    // in the list.
                    ArrayList imageList = new ArrayList();
                    imageList.add(path);
                    imageViewer.images = imageList;
                    imageViewer.imageLoader = new ImageLoaderFactory();
                    Intent intent1 = new Intent(this, ImageViewerActivity.class);
                    // Animates from the tapped row view under the transition name shared_element,
                    // which the viewer's view must also carry for the shared-element transition to
                    // run.
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element");
                    this.startActivity(intent1, activityOptionsCompat.toBundle());
                    return;
                case "音频"://单击图标播放
                    Uri uri = Uri.parse(mediaInfo.getUri());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setDataAndType(uri, "audio/*");
                    startActivity(intent);
                    break;
                case "视频"://单击图标播放视频
                    // SeeVideoActivity reads these static fields in its initView, so they must be
                    // set before it starts.
                    SeeVideoActivity.seeVideoPath = mediaInfo.getPath();
                    SeeVideoActivity.seeVideoTitle = mediaInfo.getName();
                    startActivity(SeeVideoActivity.class);
                    break;
            }
        }
    }

    /**
     * Asks for confirmation; the file path and row are looked up by position only when the right
     * button is pressed.
     */
    private void deleteDialog(int position) {
        new GeneralEvtDialog.Builder(this)
                .content(getString(R.string.sure_del_this_file))
                .rightBtnListener(view -> {
                    FileUtils.delete(mResAdapter.getItem(position).getPath());
                    mResAdapter.removeAt(position);
                    ToastUtils.showShort(getText(R.string.delete_success));
                })
                .build().show();
    }

    /**
     * Loads audio with MediaLoader.loadAudio in doBackground, then turns each AudioBean into a
     * MediaInfo in accept.
     */
    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> list) {
                // Every result, empty or not, ends the loading dialog that getData opened.
                dismissDialog();
                // A null or empty list switches to the no-data text instead of the list.
                if (null != list && list.size() != 0) {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    for (AudioBean audioBean : list) {
                        // Audio keeps its modified time unscaled and its content URI, which the
                        // audio tap later plays.
                        mMediaInfoList.add(new MediaInfo(audioBean.getPath(), audioBean.getName(), audioBean.getSize(), audioBean.getDateModified(), audioBean.getUri(), null));
                    }
                    mResAdapter.setList(mMediaInfoList);
                } else {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> audioBeanList = MediaLoader.loadAudio();
                // Removing at i shifts the next entry into slot i, so i is stepped back: with [a,
                // gone, c], gone is removed at i=1, i drops to 0, the loop raises it to 1, and c
                // is checked next.
                for (int i = 0; i < audioBeanList.size(); i++) {
                    AudioBean audioBean = audioBeanList.get(i);
                    String path = audioBean.getPath();
                    if (!FileUtils.isFileExists(path)) {
                        audioBeanList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(audioBeanList);
            }
        });
    }

    private void getData() {
        // The dialog opened here is dismissed by whichever loader's accept runs; documents start
        // with index 0, the full set of types.
        showDialog(getString(R.string.loading));
        switch (sTitle) {
            case "图片":
                getPicData();
                break;
            case "视频":
                getVideoData();
                break;
            case "文档":
                getFileTypeData(0);
                break;
            case "音频":
                getAudioData();
                break;
        }
    }

    /**
     * Appends the MIME group for index to mTypeList and queries documents of those types: 0 is all
     * eight, 1 word-processing, 2 spreadsheet, 3 presentation (each as legacy and Open XML), 4
     * PDF, 5 plain text, and any other index adds nothing. It only appends, so the list must be
     * empty on entry: onTabSelected clears it, and the first call from getData finds it empty.
     */
    private void getFileTypeData(int index) {
        switch (index) {
            case 0:
                mTypeList.add("text/plain");
                mTypeList.add("application/pdf");
                mTypeList.add("application/msword");
                mTypeList.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                mTypeList.add("application/vnd.ms-excel");
                mTypeList.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                mTypeList.add("application/vnd.ms-powerpoint");
                mTypeList.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
                break;
            case 1:
                mTypeList.add("application/msword");
                mTypeList.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                break;
            case 2:
                mTypeList.add("application/vnd.ms-excel");
                mTypeList.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                break;
            case 3:
                mTypeList.add("application/vnd.ms-powerpoint");
                mTypeList.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
                break;
            case 4:
                mTypeList.add("application/pdf");
                break;
            case 5:
                mTypeList.add("text/plain");
                break;
        }
        // The loader gets its own copy, since a tab switch clears and refills mTypeList while it runs.
        List<String> typeList = new ArrayList<>(mTypeList);
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void accept(List<MediaInfo> mediaInfoList) {
                // Unlike the other kinds, the loaded list itself goes to the adapter;
                // mMediaInfoList stays unused here.
                dismissDialog();
                if (null != mediaInfoList && mediaInfoList.size() != 0) {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    mResAdapter.setList(mediaInfoList);
                } else {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> mediaInfoList = MediaLoader.loadDoc(typeList);
                // Same drop-missing-files loop as for audio: step back after each removal.
                for (int i = 0; i < mediaInfoList.size(); i++) {
                    MediaInfo mediaInfo = mediaInfoList.get(i);
                    String path = mediaInfo.getPath();
                    if (!FileUtils.isFileExists(path)) {
                        mediaInfoList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(mediaInfoList);
            }
        });
    }

    /**
     * Queries MediaLoader2.loadMedia with kind 1 (getVideoData passes 2), filters out missing
     * files, then converts the entities in accept.
     */
    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                dismissDialog();
                if (null != list && list.size() != 0) {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    for (SelectMediaEntity entity : list) {
                        // The added time is multiplied by 1000 before it reaches MediaInfo, so
                        // 1500 becomes 1500000, while audio passes its modified time unscaled; the
                        // URI is null because picture taps use the path.
                        mMediaInfoList.add(new MediaInfo(entity.getPath(), entity.getMediaName(), entity.getSize(), 1000L * entity.getDateAdded(), null, null));
                    }
                    mResAdapter.setList(mMediaInfoList);
                } else {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selectMediaEntity = MediaLoader2.loadMedia(mContext, 1);
                for (int i = 0; i < selectMediaEntity.size(); i++) {
                    SelectMediaEntity selectEntity = selectMediaEntity.get(i);
                    String path = selectEntity.getPath();
                    if (!FileUtils.isFileExists(path)) {
                        selectMediaEntity.remove(i);
                        i--;
                    }
                }
                emitter.onNext(selectMediaEntity);
            }
        });
    }

    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                dismissDialog();
                if (null != list && list.size() != 0) {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    for (SelectMediaEntity mediaFile : list) {
                        // Converted like pictures; the null URI does no harm because video taps
                        // pass the path to SeeVideoActivity.
                        mMediaInfoList.add(new MediaInfo(mediaFile.getPath(), mediaFile.getMediaName(), mediaFile.getSize(), 1000L * mediaFile.getDateAdded(), null, null));
                    }
                    mResAdapter.setList(mMediaInfoList);
                } else {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Same query as for pictures but with kind 2, followed by the same missing-file
                // filter.
                List<SelectMediaEntity> selectMediaEntity = MediaLoader2.loadMedia(mContext, 2);
                for (int i = 0; i < selectMediaEntity.size(); i++) {
                    SelectMediaEntity selectEntity = selectMediaEntity.get(i);
                    String path = selectEntity.getPath();
                    if (!FileUtils.isFileExists(path)) {
                        selectMediaEntity.remove(i);
                        i--;
                    }
                }
                emitter.onNext(selectMediaEntity);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Builds one tab per entry of document_arr; the tab position goes straight to getFileTypeData,
     * so the array order must match its index groups.
     */
    private void initTab() {
        String[] stringArr = getResources().getStringArray(R.array.document_arr);
        for (int i = 0; i < stringArr.length; i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(stringArr[i]));
        }
        //加载
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Old rows are cleared at once so they don't linger while the new query runs;
                // mTypeList is cleared because getFileTypeData only appends.
                mResAdapter.getData().clear();
                mResAdapter.notifyDataSetChanged();
                mTypeList.clear();
                getFileTypeData(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * which is the index BottomDialog reports; any value other than 0, 1 or 2 does nothing.
     */
    private void doMoreAction(int position, MediaInfo mediaInfo, int which) {
        switch (which) {
            case 0://重命名
                renameDialog(position);
                break;
            case 1://分享
                // Shares by file path, so the row's MediaInfo must still point to an existing
                // file.
                IntentUtil.shareFile(mContext, mediaInfo.getPath());
                break;
            case 2://删除
                deleteDialog(position);
                break;
        }
    }

    /**
     * Registers a renamed file with the media index; rename's accept calls it with the path that
     * doBackground emitted.
     */
    private void refreshData(String outputImagePath) {
        // "" is a failed rename: there is no new file to index.
        if (StringUtils.isSpace(outputImagePath)) {
            return;
        }
        // Below Android 11 (which refuses _data) adds a MediaStore row of the file's own type; the
        // scanner indexes the file.
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DATA, new File(outputImagePath).getAbsolutePath());
        // The MIME type is looked up from the extension, e.g. mp3 gives audio/mpeg; an unknown
        // extension yields null.
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(outputImagePath)));
        // DATE_TAKEN is the current time in milliseconds, stored as a string.
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis() + "");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
        }
        // The scan broadcast goes out on every version, including those that skip the insert
        // above.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(outputImagePath).getAbsolutePath())));
    }

    /**
     * Renames the file at position to newName plus its old extension, then updates the row. The
     * extension is always kept, so a newName of "a.txt" for note.txt gives a.txt.txt.
     */
    public final void rename(String newName, int position) {
        MediaInfo mediaInfo = mResAdapter.getItem(position);
        // The dialog stays up until the delayed run in accept dismisses it.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<String>() {
            // Set in doBackground and held on the callback object for building the output path.
            public String extension;

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                extension = FileUtils.getFileExtension(mediaInfo.getPath());
                String oldFilePath = mediaInfo.getPath();
                // With path /a/b/old.mp3 and newName "new", extension is "mp3" and newFileName is
                // "new.mp3".
                String newFileName = newName + "." + extension;
                File oldFile = FileUtils.getFileByPath(oldFilePath);
                // The rename fails when the old file is missing, when a file with the new name
                // already exists, or when the file system refuses it; "" then shows the failure. It
                // is skipped when the new name equals the current name.
                if (oldFile == null || !oldFile.exists()) {
                    emitter.onNext("");
                    return;
                }
                if (!StringUtils.isSpace(newFileName) && !newFileName.equals(oldFile.getName())) {
                    File newFile = new File(oldFile.getParent() + File.separator + newFileName);
                    // An existing target is refused before renameTo is tried, so no other file
                    // gets replaced.
                    if (newFile.exists() || !oldFile.renameTo(newFile)) {
                        emitter.onNext("");
                        return;
                    }
                }
                // The emitted path is the old directory plus newFileName. In the example,
                // outputFile is /a/b/old.mp3new.mp3, its last separator is the one before old.mp3,
                // and outputFilePath becomes /a/b/new.mp3.
                String outputFile = mediaInfo.getPath() + newName + "." + extension;
                String outputFilePath = "";
                if (!StringUtils.isSpace(outputFile)) {
                    int index = outputFile.lastIndexOf(File.separator);
                    if (index != -1) {
                        outputFilePath = outputFile.substring(0, index + 1) + newFileName;
                    }
                }
                // Also reached when the name is unchanged, so that case reports success with the
                // same path.
                emitter.onNext(outputFilePath);
            }

            @Override
            public void accept(String outputFilePath) {
                // The renamed file is indexed once, whatever its kind.
                refreshData(outputFilePath);
                // Dismissing the dialog and updating the row wait 1000 ms after the index calls,
                // posted on the looper of the thread running accept.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (!StringUtils.isSpace(outputFilePath)) {
                            // The name becomes the last path segment, e.g. new.mp3, and the path
                            // the full new path; setData then redraws that row.
                            MediaInfo mediaInfo = mResAdapter.getItem(position);
                            String substring = outputFilePath.substring(outputFilePath.lastIndexOf(File.separator) + 1);
                            if (substring.lastIndexOf(".") != -1) {
                                mediaInfo.setName(substring);
                                mediaInfo.setPath(outputFilePath);
                            }
                            mResAdapter.setData(position, mediaInfo);
                            ToastUtils.showShort(getText(R.string.rename_success));
                        } else {
                            // An empty path from doBackground ends here and shows the failure
                            // message.
                            ToastUtils.showShort(getText(R.string.word1));
                        }

                    }
                }, 1000);
            }
        });
    }

    /**
     * Asks for the new name. onRename passes the entered text unchanged to rename, and cancelling
     * does nothing.
     */
    private void renameDialog(int position) {
        InputDialog inputDialog = new InputDialog(mContext);
        inputDialog.setListener(new InputDialog.OnRenameListener() {
            @Override
            public void onRename(String content) {
                rename(content, position);
            }

            @Override
            public void onCancel() {

            }
        });
        inputDialog.show();
    }
}
