package flags

/**
 * Which flags a startup watcher follows (MaintenanceFlagsWatcher passes DEFAULT to
 * MaintenanceFlagsRepository.watch).
 * Guess: the original is lost and only DEFAULT is named; the maintenance flag is the one followed.
 */
enum class StartupFlags {
    DEFAULT,
}
