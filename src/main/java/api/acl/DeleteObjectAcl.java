/*
 * DELETE_OBJECT wraps "deleteObject" as an AccessRight; new instances may carry any other string.
 */
package api.acl;

public final class DeleteObjectAcl extends AccessRight {
   public static final DeleteObjectAcl DELETE_OBJECT = new DeleteObjectAcl("deleteObject");

   public DeleteObjectAcl(String value) {
      super(value);
   }
}
