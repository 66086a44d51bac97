package app.remoteconfig

import device.DeviceCacheStore
import kotlinx.coroutines.flow.FlowCollector
import targeting.DeviceAttribute
import targeting.VisitorAttribute

/** Emits the device attribute first, then the visitor attribute. */
internal suspend fun FeatureDependencies.flagSyncJob(
    collector: FlowCollector<Any>,
) {
    // The cast fails with ClassCastException unless deviceInfo is a DeviceCacheStore; order
    // matters, device before visitor.
    collector.emit(DeviceAttribute((deviceInfo as DeviceCacheStore).deviceValue))
    collector.emit(VisitorAttribute(visitorIdStorage.load().visitorId))
}
