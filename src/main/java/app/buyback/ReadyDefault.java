/*
 * Immutable ready buy-back state carrying only the enabled flag, compared by value. Two instances
 * are equal only when both are ReadyDefault with the same flag, and hashCode follows that flag.
 */
package app.buyback;


public final class ReadyDefault extends ReadyState implements BuyBackToggle {
   public final boolean isBuyBackEnabled;

   public ReadyDefault(boolean isBuyBackEnabled) {
      this.isBuyBackEnabled = isBuyBackEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(!(other instanceof ReadyDefault)) {
         equal = false;
      } else {
         ReadyDefault state = (ReadyDefault)other;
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
      return Boolean.hashCode(this.isBuyBackEnabled);
   }

   @Override
   public final boolean isBuyBackEnabled() {
      return this.isBuyBackEnabled;
   }

   @Override
   public final String toString() {
      // Uses the Default(...) prefix that LoadedDefault also uses.
      return new StringBuilder("Default(isBuyBackEnabled=").append(this.isBuyBackEnabled).append(")").toString();
   }
}
