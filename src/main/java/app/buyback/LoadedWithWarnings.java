/*
 * Immutable loaded-with-warnings buy-back state holding only the enabled flag, with value equality
 * on it. Two instances are equal only when both are LoadedWithWarnings and their flags match;
 * hashCode and toString use the same flag.
 */
package app.buyback;


public final class LoadedWithWarnings extends LoadedState implements BuyBackToggle {
   public final boolean isBuyBackEnabled;

   public LoadedWithWarnings(boolean isBuyBackEnabled) {
      this.isBuyBackEnabled = isBuyBackEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(!(other instanceof LoadedWithWarnings)) {
         equal = false;
      } else {
         LoadedWithWarnings state = (LoadedWithWarnings)other;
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
      // Matches equals, since only the flag decides both.
      return Boolean.hashCode(this.isBuyBackEnabled);
   }

   @Override
   public final boolean isBuyBackEnabled() {
      return this.isBuyBackEnabled;
   }

   @Override
   public final String toString() {
      // Renders as WithWarnings(isBuyBackEnabled=true) or WithWarnings(isBuyBackEnabled=false).
      return new StringBuilder("WithWarnings(isBuyBackEnabled=").append(this.isBuyBackEnabled).append(")").toString();
   }
}
