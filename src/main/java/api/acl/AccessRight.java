package api.acl;

/**
 * A right an API key can be granted; each subclass holds the string the server receives for it.
 */
public abstract class AccessRight {
   private final String value;

   public AccessRight(String value) {
      this.value = value;
   }
}
