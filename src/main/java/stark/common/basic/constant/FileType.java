/*
 * Four kinds of file, with no data attached to any of them.
 */
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO, APK
}
