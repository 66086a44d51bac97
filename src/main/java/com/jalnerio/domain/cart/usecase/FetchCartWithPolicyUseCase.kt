package com.jalnerio.domain.cart.usecase

/**
 * Holds only the exception type for failed cart fetches.
 */
class FetchCartWithPolicyUseCase {

    /**
     * Thrown when the cart could be fetched neither from the cache nor from the remote source.
     */
    class GetCartFailedException :
        Exception("Unable to fetch cart from both cache and remote sources")
}
