/*
 * Maps Option keys to chosen values and feeds them into a disk cache digest. updateDiskCacheKey
 * walks the entries by index and hands each option's cached key bytes and value to that option's
 * own updater. getValue falls back to the option's default when the option is unset, and equality
 * and hash follow the map's contents.
 */
package app.imaging;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class Options implements Key {

   /** Guess: the lost map type is the ArrayMap that image libraries key options by. */
   public final ArrayMap values = new ArrayMap(0);

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      int index = 0;

      // Entries are visited in the map's index order, so the digest depends on that order as well
      // as on the entries themselves.
      while(index < this.values.size()) {
         Option option = (Option)this.values.keyAt(index);
         Object value = this.values.valueAt(index);
         OptionUpdater updater = option.updater;
         // Key bytes are computed once and kept on the Option, so later digests reuse them.
         if(option.keyBytes == null) {
            option.keyBytes = option.key.getBytes(CHARSET);
         }

         updater.update(option.keyBytes, value, messageDigest);
         ++index;
      }

   }

   public final Object getValue(Option option) {
      SimpleArrayMap map = this.values;
      // The method tests containsKey rather than comparing get with null, so an option stored with
      // a null value returns null, not its default.
      return map.containsKey(option)?map.get(option):option.defaultValue;
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj instanceof Options) {
         Options options = (Options)obj;
         return this.values.equals(options.values);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }

   @Override
   public final String toString() {
      return "Options{values=" + this.values + "}";
   }
}
