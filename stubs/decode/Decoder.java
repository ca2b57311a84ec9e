/*
 * Stand-in for zxing-lite's Decoder type.
 */
package decode;

public interface Decoder {
}
