/*
 * SETTINGS is the shared "settings" access right; other values go through the same constructor.
 */
package api.acl;

public final class SettingsAcl extends AccessRight {
   public static final SettingsAcl SETTINGS = new SettingsAcl("settings");

   public SettingsAcl(String value) {
      super(value);
   }
}
