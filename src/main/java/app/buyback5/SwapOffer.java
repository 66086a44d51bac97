/*
 * Abstract base for offers that are domain models and Android Parcelable.
 */
package app.buyback5;

import android.os.Parcelable;
import app.mapper.DomainModel;

public abstract class SwapOffer implements DomainModel, Parcelable {
}
