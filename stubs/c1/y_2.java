/*
 * Stand-in for ExoPlayer's analytics collector under a shrunk name (no player here); only holders no job runs name it.
 */
package c1;

import android.util.SparseArray;

public class y_2 {
    public SparseArray<c_2.a> e;
}
