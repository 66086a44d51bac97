package diagnostic.ui

import androidx.lifecycle.MutableLiveData

/**
 * A diagnostic screen model that shows its dialog through [getDeclarableUi]: showDialog posts one
 * [DeclarableUi] there for the screen to draw.
 */
interface DiagnosticHost {
    fun getDeclarableUi(): MutableLiveData<DeclarableUi>

    fun showDialog(
        title: String? = null,
        description: String? = null,
        positiveBtnTitle: String? = null,
        positiveBtnVisibility: Int = 0,
        negativeBtnTitle: String? = null,
        negativeBtnVisibility: Int = 0,
        buttonsAlignment: DiagnosticLayout = DiagnosticLayout.VERTICAL,
    ) {
        getDeclarableUi().value = DeclarableUi(
            title,
            description,
            positiveBtnTitle,
            positiveBtnVisibility,
            negativeBtnTitle,
            negativeBtnVisibility,
            buttonsAlignment,
        )
    }
}
