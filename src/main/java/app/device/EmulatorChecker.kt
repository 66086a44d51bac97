/*
 * Decides whether the app runs on an emulator by combining a substring test on Build fields with
 * checkEmulatorBlock, which runs on the IO dispatcher.
 */
package app.device

import android.content.Context
import android.os.Build
import app.concurrency.DefaultKoinComponent
import app.concurrency.KoinAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmulatorChecker(
    context: Context
) : DeviceCheck {

    private val dispatchersProvider: KoinAccess = DefaultKoinComponent()

    fun isEmulator(): Boolean {
        return Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK")
    }

    /**
     * The substring test runs only when checkEmulatorBlock returns false, and an exception from
     * either check becomes a failed Result instead of propagating.
     */
    override suspend fun isEmulatorAsync(): Result<Boolean> = runCatching {
        withContext(Dispatchers.IO) {
            checkEmulatorBlock()
        } || isEmulator()
    }
}
