package rendavia.actions

import com.jalnerio.features.student.offer.ui.RendaViaWebDialog

private class RendaViaWebCallback(
    val dialog: RendaViaWebDialog,
    val mode: Int,
) : (Any) -> Unit {
    // Mode 0 loads the given url, any other mode closes the dialog.
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val url = value as String
                with(dialog.binding) {
                    // Loads with no extra headers.
                    webView.loadUrl(url, emptyMap())
                }
            }
            else -> dialog.dismiss()
        }
    }
}
