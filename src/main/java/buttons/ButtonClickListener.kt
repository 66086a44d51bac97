package buttons

/** The click of a [ButtonUiState]: calls [onClick]. */
class ButtonClickListener(private val onClick: () -> Unit) {
    fun onClick() = onClick.invoke()
}
