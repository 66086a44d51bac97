/*
 * Builds a DeviceId from the last stored DeviceIdEntity, or from an empty one when none is stored,
 * and records the result as a new entity. loadOrCreateDeviceId returns the new id even when
 * storing it fails, and reports that failure through the event tracker. initDeviceId passes the id
 * to DeviceId.com7. If any step throws, it calls DeviceId.com7 with only the context and reports
 * an init error instead.
 */
package app.device4

import android.app.Application
import com.garsatia.core.model.DeviceId
import com.garsatia.core.model.MobileError
import com.garsatia.core.repository.db.AppDatabase
import entities.DeviceIdEntity
import permissions.PermissionsManager
import app.crypto3.RandomNumbersGenerator
import garsatia.worker.DeviceIdInitError
import garsatia.worker.DeviceIdStoreError
import garsatia.worker.EventTracker

class DeviceIdRepository(val db: AppDatabase, val eventTracker: EventTracker): DeviceIdWrapper {

    fun loadOrCreateDeviceId(
            context: Application,
            randomNumbersGenerator: RandomNumbersGenerator,
            permissionsManager: PermissionsManager,
            userId: String?): DeviceId {

        // A null result falls back to a default DeviceIdEntity, so com7 always receives an entity.
        val lastDeviceIdEntity = app.payment6.COM4().getLast()
            ?: DeviceIdEntity()

        val newDeviceId = DeviceId
            .com7(
                context,
                randomNumbersGenerator,
                permissionsManager,
                lastDeviceIdEntity,
                userId)

        try {
            // Null values from LpT7, Lpt4 and Lpt2 are stored as empty strings.
            val entity = DeviceIdEntity(one = newDeviceId.prn(),
                    two = newDeviceId.LpT7() ?: "",
                    three = newDeviceId.Lpt4() ?: "",
                    four = newDeviceId.Lpt2() ?: "",
                    five = newDeviceId.Aux(),
                    six = newDeviceId.COM4())
            // Catching a failure here keeps it from discarding the id that was already built,
            // which is still returned.
            app.payment6.COM4().insert(entity)
        } catch (e: Exception) {
            eventTracker.track(
                MobileError(System.currentTimeMillis(), null, "mobile-report", e.message, DeviceIdStoreError.INSTANCE.describe())
            )
        }

        return newDeviceId
    }

    fun initDeviceId(
            context: Application,
            randomNumbersGenerator: RandomNumbersGenerator,
            permissionsManager: PermissionsManager,
            userId: String?) {
        try {
            val deviceId = loadOrCreateDeviceId(context, randomNumbersGenerator, permissionsManager, userId)
            DeviceId.com7(deviceId)
        } catch (e: Exception) {
            // The fallback com7 call runs before tracking, so it happens even if tracking then
            // throws.
            DeviceId.com7(context)
            eventTracker.track(
                MobileError(System.currentTimeMillis(), null, "mobile-report", e.message, DeviceIdInitError.INSTANCE.describe())
            )
        }
    }
}
