package renmelio

data class ShareData(

    /** The title displayed to the user when sharing */
    val title: String,

    /** A textual description of the product being shared */
    val description: String,

    /** URL pointing to the product image, or null when no image is available */
    val imageUrl: String?,

) {
    override fun toString(): String =
        "ShareModel(title=$title, description=$description, imageUrl=$imageUrl)"
}
