package app.geocode

/**
 * Turns a position into an address; the answer is the address found, or what explains why none was.
 */
interface Geocoder2 {
    suspend fun reverseGeocode(latitude: Double, longitude: Double): Any?
}
