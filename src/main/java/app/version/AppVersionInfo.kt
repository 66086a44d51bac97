package app.version

/**
 * What AppInfoFactory builds, one new instance per call; no caller shows members, so it declares
 * none.
 */
class AppVersionInfo
