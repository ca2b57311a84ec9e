/*
 * Reuses the picture grid with mIndex 1, so it shows videoList and passes 1 as the preview's list
 * index.
 */
package flc.ast.fragment;

/** Grid of the videos. */
public class SelectVideoFragment extends SelectPhotoFragment {

    public SelectVideoFragment() {
        mIndex = 1;
    }

    public static SelectVideoFragment newInstance() {
        return new SelectVideoFragment();
    }
}
