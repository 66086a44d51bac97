/*
 * LIST_INDEXES is the shared "listIndexes" access right, created once when the class loads.
 */
package api.acl;

public final class ListIndexesAcl extends AccessRight {
   public static final ListIndexesAcl LIST_INDEXES = new ListIndexesAcl("listIndexes");

   public ListIndexesAcl(String value) {
      super(value);
   }
}
