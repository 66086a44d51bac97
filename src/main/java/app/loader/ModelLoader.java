/*
 * One loader whose type picks how a model becomes LoadData: 0 wraps a ModelUrl in a
 * ServiceFetcher, 1 reads data:image strings, 2 reads Files, any other type turns a path string
 * into a Uri for a wrapped DataLoader.
 */
package app.loader;

import android.net.Uri;
import android.text.TextUtils;

import fetch.DataFetcher;
import loading.DataLoader;
import loading.DataOpener;
import loading.LoadData;
import loading.ModelUrl;
import options.LoadOptions;
import service.ServiceApi;

import signature.ObjectKey;

import java.io.File;

public final class ModelLoader implements DataLoader {
   public final int type;
   /**
    * Must match the type: ServiceApi, DataOpener, or a DataLoader in the default case, or the
    * casts fail.
    */
   public final Object sharedLock;

   public ModelLoader(int type, Object sharedLock) {
      this.type = type;
      this.sharedLock = sharedLock;
   }

   @Override
   public final boolean handles(Object model) {
      switch (this.type) {
         case 0:
            return true;
         case 1:
            return model.toString().startsWith("data:image");
         case 2:
            return true;
         default:
            return true;
      }
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, LoadOptions factory) {
      switch (this.type) {
         case 0: {
            ModelUrl o = ((ModelUrl)model);
            return new LoadData(o, new ServiceFetcher((ServiceApi)this.sharedLock, o));
         }
         case 1:
            // Keys the load by the model object and reads it through the DataOpener with mode 1.
            return new LoadData(new ObjectKey(model), new DataFetcher(model.toString(), (DataOpener)this.sharedLock, 1));
         case 2: {
            File file = (File)model;
            return new LoadData(new ObjectKey(file), new DataFetcher(file, (DataOpener)this.sharedLock, 2));
         }
         default: {
            // Absolute paths and strings without a scheme are treated as files
            String path = (String)model;
            boolean empty = TextUtils.isEmpty(path);
            LoadData loadData = null;
            Uri uri;
            if (empty) {
               uri = null;
            } else if (path.charAt(0) == '/') {
               uri = Uri.fromFile(new File(path));
            } else {
               uri = Uri.parse(path);
               if (uri.getScheme() == null) {
                  uri = Uri.fromFile(new File(path));
               }
            }
            if (uri != null) {
               DataLoader loader = (DataLoader)this.sharedLock;
               if (loader.handles(uri)) {
                  loadData = loader.buildLoadData(uri, width, height, factory);
               }
            }
            // Null when the path is null or empty, or when the delegate's handles rejects the Uri.
            return loadData;
         }
      }
   }
}
