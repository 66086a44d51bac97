package app.checkout.address;

/**
 * Fixed set of action kinds; identity is the only distinction, so compare by reference.
 */
public final class ActionKinds implements ActionKind {
   public static final ActionKinds FIRST = new ActionKinds();
   public static final ActionKinds SECOND = new ActionKinds();
   public static final ActionKinds THIRD = new ActionKinds();
   public static final ActionKinds FOURTH = new ActionKinds();
   public static final ActionKinds FIFTH = new ActionKinds();
   public static final ActionKinds SIXTH = new ActionKinds();
}
