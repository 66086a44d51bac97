package renmelio

data class Sharing(

    /** Aggregated share data shown to the end-user */
    val model: ShareData,

    val link: ShareParams,

)
