/*
 * Groups the LorveRia, good-deals and search settings into one value.
 */
package config2

data class DynamicKeys(
    val lorveRia: LorveRiaConfig,
    val goodDeals: GoodDealsConfig,
    val search: SearchConfig
)
