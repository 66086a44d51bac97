/*
 * Identifies a browser by package name and whether links should open in a custom tab.
 */
package app.customtabs

import android.content.pm.PackageInfo

data class BrowserDescriptor private constructor(val packageName: String, val useCustomTab: Boolean) {
    constructor(packageInfo: PackageInfo, useCustomTab: Boolean) : this(packageInfo.packageName, useCustomTab)
}
