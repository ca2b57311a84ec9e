package media;

/** The picture selector's name for the same loader. */
public class MediaLoader2 extends medialoader.MediaLoader2 {
}
