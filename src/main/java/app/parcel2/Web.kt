/*
 * Wraps the redirection target for a web next step.
 */
package app.parcel2

data class Web(val webRedirection: ParcelableIdentifiable)
