/*
 * Runs TranslatorActivity against a stub translate server loaded from a three-entry dictionary
 * written per test. Each test types into etInput, taps tvTranslate and waits for the request
 * thread's result to reach the main looper. The tests cover translation in both directions,
 * whitespace-only input and a stopped server. TranslateFragment.serverUrl is static, so it is
 * cleared in tearDown.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.translator.TranslateFragment;

import flc.ast.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kwxx.sslj.btfs.R;
import stubserver.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatorActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TranslateServer server;
    private TranslatorActivity activity;

    @Before
    public void setUp() throws Exception {
        File dict = folder.newFile("dict.tsv");
        // One tab-separated pair per line, Chinese then English.
        Files.write(dict.toPath(), "你好\thello\n世界\tworld\n早上好\tgood morning\n".getBytes(StandardCharsets.UTF_8));
        server = TranslateServer.start(0, dict);
        // Set before the activity is built.
        TranslateFragment.serverUrl = "http://127.0.0.1:" + server.port();
        activity = Robolectric.buildActivity(TranslatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
        TranslateFragment.serverUrl = null;
    }

    private TextView result() {
        return activity.findViewById(R.id.tvResult);
    }

    private void translate(String text) {
        ((EditText) activity.findViewById(R.id.etInput)).setText(text);
        activity.findViewById(R.id.tvTranslate).performClick();
    }

    /** Lets the request thread run and its posts reach the main looper, for at most 5 s. */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // This loop does not assert: on timeout it just returns and the following assertEquals
        // reports the failure.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void translatesBothWays() throws Exception {
        assertEquals(activity.getString(R.string.translator), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // The input starts prefilled with the hello_world string.
        assertEquals(activity.getString(R.string.hello_world), ((EditText) activity.findViewById(R.id.etInput)).getText().toString());
        translate("你好世界");
        waitFor(() -> result().length() > 0);
        // 你好 and 世界 map to hello and world, joined by a space.
        assertEquals("hello world", result().getText().toString());

        translate("Good morning, world");
        // Waits until the first result is replaced, since the old text is still shown while the
        // second request runs.
        waitFor(() -> !result().getText().toString().startsWith("hello"));
        assertEquals("早上好，世界", result().getText().toString());
    }

    @Test
    public void emptyInputToastsAndSendsNothing() throws Exception {
        // With the server stopped, any request would fail, so a single toast proves none was sent.
        server.stop();
        // Input made only of spaces counts as empty.
        translate("  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.translate_empty), TestApp.latestToast());
        // A request to the stopped server would end in the failure toast.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Still only the empty-input toast after the wait.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void failureToastsAndKeepsTheLastResult() throws Exception {
        translate("世界");
        waitFor(() -> result().length() > 0);
        // The server stops after the first answer, so the second request fails.
        server.stop();
        translate("你好");
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(activity.getString(R.string.translate_fail), TestApp.latestToast());
        // The failed request leaves the previous result in place.
        assertEquals("world", result().getText().toString());
    }
}
