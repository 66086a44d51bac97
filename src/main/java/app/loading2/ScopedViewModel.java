/*
 * V1_2 subclass that owns one SendCollector scope, created by CoroutineLauncher.newScope for each
 * instance.
 */
package app.loading2;

import coroutines3.CoroutineLauncher;

import coroutines3.SendCollector;

import com.google.android.gms.internal.measurement.V1_2;

public final class ScopedViewModel extends V1_2 {

    public final SendCollector scope = CoroutineLauncher.newScope();
}
