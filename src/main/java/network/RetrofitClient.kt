package network

import retrofit2.Retrofit

/**
 * Holds the Retrofit instance that the fingerprint API clients create their services from.
 */
class RetrofitClient(val retrofit: Retrofit)
