package app.data;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Glide data rewinder that hands back a value fixed at construction; nothing is loaded or released.
 */
public final class ConstantDataFetcher implements DataRewinder<Object> {
   public Object value;

   public ConstantDataFetcher(Object value) {
      this.value = value;
   }

   @Override
   public void cleanup() {
   }

   @Override
   public Object rewindAndGet() {
      return this.value;
   }
}
