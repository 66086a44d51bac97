/*
 * BROWSE is the ready-made "browse" access right; the constructor also takes other strings.
 */
package api.acl;

public final class BrowseAcl extends AccessRight {
   public static final BrowseAcl BROWSE = new BrowseAcl("browse");

   public BrowseAcl(String value) {
      super(value);
   }
}
