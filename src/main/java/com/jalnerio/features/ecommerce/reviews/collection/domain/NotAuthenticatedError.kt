/*
 * An internal Throwable with a fixed message: no login, no valid token.
 */
package com.jalnerio.features.ecommerce.reviews.collection.domain

internal class NotAuthenticatedError :
    Throwable(message = "The user is not logged in and we don't have a valid token")
