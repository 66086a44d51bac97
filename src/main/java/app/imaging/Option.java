/*
 * Names one setting by a non-empty string key and pairs it with a default value and an
 * OptionUpdater that writes the setting into a digest. Identity rests on the key alone: equals and
 * hashCode ignore the default and the updater, so two Options with the same key fill one map slot.
 */
package app.imaging;

import android.text.TextUtils;

import app.lifecycle5.IndexedHandler;
import app.permission.CommonUtils;

public final class Option {

   public static final IndexedHandler EMPTY_UPDATER = new IndexedHandler(23);
   public final String key;
   public final Object defaultValue;
   public final OptionUpdater updater;
   /**
    * Holds the key's bytes, which stay null until Options.updateDiskCacheKey first needs them; if
    * two threads race here, each computes the same bytes.
    */
   public volatile byte[] keyBytes;

   public Option(String key, Object defaultValue, OptionUpdater updater) {
      // TextUtils.isEmpty is true for null as well as for "", so the constructor rejects both.
      if(TextUtils.isEmpty(key)) {
         throw new IllegalArgumentException("Must not be null or empty");
      } else {
         this.key = key;
         this.defaultValue = defaultValue;
         this.updater = updater;
      }
   }

   /**
    * The argument order is default value first, then key; the updater is always EMPTY_UPDATER.
    */
   public static Option of(Object defaultValue, String key) {
      return new Option(key, defaultValue, EMPTY_UPDATER);
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj instanceof Option) {
         Option otherOption = (Option)obj;
         return this.key.equals(otherOption.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Option{key='");
      return CommonUtils.appendTwo(sb, this.key, "'}");
   }
}
