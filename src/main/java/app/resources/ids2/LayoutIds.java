/*
 * Static int resource IDs for two layouts; the fields aren't final.
 */
package app.resources.ids2;

public abstract class LayoutIds {

  public static int activity_checkout = 2131558462;

  public static int activity_buyback_post_purchase = 2131558456;
}
