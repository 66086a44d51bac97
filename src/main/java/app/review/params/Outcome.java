/*
 * Marks a type as a plain navigation request; unlike its siblings it is not parcelable.
 */
package app.review.params;

import app.nav.context.NavigationRequest;

public interface Outcome extends NavigationRequest {}
