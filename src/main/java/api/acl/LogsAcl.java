/*
 * Provides LOGS, the "logs" access right, built through the public AccessRight-forwarding
 * constructor.
 */
package api.acl;

public final class LogsAcl extends AccessRight {
   public static final LogsAcl LOGS = new LogsAcl("logs");

   public LogsAcl(String value) {
      super(value);
   }
}
