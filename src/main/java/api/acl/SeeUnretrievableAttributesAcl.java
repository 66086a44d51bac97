/*
 * Defines SEE_UNRETRIEVABLE_ATTRIBUTES, the access right holding "seeUnretrievableAttributes",
 * created once at class load; the constructor forwards any string to AccessRight.
 */
package api.acl;

public final class SeeUnretrievableAttributesAcl extends AccessRight {
   public static final SeeUnretrievableAttributesAcl SEE_UNRETRIEVABLE_ATTRIBUTES = new SeeUnretrievableAttributesAcl("seeUnretrievableAttributes");

   public SeeUnretrievableAttributesAcl(String value) {
      super(value);
   }
}
