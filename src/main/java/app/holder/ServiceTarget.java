package app.holder;

/**
 * Type of the target a ServiceHolder keeps; no caller shows members, so it declares none.
 */
public interface ServiceTarget {
}
