/*
 * INSTANCE is created when the class loads; the class itself holds no state or behaviour.
 */
package ui.navigation;

public final class SingletonHolder {
   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
