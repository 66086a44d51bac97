/*
 * At class load, finds the running Koin application and stores a synchronized lazy value whose
 * ServiceFactory(13) resolves from the root scope.
 */
package app.tracking.events;

import app.favorites.ServiceFactory;

import app.lang.LazyFactory;
import app.lang.LazyMode;

import app.injection.InjectionApplication;

import org.koin.core.context.GlobalContext;

import app.container.DependencyContainer;

import app.scope.KoinScope;

public abstract class DependencyHolder {

    public static final Object dependency;

    static {
        InjectionApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (application == null) {
            // Thrown from a static initialiser, this surfaces as ExceptionInInitializerError on
            // first use and as NoClassDefFoundError on later uses.
            throw new IllegalStateException("KoinApplication has not been started");
        }
        LazyMode mode = LazyMode.SYNCHRONIZED;
        KoinScope scope = ((DependencyContainer) application.container).rootScope;
        dependency = LazyFactory.create(mode, new ServiceFactory(scope, 13));
    }
}
