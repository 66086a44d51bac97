package app.concurrency;

/**
 * Default KoinAccess: the standard coroutine dispatchers.
 */
public final class DefaultKoinComponent implements KoinAccess {

    /** Dispatchers.IO, for blocking I/O. */
    @Override
    public kotlinx.coroutines.CoroutineDispatcher getIo() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
