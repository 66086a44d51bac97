/*
 * Exposes device and OS facts read from android.os.Build, and turns null fields into empty
 * strings. Derived values are computed on first read: deviceName and osMajorVersion come from
 * DeviceInfoLambda using this object's own fields. Publication mode lets concurrent first reads
 * run an initializer twice, but only one result is kept.
 */
package app.device2

import app.initializers.LazyInitializer
import android.content.Context
import android.os.Build
import app.sdkinfo.NetworkInfo
import app.sdkcore.NetworkInfoInitializer

class DeviceInfo(appContext : Context) : BaseViewModel {

    override val info: NetworkInfo by lazy(LazyThreadSafetyMode.PUBLICATION, NetworkInfoInitializer(Build.MODEL ?: "", appContext))

    override val deviceName: String by lazy(LazyThreadSafetyMode.PUBLICATION, DeviceInfoLambda(this, 0))

    override val brand: String by lazy(LazyThreadSafetyMode.PUBLICATION, LazyInitializer(8, Build.BRAND ?: ""))

    override val deviceModel = Build.MODEL ?: ""

    override val deviceId = Build.ID ?: ""

    override val osName = "Android"

    override val osVersion = Build.VERSION.RELEASE ?: ""

    override val osMajorVersion: String by lazy(LazyThreadSafetyMode.PUBLICATION, DeviceInfoLambda(this, 1))

    override val deviceType: String by lazy(LazyThreadSafetyMode.PUBLICATION, AttachStateListener)

}
