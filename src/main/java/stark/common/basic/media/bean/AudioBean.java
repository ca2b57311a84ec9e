/*
 * Holds one audio row from MediaLoader with no setters, so every value stays as built.
 */
package stark.common.basic.media.bean;

/**
 * An audio file in MediaStore; dateModified in milliseconds, uri its content Uri as text.
 */
public class AudioBean {

    private final String path;
    private final String name;
    private final long size;
    /**
     * MediaLoader multiplies MediaStore's seconds by 1000 before passing them here.
     */
    private final long dateModified;
    /**
     * The audio content Uri with the row id appended, as text.
     */
    private final String uri;

    public AudioBean(String path, String name, long size, long dateModified, String uri) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.dateModified = dateModified;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getUri() {
        return uri;
    }
}
