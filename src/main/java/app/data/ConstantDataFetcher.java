package app.data;

import com.bumptech.glide.load.data.f_2;

/**
 * Glide data fetcher that hands back a value fixed at construction; nothing is loaded or released.
 */
public final class ConstantDataFetcher implements f_2 {
   public Object value;

   public ConstantDataFetcher(Object value) {
      this.value = value;
   }

   @Override
   public void b() {
   }

   @Override
   public Object a() {
      return this.value;
   }
}
