/*
 * Tests the file-management screens against the fake media provider and real files in a temporary
 * folder. setUp writes the files, records one row per file (ids 1 to 7 in order) and registers the
 * provider. Tests open the list screen through its static title, wait for the loading done off the
 * main thread by polling, and then tap rows or their more menu. The checks cover the intents that
 * are started, the dialogs, the toasts, the adapter data and the files on disk after renames,
 * deletes and sharing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.king.image.imageviewer.ImageViewerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import flc.ast.TestApp;
import flc.ast.fragment.FileManageFragment;
import kwxx.sslj.btfs.R;

@RunWith(RobolectricTestRunner.class)
public class FileManageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The rows are static, so they are cleared before each test. beach.png gets id 1 and
        // song.mp3 id 4, and the audio URI check relies on that.
        FakeMedia.rows.clear();
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        // A real 8×8 PNG, so the image viewer has something it can decode.
        ImageIO.write(image, "png", new File(folder.getRoot(), "beach.png"));
        media("beach.png", "image/png", "images");
        media("gone.png", "image/png", "images");
        // gone.png keeps its media row but loses its file; the picture list is expected to leave
        // it out and show one item.
        new File(folder.getRoot(), "gone.png").delete();
        media("clip.mp4", "video/mp4", "video");
        media("song.mp3", "audio/mpeg", "audio");
        media("notes.txt", "text/plain", "file");
        media("report.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "file");
        media("slides.pdf", "application/pdf", "file");
        // Registers the fake provider under the media authority, so MediaStore queries reach it.
        Robolectric.setupContentProvider(FakeMedia.class, "media");
    }

    private void media(String name, String mime, String kind) throws Exception {
        File file = new File(folder.getRoot(), name);
        if (!file.exists()) {
            // Existing files, such as the PNG, keep their content. New ones get 1000 zero bytes,
            // so a size can be read from the file.
            java.nio.file.Files.write(file.toPath(), new byte[1000]);
        }
        // The id is the next position in the list, which matches what openFile expects.
        FakeMedia.rows.add(new Object[]{FakeMedia.rows.size() + 1, file.getPath(), name, file.length(), 100L, mime, kind});
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds, and idles the main looper each round
        // so that results posted from background work are delivered. The final assert fails the
        // test if the condition never became true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private Intent started() {
        // Removes and returns the next recorded start intent, so each call gives a later one, or
        // null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private String startedClass() {
        return started().getComponent().getClassName();
    }

    private static ResActivity open(String title) throws Exception {
        // The list screen reads its category from this static field when it is created, so it is
        // set before the build.
        ResActivity.sTitle = title;
        ResActivity activity = Robolectric.buildActivity(ResActivity.class).setup().get();
        // Waits until the data has loaded and the first row has been laid out, since the tests
        // read and tap rows straight away.
        waitFor(() -> !activity.mResAdapter.getData().isEmpty() && row(activity, 0) != null);
        return activity;
    }

    private static View row(ResActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Child index equals adapter position only while the list has not been scrolled.
        return list.getChildAt(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void more(ResActivity activity, int position, int action) {
        // Opens the row's menu dialog, then taps the chosen action in it.
        click(row(activity, position).findViewById(R.id.ivMore));
        click(ShadowDialog.getLatestDialog().findViewById(action));
    }

    @Test
    public void showsStorageAndOpensEachKind() throws Exception {
        // Registers 1000 blocks with 250 free, at 4096 bytes per block, so 750 blocks are used:
        // 75%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        ShadowEnvironment.addExternalDir("storage");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the reads that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FileManageFragment()).commitNow();
        View root = host.findViewById(android.R.id.content);
        assertEquals("已使用: " + Formatter.formatShortFileSize(app, 750 * 4096L), text(root, R.id.tvUsedMemory));
        assertEquals("总内存: " + Formatter.formatFileSize(app, 1000 * 4096L), text(root, R.id.tvTotalMemory));
        assertEquals("75", text(root, R.id.tvPercent));
        int[] labels = {R.id.tvPic, R.id.tvVideo, R.id.tvAudio, R.id.tvDocument};
        String[] titles = {"图片", "视频", "音频", "文档"};
        for (int i = 0; i < labels.length; i++) {
            click(root.findViewById(labels[i]));
            // Each category label starts the list screen and leaves its title in the static field.
            assertEquals(ResActivity.class.getName(), startedClass());
            assertEquals(titles[i], ResActivity.sTitle);
        }
        click(root.findViewById(R.id.ivFileTransfer));
        assertEquals(FileTransferActivity.class.getName(), startedClass());
    }

    @Test
    public void picturesOpenInTheViewer() throws Exception {
        ResActivity activity = open("图片");
        assertEquals(1, activity.mResAdapter.getData().size());
        assertEquals("beach.png", text(row(activity, 0), R.id.tvName));
        click(row(activity, 0));
        assertEquals(ImageViewerActivity.class.getName(), startedClass());
        // Built without an intent, so the viewer must still find the image to show; the wait
        // covers decoding done off the main thread.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class).setup().get();
        ImageView image = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void videosPlayAndUnreadableOnesClose() throws Exception {
        ResActivity activity = open("视频");
        click(row(activity, 0));
        assertEquals(SeeVideoActivity.class.getName(), startedClass());
        SeeVideoActivity player = Robolectric.buildActivity(SeeVideoActivity.class).setup().get();
        idle();
        assertFalse(player.isFinishing());
        // Points the player at a path with no file; this instance is expected to finish itself and
        // show the playback failure toast.
        SeeVideoActivity.seeVideoPath = new File(folder.getRoot(), "missing.mp4").getPath();
        SeeVideoActivity broken = Robolectric.buildActivity(SeeVideoActivity.class).setup().get();
        idle();
        assertTrue(broken.isFinishing());
        assertEquals("视频播放失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listComesBackAfterTheProcessWasKilled() throws Exception {
        ResActivity.sTitle = "音频";
        Bundle saved = new Bundle();
        // The first instance saves its state and is stopped, and the static title is cleared to
        // mimic a process that was killed. The new instance must restore the category from the
        // bundle.
        Robolectric.buildActivity(ResActivity.class).setup().pause().saveInstanceState(saved).stop();
        ResActivity.sTitle = null;
        ResActivity activity = Robolectric.buildActivity(ResActivity.class).setup(saved).get();
        waitFor(() -> row(activity, 0) != null);
        assertEquals("song.mp3", text(row(activity, 0), R.id.tvName));
    }

    @Test
    public void audioOpensTheSystemPlayer() throws Exception {
        click(row(open("音频"), 0));
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("audio/*", intent.getType());
        // The 4 is song.mp3's row id.
        assertEquals("content://media/external/audio/media/4", intent.getDataString());
    }

    @Test
    public void documentsByTab() throws Exception {
        ResActivity activity = open("文档");
        assertEquals(3, activity.mResAdapter.getData().size());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The second tab narrows the three documents to the one .docx. Opening it starts no
        // activity.
        tabs.getTabAt(1).select();
        row(activity, 0).performClick();
        waitFor(() -> activity.mResAdapter.getData().size() == 1);
        assertEquals("report.docx", activity.mResAdapter.getItem(0).getName());
        click(row(activity, 0));
        assertEquals(null, started());
    }

    @Test
    public void renamesThroughTheMoreButton() throws Exception {
        // Added before opening as row 8, so the list holds beach.png and lake.png.
        media("lake.png", "image/png", "images");
        ResActivity activity = open("图片");
        more(activity, 0, R.id.tvRename);
        // Confirming with an empty name shows a toast and leaves the dialog open.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRight));
        assertEquals("请输入文件名", TestApp.latestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText("sunset");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRight));
        waitFor(() -> {
            // Each poll also advances the looper clock by 500 ms, so delayed posts from the rename
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "sunset.png".equals(text(row(activity, 0), R.id.tvName));
        });
        // The extension is kept, the old file is gone, and the adapter item points at the new
        // path.
        assertFalse(new File(folder.getRoot(), "beach.png").exists());
        assertEquals(new File(folder.getRoot(), "sunset.png").getPath(), activity.mResAdapter.getItem(0).getPath());
        assertEquals("重命名成功", TestApp.latestToast());

        more(activity, 1, R.id.tvRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText("sunset");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRight));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "重命名失败".equals(TestApp.latestToast());
        });
        assertEquals(new File(folder.getRoot(), "lake.png").getPath(), activity.mResAdapter.getItem(1).getPath());
        more(activity, 1, R.id.tvDelete);
        // Deleting needs the confirm button; it removes lake.png and leaves sunset.png.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(new File(folder.getRoot(), "sunset.png").exists());
        assertFalse(new File(folder.getRoot(), "lake.png").exists());

        // A file gone from the disk is not renamed.
        new File(folder.getRoot(), "sunset.png").delete();
        // Clears the earlier toasts, so the wait below ends only on a toast from this rename.
        ShadowToast.reset();
        more(activity, 0, R.id.tvRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText("dawn");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRight));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return ShadowToast.getLatestToast() != null;
        });
        assertEquals("重命名失败", TestApp.latestToast());
        assertEquals(new File(folder.getRoot(), "sunset.png").getPath(), activity.mResAdapter.getItem(0).getPath());
    }

    @Test
    public void deletesAfterConfirmingAndShares() throws Exception {
        ResActivity activity = open("视频");
        more(activity, 0, R.id.tvShare);
        // Sharing wraps an ACTION_SEND in a chooser; the stream URI comes from the app's file
        // provider, and the type is the category wildcard.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals("kwxx.sslj.btfs.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        more(activity, 0, R.id.tvDelete);
        // After the confirmation, the file is removed from disk and from the adapter, leaving the
        // video list empty.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(new File(folder.getRoot(), "clip.mp4").exists());
        assertTrue(activity.mResAdapter.getData().isEmpty());
        assertEquals("删除成功", TestApp.latestToast());
    }
}
