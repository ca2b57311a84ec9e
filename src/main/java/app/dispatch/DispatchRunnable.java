/*
 * Defers one call by capturing a target and a boolean, with the constructor choosing the kind.
 * run() then passes the flag to Camera2CameraControl.g, to VideoCapture.c, or to
 * onSkipSilenceEnabledChanged on the listener held in the dispatcher's field b.
 */
package app.dispatch;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;

import b3.l0_2;

import d1.l_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(Camera2CameraControl camera2CameraControl, boolean flag) {
        this.kind = 0;
        this.target = camera2CameraControl;
        this.flag = flag;
    }

    public DispatchRunnable(boolean flag, MediaCodec mediaCodec) {
        this.kind = 1;
        this.flag = flag;
        this.target = mediaCodec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 come from the first two constructors.
        switch (this.kind) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl) this.target, this.flag);
                return;
            case 1:
                VideoCapture.c(this.flag, (MediaCodec) this.target);
                return;
            // Kind 2, set only by the l_2.a constructor, lands here and reads the listener when
            // run, not at construction.
            default:
                l_2.a dispatcher = (l_2.a) this.target;
                boolean enabled = this.flag;
                l_2 listener = dispatcher.b;
                int unusedValue = l0_2.a_4;
                listener.onSkipSilenceEnabledChanged(enabled);
                return;
        }
    }

    public DispatchRunnable(l_2.a dispatcher, boolean flag) {
        this.kind = 2;
        this.target = dispatcher;
        this.flag = flag;
    }
}
