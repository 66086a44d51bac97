package app.cms

data class CategoriesNavigation(val id: String, val categories: List<CmsNavigationCategory>) : CmsItem() {
    /**
     * This prints "CmsCategoriesNavigation", a name that differs from the class name.
     */
    override fun toString() = "CmsCategoriesNavigation(id=$id, categories=$categories)"
}
