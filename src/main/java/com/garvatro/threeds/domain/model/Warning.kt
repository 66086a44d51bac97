package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

sealed class Warning(val id: String, val message: String, val severity: Severity) {

    object DeviceRooted : Warning(Application.ehGEoot(""), Application.ehGEoot(""), Severity.HIGH)
    object DebuggerAttached : Warning(Application.ehGEoot(""), Application.ehGEoot(""), Severity.MEDIUM)
    object EmulatorUsed : Warning(Application.ehGEoot(""), Application.ehGEoot(""), Severity.HIGH)
    object IntegrityTampered : Warning(Application.ehGEoot(""), Application.ehGEoot(""), Severity.HIGH)
    object AppUrlTooLong : Warning(Application.ehGEoot(""), Application.ehGEoot(""), Severity.LOW)
    object AppUrlNotValid : Warning(Application.ehGEoot(""), Application.ehGEoot(""), Severity.LOW)
    object OsVersionNotSupported : Warning(Application.ehGEoot(""), Application.ehGEoot(""), Severity.HIGH)
}
