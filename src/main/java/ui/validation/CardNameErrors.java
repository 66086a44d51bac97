/*
 * Keeps two error message strings in a fixed-size list backed by an array, built once at class
 * load.
 */
package ui.validation;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class CardNameErrors {
   public static final List validationErrors;

   static {
      validationErrors = ArraysKt.asList(new String[]{"Your card’s name contains forbidden character sequence.", "Impossible to get the error"});
   }
}
