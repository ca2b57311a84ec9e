/*
 * Classifies a path by matching its lower-cased extension against three comma-separated lists.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

import java.util.Locale;

/**
 * The media kind of a file, told by its extension.
 */
public class MimeUtils {

    private static final String IMAGE = ",jpg,jpeg,png,gif,bmp,webp,heic,";
    private static final String VIDEO = ",mp4,3gp,mkv,avi,mov,webm,flv,";
    private static final String AUDIO = ",mp3,wav,aac,m4a,flac,ogg,amr,";

    public static boolean isImgMimeType(String path) {
        return IMAGE.contains(ext(path));
    }

    public static boolean isVideoMimeType(String path) {
        return VIDEO.contains(ext(path));
    }

    public static boolean isAudioMimeType(String path) {
        return AUDIO.contains(ext(path));
    }

    private static String ext(String path) {
        // Commas on both sides make only whole entries match: a.JPEG gives ,jpeg, and is found,
        // while a.peg gives ,peg, and is not, though jpeg contains peg.
        return "," + FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT) + ",";
    }
}
