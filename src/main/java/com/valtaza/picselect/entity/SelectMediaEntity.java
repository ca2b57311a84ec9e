/*
 * Immutable record of one media item, set once by the constructor and read through getters. No
 * equals is defined, so a contains check on a selection list matches only the same object.
 * Previews load its uri string with Glide.
 */
package com.valtaza.picselect.entity;

import com.valtaza.picselect.constants.MediaType;

/** A picture or video in MediaStore; uri is its content Uri as text, dateAdded in seconds. */
public class SelectMediaEntity {

    private final String path;
    private final String mediaName;
    private final long size;
    private final long dateAdded;
    private final String uri;
    private final MediaType.Type type;

    public SelectMediaEntity(String path, String mediaName, long size, long dateAdded, String uri, MediaType.Type type) {
        this.path = path;
        this.mediaName = mediaName;
        this.size = size;
        this.dateAdded = dateAdded;
        this.uri = uri;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public String getUri() {
        return uri;
    }

    public MediaType.Type getType() {
        return type;
    }
}
