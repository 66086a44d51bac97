/*
 * A Key that turns one Resource into another for a target width and height.
 */
package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation extends Key {
   Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
