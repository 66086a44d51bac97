/*
 * Builds a lookup table that turns a DataCategory ordinal into a switch case number from 1 to 5.
 * Each assignment sits in its own try block that catches NoSuchFieldError, so a constant missing
 * at run time is skipped and its slot stays 0.
 */
package app.analytics.events;

import app.consent.DataCategory;

// Maps each category's ordinal to the case index used by switch statements.
public abstract class TrackingSwitchMap {
   public static final int[] $SwitchMap$consent$ConsentCategory;

   static {
      // Sized from values() so every ordinal has a slot; unmapped ordinals read 0, which matches
      // no case. If GLOBAL has ordinal 2, ordinals[2] becomes 1.
      int[] ordinals = new int[DataCategory.values().length];
      try {
         ordinals[DataCategory.GLOBAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DataCategory.TRANSACTIONAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DataCategory.MARKETING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DataCategory.DIAGNOSTIC.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DataCategory.UNKNOWN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$consent$ConsentCategory = ordinals;
   }
}
