package bottomsheet

/**
 * Hosts a bottom sheet and its listener; the listener is detached (set to null) when the owning
 * lifecycle is destroyed (see lifecycle.LifecycleDisposer).
 */
interface BottomSheetHost {
    var listener: Any?
}
