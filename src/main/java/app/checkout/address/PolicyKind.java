package app.checkout.address;

/**
 * Outcome of the checkout check of a shipping address; the constants are distinguished only by
 * reference identity.
 */
public final class PolicyKind {
   public static final PolicyKind MISSING_REQUIRED_FIELDS = new PolicyKind();
   public static final PolicyKind UNSUPPORTED_SHIPPING_COUNTRY = new PolicyKind();
   public static final PolicyKind VALID = new PolicyKind();
}
