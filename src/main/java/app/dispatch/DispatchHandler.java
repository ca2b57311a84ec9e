/*
 * Adapts one object to many callback interfaces for CameraX, ExoPlayer, ZXing scanning, list and
 * tab widgets, and permission results. Each constructor picks a code and a target. Each callback
 * casts the target back and forwards it, with its own arguments, to a static method on the
 * target's class or on a helper. analyze has logic of its own: it decodes the first plane of each
 * camera frame with the scanner's ImageDecoder, rotated if needed, and posts the result to the
 * scanner's LiveData. invoke sends player events to the matching Player.Listener method according
 * to the code.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.util.Size;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.o_2;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;

import util.Loader;

import video.VideoSize;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.rtsp.b_2;
import com.google.android.exoplayer2.source.rtsp.f_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.zxing.Result;
import com.valtaza.calculator.mortgage.BaseMortFragment;
import com.valtaza.calculator.tax.TaxCalFragment;
import com.valtaza.camera.kit.BaseCameraActivity;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;

import decode.Decoder;
import decode.ImageDecoder;

import flc.ast.activity.PictureSelectActivity;

import future.ResultFuture;

import java.nio.ByteBuffer;
import java.util.List;

import log.LogHelper;

import stark.common.basic.utils.PermissionUtil;
import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

import tracker.Tracker;
import tracker.ValueMap;

/**
 * The constructor puts a code in a and the target in b. Only invoke and onSelectedItem branch on
 * a. Every other callback casts b to one fixed type and throws ClassCastException on an instance
 * built for something else.
 */
