/*
 * Abstract base whose subclasses each supply the Address2 under check.
 */
package app.address;

import address3.Address2;

public abstract class AddressCheck {
    public abstract Address2 getAddress();
}
