/*
 * Immutable root-detection state holding the buy-back enabled flag, with value equality over it.
 * Instances match only when both are Rooted with the same flag, and hashCode and toString reuse
 * that flag.
 */
package app.buyback;


public final class Rooted extends RootDetectionState implements BuyBackToggle {
   public final boolean isBuyBackEnabled;

   public Rooted(boolean isBuyBackEnabled) {
      this.isBuyBackEnabled = isBuyBackEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(!(other instanceof Rooted)) {
         equal = false;
      } else {
         Rooted state = (Rooted)other;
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
      // Produces Rooted(isBuyBackEnabled=true) or Rooted(isBuyBackEnabled=false).
      return new StringBuilder("Rooted(isBuyBackEnabled=").append(this.isBuyBackEnabled).append(")").toString();
   }
}
