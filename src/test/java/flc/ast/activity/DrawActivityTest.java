/*
 * Draws on the board by dispatching touch strokes and checks the pen, eraser, size, colour, undo
 * and redo controls, and then the saved image. stroke() turns coordinate pairs into one touch
 * gesture. The save test reads the PNG back from the app's pictures directory and checks chosen
 * pixels: a pen line, an erased spot, a coloured line and the background. It also checks that a
 * media row was written with the same file name.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import kwxx.sslj.btfs.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

    private DrawActivity activity;
    private View board;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        board = activity.findViewById(R.id.drawingView);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger stroke through the points, in board coordinates. */
    private void stroke(float... xy) {
        // All events share one down time, and the event time grows with the index. The first pair
        // is DOWN, the last pair is UP and the ones between are MOVE. For example, stroke(20, 100,
        // 200, 100) sends DOWN at (20, 100) and UP at (200, 100).
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0);
            board.dispatchTouchEvent(event);
            // Each event goes back to the pool once it has been dispatched.
            event.recycle();
        }
    }

    private File[] savedFiles() {
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null when the directory does not exist, which is counted here as no
        // saved files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void drawsUndoesRedoesErasesAndSaves() {
        assertTrue(activity.findViewById(R.id.ivPen).isSelected());
        // The first stroke is a black horizontal line along y = 100 from x = 20 to x = 200.
        stroke(20, 100, 80, 100, 140, 100, 200, 100);
        stroke(20, 200, 200, 200, 200, 201);
        assertTrue(activity.findViewById(R.id.ivUndo).isEnabled());
        assertFalse(activity.findViewById(R.id.ivRedo).isEnabled());
        // Redo is enabled only while an undone stroke is waiting, and a redo disables it again.
        click(R.id.ivUndo);
        assertTrue(activity.findViewById(R.id.ivRedo).isEnabled());
        click(R.id.ivRedo);
        assertFalse(activity.findViewById(R.id.ivRedo).isEnabled());

        click(R.id.ivEraser);
        assertTrue(activity.findViewById(R.id.ivEraser).isSelected());
        assertFalse(activity.findViewById(R.id.ivPen).isSelected());
        click(R.id.ivSize);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flSize).getVisibility());
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(20);
        stroke(100, 60, 100, 100, 100, 140);

        click(R.id.ivColor);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flColor).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.flSize).getVisibility());
        RecyclerView colors = activity.findViewById(R.id.rvList);
        // Picking the third colour closes the panel and switches back to the pen; the next stroke
        // along y = 300 should come out as 0xFFF44336.
        colors.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.flColor).getVisibility());
        assertTrue(activity.findViewById(R.id.ivPen).isSelected());
        stroke(20, 300, 110, 300, 200, 300);

        click(R.id.ivSave);
        assertEquals(activity.getString(R.string.draw_save_success), TestApp.latestToast());
        File[] files = savedFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(files[0].getPath());
        View image = activity.findViewById(R.id.flImage);
        // The PNG has the size of the image frame, not just of the board view.
        assertEquals(image.getWidth(), png.getWidth());
        assertEquals(image.getHeight(), png.getHeight());
        assertEquals(Color.BLACK, png.getPixel(50, 100));
        assertEquals(Color.WHITE, png.getPixel(100, 100));
        assertEquals(0xFFF44336, png.getPixel(150, 300));
        assertEquals(Color.WHITE, png.getPixel(150, 250));
        // Saving also inserts a MediaStore image row named after the file.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(files[0].getName(), cursor.getString(0));
        }
    }

    @Test
    public void savingAnEmptyBoardWritesNothing() {
        // Undoing the only stroke leaves the board empty, so saving shows the empty toast and
        // writes no file.
        stroke(20, 100, 200, 100);
        click(R.id.ivUndo);
        click(R.id.ivSave);
        assertEquals(activity.getString(R.string.draw_empty), TestApp.latestToast());
        assertEquals(0, savedFiles().length);
    }
}
