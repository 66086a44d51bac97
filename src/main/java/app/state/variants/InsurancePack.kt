/*
 * Display-ready fields for one insurance pack, including whether it is included.
 */
package app.state.variants

data class InsurancePack(
    val headerImgUrl: String,
    val title: String,
    val price: String,
    val benefits: List<String>,
    val isIncluded: Boolean
)
