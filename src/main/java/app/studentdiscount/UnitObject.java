/*
 * A single UrlResult instance with no state, reached through INSTANCE.
 */
package app.studentdiscount;

public final class UnitObject extends UrlResult {

   public static final UnitObject INSTANCE = new UnitObject();
}
