package app.review9

import app.cart.util.CartScreenUtilsKt

data class FileUploadState(
    val title: String,
    val helper: String,
    val seeMoreLabel: String,
    val enabled: Boolean,
    val files: FormFields,
) :
    CartScreenUtilsKt() {

    /**
     * Prints as FileUpload rather than the class name.
     */
    override fun toString(): String {
        return "FileUpload(title=$title, helper=$helper, seeMoreLabel=$seeMoreLabel, enabled=$enabled, files=$files)"
    }

}
