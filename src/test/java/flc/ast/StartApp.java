/*
 * Starts the replacement servers on port 0 and writes their real ports into the static server URLs
 * before any screen is built, so the first requests already go to them. The location permission
 * and the geocoder answer are set up before the launcher activity is created. The location fix is
 * simulated only after setup, once listeners are registered. About two seconds of polling then let
 * network replies run on the main looper before the visible texts are printed and the screen is
 * drawn to a PNG.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.valtaza.translator.TranslateFragment;
import com.valtaza.weather.lib.WeatherManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Locale;

import stubserver.TranslateServer;
import stubserver.WeatherServer;

/**
 * Starts the app under Robolectric (not a test: `mvn test` skips it; README names the command):
 * the replacement servers on 127.0.0.1 with their shipped data, the app's settings pointed at them,
 * a location fix in 北京市, then the manifest's launcher screen. Prints the texts on screen and saves
 * target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets each server pick a free port, read back through port().
        WeatherServer weather = WeatherServer.start(0, new File("stubs/stubserver/weather.tsv"));
        TranslateServer translate = TranslateServer.start(0, new File("stubs/stubserver/dict_zh_en.tsv"));
        WeatherManager.serverUrl = "http://127.0.0.1:" + weather.port();
        TranslateFragment.serverUrl = "http://127.0.0.1:" + translate.port();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address address = new Address(Locale.CHINA);
        address.setLocality("北京市");
        // Any coordinates now reverse-geocode to one address whose locality is 北京市.
        shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(Collections.singletonList(address));
        // The data directory reports 1000 blocks, 400 free and 400 available, so storage readouts
        // show fixed numbers.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);

        // The launcher activity is taken from the manifest through the package manager, not from a
        // fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Each of 100 rounds sleeps 20 ms of real time so background replies can arrive, then runs
        // what they posted to the main looper.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root);
        // The bitmap matches the decor view as laid out for the qualifier's 360×640 dp screen.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/start-screenshot.png");
        try (OutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
        weather.stop();
        translate.stop();
    }

    /**
     * Walks the view tree depth-first, skipping any subtree that is not visible. It prints each
     * non-empty TextView text on its own line, in child order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
