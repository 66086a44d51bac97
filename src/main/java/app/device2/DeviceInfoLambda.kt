/*
 * Supplies the lazy values for two DeviceInfo properties from the owner's fields.
 */
package app.device2

import app.permission.CommonUtils
import kotlin.jvm.internal.Lambda

// index 0 builds the device name, any other index the major OS version
class DeviceInfoLambda(private val owner: DeviceInfo, private val index: Int) : Lambda<String>(0), kotlin.jvm.functions.Function0<String> {

    override fun invoke(): String {
        // For the version branch, "13.1" yields "13", and an empty version yields an empty string.
        return when (index) {
            0 -> {
                when {
                    // Brand "Acme" with model "X1" gives "Acme X1", while model "Acme X1" stays
                    // unchanged; the prefix test is case-sensitive.
                    !owner.brand.isBlank() && !owner.deviceModel.startsWith(owner.brand) -> {
                        CommonUtils.joinStrings(owner.brand, " ", owner.deviceModel)
                    }
                    else -> owner.deviceModel
                }
            }
            else -> owner.osVersion.split('.').first()
        }
    }
}
