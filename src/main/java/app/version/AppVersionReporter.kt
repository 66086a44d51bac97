/*
 * Saves the current version and build strings into AppInfoStore; the build is saved only after the
 * version save returns.
 */
package app.version

import app.version.store.AppInfoKey
import app.version.store.AppInfoStore

class AppVersionReporter(
  private val appInfoStore: AppInfoStore,
  private val currentVersion: String,
  private val currentBuild: String,
) {

  suspend fun report() {
    appInfoStore.save(AppInfoKey.APP_VERSION, currentVersion)
    appInfoStore.save(AppInfoKey.APP_BUILD, currentBuild)
  }
}
