/*
 * Immutable loaded buy-back state that holds only the enabled flag and compares by value.
 * Equality, hash and toString all derive from that one flag, so two instances with the same flag
 * are interchangeable.
 */
package app.buyback;


public final class LoadedDefault extends LoadedState implements BuyBackToggle {
   public final boolean isBuyBackEnabled;

   public LoadedDefault(boolean isBuyBackEnabled) {
      this.isBuyBackEnabled = isBuyBackEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(!(other instanceof LoadedDefault)) {
         equal = false;
      } else {
         LoadedDefault state = (LoadedDefault)other;
         if(this.isBuyBackEnabled != state.isBuyBackEnabled) {
            equal = false;
         } else {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Follows equals: equal instances share the flag, so they hash alike, e.g. both true yield
      // Boolean.hashCode(true).
      return Boolean.hashCode(this.isBuyBackEnabled);
   }

   @Override
   public final boolean isBuyBackEnabled() {
      return this.isBuyBackEnabled;
   }

   @Override
   public final String toString() {
      // Prints the same Default(...) prefix as ReadyDefault, so the text alone does not show which
      // class it came from.
      return new StringBuilder("Default(isBuyBackEnabled=").append(this.isBuyBackEnabled).append(")").toString();
   }
}
