package app.concurrency;

/**
 * The app's coroutine dispatchers provider, shared through Koin (see KoinHolder).
 */
public interface KoinAccess extends dispatchers.DispatcherProvider {

    /**
     * Field constant pointing at the shared holder.
     */
    KoinHolder DEFAULT = KoinHolder.INSTANCE;
}
