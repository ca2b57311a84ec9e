/*
 * Holds one shared, mutable selection setting reached through getInstance; maxCount stays zero
 * until a caller sets it.
 */
package config;

public class PictureConfig {

    private static final PictureConfig INSTANCE = new PictureConfig();

    /** The most items that can be selected at once. */
    public int maxCount;

    public static PictureConfig getInstance() {
        return INSTANCE;
    }
}
