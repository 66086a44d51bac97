/*
 * Marks a type as a parcelable navigation request, adding no members.
 */
package app.review.params;

import app.nav.context.ParcelableNavigationRequest;

public interface Command extends ParcelableNavigationRequest {}
