/*
 * Chooses the image RequestManager for a Context. On the main thread, a FragmentActivity gets a
 * lifecycle-scoped manager from requestManagerFactory. A wrapper is unwrapped to its base context
 * and retried. Everything else, including any call off the main thread or an Application context,
 * shares one application-wide manager that is built lazily. activityListener is told about each
 * activity before its manager is fetched.
 */
package app.network7;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Iterator;
import java.util.List;

import app.analytics6.ConfigNetworkBridge;
import collections.ViewMap;
import config.MarketsConfig;
import app.insurance.offer.Dispatcher;
import factories.DefaultManagerFactory;
import app.warranty.ui.ViewHolderFactory;
import managers.LifecycleManagerCache;
import util.Helpers;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final DefaultManagerFactory FACTORY = new DefaultManagerFactory();
    public final LifecycleManagerCache requestManagerFactory;
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile RequestManager requestManager;
    public final ViewMap fragmentsByView = new ViewMap(0);
    /**
     * Which listener is used is fixed once, at construction, by the two MarketsConfig flags.
     */
    public final FragmentActivityListener activityListener = MarketsConfig.isEnabled && MarketsConfig.isSupported ? new FrameDrawTracker() : new ConfigNetworkBridge(28);

    public RequestManagerRetriever() {
        DefaultManagerFactory factory = FACTORY;
        this.requestManagerFactory = new LifecycleManagerCache(factory);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds an Activity. It returns
     * null when the chain ends in some other Context.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Depth-first, it maps each fragment's root view to its fragment and then recurses into that
     * fragment's children. A null list does nothing, and a fragment without a view is skipped
     * together with all its children.
     */
    public static void collectFragmentViews(List list, ViewMap arrayMap) {
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Fragment fragment = (Fragment) it.next();
                if (!(fragment == null || fragment.getView() == null)) {
                    arrayMap.put(fragment.getView(), fragment);
                    collectFragmentViews((List) fragment.getChildFragmentManager().c.f(), arrayMap);
                }
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }

    public final RequestManager getRequestManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        char[] chars = Helpers.CHARS;
        // Only main-thread calls with a non-Application context may get a scoped manager. Other
        // calls drop through to the shared manager.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                return getActivityRequestManager((FragmentActivity) context);
            }
            // A wrapper is retried on its base context, so a wrapped FragmentActivity still
            // reaches the activity branch.
            if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return getRequestManager(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked locking builds the shared manager once, even when several threads race
        // here. It is always bound to the application context.
        if (this.requestManager == null) {
            synchronized (this) {
                if (this.requestManager == null) {
                    this.requestManager = new RequestManager(Glide.get(context.getApplicationContext()), new ViewHolderFactory(21), new Dispatcher(22), context.getApplicationContext());
                }
            }
        }
        return this.requestManager;
    }

    public final RequestManager getActivityRequestManager(FragmentActivity fragmentActivity) {
        char[] chars = Helpers.CHARS;
        // Off the main thread the shared application manager is returned instead of a scoped one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return getRequestManager(fragmentActivity.getApplicationContext());
        }
        if (!fragmentActivity.isDestroyed()) {
            FragmentActivityListener listener = this.activityListener;
            listener.onAttach(fragmentActivity);
            Activity findActivity = findActivity(fragmentActivity);
            // A null result from findActivity counts as not finishing.
            boolean notFinishing = findActivity == null || !findActivity.isFinishing();
            return this.requestManagerFactory.getOrCreate(fragmentActivity, Glide.get(fragmentActivity.getApplicationContext()), fragmentActivity.getLifecycle(), fragmentActivity.getSupportFragmentManager(), notFinishing);
        }
        throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
    }
}
