/*
 * Supplies a new AppVersionInfo each time it is invoked.
 */
package app.version

class AppInfoFactory : () -> AppVersionInfo {
  override fun invoke(): AppVersionInfo {
    return AppVersionInfo()
  }
}
