/*
 * Holds the "deleteIndex" access right as DELETE_INDEX and forwards constructor strings to
 * AccessRight.
 */
package api.acl;

public final class DeleteIndexAcl extends AccessRight {
   public static final DeleteIndexAcl DELETE_INDEX = new DeleteIndexAcl("deleteIndex");

   public DeleteIndexAcl(String value) {
      super(value);
   }
}
