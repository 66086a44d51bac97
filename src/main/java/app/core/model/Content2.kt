/*
 * Holds an intro text and an untyped item list as an AbstractBase.
 */
package app.core.model

data class Content2(
    val intro: String,
    val items: ArrayList<Any>
) : AbstractBase()
