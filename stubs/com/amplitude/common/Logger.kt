// Stand-in for com.amplitude.common.Logger (com.amplitude:analytics-android is not served here): the
// client's logger whose mode the app switches off. It keeps the mode that is set and logs nothing.
package com.amplitude.common

class Logger {
    var logMode: LogMode = LogMode.OFF

    enum class LogMode { OFF }
}
