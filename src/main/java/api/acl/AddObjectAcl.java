/*
 * Defines the ADD_OBJECT access right holding "addObject"; the constructor forwards any string to
 * AccessRight.
 */
package api.acl;

public final class AddObjectAcl extends AccessRight {
   public static final AddObjectAcl ADD_OBJECT = new AddObjectAcl("addObject");

   public AddObjectAcl(String value) {
      super(value);
   }
}
