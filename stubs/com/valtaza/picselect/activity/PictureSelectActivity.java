/*
 * Stand-in for the maker's picture selector screen (not served); only holders no job runs name it.
 */
package com.valtaza.picselect.activity;

import io.reactivex.ObservableEmitter;

public class PictureSelectActivity {

    public static void onSubscribe(PictureSelectActivity activity, ObservableEmitter emitter) {
    }
}
