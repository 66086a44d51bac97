/*
 * Abstract type whose subclasses each supply a ParcelableTitled source.
 */
package checkout.result;

import app.parcel2.ParcelableTitled;

public abstract class RequestSource
{
    public abstract ParcelableTitled getSource();
}
