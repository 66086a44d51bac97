/*
 * Memberless abstract base that makes each subclass both Parcelable and a DomainModel.
 */
package app.claims;

import android.os.Parcelable;

import app.mapper.DomainModel;

public abstract class ClaimBase implements Parcelable, DomainModel {
}
