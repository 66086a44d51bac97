/*
 * Empty abstract base that makes a product type both an app DomainModel and an Android Parcelable.
 */
package app.catalog.model;

import android.os.Parcelable;
import app.mapper.DomainModel;

public abstract class ProductBase implements DomainModel, Parcelable {
}
