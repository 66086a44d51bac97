/*
 * Ready state with no flag, shared as one instance; unlike ReadyDefault it does not implement
 * BuyBackToggle.
 */
package app.buyback;

public final class ReadyEmpty extends ReadyState {
   public static final ReadyEmpty instance = new ReadyEmpty();
}
