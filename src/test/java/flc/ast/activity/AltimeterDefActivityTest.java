/*
 * Drives the height-measuring screen with synthetic accelerometer readings and checks which step
 * image is shown, the error toasts and the result screen it opens. launch() registers a shadow
 * accelerometer, resets the shared measuring mode and builds the activity. Each measure() call
 * sends one tilt reading and taps the done button. The expected distance and height are recomputed
 * with trigonometry from an eye level that the tests take as 0.1 m below the entered body height:
 * 1.6 m for 170 cm and 1.7 m for 180 cm.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.camera.kit.height.Altimeter;
import com.valtaza.camera.kit.height.AltimeterRetActivity;
import com.valtaza.camera.kit.height.AltimeterType;

import flc.ast.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import kwxx.sslj.btfs.R;

@RunWith(RobolectricTestRunner.class)
public class AltimeterDefActivityTest {

    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private AltimeterDefActivity activity;

    @Before
    public void launch() {
        // The sensor has to be added before the activity is built, so that the listener the
        // activity registers during setup finds an accelerometer.
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // The Altimeter is a singleton that outlives a test.
        Altimeter.getInstance().setAltimeterType(AltimeterType.IN_GROUND);
        activity = Robolectric.buildActivity(AltimeterDefActivity.class).setup().get();
    }

    private void click(View view) {
        view.performClick();
        // Runs work posted to the main looper, such as dialogs, toasts and view updates, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tilts the phone deg below the horizon and taps measure. */
    private void measure(double deg) {
        // Splits gravity between y and z by the tilt. At 30° that gives y = 9.81·cos30 ≈ 8.50 and
        // z = 9.81·sin30 ≈ 4.91, and a negative angle makes z negative, which means above the
        // horizon.
        double r = Math.toRadians(deg);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(1)
                .setValues(new float[]{0, (float) (9.81 * Math.cos(r)), (float) (9.81 * Math.sin(r))}).build());
        click(activity.findViewById(R.id.ivDone));
    }

    private int stepImage() {
        // getCreatedFromResId gives the drawable resource the image was inflated from, so the
        // current step can be compared with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.ivBaxin)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private AltimeterRetActivity result() {
        // getNextStartedActivity removes the intent it returns; the null checks elsewhere use
        // peekNextStartedActivity so that nothing is consumed.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(AltimeterRetActivity.class, intent).setup().get();
    }

    private static double tan(double deg) {
        return Math.tan(Math.toRadians(deg));
    }

    @Test
    public void inGroundGivesDistanceAndHeight() {
        // The in-ground mode and a body height of 170 cm are the defaults, because launch() resets
        // the mode and TestApp clears cached preferences.
        assertTrue(activity.findViewById(R.id.tvInGround).isSelected());
        assertEquals("身高(cm)：170", text(activity, R.id.tvHeight));
        assertEquals(R.drawable.ic_ck_bx_dibu, stepImage());
        // A reading above the horizon on the bottom step is refused with the angle toast, and the
        // step does not change.
        measure(-5);
        assertEquals(activity.getString(R.string.ck_angle_err), TestApp.latestToast());
        assertEquals(R.drawable.ic_ck_bx_dibu, stepImage());
        measure(20);
        assertEquals(R.drawable.ic_ck_bx_dingbu, stepImage());
        click(activity.findViewById(R.id.tvPreStep));
        assertEquals(R.drawable.ic_ck_bx_dibu, stepImage());
        // The 30° reading is accepted as the bottom. The 35° reading on the top step is refused
        // with the height toast, and the screen stays on that step.
        measure(30);
        measure(35);
        assertEquals(activity.getString(R.string.ck_height_err), TestApp.latestToast());
        assertEquals(R.drawable.ic_ck_bx_dingbu, stepImage());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Only this third accepted reading finishes the measurement and starts the result screen.
        measure(-20);

        // Worked through: distance = 1.6 / tan30 ≈ 1.6 / 0.577 ≈ 2.77 m, and height = 1.6 + 2.77 ×
        // tan20 ≈ 1.6 + 1.01 ≈ 2.61 m.
        double eye = 1.6, distance = eye / tan(30);
        AltimeterRetActivity ret = result();
        assertEquals(String.format("距离：%.2f米", distance), text(ret, R.id.tvDistance));
        assertEquals(String.format("高度：%.2f米", eye + distance * tan(20)), text(ret, R.id.tvHeight));
        assertEquals(View.GONE, ret.findViewById(R.id.tvGroundHeight).getVisibility());
        // After the result is shown, the steps start over at the bottom image.
        assertEquals(R.drawable.ic_ck_bx_dibu, stepImage());
    }

    @Test
    public void newHeightThenNotInGroundGivesBottomAboveGround() {
        click(activity.findViewById(R.id.llModHeight));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText etHeight = dialog.findViewById(R.id.etHeight);
        assertEquals("170", etHeight.getText().toString());
        // An empty entry is refused with a toast and leaves the dialog open; only a valid value
        // closes it and updates the label.
        etHeight.setText("");
        click(dialog.findViewById(R.id.tvConfirm));
        assertEquals(activity.getString(R.string.ck_height_input_err), TestApp.latestToast());
        assertTrue(dialog.isShowing());
        etHeight.setText("180");
        click(dialog.findViewById(R.id.tvConfirm));
        assertFalse(dialog.isShowing());
        assertEquals("身高(cm)：180", text(activity, R.id.tvHeight));

        // Tapping the type row toggles to the not-in-ground mode, which adds a ground step before
        // the bottom and top steps.
        click(activity.findViewById(R.id.llSelType));
        assertTrue(activity.findViewById(R.id.tvNotInGround).isSelected());
        assertFalse(activity.findViewById(R.id.tvInGround).isSelected());
        assertEquals(R.drawable.ic_ck_bx_ground, stepImage());
        // The three readings are ground 25°, bottom 10° and top -15°, and the result screen opens
        // only after the last one.
        measure(25);
        measure(10);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        measure(-15);

        // Worked through: distance = 1.7 / tan25 ≈ 3.65 m, bottom = 1.7 − 3.65 × tan10 ≈ 1.06 m,
        // and height = 1.7 + 3.65 × tan15 − 1.06 ≈ 2.68 − 1.06 ≈ 1.62 m.
        double eye = 1.7, distance = eye / tan(25), bottom = eye - distance * tan(10);
        AltimeterRetActivity ret = result();
        assertEquals(String.format("距离：%.2f米", distance), text(ret, R.id.tvDistance));
        assertEquals(String.format("高度：%.2f米", eye + distance * tan(15) - bottom), text(ret, R.id.tvHeight));
        assertEquals(String.format("离地高度：%.2f米", bottom), text(ret, R.id.tvGroundHeight));
    }
}
