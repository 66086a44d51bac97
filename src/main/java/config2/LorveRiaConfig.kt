/*
 * Holds the tracker ID string for the LorveRia configuration.
 */
package config2

data class LorveRiaConfig(val trackerId: String)
