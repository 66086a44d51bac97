package app.device

import java.io.File

/**
 * Checks on the device the app runs on.
 */
interface DeviceCheck {
    suspend fun isEmulatorAsync(): Result<Boolean>

    /**
     * Blocking check for the emulator's qemu device files; call it off the main thread.
     */
    fun checkEmulatorBlock(): Boolean =
        listOf("/dev/socket/qemud", "/dev/qemu_pipe").any { File(it).exists() }
}
