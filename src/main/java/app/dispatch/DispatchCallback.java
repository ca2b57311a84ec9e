/*
 * One class stands in for many small callbacks. Each constructor stores a kind code and two
 * captured objects, and the interface method that the receiving library calls later forwards that
 * pair to a target. The methods attachCompleter, onOptionMatched and onLetterChange ignore kind.
 * invoke, a, onItemClick and onStatOKCb switch on it, while b reads only the pair. The casts
 * depend on which constructor was used, so an instance must only be handed to the interface whose
 * branch matches it; otherwise a cast throws ClassCastException when the callback fires.
 */
package app.dispatch;

import android.graphics.Point;
import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import b3.l0_2;
import b3.n_2;
import b3.s_2;

import c1.y_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.valtaza.calculator.tax.SelectCityFragment;
import com.valtaza.calculator.tax.adapter.PickItemAdapter;
import com.valtaza.camera.kit.BaseCameraKitActivity;
import com.valtaza.camera.kit.adapter.CameraKitAdapter;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.more.about.DefAboutItemAdapter;

import d2.h0_2;

import j3.a;
import j3.h_2;
import j3.p0_2;
import j3.u_2;
import j3.w_2;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;
import stark.common.basic.view.IndexBar;

import text.Cue;

import video.VideoSize;

import x2.g_2;

