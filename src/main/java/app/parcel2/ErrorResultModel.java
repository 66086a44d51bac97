/*
 * An abstract ParcelableBase subtype that declares no members of its own.
 */
package app.parcel2;

public abstract class ErrorResultModel extends ParcelableBase {}
