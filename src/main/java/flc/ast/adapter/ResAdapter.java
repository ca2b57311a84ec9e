/*
 * Binds MediaInfo items into item_res rows through one item provider: each row gets a preview or a
 * type icon chosen from the file path, then the item name and a line with the modified date plus
 * size. The adapter registers the provider in its constructor, and the provider's convert runs for
 * each bound row, using the adapter's context for Glide and for size formatting.
 */
package flc.ast.adapter;

import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import kwxx.sslj.btfs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;

public class ResAdapter extends StkProviderMultiAdapter<MediaInfo> {


    public ResAdapter() {
        addItemProvider(new ResProvider());
    }

    public class ResProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // View type 1 is the key this provider is registered under in the multi-adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_res;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MediaInfo mediaInfo = (MediaInfo) item;
            RoundImageView ivImage = helper.getView(R.id.ivImage);
            // A recycled row may have shown a video, so the play mark is hidden first.
            helper.setVisible(R.id.ivPlay, false);
            // Path checks run in order image, video, audio; Glide loads a frame for videos as
            // well, and only the video branch turns the play mark back on.
            if (MimeUtils.isImgMimeType(mediaInfo.getPath())) {
                Glide.with(getContext()).load(mediaInfo.getPath()).into(ivImage);
            } else if (MimeUtils.isVideoMimeType(mediaInfo.getPath())) {
                Glide.with(getContext()).load(mediaInfo.getPath()).into(ivImage);
                helper.setVisible(R.id.ivPlay, true);
            } else if (MimeUtils.isAudioMimeType(mediaInfo.getPath())) {
                ivImage.setImageResource(R.drawable.yp_mp3);
            } else {
                // Other files keep the txt icon unless a listed suffix matches; endsWith is
                // case-sensitive, so "a.PDF" keeps the txt icon.
                int res = R.drawable.txt;
                if (mediaInfo.getPath().endsWith(".doc") || mediaInfo.getPath().endsWith(".docx")) {
                    res = R.drawable.wd_word;
                } else if (mediaInfo.getPath().endsWith(".xls") || mediaInfo.getPath().endsWith(".xlsx")) {
                    res = R.drawable.wd_excel;
                } else if (mediaInfo.getPath().endsWith(".ppt") || mediaInfo.getPath().endsWith(".pptx")) {
                    res = R.drawable.wd_ppt;
                } else {
                    if (mediaInfo.getPath().endsWith(".zip")) {
                        res = R.drawable.ysb;
                    } else if (mediaInfo.getPath().endsWith(".pdf")) {
                        res = R.drawable.wd_pdf;
                    }
                }
                ivImage.setImageResource(res);
            }
            helper.setText(R.id.tvName, mediaInfo.getName());
            File file = FileUtils.getFileByPath(mediaInfo.getPath());
            // The date comes from the file on disk while the size comes from mediaInfo; a null
            // File passes -1 to getCnYmd, and the two parts are joined by a full-width space.
            helper.setText(R.id.tvDesc, TimeUtil.getCnYmd(file == null ? -1 : file.lastModified()) + "　" + Formatter.formatFileSize(getContext(), mediaInfo.getSize()));
        }
    }

}
