package cache;

import tasks.TaskEntry;

import java.util.ArrayList;

/**
 * Holds a shared {@link TaskEntry} instance and a volatile array of entries.
 */
public abstract class CacheHolder {

    /**
     * Shared instance built once, when the class initialises.
     */
    public static final TaskEntry instance = new TaskEntry(23);

    static {
        new ArrayList<>();
    }

    /**
     * Starts as an empty array, not null; volatile so a newly assigned array is seen by every
     * thread.
     */
    public static volatile TaskEntry[] cachedArray = new TaskEntry[0];
}
