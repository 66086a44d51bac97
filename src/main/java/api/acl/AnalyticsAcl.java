/*
 * Supplies the shared ANALYTICS access right, whose value is "analytics", on top of AccessRight.
 */
package api.acl;

public final class AnalyticsAcl extends AccessRight {
   public static final AnalyticsAcl ANALYTICS = new AnalyticsAcl("analytics");

   public AnalyticsAcl(String value) {
      super(value);
   }
}
