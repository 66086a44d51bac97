package app.checkout.address;

/**
 * Fixed policy constants, distinguished only by reference identity.
 */
public final class PolicyKind implements AddressFormResult {
   public static final PolicyKind POLICY_A = new PolicyKind();
   public static final PolicyKind POLICY_B = new PolicyKind();
   public static final PolicyKind POLICY_C = new PolicyKind();
}
