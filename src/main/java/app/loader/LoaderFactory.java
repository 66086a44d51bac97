/*
 * Turns an integer kind into a delegate, then build wraps it in a loader: kind 1 a DataOpener in
 * ModelLoader, kind 2 a MultiDelegate in DelegateLoader, others the shared ServiceApi in
 * ModelLoader type 0.
 */
package app.loader;

import delegates.DelegateLoader;
import app.util5.MultiDelegate;
import loading.DataLoader;
import loading.DataLoaderFactory;
import loading.DataOpener;
import loading.MultiLoaderFactory;
import service.ServiceApi;

public final class LoaderFactory implements DataLoaderFactory {
   /**
    * Volatile, so the unlocked null check sees a fully built ServiceApi.
    */
   public static volatile ServiceApi sharedLock;
   public int type;
   public final Object delegate;

   public LoaderFactory(int type) {
      this.type = type;
      switch (type) {
         case 1:
            delegate = new DataOpener(1);
            return;
         case 2:
            delegate = new MultiDelegate(6);
            return;
         default:
            // Lazily creates one shared instance for all factories of this kind
            if (sharedLock == null) {
               synchronized (LoaderFactory.class) {
                  if (sharedLock == null) {
                     sharedLock = new ServiceApi();
                  }
               }
            }
            // Normalizes every unlisted kind to 0 so build takes the ServiceApi branch; for
            // example new LoaderFactory(7) ends with type 0.
            this.type = 0;
            delegate = sharedLock;
            return;
      }
   }

   /**
    * Keeps the caller's ServiceApi instead of the shared one.
    */
   public LoaderFactory(ServiceApi api) {
      this.type = 0;
      this.delegate = api;
   }

   @Override
   public final DataLoader build(MultiLoaderFactory factory) {
      switch (this.type) {
         case 0:
            return new ModelLoader(0, (ServiceApi)this.delegate);
         case 1:
            return new ModelLoader(1, (DataOpener)this.delegate);
         default:
            return new DelegateLoader((MultiDelegate)this.delegate);
      }
   }
}
