/*
 * Holds one file row from the media query; size and uri are fixed at creation while path and name
 * can be changed later.
 */
package stark.common.basic.media;

/**
 * A file of the media lists: path, name, size in bytes and content Uri (null when not known). The
 * date and the MIME type are taken but nothing reads them.
 */
public class MediaInfo {

    private String path;
    private String name;
    private final long size;
    /**
     * Text form of the content Uri, e.g. the files Uri with the row id appended.
     */
    private final String uri;

    /**
     * Arguments follow the order in which MediaLoader reads its columns.
     */
    public MediaInfo(String path, String name, long size, long dateModified, String uri, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public String getUri() {
        return uri;
    }
}
