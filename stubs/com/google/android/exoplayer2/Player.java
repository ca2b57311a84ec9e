/*
 * Stand-in for ExoPlayer's Player (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import text.Cue;

import video.VideoSize;

public interface Player {

    interface Listener {
        void onDeviceInfoChanged(DeviceInfo deviceInfo);

        void onMetadata(Metadata metadata);

        void onCues(Cue cues);

        void onCues(List cues);

        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onVideoSizeChanged(VideoSize videoSize);
    }

    final class Commands {
    }
}
