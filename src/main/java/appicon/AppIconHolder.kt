/*
 * Wraps an AppIconLocalDataSource, exposing it as a read-only property.
 */
package appicon

import app.icon2.AppIconLocalDataSource

class AppIconHolder(val appIconLocalDataSource: AppIconLocalDataSource) {

}
