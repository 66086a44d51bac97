package app.devices;

/**
 * Type of the devices toggle state; no caller shows members, so it declares none.
 */
public interface Address2 {
}
