/*
 * References the scan screen's back button, camera preview and viewfinder overlay, all set once
 * from the constructor; FileScanQrActivity uses ivBack and previewView but not viewfinderView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

public abstract class ActivityFileScanQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * The caller must pass the views in the order ivBack, previewView, viewfinderView.
     */
    public ActivityFileScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, PreviewView previewView, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }
}