public final class DispatchHandler implements CallbackToFutureAdapter.Resolver, Function, Predicate, Loader.Callback, Tracker.Handler2, b_2.a,
        ImageAnalysis.Analyzer, TextSwitch.IListener, InputUnitView.IListener, PermissionUtil.ISimpleCallback,
        CameraFilterFragment.Listener, OnItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy {
    // Selects which target the shared callbacks forward to
    public final int a;
    // The object the callbacks forward to
    public final Object b;

    /**
     * Decodes only while scan.isAnalyze is set, scan.isAnalyzeResult is clear and a decoder exists.
     * Otherwise nothing is posted for this frame.
     */
    @Override
    public void analyze(ImageProxy proxy) {
        // b must be the DefaultCameraScan from code 9. Any other target throws ClassCastException
        // at this cast.
        com.king.zxing.DefaultCameraScan scan = (com.king.zxing.DefaultCameraScan) this.b;
        // Both flags are read once per frame. A frame that arrives while isAnalyzeResult is set is
        // closed without being decoded.
        if (scan.isAnalyze && !scan.isAnalyzeResult) {
            Decoder decoder = scan.mAnalyzer;
            if (decoder != null) {
                int orientation = scan.mOrientation;
                // The decoder must be an ImageDecoder. Any other Decoder type fails this cast.
                ImageDecoder imageDecoder = (ImageDecoder) decoder;
                Result result;
                // Only the first plane of a YUV_420_888 frame, the luma bytes, is copied and
                // decoded.
                if (proxy.getFormat() == ImageFormat.YUV_420_888) {
                    ByteBuffer buffer = proxy.getPlanes()[0].getBuffer();
                    // The copy takes every remaining byte of the plane. The loops below read it as
                    // tightly packed rows of width bytes.
                    int remaining = buffer.remaining();
                    byte[] data = new byte[remaining];
                    // get copies the bytes and moves the buffer's position up to its limit.
                    buffer.get(data);
                    int width = proxy.getWidth();
                    int height = proxy.getHeight();
                    // Only orientation 1 rotates the frame. Every other value decodes the frame as
                    // it was delivered.
                    if (orientation == 1) {
                        // Rotate the first plane by 90 degrees before decoding
                        byte[] rotated = new byte[remaining];
                        // The outer loop walks the source rows and the inner loop walks columns,
                        // so data is read in order while rotated is filled column by column.
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                // Pixel (x, y) moves to row x, column height - 1 - y of an image
                                // that is height pixels wide. With width 4 and height 3, pixel (1,
                                // 0) lands at index 1 * 3 + 3 - 0 - 1 = 5.
                                rotated[x * height + height - y - 1] = data[y * width + x];
                            }
                        }
                        // Width and height are swapped because the rotated image is height pixels
                        // wide and width pixels tall.
                        result = imageDecoder.decode(rotated, height, width);
                    } else {
                        result = imageDecoder.decode(data, width, height);
                    }
                } else {
                    // Other formats are logged and give a null result, which is still posted
                    // below.
                    LogHelper.log("imageFormat: " + proxy.getFormat());
                    result = null;
                }
                // postValue may be called from any thread, and observers get the value on the main
                // thread. A later post made before delivery replaces the earlier one.
                scan.mResultLiveData.postValue(result);
            }
        }
        // Closes the frame on every path, including skipped ones. ImageAnalysis delivers no
        // further frames until each proxy is closed.
        proxy.close();
    }

    @Override
    public void invoke(Object o) {
        // Code 3 sends b directly, code 4 sends the L field of the component's outer object, and
        // code 5 sends a cue list. Any other code is treated as a VideoSize.
        switch (a) {
            case 3:
                {
                    // Code 3: b must be a MediaMetadata and o a Player.Listener.
                    MediaMetadata mediaMetadata = (MediaMetadata) this.b;
                    Player.Listener listener = (Player.Listener) o;
                    int initValue = com.google.android.exoplayer2.l_2.e0;
                    // Every call delivers the same metadata object that was stored at
                    // construction.
                    listener.onMediaMetadataChanged(mediaMetadata);
                    return;
                }
            case 4:
                {
                    com.google.android.exoplayer2.l_2.c_2 component = (com.google.android.exoplayer2.l_2.c_2) this.b;
                    ((Player.Listener) o).onMediaMetadataChanged(component.this$0.L);
                    return;
                }
            case 5:
                {
                    // The raw List goes to onCues without its elements being checked.
                    List cues = (List) this.b;
                    ((Player.Listener) o).onCues(cues);
                    return;
                }
            default:
                {
                    // Reached by code 6 and by every code other than 3, 4 and 5. These fail this
                    // cast unless b is a VideoSize.
                    VideoSize videoSize = (VideoSize) this.b;
                    ((Player.Listener) o).onVideoSizeChanged(videoSize);
                    return;
                }
        }
    }

    /**
     * Code 1, used by apply, which needs b to be a Context.
     */
    public DispatchHandler(Context context) {
        a = 1;
        this.b = context;
    }

    /**
     * Code 6 takes the default branch of invoke.
     */
    public DispatchHandler(VideoSize videoSize) {
        a = 6;
        this.b = videoSize;
    }

    /**
     * Code 4: invoke reads L from this component's enclosing instance at each call, not once at
     * construction.
     */
    public DispatchHandler(com.google.android.exoplayer2.l_2.c_2 component) {
        a = 4;
        this.b = component;
    }

    /**
     * Code 3: invoke delivers this fixed MediaMetadata every time.
     */
    public DispatchHandler(MediaMetadata mediaMetadata) {
        a = 3;
        this.b = mediaMetadata;
    }

    /**
     * Code 8 is tested by neither invoke nor onSelectedItem.
     */
    public DispatchHandler(f_2.d_2 source) {
        a = 8;
        this.b = source;
    }

    /**
     * Code 9, the target that analyze needs.
     */
    public DispatchHandler(com.king.zxing.DefaultCameraScan scan) {
        a = 9;
        this.b = scan;
    }

    /**
     * Code 10 is the only code that onSelectedItem sends to BaseMortFragment.
     */
    public DispatchHandler(BaseMortFragment fragment) {
        a = 10;
        this.b = fragment;
    }

    /**
     * Code 12 relies on the default branch of onSelectedItem.
     */
    public DispatchHandler(TaxCalFragment fragment) {
        a = 12;
        this.b = fragment;
    }

    /**
     * Code 13, used by onGranted.
     */
    public DispatchHandler(BaseCameraActivity activity) {
        a = 13;
        this.b = activity;
    }

    public DispatchHandler(CameraActivity activity) {
        a = 14;
        this.b = activity;
    }

    /**
     * Code 15, used by onItemChildClick.
     */
    public DispatchHandler(AltimeterHelpDialog dialog) {
        a = 15;
        this.b = dialog;
    }

    /**
     * Code 7, used by convert.
     */
    public DispatchHandler(ValueMap valueMap) {
        a = 7;
        this.b = valueMap;
    }

    /**
     * Code 5: invoke forwards this list to onCues as it is.
     */
    public DispatchHandler(List cues) {
        a = 5;
        this.b = cues;
    }

    /**
     * Code 2, used by test.
     */
    public DispatchHandler(java.util.function.Predicate predicate) {
        a = 2;
        this.b = predicate;
    }

    /**
     * Code 0, used by attachCompleter.
     */
    public DispatchHandler(ResultFuture future) {
        a = 0;
        this.b = future;
    }

    /**
     * Code 11, used by onInputChange.
     */
    public DispatchHandler(InputUnitView view) {
        a = 11;
        this.b = view;
    }

    /**
     * Code 16: onConfigureTab passes this array along with each tab and its position.
     */
    public DispatchHandler(String[] titles) {
        a = 16;
        this.b = titles;
    }

    @Override
    public long convert(long value) {
        // b must be the ValueMap from code 7. The value is mapped through it and returned as it
        // comes back.
        return ((ValueMap) b).map(value);
    }

    @Override
    public Object apply(Object o) {
        // b must be a Context. It is passed along with the incoming CameraX.
        return ProcessCameraProvider.d((Context) b, (CameraX) o);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // b must be the ResultFuture from code 0. It is passed together with the completer, and
        // whatever comes back is returned to CallbackToFutureAdapter.
        return Futures.a((ResultFuture) b, completer);
    }

    @Override
    public int getTargetCoordinateSystem() {
        // Passes this instance itself, not b.
        return o_2.a(this);
    }

    @Override
    public Size getTargetResolutionOverride() {
        // Passes this instance itself, not b.
        return o_2.b(this);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // b must be the titles array from code 16. The array, the tab and the position go to the
        // activity's static helper.
        PictureSelectActivity.configureTab((String[]) b, tab, position);
    }

    @Override
    public void onGranted(boolean granted) {
        // b must be the BaseCameraActivity from code 13. The permission result is passed through
        // unchanged.
        BaseCameraActivity.onPermissionResult((BaseCameraActivity) b, granted);
    }

    @Override
    public void onInputChange(String text) {
        // b must be the InputUnitView from code 11. The view itself, not a fragment, is passed
        // first, followed by the new text.
        BaseMortFragment.onInputValueChanged((InputUnitView) b, text);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // b must be the AltimeterHelpDialog from code 15. The adapter, the clicked view and the
        // position are passed through unchanged.
        AltimeterHelpDialog.handleItemChildClick((AltimeterHelpDialog) b, adapter, view, position);
    }

    @Override
    public void onSelectedItem(int position) {
        // Code 10 routes to BaseMortFragment. Every other code, not only 12, casts b to
        // TaxCalFragment.
        switch (a) {
            case 10:
                BaseMortFragment.selectItem((BaseMortFragment) b, position);
                return;
            default:
                TaxCalFragment.selectItem((TaxCalFragment) b, position);
                return;
        }
    }

    @Override
    public boolean test(Object o) {
        // Each item must be a ClipData.Item. The cast fails on any other object before the wrapped
        // predicate sees it.
        return ((java.util.function.Predicate) b).test((ClipData.Item) o);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        // Passes this instance itself, not b, together with the matrix.
        o_2.c(this, matrix);
    }
}
