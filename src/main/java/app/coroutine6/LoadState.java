/*
 * Four singleton load states: LOADING, LOADED, EMPTY and FAILED. They are compared by identity and
 * add nothing to AppUtils.
 */
package app.coroutine6;

import app.util3.AppUtils;

public final class LoadState extends AppUtils {
    public static final LoadState LOADING = new LoadState();
    public static final LoadState LOADED = new LoadState();
    public static final LoadState EMPTY = new LoadState();
    public static final LoadState FAILED = new LoadState();
}
