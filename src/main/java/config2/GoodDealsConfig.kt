/*
 * Holds the landing ID string for the good-deals configuration.
 */
package config2

data class GoodDealsConfig(val landingId: String)
