/*
 * Stand-in for ExoPlayer's AnalyticsListener under a shrunk name (no player here); only holders no job runs name it.
 */
package c1;

import android.util.SparseArray;

import b3.n_2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

/**
 * All methods here are abstract, while every method of ExoPlayer's AnalyticsListener has an empty
 * default body.
 */
public interface c_2 {
    void onTrackSelectionParametersChanged(a time, x2.o_2 parameters);

    void onVideoSizeChanged(a time, video.VideoSize size);

    void onVideoSizeChanged(a time, int width, int height, int rotation, float ratio);

    void onDeviceInfoChanged(a time, DeviceInfo deviceInfo);

    void onPlaybackParametersChanged(a time, PlaybackParameters parameters);

    void onMetadata(a time, Metadata metadata);

    void onTracksChanged(a time, g0_2 tracks);

    void onCues(a time, List cues);

    void onAvailableCommandsChanged(a time, Player.Commands commands);

    void onAudioAttributesChanged(a time, d1.d_2 attributes);

    void onCues(a time, text.Cue cues);

    void onEvents(Player player, b_2 events);

    final class a {
    }

    final class b_2 {
        /**
         * Drops both arguments, which ExoPlayer's Events keeps.
         */
        public b_2(n_2 flags, SparseArray<a> times) {
        }
    }
}
