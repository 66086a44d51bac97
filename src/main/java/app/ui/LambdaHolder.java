/*
 * Holds the empty-state content, wrapped once in a CardTheme when the class loads.
 */
package app.ui;

import app.collections3.CardTheme;

public abstract class LambdaHolder {

   public static final CardTheme emptyState;


   static {
      EmptyStateLambda lambda = EmptyStateLambda.INSTANCE;
      emptyState = new CardTheme(lambda, false, 682792249);
   }
}
