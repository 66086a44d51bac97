/*
 * Display state for a file upload question; `toString` labels it FileUpload, and `files` is an
 * immutable list of any element type.
 */
package app.review9


data class FileUploadState(
    val title: String,
    val helper: String,
    val seeMoreLabel: String,
    val enabled: Boolean,
    val files: kotlinx.collections.immutable.ImmutableList<*>,
) :
    QuestionUiComponent() {

    override fun toString(): String {
        return "FileUpload(title=$title, helper=$helper, seeMoreLabel=$seeMoreLabel, enabled=$enabled, files=$files)"
    }

}
