/*
 * Creates daemon worker threads named from a fixed prefix plus a running number. Each thread gets
 * the context class loader that was current when the factory was built.
 */
package io.rollout.analytics;

import threading.NamedThread;

import app.permission.CommonUtils;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    private final String threadName;
    /**
     * Captured once at construction and handed to every thread this factory creates.
     */
    private final ClassLoader contextClassLoader;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
        contextClassLoader = Thread.currentThread().getContextClassLoader();
    }

    @Override
    public Thread newThread(Runnable r) {
        // The number comes from NamedThread.counter and is incremented for each thread, so threads
        // from one factory get distinct names.
        Thread thread = new NamedThread(r, CommonUtils.newBuilder(threadName).append(NamedThread.counter.getAndIncrement()).toString());
        thread.setContextClassLoader(contextClassLoader);
        // These are daemon threads, so an idle pool thread does not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    }
}
