package app.device.brightness

import android.content.Context

/**
 * Built from the Android context by app.designsystem.tokens.ServiceDefinitions (kind 17) and
 * registered as a Koin single in app.di3.DiModuleInit (kind 10); no caller shows members, so it
 * declares none.
 */
class TrackingStore(context: Context)
