/*
 * Wraps the Android Application so it can serve as an application context.
 */
package app.context

import android.app.Application

class AppContextHolder(val context: Application)
