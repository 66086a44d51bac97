/*
 * Static int resource IDs for six views; since they aren't final, they can be reassigned at run
 * time.
 */
package app.resources.ids2;

public abstract class ViewIds {
  public static int toolbar = 2131363671;

  public static int buybackCta = 2131362031;

  public static int description = 2131362388;

  public static int punchline = 2131363265;

  public static int illustration = 2131362705;

  public static int fragmentContainer = 2131362622;
}
