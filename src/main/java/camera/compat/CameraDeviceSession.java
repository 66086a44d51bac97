package camera.compat;

import app.player2.FileAction;

import android.hardware.camera2.CameraDevice;

import app.util4.AppUtils;

/**
 * Passes the camera device and executor straight to FileAction and adds nothing.
 */
public final class CameraDeviceSession extends FileAction {
    public CameraDeviceSession(CameraDevice cameraDevice, AppUtils executor) {
        super(cameraDevice, executor);
    }

}
