/*
 * Holds one boolean flag, chosen at construction from whether a particular camera quirk is
 * present, or switched on and off later under the instance lock. The flag gates two scans over
 * lists of camera2 capture requests: one looks for auto or always flash exposure, the other for
 * torch flash mode. A static helper independently copies a capture configuration and adds an
 * option that turns flash off.
 */
package app.phone;

import app.camera.capture.CaptureConfigBuilder;
import app.camera.core.CoreDeviceQuirks;
import app.camera.device.CameraDeviceQuirks;
import app.camera.options.CaptureOptions;
import app.camera.quirks.QuirkSet;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.impl.K_2;
import androidx.camera.core.impl.Q_2;
import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.h0;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class FlashQuirkHelper {
    /**
     * This flag is shared by every instance method. The constructors set it, disableFlash and
     * enableFlash toggle it, and both request scans return false while it is false.
     */
    public boolean flashSupported;

    /**
     * The selector picks the quirk to look up in the device quirk lists. A value of 4 checks
     * TorchIsClosedAfterImageCapturingQuirk, 6 checks SurfaceOrderQuirk, and every other value
     * checks StillCaptureFlashStopRepeatingQuirk.
     */
    public FlashQuirkHelper(int i) {
        int found = 0;
        switch (i) {
            case 4:
                if (CameraDeviceQuirks.quirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null) {
                    found = 1;
                }
                this.flashSupported = (found != 0);
                break;
            case 6:
                this.flashSupported = CoreDeviceQuirks.quirks.get(SurfaceOrderQuirk.class) != null;
                break;
            default:
                StillCaptureFlashStopRepeatingQuirk obj = (StillCaptureFlashStopRepeatingQuirk) CameraDeviceQuirks.quirks.get(StillCaptureFlashStopRepeatingQuirk.class);
                this.flashSupported = obj != null;
                break;
        }
    }

    /**
     * Looks in the supplied quirk set instead. A value of 5 checks UseTorchAsFlashQuirk, and any
     * other value checks Preview3AThreadCrashQuirk.
     */
    public FlashQuirkHelper(QuirkSet quirks, int i) {
        switch (i) {
            case 5:
                this.flashSupported = quirks.contains(UseTorchAsFlashQuirk.class);
                break;
            default:
                this.flashSupported = quirks.contains(Preview3AThreadCrashQuirk.class);
                break;
        }
    }

    /**
     * The flag keeps Java's default of false.
     */
    public FlashQuirkHelper() {
    }

    public synchronized void disableFlash() {
        this.flashSupported = false;
    }

    /**
     * Returns true only when this call changes the flag from false to true; a second call returns
     * false. notifyAll wakes any threads waiting on this instance's monitor.
     */
    public synchronized boolean enableFlash() {
        if (this.flashSupported) {
            return false;
        }
        this.flashSupported = true;
        this.notifyAll();
        return true;
    }

    /**
     * Returns false without scanning when the flag or the argument is false, and also for an empty
     * list. Otherwise it returns true at the first request whose AE mode is 2 (ON_AUTO_FLASH) or 3
     * (ON_ALWAYS_FLASH).
     */
    public boolean containsAutoFlashRequest(ArrayList arrayList, boolean flag) {
        if (!this.flashSupported || !flag) {
            return false;
        }
        CaptureRequest captureRequest;
        for (Iterator iterator = arrayList.iterator(); iterator.hasNext(); ) {
            captureRequest = (CaptureRequest)iterator.next();
            int i = captureRequest.get(CaptureRequest.CONTROL_AE_MODE).intValue();
            if (i == 2 || i == 3) {
                return true;
            }
        }
        return false;
    }

    public boolean containsTorchRequest(ArrayList arrayList, boolean flag) {
        if (!this.flashSupported || !flag) {
            return false;
        }

        for (CaptureRequest captureRequest : (ArrayList<CaptureRequest>) arrayList) {
            // Requests with no FLASH_MODE set are skipped. The value 2 is FLASH_MODE_TORCH.
            Integer flashMode = captureRequest.get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode == 2) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds a new config from the given one, carrying over the template type, each surface and
     * the existing implementation options. It then adds one more option.
     */
    public static K_2 withFlashOff(K_2 config) {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        builder.templateType = config.c;

        Q_2 surface;
        for(Iterator iterator = Collections.unmodifiableList(config.a).iterator(); iterator.hasNext(); ((HashSet)builder.surfaces).add(surface)) {
            surface = (Q_2)iterator.next();
        }

        builder.addImplementationOptions(config.b);
        d0_2 options = d0_2.h();
        // FLASH_MODE 0 is FLASH_MODE_OFF, so the new config requests flash off.
        options.p(CaptureOptions.requestOption(CaptureRequest.FLASH_MODE), 0);
        builder.addImplementationOptions(new CaptureOptions(28, h0.a(options)));
        return builder.build();
    }
}
