package app.catalog.model

/**
 * Kind of a product category: a real category, or the "see all" entry. Parceled by constant name.
 */
enum class CategoryType {
    CATEGORY,
    SEE_ALL,
}
