/*
 * Wires every control to one PenBrush that is changed in place. The seek bar sets its size, the
 * colour list sets its colour, and the pen and eraser buttons set its eraser flag. The undo and
 * redo buttons follow the drawing view's undo-redo state delegate. save uses that same undo state
 * to detect an empty board, then renders the board container, writes it to a file and registers it
 * with MediaStore.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDrawBinding;

import kwxx.sslj.btfs.R;

/**
 * Drawing board: pen or eraser, size and colour panels, undo and redo, and saving the picture as a
 * PNG in the app's Pictures folder.
 */
public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * List positions match this array's order, so onItemClickCallback indexes it directly with the
     * clicked position; the Integer boxing lets Arrays.asList feed the adapter.
     */
    private static final Integer[] COLORS = {Color.BLACK, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFF795548};

    /**
     * The single brush behind drawing, size, colour and eraser; later changes to it are made in
     * place, after setBrush has handed it to the view.
     */
    private final PenBrush mPen = PenBrush.defaultBrush();

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initView() {
        // Takes the initial size from the seek bar's starting progress before the brush is handed
        // to the view.
        setPenSize(mDataBinding.sbSize.getProgress());
        mDataBinding.drawingView.setBrush(mPen);
        mDataBinding.drawingView.setUndoRedoStateDelegate((view, canUndo, canRedo) -> {
            mDataBinding.ivUndo.setEnabled(canUndo);
            mDataBinding.ivRedo.setEnabled(canRedo);
        });
        // Both buttons start disabled because nothing has been drawn yet; the delegate updates
        // them only when the state changes.
        mDataBinding.ivUndo.setEnabled(false);
        mDataBinding.ivRedo.setEnabled(false);
        mDataBinding.ivPen.setSelected(true);
        // All these buttons go to onClickCallback, which tells them apart by id.
        for (View v : new View[]{mDataBinding.ivBack, mDataBinding.ivSave, mDataBinding.ivUndo, mDataBinding.ivRedo,
                mDataBinding.ivPen, mDataBinding.ivEraser, mDataBinding.ivSize, mDataBinding.ivColor}) {
            v.setOnClickListener(this);
        }
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setPenSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<Integer, BaseViewHolder> colorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_draw_color) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer color) {
                holder.setBackgroundColor(R.id.ivColor, color);
            }
        };
        colorAdapter.setList(Arrays.asList(COLORS));
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.rvList.setAdapter(colorAdapter);
    }

    @Override
    public void initData() {
    }

    private void setPenSize(int progress) {
        // Progress is scaled as dp and first raised to at least 1, so progress 0 still gives a
        // visible stroke. For example, progress 5 on a density-3 screen gives a size of 15.
        mPen.setSize(Math.max(1, progress) * getResources().getDisplayMetrics().density);
    }

    private void selectEraser(boolean eraser) {
        // The eraser flag is the only state behind pen versus eraser; the two icons are kept
        // mutually exclusive as selected.
        mPen.setIsEraser(eraser);
        mDataBinding.ivPen.setSelected(!eraser);
        mDataBinding.ivEraser.setSelected(eraser);
    }

    /** Shows the panel, or hides it when it is showing; the other panel is hidden. */
    private void togglePanel(View panel, View other) {
        // Opening one panel always closes the other, so the size and colour panels never show
        // together.
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        other.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivSave) {
            save();
        } else if (id == R.id.ivUndo) {
            mDataBinding.drawingView.undo();
        } else if (id == R.id.ivRedo) {
            mDataBinding.drawingView.redo();
        } else if (id == R.id.ivPen) {
            selectEraser(false);
        } else if (id == R.id.ivEraser) {
            selectEraser(true);
        } else if (id == R.id.ivSize) {
            togglePanel(mDataBinding.flSize, mDataBinding.flColor);
        } else if (id == R.id.ivColor) {
            togglePanel(mDataBinding.flColor, mDataBinding.flSize);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mPen.setColor(COLORS[position]);
        // Picking a colour also switches back to the pen and closes the colour panel.
        selectEraser(false);
        mDataBinding.flColor.setVisibility(View.GONE);
    }

    /** Draws the board on white into a PNG in the app's Pictures folder and adds it to the gallery. */
    private void save() {
        // An empty undo history is taken to mean an empty board, so saving is refused again after
        // every stroke has been undone.
        if (!mDataBinding.drawingView.canUndo()) {
            ToastUtils.showShort(R.string.draw_empty);
            return;
        }
        View board = mDataBinding.flImage;
        // The bitmap takes the board container's current laid-out size in pixels.
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that transparent areas come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        board.draw(canvas);
        // The PNG bytes are built once in memory, so the same data can go to both the file and the
        // MediaStore copy.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The name has one-second resolution, so two saves within the same second share a name and
        // the second write replaces the first file.
        String name = "draw_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".png";
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        // From Android 10 the gallery keeps its own copy; before, it indexes the file itself.
        boolean ownCopy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (ownCopy) {
            // On Android 10 and later, the entry is placed under Pictures by relative path and
            // filled through its own stream below.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            // Before Android 10, the entry points at the file that has already been written, so no
            // second write is needed.
            contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        try {
            // The app-folder file is written first on every version.
            try (OutputStream out = new FileOutputStream(file)) {
                png.writeTo(out);
            }
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null uri skips the copy without any message.
            if (ownCopy && uri != null) {
                try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                    png.writeTo(out);
                }
            }
        } catch (IOException e) {
            // Any write failure returns here, so the success toast shows only when every write
            // completed.
            ToastUtils.showShort(R.string.save_fail);
            return;
        }
        ToastUtils.showShort(R.string.draw_save_success);
    }
}
