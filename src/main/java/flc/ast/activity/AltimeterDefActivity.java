/*
 * Runs a camera-based height measurement screen that drives the shared Altimeter singleton.
 * initView wires the buttons: switching between the IN_GROUND and NOT_IN_GROUND types, measuring,
 * going back a step, and opening the help and height-input dialogs. initData starts sensor
 * listening and registers two listeners. One swaps the step image and opens the result screen. The
 * other, this activity itself, refreshes the human-height label. onDestroy reverses those
 * registrations in the same group of calls.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;

import com.valtaza.camera.kit.height.Altimeter;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.camera.kit.height.AltimeterInputHeightDialog;
import com.valtaza.camera.kit.height.AltimeterRet;
import com.valtaza.camera.kit.height.AltimeterRetActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.AltimeterType;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCkAltimeterDefBinding;

import kwxx.sslj.btfs.R;

public class AltimeterDefActivity extends BaseAc<ActivityCkAltimeterDefBinding> implements Altimeter.HeightChangeListener {

    @Override
    public int onCreate() {
        return R.layout.activity_ck_altimeter_def;
    }

    @Override
    public void initView() {
        // Ties the camera preview to this activity's lifecycle; no explicit open or close call for
        // the camera appears in this class.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed()); // 返回
        mDataBinding.ivHelp.setOnClickListener(view -> showHelpDialog());
        // The current type is read back from the singleton on each tap, so the choice lives in
        // Altimeter rather than here; any type other than IN_GROUND switches to IN_GROUND.
        mDataBinding.ivSwitchType.setOnClickListener(view -> {
            AltimeterType type = Altimeter.getInstance().getAltimeterType();
            if (type == AltimeterType.IN_GROUND) {
                Altimeter.getInstance().setAltimeterType(AltimeterType.NOT_IN_GROUND);
            } else {
                Altimeter.getInstance().setAltimeterType(AltimeterType.IN_GROUND);
            }
            updateAltimeterType();
        });
        // Called once at startup so the icons reflect whatever type the singleton already holds
        // before any tap.
        updateAltimeterType();
        mDataBinding.ivMeasure.setOnClickListener(view -> Altimeter.getInstance().executeMeasure()); // 测量
        mDataBinding.ivPre.setOnClickListener(v -> Altimeter.getInstance().executePre());
        // The initial label rounds the stored height to a whole number, so 170.6 shows as 171;
        // later updates arrive already as an int through onHeightChanged.
        mDataBinding.tvHumanHeight.setText(getText(R.string.ck_human_height) + String.valueOf(Math.round(Altimeter.getInstance().getHumanHeight())));
        mDataBinding.ivInputHeight.setOnClickListener(view -> showInputHeightDialog());
    }

    @Override
    public void initData() {
        // Paired with stopListenSensor in onDestroy.
        Altimeter.getInstance().startListenSensor();
        Altimeter.getInstance().setListener(new Altimeter.AltimeterListener() {

            @Override
            public void onStepChanged(@NonNull AltimeterStep step) {
                // A step other than these three leaves the previous image in place.
                if (step == AltimeterStep.GROUND) {
                    mDataBinding.ivStep.setImageResource(R.drawable.ic_ck_bx_ground);
                } else if (step == AltimeterStep.BOTTOM) {
                    mDataBinding.ivStep.setImageResource(R.drawable.ic_ck_bx_dibu);
                } else if (step == AltimeterStep.TOP) {
                    mDataBinding.ivStep.setImageResource(R.drawable.ic_ck_bx_dingbu);
                }
            }

            @Override
            public void onRet(@NonNull AltimeterRet result) {
                // The result is handed to AltimeterRetActivity, launched from this activity as its
                // context.
                AltimeterRetActivity.showRet(AltimeterDefActivity.this, result);
            }
        });
        // Registers this activity so onHeightChanged can update the label; delHeightChangeListener
        // in onDestroy is the counterpart.
        Altimeter.getInstance().addHeightChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes initData. Without removing the listeners, the shared Altimeter would keep calling
        // into this destroyed activity.
        Altimeter.getInstance().stopListenSensor();
        Altimeter.getInstance().delHeightChangeListener(this);
        Altimeter.getInstance().setListener(null);
    }

    /**
     * Keeps exactly one of the two icons selected; the NOT_IN_GROUND icon is chosen for every type
     * other than IN_GROUND.
     */
    private void updateAltimeterType() {
        AltimeterType type = Altimeter.getInstance().getAltimeterType();
        if (type == AltimeterType.IN_GROUND) {
            mDataBinding.ivInGround.setSelected(true);
            mDataBinding.ivNotInGround.setSelected(false);
        } else {
            mDataBinding.ivInGround.setSelected(false);
            mDataBinding.ivNotInGround.setSelected(true);
        }
    }

    private void showHelpDialog() {
        AltimeterHelpDialog altimeterHelpDialog = new AltimeterHelpDialog(this);
        altimeterHelpDialog.show();
    }

    /**
     * Each tap creates a new dialog instance.
     */
    private void showInputHeightDialog() {
        AltimeterInputHeightDialog altimeterInputHeightDialog = new AltimeterInputHeightDialog(this);
        altimeterInputHeightDialog.show();
    }

    @Override
    public void onHeightChanged(int height) {
        // Uses the same prefix-plus-number format as the initial label set in initView.
        mDataBinding.tvHumanHeight.setText(getText(R.string.ck_human_height) + String.valueOf(height));
    }

}
