/*
 * Names the kinds a selected media item can be: image, video or audio.
 */
package com.valtaza.picselect.constants;

public class MediaType {

    public enum Type {
        IMAGE, VIDEO, AUDIO
    }
}
