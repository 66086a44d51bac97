/*
 * Exposes EDIT_SETTINGS, an AccessRight holding "editSettings"; the constructor only forwards its
 * value upward.
 */
package api.acl;

public final class EditSettingsAcl extends AccessRight {
   public static final EditSettingsAcl EDIT_SETTINGS = new EditSettingsAcl("editSettings");

   public EditSettingsAcl(String value) {
      super(value);
   }
}
