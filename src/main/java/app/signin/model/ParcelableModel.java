/*
 * Abstract base for Parcelable models; subclasses must supply every Parcelable method.
 */
package app.signin.model;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {

    public ParcelableModel() {
    }
}
