/*
 * Sets up every test's application: it empties the static preference cache and makes the utility
 * file provider exist before any test code runs, and it reads the text of the latest toast back
 * for assertions.
 */
package flc.ast;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import java.util.Map;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The application of every test (robolectric.properties). A test is a new process, so blankj
 * utilcode's cached preferences start empty, and its provider, which Android creates at process
 * start and Robolectric only on first use, hands it this application.
 */
public class TestApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(SPUtils.class, "SP_UTILS_MAP")).clear();
        // Acquiring a client for the authority, the package name plus the suffix, is enough to
        // create the provider; the client is closed at once because nothing else is needed from
        // it.
        getContentResolver().acquireContentProviderClient(getPackageName() + ".utilcode.fileprovider").close();
    }

    /** The text of the latest toast; blankj's toasts show it in their own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown; otherwise it reads the message view inside the
        // toast's own view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
