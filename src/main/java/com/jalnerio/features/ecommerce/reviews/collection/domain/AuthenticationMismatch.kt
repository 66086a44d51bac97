/*
 * An internal Throwable with a fixed message: account and token differ.
 */
package com.jalnerio.features.ecommerce.reviews.collection.domain

internal class AuthenticationMismatch :
    Throwable(message = "The user account and the token doesn't match")
