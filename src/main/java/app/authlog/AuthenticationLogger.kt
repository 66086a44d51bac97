package app.authlog

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * Logger of the authentication flow, under the same identifier as AuthenticationAnalytics.
 */
object AuthenticationLogger : BaseLogger(LogIdentifier("🔑 Authentication", "com.example.features.authentication"))
