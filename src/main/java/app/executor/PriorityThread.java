/*
 * Runs one of three loops, picked by the constructor used. A Runnable thread lowers its priority
 * to 9 and runs the task. A group-and-name thread drops to 19 and parks until interrupted. A
 * name-only thread keeps taking timed-out nodes from TimeoutQueue under TimeoutNode.lock and calls
 * timedOut on each, and stops when it is handed the head node.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import io.bytes.TimeoutNode;

import watchdog.TimeoutQueue;

public final class PriorityThread extends Thread {
    /**
     * Not a thread priority: 0, 1 and 2 pick the branch of run and are set by the Runnable,
     * group-and-name and name-only constructors.
     */
    public final int priority;

    public PriorityThread(final Runnable runnable) {
        super(runnable);
        this.priority = 0;
    }

    public PriorityThread(final String name) {
        super(name);
        this.priority = 2;
    }

    public PriorityThread(final ThreadGroup group, final String name) {
        super(group, name);
        this.priority = 1;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                // Android priorities are nice values, so 9 runs below the default of 0.
                Process.setThreadPriority(9);
                super.run();
                return;
            case 1:
                Process.setThreadPriority(19);
                // parks the thread until it is interrupted
                synchronized (this) {
                    try {
                        while (true) {
                            // Looping on wait means a spurious wakeup just waits again; only an
                            // interrupt leaves.
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            default:
                // An InterruptedException only restarts this loop; the thread ends solely through
                // the head-node return.
                for (; ; ) {
                    try {
                        for (; ; ) {
                            ReentrantLock lock = TimeoutNode.lock;
                            // The lock covers only taking a node and the head check, so timedOut
                            // runs after the unlock.
                            lock.lock();
                            TimeoutNode task;
                            try {
                                task = TimeoutQueue.awaitTimeout();
                                if (task == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // On null, nothing is timed out and the loop asks again.
                            if (task != null) {
                                task.timedOut();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
        }

    }
}
