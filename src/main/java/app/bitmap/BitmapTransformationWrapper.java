/*
 * Applies a wrapped bitmap transformation to the current frame of an animated GIF resource.
 * transform reads the GifState from the resource, wraps the frame loader's current frame as a
 * pooled BitmapTransform, runs the wrapped transformation on it and hands the transformation and
 * its output bitmap to the FrameLoader. The GIF resource itself is returned as it came in.
 * Disk-cache keys, equality and hashing all delegate to the wrapped transformation, so wrappers
 * around equal transformations count as the same key.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import app.imaging.ResourceTransformation;
import app.imaging.pool.BitmapPool;
import app.imaging.resource.BitmapTransform;
import app.util.Preconditions;
import app.util5.Resource;

import java.security.MessageDigest;

public final class BitmapTransformationWrapper implements ResourceTransformation {
   public final ResourceTransformation wrapped;

   public BitmapTransformationWrapper(ResourceTransformation wrapped) {
      Preconditions.checkNotNull(wrapped, "Argument must not be null");
      this.wrapped = wrapped;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      this.wrapped.updateDiskCacheKey(digest);
   }

   @Override
   public final Resource transform(Context context, Resource resource, int width, int height) {
      GifState state = (GifState)resource.get();
      BitmapPool pool = com.bumptech.glide.b_2.a(context).a;
      Bitmap frame = ((FrameLoader)state.frameState.loader).getCurrentFrame();
      BitmapTransform frameResource = new BitmapTransform(frame, pool);
      ResourceTransformation wrapped = this.wrapped;
      Resource transformed = wrapped.transform(context, frameResource, width, height);
      // the original frame resource is released unless the transformation returned it unchanged
      if (!frameResource.equals(transformed)) {
         frameResource.release();
      }

      // This read is safe from the release above, because the frame resource is released only when
      // transformed is a different resource.
      Bitmap transformedFrame = (Bitmap)transformed.get();
      ((FrameLoader)state.frameState.loader).setFrameTransform(wrapped, transformedFrame);
      // The incoming resource is returned unchanged; the new frame takes effect only through
      // setFrameTransform on the loader.
      return resource;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof BitmapTransformationWrapper) {
         BitmapTransformationWrapper wrapper = (BitmapTransformationWrapper)other;
         return this.wrapped.equals(wrapper.wrapped);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.wrapped.hashCode();
   }
}
