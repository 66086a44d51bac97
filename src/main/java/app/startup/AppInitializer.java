/*
 * Runs startup initializers. discoverAndInitialize picks Initializer classes out of a metadata
 * Bundle, and doInitialize builds each one after its dependencies, depth first, caching each
 * result by class. getInstance hands out one shared object, so all callers see the same cache and
 * a class is created at most once.
 */
package app.startup;

import app.compose.SpacerComposables;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * volatile, so the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Stores the application context, so the long-lived shared object keeps no shorter-lived
        // context that was passed in.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked: the unlocked read skips the lock once the instance is set, and the second
     * check stops two threads from both constructing one. Later calls ignore their context
     * argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        // A bundle key counts only when its value equals this string resource.
        String string = this.appContext.getString(StartupResources.androidx_startup);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                // One in-progress set is shared by every top-level doInitialize call of this pass,
                // for cycle detection.
                HashSet hashSet = new HashSet();
                Iterator it = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    HashSet hashSet2 = this.discovered;
                    // All keys are scanned before any initializer runs, so discovered is complete
                    // before creation starts.
                    if (!hasNext) {
                        Iterator it2 = hashSet2.iterator();
                        while (it2.hasNext()) {
                            Class<Initializer> cls = (Class) it2.next();
                            doInitialize(cls, hashSet);
                        }
                        return;
                    }
                    String str = (String) it.next();
                    // Keys naming classes that are not Initializer are skipped; a name that
                    // cannot be loaded throws StartupException.
                    if (string.equals(bundle.getString(str, null))) {
                        Class<Initializer> cls2 = Initializer.class;
                        Class<?> cls3 = Class.forName(str);
                        if (cls2.isAssignableFrom(cls3)) {
                            hashSet2.add(cls3);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                // A key naming a class that cannot be loaded surfaces as StartupException.
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result for cls, creating it first if needed. set holds the classes being
     * built along the current call path.
     */
    public final Object doInitialize(Class cls, HashSet set) {
        boolean tracing = SpacerComposables.isTracingEnabled();
        try {
            if (tracing) {
                Trace.beginSection(SpacerComposables.toSectionName(cls.getSimpleName()));
            }
            // For example, A adds itself and calls B, B lists A, and A is found in set, so this
            // throws. Thrown inside a nested call, it arrives wrapped in StartupException.
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap hashMap = this.initialized;
            if (!hashMap.containsKey(cls)) {
                set.add(cls);
                try {
                    // Needs a no-arg constructor. A failure here, in dependencies() or in create()
                    // is wrapped as StartupException.
                    Initializer component = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class<Initializer> cls2 = (Class) it.next();
                            // Dependencies already cached are skipped, so a shared dependency is
                            // created once.
                            if (!hashMap.containsKey(cls2)) {
                                doInitialize(cls2, set);
                            }
                        }
                    }
                    Object value = component.create(this.appContext);
                    // cls leaves the path only after create succeeds, and then its result is
                    // cached.
                    set.remove(cls);
                    hashMap.put(cls, value);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            // Returns whatever create produced, including null.
            Object obj = hashMap.get(cls);
            Trace.endSection();
            return obj;
        } catch (Throwable th2) {
            Trace.endSection();
            throw th2;
        }
    }
}
