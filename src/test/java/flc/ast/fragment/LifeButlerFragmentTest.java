/*
 * Hosts LifeButlerFragment in a plain FragmentActivity against a stub weather server whose data
 * setUp writes as tab-separated rows. Beijing gets five days and all ten life indices; Shanghai
 * gets two days and only the first three indices. launch() adds the fragment and can simulate a
 * GPS fix, which the faked geocoder turns into 北京市. Tests then check the tab, the future weather
 * and life index screens it opens, the city picker, the shortcuts, and how location listeners and
 * weather callbacks follow the fragment's and owner's lifecycle.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.valtaza.weather.lib.WeatherManager;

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
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import flc.ast.TestApp;
import flc.ast.activity.AltimeterDefActivity;
import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.CalendarActivity;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.FutureWeatherActivity;
import flc.ast.activity.LifeIndexActivity;
import flc.ast.activity.TranslatorActivity;
import kwxx.sslj.btfs.R;
import stubserver.WeatherServer;

/**
 * The h1200dp qualifier gives a tall screen, so the lists lay out every row, which the
 * getChildCount checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-h1200dp")
public class LifeButlerFragmentTest {

    /**
     * KEYS and NAMES are parallel: index i pairs a key in the data with the name shown for it.
     */
    private static final String[] KEYS = {"chuanyi", "daisan", "ganmao", "shushidu", "yundong", "kongtiao", "guomin",
            "diaoyu", "ziwaixian", "xiche"};
    private static final String[] NAMES = {"穿衣", "带伞", "感冒", "舒适度", "运动", "空调", "过敏", "钓鱼", "紫外线", "洗车"};
    /**
     * Expected day labels as low-high. Beijing's second day is 19.6/29.4℃ in the data and shows
     * 20-29°, so both bounds are rounded.
     */
    private static final String[] TEMPS = {"18-28°", "20-29°", "17-22°", "16-21°", "18-25°"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private WeatherServer server;
    private FragmentActivity host;
    private View tab;

    @Before
    public void setUp() throws Exception {
        // Row kinds: city, now, temperature, air quality; city, day, weather, low/high℃, a code;
        // and, from the loop below, city, index key, level, advice.
        StringBuilder data = new StringBuilder("北京\tnow\t26\t57\n北京\tday\t晴\t18/28℃\t00\n北京\tday\t多云\t19.6/29.4℃\t01\n"
                + "北京\tday\t小雨\t17/22℃\t07\n北京\tday\t阴\t16/21℃\t02\n北京\tday\t雷阵雨\t18/25℃\t04\n"
                + "上海\tnow\t-2\t35\n上海\tday\t小雪\t-5/3℃\t14\n上海\tday\t晴\t-3/6℃\t00\n");
        for (int i = 0; i < KEYS.length; i++) {
            // Beijing index i gets level 级i and advice KEYS[i] followed by 建议.
            data.append("北京\t").append(KEYS[i]).append("\t级").append(i).append('\t').append(KEYS[i]).append("建议\n");
            // Only the first three keys get a Shanghai row, all with level 冷 and the same advice.
            data.append(i < 3 ? "上海\t" + KEYS[i] + "\t冷\t上海建议\n" : "");
        }
        File file = folder.newFile("weather.tsv");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server = WeatherServer.start(0, file);
        WeatherManager.serverUrl = "http://127.0.0.1:" + server.port();

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address address = new Address(Locale.CHINA);
        address.setLocality("北京市");
        // Any fix reverse-geocodes to 北京市; the tab shows it without the trailing 市.
        shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    @After
    public void tearDown() {
        server.stop();
        WeatherManager.serverUrl = null;
    }

    /** Shows the tab in an activity; a fix for 北京市 arrives if located. */
    private void launch(boolean located) throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LifeButlerFragment fragment = new LifeButlerFragment();
        // commitNow attaches the fragment at once, so requireView() below has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = fragment.requireView();
        idle();
        if (located) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.9);
            fix.setLongitude(116.4);
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            // The tab's index list holds three rows, so a count of 3 plus a shown temperature
            // means both requests have answered.
            waitFor(() -> rows(tab, R.id.rvLifeIndex).getChildCount() == 3 && text(tab, R.id.tvTemperature).length() > 0);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the background work run and its posts reach the main looper, for at most 5 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(View parent, int id) {
        return parent.findViewById(id);
    }

    private static String day(int i) {
        // getValue() runs from 1 for Monday to 7 for Sunday, so minus 1 indexes the string: a
        // Wednesday, 3, gives 三.
        return i == 0 ? "今天" : "周" + "一二三四五六日".charAt(LocalDate.now().plusDays(i).getDayOfWeek().getValue() - 1);
    }

    private View open(int id, Class<? extends Activity> screen) {
        tab.findViewById(id).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built with the intent the tab sent, so its extras reach it; the decor view
        // lets text() search the whole screen.
        return Robolectric.buildActivity(screen, next).setup().get().getWindow().getDecorView();
    }

    @Test
    public void locatedCityShowsItsWeatherAllDaysAndAllIndices() throws Exception {
        launch(true);
        assertEquals(app.getString(R.string.get_location_suc), TestApp.latestToast());
        assertEquals("北京", text(tab, R.id.tvPosition));
        assertEquals("26", text(tab, R.id.tvTemperature));
        // The data holds low/high, 18/28℃, but the tab shows high first.
        assertEquals("晴 28 / 18℃", text(tab, R.id.tvWeather));
        assertEquals("空气质量 57", text(tab, R.id.tvAirQuality));
        RecyclerView days = rows(tab, R.id.rvFutureWeather);
        assertEquals(5, days.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(day(i), text(days.getChildAt(i), R.id.tvWeek));
            assertEquals(TEMPS[i], text(days.getChildAt(i), R.id.tvWeather));
        }
        // Row 2 is the third key, ganmao, with level 级2.
        assertEquals("今日感冒指数: 级2", text(rows(tab, R.id.rvLifeIndex).getChildAt(2), R.id.tvIndex));

        View future = open(R.id.ivMore1, FutureWeatherActivity.class);
        assertEquals("未来天气", text(future, R.id.tvTitle));
        days = rows(future, R.id.recyclerView);
        assertEquals(5, days.getChildCount());
        for (int i = 0; i < 5; i++) {
            String date = LocalDate.now().plusDays(i).format(DateTimeFormatter.ofPattern("MM月dd日"));
            // The future screen adds the month and day after the week label.
            assertEquals(day(i) + " (" + date + ")", text(days.getChildAt(i), R.id.tvWeek));
            assertEquals(TEMPS[i], text(days.getChildAt(i), R.id.tvWeather));
        }

        View life = open(R.id.ivMore2, LifeIndexActivity.class);
        assertEquals("生活指数", text(life, R.id.tvTitle));
        RecyclerView indices = rows(life, R.id.recyclerView);
        assertEquals(10, indices.getChildCount());
        for (int i = 0; i < 10; i++) {
            // All ten indices appear, in KEYS order.
            assertEquals("今日" + NAMES[i] + "指数: 级" + i, text(indices.getChildAt(i), R.id.tvIndex));
            assertEquals(KEYS[i] + "建议", text(indices.getChildAt(i), R.id.tvDesc));
        }
    }

    /** Opens the city picker, searches the city and taps it. */
    private void pick(String city) {
        tab.findViewById(R.id.tvPosition).performClick();
        idle();
        ViewGroup picker = (ViewGroup) host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("CityPicker").requireView();
        // Picker children: 0 is the search box, 1 the current location line, 2 the city list.
        assertEquals("当前定位：北京市", ((TextView) picker.getChildAt(1)).getText().toString());
        ((EditText) picker.getChildAt(0)).setText(city);
        ListView cities = (ListView) picker.getChildAt(2);
        // The search must narrow the list to exactly the typed city.
        assertEquals(1, cities.getCount());
        cities.performItemClick(cities.getAdapter().getView(0, null, cities), 0, 0);
        idle();
    }

    @Test
    public void pickedCityShowsItsWeatherAndAnUnknownCityChangesNothing() throws Exception {
        launch(true);
        pick("上海");
        waitFor(() -> text(rows(tab, R.id.rvLifeIndex).getChildAt(0), R.id.tvDesc).equals("上海建议")
                && text(tab, R.id.tvPosition).equals("上海"));
        assertEquals("-2", text(tab, R.id.tvTemperature));
        assertEquals("小雪 3 / -5℃", text(tab, R.id.tvWeather));
        assertEquals("空气质量 35", text(tab, R.id.tvAirQuality));
        RecyclerView days = rows(tab, R.id.rvFutureWeather);
        // Shanghai has only two day rows; the first shows -5-3° from -5/3℃.
        assertEquals(2, days.getChildCount());
        assertEquals("-5-3°", text(days.getChildAt(0), R.id.tvWeather));
        assertEquals("今日穿衣指数: 冷", text(rows(tab, R.id.rvLifeIndex).getChildAt(0), R.id.tvIndex));

        pick("广州");
        // 广州 is in the picker but not in the server data; after 500 ms every view must still show
        // Shanghai.
        Thread.sleep(500);
        idle();
        assertEquals("上海", text(tab, R.id.tvPosition));
        assertEquals("-2", text(tab, R.id.tvTemperature));
        assertEquals(2, days.getChildCount());
        assertEquals("上海建议", text(rows(tab, R.id.rvLifeIndex).getChildAt(0), R.id.tvDesc));
    }

    @Test
    public void shortcutsOpenTheTools() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        launch(false);
        int[] ids = {R.id.ivCalendar, R.id.tvCalculator, R.id.tvTranslator, R.id.tvDraw, R.id.tvRangeFinder};
        Class<?>[] screens = {CalendarActivity.class, CalculatorActivity.class, TranslatorActivity.class,
                DrawActivity.class, AltimeterDefActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void leavingBeforeACityIsFoundStopsLocating() throws Exception {
        LocationManager manager = app.getSystemService(LocationManager.class);
        launch(false);
        // Without a fix, the tab keeps exactly one location listener registered.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
        host.getSupportFragmentManager().beginTransaction().remove(host.getSupportFragmentManager().getFragments().get(0)).commitNow();
        // Removing the fragment before a fix arrives must unregister that listener.
        assertEquals(0, shadowOf(manager).getLocationUpdateListeners().size());
    }

    @Test
    public void locationOffOnlyToasts() throws Exception {
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(false);
        launch(false);
        assertEquals(app.getString(R.string.please_open_location), TestApp.latestToast());
        // With location off, no listener is registered and the position keeps its default text.
        assertEquals(0, shadowOf(manager).getLocationUpdateListeners().size());
        assertEquals(app.getString(R.string.sel_city), text(tab, R.id.tvPosition));
    }

    @Test
    public void failuresReachTheReceiverAndNothingReachesADestroyedOwner() throws Exception {
        ActivityController<FragmentActivity> owner = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> answers = new ArrayList<>();
        // 火星 is not in the data, so the callback gets false, the message and a null result.
        WeatherManager.getWeatherLivingIndex(owner.get(), "火星", (ok, msg, result) -> answers.add(ok + " " + msg + " " + result));
        waitFor(() -> !answers.isEmpty());
        assertEquals("false city not found: 火星 null", answers.get(0));

        WeatherManager.getWeather(owner.get(), "北京市", (ok, msg, result) -> answers.add("late"));
        // The owner is destroyed before the Beijing answer can arrive; after 500 ms the callback
        // still must not have run, so only one answer is recorded.
        owner.pause().stop().destroy();
        Thread.sleep(500);
        idle();
        assertEquals(1, answers.size());
    }
}