public final class DispatchCallback implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver, s_2.a, s_2.b_2, g_2.h_2.a, IndexBar.OnLetterChangeListener, OnItemClickListener, IEventStat.IStatEventCallback {
    /**
     * Set once by the constructor and read by the switching methods; a code a switch does not list
     * goes to that switch's default branch.
     */
    public final int kind;
    /**
     * What first and second hold depends entirely on kind, for example an event time and a payload
     * for the player events, or an activity and its adapter for item clicks.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 15, used only by onLetterChange, which hands the layout manager and adapter to
     * SelectCityFragment.
     */
    public DispatchCallback(LinearLayoutManager linearLayoutManager, PickItemAdapter pickItemAdapter) {
        this.kind = 15;
        this.first = linearLayoutManager;
        this.second = pickItemAdapter;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        result = ProcessCameraProvider.c((ProcessCameraProvider) this.first, (CameraX) this.second, completer);
        return result;
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public final boolean onOptionMatched(Config.Option option) {
        boolean matched;
        matched = CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
        return matched;
    }

    @Override // b3.s_2.a
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                ((c1.c_2) obj).onTrackSelectionParametersChanged((c1.c_2.a) this.first, (x2.o_2) this.second);
                return;
            case 3:
                c1.c_2.a eventTime = (c1.c_2.a) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                c1.c_2 listener = (c1.c_2) obj;
                listener.onVideoSizeChanged(eventTime, videoSize);
                // Both overloads are called, the second with the four separate fields of the
                // VideoSize, so a listener gets the size through whichever form it handles.
                listener.onVideoSizeChanged(eventTime, videoSize.a, videoSize.b, videoSize.c, videoSize.d);
                return;
            case 4:
                ((c1.c_2) obj).onDeviceInfoChanged((c1.c_2.a) this.first, (DeviceInfo) this.second);
                return;
            case 5:
                ((c1.c_2) obj).onPlaybackParametersChanged((c1.c_2.a) this.first, (PlaybackParameters) this.second);
                return;
            case 6:
                ((c1.c_2) obj).onMetadata((c1.c_2.a) this.first, (Metadata) this.second);
                return;
            case 7:
                ((c1.c_2) obj).onTracksChanged((c1.c_2.a) this.first, (g0_2) this.second);
                return;
            case 8:
                ((c1.c_2) obj).onCues((c1.c_2.a) this.first, (List) this.second);
                return;
            case 10:
                ((c1.c_2) obj).onAvailableCommandsChanged((c1.c_2.a) this.first, (Player.Commands) this.second);
                return;
            case 11:
                ((c1.c_2) obj).onAudioAttributesChanged((c1.c_2.a) this.first, (d1.d_2) this.second);
                return;
            // Kind 12 lands here with Cue cues; kind 8 uses the List overload instead.
            default:
                ((c1.c_2) obj).onCues((c1.c_2.a) this.first, (Cue) this.second);
                return;
        }
    }

    @Override // b3.s_2.b_2
    public void b(Object obj, n_2 flags) {
        y_2 collector = (y_2) this.first;
        Player player = (Player) this.second;
        ((c1.c_2) obj).onEvents(player, new c1.c_2.b_2(flags, collector.e));
    }

    @Override // x2.g_2.h_2.a
    public List a(int i, h0_2 group, int[] supports) {
        switch (this.kind) {
            case 13: {
                g_2.d_2 params = (g_2.d_2) this.first;
                String text = (String) this.second;
                p0_2<Integer> integerOrder = g_2.i;
                a<Object> listConstant = w_2.b;
                h_2.c(4, "initialCapacity");
                int index = 0;
                Object[] items = new Object[4];
                int count = 0;
                while (index < group.a_4) {
                    g_2.g_3 info = new g_2.g_3(i, group, index, params, supports[index], text);
                    int newCount = count + 1;
                    // The array starts with 4 slots and is copied to the size u_2.b_2.a gives once
                    // it is full, so groups larger than 4 still get every entry; the list is built
                    // from the first count items.
                    if (items.length < newCount) {
                        items = Arrays.copyOf(items, u_2.b_2.a(items.length, newCount));
                    }
                    items[count] = info;
                    index++;
                    count = newCount;
                }
                return w_2.C(items, count);
            }
            default: {
                // Kind 14: first finds the smallest format that still fills the size bounds in
                // params, then marks each format by whether it is no larger than that.
                g_2.d_2 params = (g_2.d_2) this.first;
                int[] mixedSupports = (int[]) this.second;
                p0_2<Integer> integerOrder = g_2.i;
                // The same mixedSupport value, indexed by the group position i, goes into every
                // entry built for this group.
                int mixedSupport = mixedSupports[i];
                int boundWidth = params.i;
                int boundHeight = params.j;
                boolean rotationAllowed = params.k;
                int smallestPixelCount = Integer.MAX_VALUE;
                // With either bound unlimited no search runs, the minimum stays at
                // Integer.MAX_VALUE, and the later check marks every format true.
                if (boundWidth == Integer.MAX_VALUE || boundHeight == Integer.MAX_VALUE) {
                    smallestPixelCount = Integer.MAX_VALUE;
                } else {
                    for (int formatIndex = 0; formatIndex < group.a_4; formatIndex++) {
                        Format format = group.d[formatIndex];
                        int width = format.q;
                        // Formats with a zero, negative or unknown width or height are not
                        // considered for the minimum.
                        if (width > 0 && format.r > 0) {
                            int targetWidth;
                            int targetHeight;
                            // swap the bounds when the format's orientation differs from them
                            if (rotationAllowed && (width > format.r) != (boundWidth > boundHeight)) {
                                targetWidth = boundHeight;
                                targetHeight = boundWidth;
                            } else {
                                targetWidth = boundWidth;
                                targetHeight = boundHeight;
                            }
                            // Example with bounds 1280 by 720, rotation allowed and a 720 by 1280
                            // format: the orientations differ, so the targets become 720 and 1280,
                            // both products are 921600, and the first branch gives x 720 with y
                            // from l0_2.g(921600, 720).
                            int scaledByHeight = width * targetHeight;
                            int scaledByWidth = format.r * targetWidth;
                            Point point = scaledByHeight >= scaledByWidth ? new Point(targetWidth, l0_2.g(scaledByWidth, width)) : new Point(l0_2.g(scaledByHeight, format.r), targetHeight);
                            // A 2 percent tolerance: with x of 720, minWidth is (int)(705.6) =
                            // 705, so a format 705 pixels wide still counts as filling the width.
                            int minWidth = (int) (point.x * 0.98f);
                            int minHeight = (int) (point.y * 0.98f);
                            int formatWidth = format.q;
                            int formatHeight = format.r;
                            int pixelCount = formatWidth * formatHeight;
                            // Keeps the fewest pixels among formats at least as large as the
                            // tolerant fitted size in both dimensions; if none qualifies, the
                            // minimum stays at Integer.MAX_VALUE.
                            if (formatWidth >= minWidth && formatHeight >= minHeight && pixelCount < smallestPixelCount) {
                                smallestPixelCount = pixelCount;
                            }
                        }
                    }
                }
                a<Object> listConstant = w_2.b;
                h_2.c(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < group.a_4) {
                    Format format = group.d[index];
                    int width = format.q;
                    // -1 marks a format whose width or height is unknown (-1), and such a format
                    // is never marked true unless no minimum was found.
                    int pixelCount = width != -1 && format.r != -1 ? width * format.r : -1;
                    // Example: with a minimum of 921600, a 1280 by 720 format (921600) is marked
                    // true, 1920 by 1080 (2073600) false, and an unknown size false.
                    g_2.i_2 info = new g_2.i_2(i, group, index, params, supports[index], mixedSupport, smallestPixelCount == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= smallestPixelCount));
                    int newCount = count + 1;
                    if (items.length < newCount) {
                        items = Arrays.copyOf(items, u_2.b_2.a(items.length, newCount));
                    }
                    items[count] = info;
                    index++;
                    count = newCount;
                }
                return w_2.C(items, count);
            }
        }
    }

    @Override // stark.common.basic.view.IndexBar.OnLetterChangeListener
    public final void onLetterChange(int i, String letter) {
        SelectCityFragment.onIndexLetterChange((LinearLayoutManager) this.first, (PickItemAdapter) this.second, i, letter);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 16:
                BaseCameraKitActivity.onKitItemClick((BaseCameraKitActivity) this.first, (CameraKitAdapter) this.second, baseQuickAdapter, view, i);
                return;
            default:
                DefAboutActivity.onAboutItemClick((DefAboutActivity) this.first, (DefAboutItemAdapter) this.second, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override // stark.common.basic.event.IEventStat.IStatEventCallback
    public final void onStatOKCb() {
        switch (this.kind) {
            case 18:
                BaseActivity1.onStatPassed((BaseActivity1) this.first, (View) this.second);
                return;
            default:
                BaseNoModelFragment.onStatPassed((BaseNoModelFragment) this.first, (View) this.second);
                return;
        }
    }

    public DispatchCallback(CaptureRequestOptions.Builder builder, Config config) {
        this.kind = 0;
        this.first = builder;
        this.second = config;
    }

    public DispatchCallback(ProcessCameraProvider processCameraProvider, CameraX cameraX) {
        this.kind = 1;
        this.first = processCameraProvider;
        this.second = cameraX;
    }

    public DispatchCallback(c1.c_2.a eventTime, VideoSize videoSize) {
        this.kind = 3;
        this.first = eventTime;
        this.second = videoSize;
    }

    public DispatchCallback(c1.c_2.a eventTime, g0_2 tracks) {
        this.kind = 7;
        this.first = eventTime;
        this.second = tracks;
    }

    public DispatchCallback(c1.c_2.a eventTime, DeviceInfo deviceInfo) {
        this.kind = 4;
        this.first = eventTime;
        this.second = deviceInfo;
    }

    public DispatchCallback(c1.c_2.a eventTime, Metadata metadata) {
        this.kind = 6;
        this.first = eventTime;
        this.second = metadata;
    }

    public DispatchCallback(c1.c_2.a eventTime, PlaybackParameters playbackParameters) {
        this.kind = 5;
        this.first = eventTime;
        this.second = playbackParameters;
    }

    public DispatchCallback(c1.c_2.a eventTime, Player.Commands commands) {
        this.kind = 10;
        this.first = eventTime;
        this.second = commands;
    }

    /**
     * A List of cues gives kind 8, while the single Cue overload below gives kind 12, so invoke
     * calls the matching onCues overload.
     */
    public DispatchCallback(c1.c_2.a eventTime, List cues) {
        this.kind = 8;
        this.first = eventTime;
        this.second = cues;
    }

    public DispatchCallback(c1.c_2.a eventTime, Cue cues) {
        this.kind = 12;
        this.first = eventTime;
        this.second = cues;
    }

    /**
     * Kind 9 is read only by b, which ignores the kind and takes the collector and player
     * directly.
     */
    public DispatchCallback(y_2 collector, Player player) {
        this.kind = 9;
        this.first = collector;
        this.second = player;
    }

    public DispatchCallback(BaseCameraKitActivity activity, CameraKitAdapter adapter) {
        this.kind = 16;
        this.first = activity;
        this.second = adapter;
    }

    public DispatchCallback(DefAboutActivity activity, DefAboutItemAdapter adapter) {
        this.kind = 17;
        this.first = activity;
        this.second = adapter;
    }

    public DispatchCallback(BaseActivity1 activity, View view) {
        this.kind = 18;
        this.first = activity;
        this.second = view;
    }

    public DispatchCallback(BaseNoModelFragment fragment, View view) {
        this.kind = 19;
        this.first = fragment;
        this.second = view;
    }

    /**
     * Kinds 13 and 14 both serve a; the type of the second argument, String or int[], decides
     * which branch builds the entries.
     */
    public DispatchCallback(g_2.d_2 params, String text) {
        this.kind = 13;
        this.first = params;
        this.second = text;
    }

    public DispatchCallback(g_2.d_2 params, int[] mixedSupports) {
        this.kind = 14;
        this.first = params;
        this.second = mixedSupports;
    }
}
