/*
 * Adapts one object to many callback interfaces for CameraX, ExoPlayer, RxJava, pop-up selectors
 * and the app's calculator, picture and calendar screens. A constructor records a code and a
 * target. Each callback casts the target back and hands it, with the callback's arguments, to a
 * static method of the target's class. attachCompleter and invoke choose their route by code.
 * score, onDisplayChanged and getBackground compute their results here. Nothing checks the code
 * outside those two switches, so each instance must be given only to the interfaces that match its
 * target.
 */
package app.dispatch;

import scan.ScanNotifier;

import android.graphics.drawable.Drawable;
import android.view.Display;

import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import host.Host;

import util.Holder;
import util.Loader;
import util.Logger;

import callback.ResultCallback;

import com.google.android.exoplayer2.drm.e_2;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.necer.calendar.BaseCalendar;
import com.valtaza.calculator.ci.CiCalActivity;
import com.valtaza.calculator.mortgage.BaseMortFragment;
import com.valtaza.calculator.tax.SelectCityActivity;
import com.valtaza.calculator.tax.SelectCityFragment;
import com.valtaza.calculator.tax.TaxCalActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.translator.TranslateFragment;

import selector.Selector;

import observer.Observer2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.regex.Pattern;

import datetime.Calendar2;

import text.Cue;

import dialog.Dialog;

import painter.BackgroundProvider;

import stark.common.api.StkResFileGetter;
import stark.common.basic.view.InputUnitView;

import matcher.Candidate;
import matcher.Matcher2;

import tracker.Track;

import video.VideoFrameReleaseHelper;

/**
 * One object adapts many listener interfaces. Each constructor stores its argument in b and a code
 * in a. Only invoke and attachCompleter branch on a. Every other callback casts b to one fixed
 * type, so calling it on an instance built for another target throws ClassCastException.
 */
