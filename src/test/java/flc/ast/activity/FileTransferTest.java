/*
 * Runs the file transfer screens end to end under Robolectric, with sender and receiver in one
 * process. setUp grants the media and camera permissions, writes three seeded files into a
 * temporary folder, lists them as FakeMedia rows and saves a loopback host and a fresh received
 * folder in preferences. Each flow test picks files, reaches the QR screen, then transfer() reads
 * the shown QR bitmap back as a luma frame and feeds it to the receive-side scanner. Received
 * bytes are then compared with the originals. All UI work goes through the main looper, so every
 * action is followed by idle() before asserting.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.DefaultCameraScan;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kwxx.sslj.btfs.R;

import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Folder the receiver saves into; it is new and empty for each test, so its file count equals
     * the number of files received.
     */
    private File received;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The picker screens and the QR scanner are driven without permission dialogs, so these
        // three are granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        received = folder.newFolder("received");
        // The host points at loopback so the receive side connects to the sender in this same
        // process; commit() writes synchronously, so the values are in place before any screen
        // reads them.
        app.getSharedPreferences("file_transfer", 0).edit().putString("host", "127.0.0.1")
                .putString("save_dir", received.getPath()).commit();
        FakeMedia.rows.clear();
        // Two images and one video, so a picture grid that lists only images shows 2 items.
        media("beach.jpg", 30000, 300, "images");
        media("cat.png", 1200, 200, "images");
        media("clip.mp4", 5000, 100, "video");
        // Registered after the rows are filled, under the authority "media".
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        // The clock starts over in each test, the last click time of the click guard does not.
        Field lastClick = FastClickUtil.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        // Zero is written into a static field, hence the null receiver of set.
        lastClick.set(null, 0L);
    }

    @After
    public void tearDown() {
        // TransferableSendManager is a process-wide singleton, so its transferables are cleared so
        // they don't leak into the next test.
        TransferableSendManager.getInstance().clear();
    }

    private void media(String name, int size, long date, String kind) throws Exception {
        // Row columns are id, path, display name, size, date, a null column and kind; the id is
        // the row's position counted from 1, giving 1, 2 and 3 here.
        FakeMedia.rows.add(new Object[]{FakeMedia.rows.size() + 1, file(name, size).getPath(), name, size, date, null, kind});
    }

    private File file(String name, int size) throws Exception {
        byte[] data = new byte[size];
        // Seeding with the size makes the content repeatable, and a size of 0 yields an empty
        // file.
        new java.util.Random(size).nextBytes(data);
        return Files.write(folder.getRoot().toPath().resolve(name), data).toFile();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times at 20 ms, about 10 s, idling the main looper each round so posts
        // from transfer threads get handled; the final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View view) {
        // Moving the shadow clock a full second before each click keeps two clicks in a row from
        // falling within a short interval of each other, since the click guard's last time was
        // reset to 0 in setUp.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // setup() runs create, start and resume; the extra idle runs work those callbacks posted
        // to the main looper.
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    private static void assertStarted(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next start
        // in order.
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Row 0 of the send dialog leads to PictureSelectActivity and row 1 to SelApkActivity, as the
     * tests call it.
     */
    private static void pick(int row, Class<?> expected) {
        FileTransferActivity home = start(FileTransferActivity.class);
        click(home.findViewById(R.id.ivTfSend));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).setValue(row);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertStarted(home, expected);
    }

    private static void scan(byte[] luma, int size) {
        // Frames are square, size by size bytes of luminance.
        DefaultCameraScan.current.offerFrame(luma, size, size);
        idle();
    }

    private static byte[] qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        byte[] luma = new byte[300 * 300];
        for (int i = 0; i < luma.length; i++) {
            // Pixel i sits at column i % 300 and row i / 300, so i = 301 is (1, 1); dark modules
            // become 0 and light ones 255.
            luma[i] = (byte) (matrix.get(i % 300, i / 300) ? 0 : 255);
        }
        return luma;
    }

    /** From the QR screen the sender opened to both progress screens at 100 %. */
    private void transfer(Activity sender) throws Exception {
        assertStarted(sender, FileSendShowQrActivity.class);
        FileSendShowQrActivity qr = start(FileSendShowQrActivity.class);
        // The scanner gets exactly what the sender shows, not a fresh encoding of the same text.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int size = code.getWidth();
        int[] pixels = new int[size * size];
        code.getPixels(pixels, 0, size, 0, 0, size, size);
        byte[] luma = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            // The cast keeps the low byte, the blue channel: black becomes 0 and white 0xFF, which
            // is enough for a black-and-white code.
            luma[i] = (byte) pixels[i];
        }

        FileTransferActivity home = start(FileTransferActivity.class);
        click(home.findViewById(R.id.ivTfReceive));
        assertStarted(home, FileScanQrActivity.class);
        FileScanQrActivity scanner = start(FileScanQrActivity.class);
        scan(luma, size);
        // A decoded frame must close the scanner and open the receiving screen.
        assertTrue(scanner.isFinishing());
        assertStarted(scanner, FileTransferringActivity.class);
        FileTransferringActivity receiving = start(FileTransferringActivity.class);
        assertEquals("接收文件", text(receiving, R.id.tvTitle));

        // The QR screen closes only once the receiver has connected, so this wait also proves the
        // connection.
        waitFor(qr::isFinishing);
        assertStarted(qr, FileTransferringActivity.class);
        FileTransferringActivity sending = start(FileTransferringActivity.class);
        assertEquals("发送文件", text(sending, R.id.tvTitle));
        waitFor(() -> text(receiving, R.id.tvPercent).equals("100%") && text(sending, R.id.tvPercent).equals("100%"));
        // Runs main-looper work due within the next 500 ms, after which both progress screens must
        // have closed and shown the completion toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(receiving.isFinishing() && sending.isFinishing());
        assertEquals("传输完成", TestApp.latestToast());
    }

    private void assertReceived(String name, String sent) throws Exception {
        assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), sent).toPath()),
                Files.readAllBytes(new File(received, name).toPath()));
    }

    @Test
    public void sendsTwoPicturesToTheOtherPhone() throws Exception {
        pick(0, PictureSelectActivity.class);
        PictureSelectActivity select = start(PictureSelectActivity.class);
        waitFor(() -> select.findViewById(R.id.tvIndex) != null);
        // The grid is reached as the grandparent of an item's tvIndex, since the test does not
        // look up the RecyclerView by id.
        RecyclerView grid = (RecyclerView) select.findViewById(R.id.tvIndex).getParent().getParent();
        // Only the two image rows appear; the video row is left out.
        assertEquals(2, grid.getAdapter().getItemCount());
        click(grid.getChildAt(0).findViewById(R.id.tvIndex));
        click(grid.getChildAt(1).findViewById(R.id.tvIndex));
        // Two chosen against a limit of 20.
        assertEquals("已选择 2/20个文件", text(select, R.id.tvStatus));
        click(select.findViewById(R.id.ivSend));
        transfer(select);
        assertEquals(2, received.list().length);
        assertReceived("beach.jpg", "beach.jpg");
        assertReceived("cat.png", "cat.png");
    }

    @Test
    public void picksReachTheGridAfterTheScreenIsRecreated() throws Exception {
        ActivityController<PictureSelectActivity> controller = Robolectric.buildActivity(PictureSelectActivity.class).setup();
        waitFor(() -> controller.get().findViewById(R.id.tvIndex) != null);
        // recreate() rebuilds the activity, so the screen must load again and still react to taps.
        PictureSelectActivity select = controller.recreate().get();
        waitFor(() -> select.findViewById(R.id.tvIndex) != null);
        click(select.findViewById(R.id.tvIndex));
        // A picked cell shows its pick order, 1 for the first.
        assertEquals("1", text(select, R.id.tvIndex));
    }

    @Test
    public void sendsAnInstalledApp() throws Exception {
        File apk = file("base.apk", 20000);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // sourceDir is the file that gets sent, and the label becomes the received name, so
        // base.apk arrives as Notes.apk.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = "Notes";
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = info.packageName;
        launcher.activityInfo.name = "Main";
        // Gives the package a launcher entry.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(info.packageName), launcher);

        pick(1, SelApkActivity.class);
        SelApkActivity select = start(SelApkActivity.class);
        RecyclerView list = select.findViewById(R.id.rvList);
        // Two rows are shown: Notes and one other app.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("全部应用（2)", text(select, R.id.tvAllApp));
        View notes = list.getChildAt(0);
        // Row order is not fixed, so the Notes row is looked up by its label.
        if (!"Notes".equals(((TextView) notes.findViewById(R.id.tvAppName)).getText().toString())) {
            notes = list.getChildAt(1);
        }
        click(notes);
        // 20000 bytes / 1024 = 19.53, shown as 19.5KB for one app.
        assertEquals("选择发送(1)共19.5KB", text(select, R.id.tvSend));
        click(select.findViewById(R.id.tvSend));
        transfer(select);
        assertReceived("Notes.apk", "base.apk");
    }

    @Test
    public void sendingNothingOnlyToasts() throws Exception {
        // Nothing is picked in either screen before tapping send.
        PictureSelectActivity pictures = start(PictureSelectActivity.class);
        waitFor(() -> pictures.findViewById(R.id.tvIndex) != null);
        click(pictures.findViewById(R.id.ivSend));
        assertEquals("至少选择1个文件", TestApp.latestToast());
        SelApkActivity apps = start(SelApkActivity.class);
        click(apps.findViewById(R.id.tvSend));
        assertEquals("请先选择要发送的应用", TestApp.latestToast());
        // An empty send must not open the QR screen from either picker.
        assertTrue(shadowOf(pictures).getNextStartedActivity() == null && shadowOf(apps).getNextStartedActivity() == null);
    }

    @Test
    public void scanSkipsFramesWithoutAnAddress() throws Exception {
        FileScanQrActivity scanner = start(FileScanQrActivity.class);
        // A uniformly dark frame holds no code: nothing closes and no toast shows.
        scan(new byte[300 * 300], 300);
        assertFalse(scanner.isFinishing());
        assertEquals(null, ShadowToast.getLatestToast());
        // A valid code whose text is not an address only shows the invalid-code toast and keeps
        // scanning.
        scan(qr("hello"), 300);
        assertEquals("无效的二维码", TestApp.latestToast());
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void protocolSavesEveryFileInsideTheFolder() throws Exception {
        // Covers a large file, an empty one and a small one.
        file("big.bin", 100000);
        file("empty.txt", 0);
        file("small.txt", 10);
        TransferableSendManager send = TransferableSendManager.getInstance();
        // The third item's name tries to climb out of the save folder, yet it must be saved as
        // small.txt inside received.
        send.setTransferables(Arrays.asList(item("big.bin", "big.bin"), item("empty.txt", "empty.txt"),
                item("../../small.txt", "small.txt")));
        List<String> names = new ArrayList<>();
        // Slot 0 takes the total count, slot 1 the completed count, slot 2 the number of
        // startServer callbacks.
        int[] progress = new int[3];
        TransferableReceiveManager receive = TransferableReceiveManager.getInstance();
        receive.setListener(new TransferableReceiveManager.IReceiveListener() {
            public void onGetTotalReceiveCount(int count) {
                progress[0] = count;
            }

            public void onCompleteCount(int all, int complete) {
                progress[1] = complete;
            }

            public void onReceivedTransferable(Transferable transferable) {
                names.add(transferable.getFileName());
            }
        });
        // startServer's return value is what connectSender needs, so the receiver connects to this
        // very server.
        receive.connectSender(send.startServer(() -> progress[2]++));
        waitFor(() -> progress[1] == 3);
        // 3 files announced, 3 completed, and the server callback fired exactly once.
        assertArrayEquals(new int[]{3, 3, 1}, progress);
        // Names arrive in send order with the path prefix removed.
        assertEquals(Arrays.asList("big.bin", "empty.txt", "small.txt"), names);
        assertEquals(3, received.list().length);
        assertReceived("big.bin", "big.bin");
        assertReceived("empty.txt", "empty.txt");
        assertReceived("small.txt", "small.txt");
        // A listener set once the sending is over still learns the count.
        int[] late = new int[1];
        // The listener is set again on each poll until it reports all = 3 and complete = 3,
        // encoded as 3 * 10 + 3 = 33.
        waitFor(() -> {
            send.setSendListener((all, complete) -> late[0] = all * 10 + complete);
            return late[0] == 33;
        });
    }

    private Transferable item(String name, String file) {
        // Each item points at a file in the temporary folder through a file URI string.
        return new FileInfo(name, Uri.fromFile(new File(folder.getRoot(), file)).toString(), FileType.IMAGE, 0);
    }
}
