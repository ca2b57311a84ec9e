/*
 * Stand-in for CameraX's Config (no camera here); only a holder no job runs names it.
 */
package androidx.camera.core.impl;

public interface Config {

    class Option {
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
