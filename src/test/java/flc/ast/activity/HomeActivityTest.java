/*
 * Runs the home screen with a stub weather server, a faked geocoder and faked storage stats. The
 * first tab must show the weather once a GPS fix arrives, the second tab the storage usage, and
 * two entries must start their screens. WeatherManager.serverUrl is static, so tearDown stops the
 * server and clears the URL for later tests.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.calculator.ci.CiCalActivity;
import com.valtaza.weather.lib.WeatherManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

import kwxx.sslj.btfs.R;
import stubserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class HomeActivityTest {

    private WeatherServer server;

    @After
    public void tearDown() {
        server.stop();
        // A static URL would otherwise leak into other test classes.
        WeatherManager.serverUrl = null;
    }

    @Test
    public void tabsShowWeatherAndStorageAndEntriesStartTheirScreens() throws Exception {
        // Port 0 lets the server pick a free port, read back through port().
        server = WeatherServer.start(0, new File("stubs/stubserver/weather.tsv"));
        WeatherManager.serverUrl = "http://127.0.0.1:" + server.port();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address address = new Address(Locale.CHINA);
        address.setLocality("北京市");
        // The geocoder turns any fix into 北京市, which the position label must show starting with
        // 北京.
        shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(Collections.singletonList(address));
        // Stats of 100 total blocks with 25 free and 25 available: 75 of 100 blocks are used, so
        // the percent label shows 75.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals("生活管家", tabs.getTabAt(0).getText());
        assertEquals("文件管理", tabs.getTabAt(1).getText());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Polls up to 5 s for the weather request thread, idling the main looper so its result
        // reaches the view; a timeout shows up in the next assert.
        for (long end = System.currentTimeMillis() + 5000; text(home, R.id.tvTemperature).isEmpty()
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("27", text(home, R.id.tvTemperature));
        assertTrue(text(home, R.id.tvPosition).startsWith("北京"));

        tabs.getTabAt(1).select();
        idle();
        assertTrue(text(home, R.id.tvUsedMemory).startsWith("已使用: "));
        assertTrue(text(home, R.id.tvTotalMemory).startsWith("总内存: "));
        // Just the number, with no percent sign.
        assertEquals("75", text(home, R.id.tvPercent));

        home.findViewById(R.id.tvLockSet).performClick();
        // performClick runs synchronously, so the start is already recorded without idling.
        assertEquals(LockSetActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tvCiCal).performClick();
        assertEquals(CiCalActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
