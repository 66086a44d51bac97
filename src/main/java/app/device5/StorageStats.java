/*
 * Supplies one of two storage values, chosen by kind each time invoke runs. It gives either a
 * StatFs for the app's files directory or a figure that ReviewComposables.ofDouble derives from
 * the total bytes of the StatFs the receiver holds.
 */
package app.device5;

import android.os.StatFs;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import diagnostic.ui.ReviewComposables;

import math.sizing.PowerOfTwoSizer;

public final class StorageStats implements Function0 {
    public final int kind;
    public final ConnectivityReceiver context;

    public StorageStats(final ConnectivityReceiver context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ConnectivityReceiver receiver = this.context;
        // Only 0 builds a StatFs; every other kind takes the default branch.
        switch (kind) {
            case 0:
                return new StatFs(receiver.context.getFilesDir().getAbsolutePath());
            default:
                ArrayList powers = PowerOfTwoSizer.powersOfTwo;
                // The value of internalStorage must be a StatFs or the cast throws; the total
                // bytes are widened from long to double.
                return ReviewComposables.ofDouble(((StatFs) receiver.internalStorage.getValue()).getTotalBytes());
        }
    }
}
