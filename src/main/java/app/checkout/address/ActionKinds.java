package app.checkout.address;

/**
 * Fixed set of action kinds (the reasons a cart cannot go to payment); identity is the only
 * distinction, so compare by reference.
 */
public final class ActionKinds implements ActionKind {
   public static final ActionKinds CANNOT_CHECKOUT = new ActionKinds();
   public static final ActionKinds TAX_ID_NOT_REQUESTED = new ActionKinds();
   public static final ActionKinds MISSING_BILLING_ADDRESS = new ActionKinds();
   public static final ActionKinds MISSING_SHIPPING_ADDRESS = new ActionKinds();
   public static final ActionKinds SHIPPING_ADDRESS_INVALID = new ActionKinds();
   public static final ActionKinds SHIPPING_ADDRESS_UNSUPPORTED = new ActionKinds();
}
