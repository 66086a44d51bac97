/*
 * SEARCH holds the "search" access right; the constructor passes its string straight to
 * AccessRight.
 */
package api.acl;

public final class SearchAcl extends AccessRight {
   public static final SearchAcl SEARCH = new SearchAcl("search");

   public SearchAcl(String value) {
      super(value);
   }
}
