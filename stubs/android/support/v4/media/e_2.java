/* Stand-in for the R8-outlined StringBuilder helper under its shrunk name. */
package android.support.v4.media;

public final class e_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