public final class DispatchListener implements CallbackToFutureAdapter.Resolver, RotationProvider.Listener, n_2.e_2, Loader.Callback, Holder,
        Matcher2.Scorer, Selector.Listener, Observer2.Listener, VideoFrameReleaseHelper.DisplayHelper.Listener, ScanNotifier.Listener,
        BackgroundProvider, OnSelectListener, InputUnitView.IListener,
        SelectCityFragment.Listener, TabLayoutMediator.TabConfigurationStrategy, ObservableOnSubscribe, Host.Listener, ResultCallback {
    // Selects which target the shared callbacks forward to
    public final int a;
    // The object the callbacks forward to
    public final Object b;

    /**
     * Ignores the date, offset and range, and always returns the same drawable held by the wrapped
     * calendar.
     */
    @Override
    public Drawable getBackground(Calendar2 date, int offset, int range) {
        // b must be the BaseCalendar from code 17.
        return ((BaseCalendar) b).b.h0;
    }

    /**
     * b must hold an Exception, which is passed unchanged to e on each listener this is applied
     * to.
     */
    @Override
    public void accept(Object o) {
        Exception exception = (Exception) b;
        ((e_2.a) o).e(exception);
    }

    /**
     * Returns 1 when the candidate matches the stored target and 0 when it does not. Returns -1
     * when the check throws MatcherException; any other exception propagates.
     */
    @Override
    public int score(Object o) {
        // b must be the target from code 12, and o must be a Candidate.
        o_2 target = (o_2) b;
        Candidate candidate = (Candidate) o;
        Pattern pattern = Matcher2.PATTERN;
        int score = -1;
        try {
            // matches either returns normally and gives 1 or 0, or it throws, skips the assignment
            // and leaves -1.
            score = candidate.matches(target) ? 1 : 0;
        } catch (Matcher2.MatcherException e) {
            // A failed check leaves the score at -1
        }
        return score;
    }

    /**
     * Stores the frame period and an offset of 80% of it. At 60 Hz the period is (long) (1E09 /
     * 60) = 16666666 ns and the offset is 16666666 * 80 / 100 = 13333332 ns.
     */
    public void onDisplayChanged(Display display) {
        // b must be the VideoFrameReleaseHelper from code 15.
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) b;
        long offset;
        if (display != null) {
            // Multiplying by 80 before dividing by 100 avoids losing precision to integer
            // division. The inner assignment sets the period and reuses the same value for the
            // offset.
            offset = (helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Logger.log("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get the same sentinel, Long.MIN_VALUE + 1.
            offset = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        // The offset is assigned on both branches, so it never keeps a value left from an earlier
        // display.
        helper.vsyncOffsetNs = offset;
    }

    @Override
    public void invoke(Object o) {
        // Code 8 picks device info and code 9 picks metadata. Any other code, not only 10, is
        // treated as a cue and cast to Cue.
        switch (a) {
            case 8:
                {
                    // Code 8: b is a DeviceInfo, passed on unchanged.
                    DeviceInfo deviceInfo = (DeviceInfo) b;
                    ((Player.Listener) o).onDeviceInfoChanged(deviceInfo);
                    return;
                }
            case 9:
                {
                    // Code 9: b is a Metadata, passed on unchanged.
                    Metadata metadata = (Metadata) b;
                    ((Player.Listener) o).onMetadata(metadata);
                    return;
                }
            default:
                {
                    // Reached by code 10 and by every code other than 8 and 9. b must be a single
                    // Cue, and that stored Cue is what reaches onCues.
                    Cue cues = (Cue) b;
                    ((Player.Listener) o).onCues(cues);
                    return;
                }
        }
    }

    /**
     * Codes 0 to 5 are the ones attachCompleter dispatches on.
     */
    public DispatchListener(WaitForRepeatingRequestStart request) {
        a = 0;
        b = request;
    }

    /**
     * Code 1 selects the Camera2CameraControl branch of attachCompleter.
     */
    public DispatchListener(Camera2CameraControl control) {
        a = 1;
        b = control;
    }

    /**
     * Code 2 selects the CameraRepository branch of attachCompleter.
     */
    public DispatchListener(CameraRepository repository) {
        a = 2;
        b = repository;
    }

    /**
     * Code 3 selects the DeferrableSurface branch of attachCompleter.
     */
    public DispatchListener(DeferrableSurface surface) {
        a = 3;
        b = surface;
    }

    /**
     * Code 4 selects the LiveDataObservable branch of attachCompleter.
     */
    public DispatchListener(LiveDataObservable observable) {
        a = 4;
        b = observable;
    }

    /**
     * Code 5 relies on the default branch of attachCompleter.
     */
    public DispatchListener(YuvToJpegProcessor processor) {
        a = 5;
        b = processor;
    }

    /**
     * Code 6, used by onRotationChanged.
     */
    public DispatchListener(CameraController controller) {
        a = 6;
        b = controller;
    }

    /**
     * Code 15 is not tested by invoke or attachCompleter, so only the callbacks that ignore a
     * apply to this instance.
     */
    public DispatchListener(VideoFrameReleaseHelper helper) {
        a = 15;
        b = helper;
    }

    /**
     * Code 8: invoke delivers this object through onDeviceInfoChanged.
     */
    public DispatchListener(DeviceInfo deviceInfo) {
        a = 8;
        b = deviceInfo;
    }

    public DispatchListener(l_2 owner) {
        a = 7;
        b = owner;
    }

    /**
     * Code 9: invoke delivers this object through onMetadata.
     */
    public DispatchListener(Metadata metadata) {
        a = 9;
        b = metadata;
    }

    /**
     * Code 12, used by score.
     */
    public DispatchListener(o_2 target) {
        a = 12;
        b = target;
    }

    public DispatchListener(com.king.zxing.DefaultCameraScan scan) {
        a = 16;
        b = scan;
    }

    /**
     * Code 17, used by getBackground.
     */
    public DispatchListener(BaseCalendar calendar) {
        a = 17;
        b = calendar;
    }

    /**
     * Code 18, used by onSelect.
     */
    public DispatchListener(CiCalActivity activity) {
        a = 18;
        b = activity;
    }

    public DispatchListener(SelectCityActivity activity) {
        a = 20;
        b = activity;
    }

    /**
     * Code 21, used by onConfigureTab.
     */
    public DispatchListener(TaxCalActivity activity) {
        a = 21;
        b = activity;
    }

    /**
     * Code 22, used by subscribe.
     */
    public DispatchListener(PictureSelectActivity activity) {
        a = 22;
        b = activity;
    }

    public DispatchListener(TranslateFragment fragment) {
        a = 23;
        b = fragment;
    }

    public DispatchListener(Track track) {
        a = 13;
        b = track;
    }

    /**
     * Code 24, used by onResult.
     */
    public DispatchListener(ResultCallback callback) {
        a = 24;
        b = callback;
    }

    /**
     * Code 10 takes the default branch of invoke.
     */
    public DispatchListener(Cue cues) {
        a = 10;
        b = cues;
    }

    public DispatchListener(Dialog dialog) {
        a = 14;
        b = dialog;
    }

    /**
     * Code 19, used by onInputChange.
     */
    public DispatchListener(InputUnitView view) {
        a = 19;
        b = view;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Codes 0 to 4 name their own target. Every other code falls through to
        // YuvToJpegProcessor, so an instance built for an unrelated target fails at that cast.
        switch (a) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) b, completer);
            case 1:
                return Camera2CameraControl.h((Camera2CameraControl) b, completer);
            case 2:
                return CameraRepository.a((CameraRepository) b, completer);
            case 3:
                return DeferrableSurface.b((DeferrableSurface) b, completer);
            case 4:
                return LiveDataObservable.d((LiveDataObservable) b, completer);
            default:
                // Code 5 arrives here on purpose, because it is the only code whose b is a
                // YuvToJpegProcessor.
                return YuvToJpegProcessor.a((YuvToJpegProcessor) b, completer);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // b must be the TaxCalActivity from code 21. The tab and the position are passed through
        // unchanged.
        TaxCalActivity.configureTab((TaxCalActivity) b, tab, position);
    }

    @Override
    public void onInputChange(String text) {
        // b must be the InputUnitView from code 19. The view itself, not a fragment, is passed
        // with the new text.
        BaseMortFragment.onInputChanged((InputUnitView) b, text);
    }

    @Override
    public void onResult(boolean success, String message, Object result) {
        // b must be the ResultCallback from code 24. result must be a String or null, or the cast
        // throws ClassCastException. success and message are passed through unchanged.
        StkResFileGetter.deliverResult((ResultCallback) b, success, message, (String) result);
    }

    @Override
    public void onRotationChanged(int rotation) {
        // The new rotation goes unchanged to the controller from code 6.
        CameraController.a((CameraController) b, rotation);
    }

    @Override
    public void onSelect(int position, String text) {
        // The selected position and its text go to the activity from code 18.
        CiCalActivity.onItemSelected((CiCalActivity) b, position, text);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // The emitter goes unchanged to the activity from code 22.
        PictureSelectActivity.onSubscribe((PictureSelectActivity) b, emitter);
    }
}
