package app.state8

import app.collections2.CategoryList
import app.common.AppBarComposables

data class CategoriesContent(
    val title: String,
    val categories: CategoryList,
) : AppBarComposables() {
    /**
     * Prints as "Data(...)", not the class name, which log or test matching may rely on.
     */
    override fun toString(): String = "Data(title=$title, categories=$categories)"
}
