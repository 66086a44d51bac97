/*
 * Holds shared constants, a 320 by 240 Size and a QuirkConfig built with false, and on each
 * construction looks up the repeating-stream video recording quirk from QuirkRegistry.
 */
package app.imagecapture;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import app.util4.QuirkConfig;

import quirks.QuirkRegistry;

public final class VideoQuirkHolder {

    public static final Size minSize = new Size(320, 240);
    public static final QuirkConfig defaultConfig = new QuirkConfig(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk =
            (RepeatingStreamConstraintForVideoRecordingQuirk)
                    QuirkRegistry.instance.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
