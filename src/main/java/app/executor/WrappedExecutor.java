/*
 * Presents a ThreadPoolExecutor as a plain ExecutorService by forwarding every call to it
 * unchanged, so all queuing, threads and lifecycle stay in the delegate. It also publishes a
 * shared keep-alive of 10 seconds and a static active counter that this class never writes.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;

public final class WrappedExecutor implements ExecutorService {
    /**
     * Set in the static block by TimeUnit.SECONDS.toMillis(10), which gives 10000 ms.
     */
    public static final long KEEP_ALIVE_MS;

    /**
     * One value shared by every instance; volatile makes a write by one thread visible to the
     * others.
     */
    public static volatile int activeCount;

    /**
     * Owns all executor state; the wrapper keeps none of its own.
     */
    public final ThreadPoolExecutor delegate;

    @Override
    public final boolean awaitTermination(long timeout, @NotNull TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(@NotNull Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final List invokeAll(@NotNull Collection tasks) throws InterruptedException {
        // Futures come back in the order the collection's iterator yields the tasks, and all of
        // them are done when the call returns.
        Object futures = this.delegate.invokeAll(tasks);
        return (List) futures;
    }

    @Override
    public final List invokeAll(@NotNull Collection tasks, long timeout, @NotNull TimeUnit unit) throws InterruptedException {
        // Tasks still unfinished at the timeout are cancelled before the list returns.
        Object futures = this.delegate.invokeAll(tasks, timeout, unit);
        return (List) futures;
    }

    @Override
    public final Object invokeAny(@NotNull Collection tasks) throws InterruptedException, ExecutionException {
        // Returns the result of one task that completed without throwing; if none did,
        // ExecutionException is thrown.
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public final Object invokeAny(@NotNull Collection tasks, long timeout, @NotNull TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        // Tasks already queued still run, and new submissions are rejected.
        this.delegate.shutdown();
    }

    @NotNull
    @Override
    public final List shutdownNow() {
        // Returns the tasks that were queued but never started; running tasks are interrupted.
        Object pending = this.delegate.shutdownNow();
        return (List) pending;
    }

    @Override
    public final Future submit(@NotNull Runnable task) {
        return this.delegate.submit(task);
    }

    @Override
    public final Future submit(@NotNull Runnable task, Object result) {
        return this.delegate.submit(task, result);
    }

    @Override
    public final Future submit(@NotNull Callable task) {
        return this.delegate.submit(task);
    }

    @NotNull
    @Override
    public final String toString() {
        // The delegate's text includes its run state and its pool and queue counts.
        return this.delegate.toString();
    }

    public WrappedExecutor(@NotNull final ThreadPoolExecutor delegate) {
        super();
        this.delegate = delegate;
    }

    static {
        KEEP_ALIVE_MS = TimeUnit.SECONDS.toMillis(10L);
    }
}
