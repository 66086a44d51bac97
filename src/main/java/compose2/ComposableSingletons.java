/*
 * Holds five shared CardTheme instances. Each pairs a TitleLambda or ShareIconLambda constant with
 * false and a fixed int key.
 */
package compose2;

import app.collections3.CardTheme;

public abstract class ComposableSingletons {
   public static final CardTheme keyFirst = new CardTheme(TitleLambda.ZERO, false, 64242962);
   public static final CardTheme keyFourth = new CardTheme(ShareIconLambda.ONE, false, 376604509);
   public static final CardTheme keyFifth = new CardTheme(TitleLambda.TWO, false, -345035505);
   public static final CardTheme keySecond = new CardTheme(ShareIconLambda.ZERO, false, 178889200);
   public static final CardTheme keyThird = new CardTheme(TitleLambda.ONE, false, -1655525082);

   static {
      // A sixth CardTheme, using TitleLambda.THREE, is built during class setup but is stored in
      // no field.
      new CardTheme(TitleLambda.THREE, false, 785521966);
   }
}
