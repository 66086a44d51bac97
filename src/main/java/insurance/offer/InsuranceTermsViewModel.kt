/*
 * Drives the insurance terms bottom sheet. The sheet has a title, an accept button, a cancel
 * button and a legal text with one clickable link per typed insurance document. The description
 * and the sheet are built once when the view model is created. The header LiveData is exposed but
 * is not set in this class. Dismiss events, dialog results and dialog display are all handed to
 * the document downloader.
 */
package insurance.offer

import android.content.res.Resources
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButtonConfig
import insurance.params.InsuranceParams

internal class InsuranceTermsViewModel(
    params: InsuranceParams,
    private val res: Resources,
    private val downloadFile: DocumentDownloader,
) : BaseInsuranceOfferScreen() {
    private val header: MutableLiveData<BottomSheetToolbarUi?> = MutableLiveData()
    /**
     * The params are used only here and are not kept, so the text reflects them as they were at
     * creation.
     */
    private val description: MutableLiveData<SpannableString?> =
        MutableLiveData(buildLegalDocuments(params.insuranceCompliance, ::onInsuranceLinkClicked))

    private val bottomSheet: MutableLiveData<BottomSheetDialogUi> = run {
        val title = res.getString(R.string.checkout_insurance_terms_and_conditions_toolbar)
        val toolbarUi = BottomSheetToolbarUi(title)

        val acceptButton = ButtonDialogUi(
            title = res.getString(R.string.checkout_insurance_terms_and_conditions_description_accept_button),
            onClick = ::onTermsAccepted,
            style = ButtonStyle.PRIMARY,
            config = DialogButtonConfig(app.insurance.res.R.id.insurance_tc_validate_cta, false),
        )
        val cancelButton =
            buildButton(res.getString(R.string.checkout_insurance_terms_and_conditions_description_cancel_button)) {
                // Cancel closes the sheet with the CANCEL result and no payload.
                dismiss(DialogResult(Companion.CANCEL, null))
            }

        MutableLiveData(
            BottomSheetDialogUi(
                buttons = listOf(acceptButton, cancelButton),
                toolbar = toolbarUi,
            ),
        )
    }

    // Puts one line per document link into the legal text and makes each link clickable.
    private fun buildLegalDocuments(
        insuranceCompliance: InsuranceCompliance,
        onInsuranceLinkClicked: (InsuranceDocument) -> Unit,
    ): SpannableString {
        // Documents whose type is null are dropped. Each remaining document is paired with its
        // link text, so the documents T&C, untyped and IPID give two pairs.
        val links = insuranceCompliance.documents.mapNotNull { document ->
            document.type?.let { type ->
                res.getString(
                    when (type) {
                        InsuranceDocumentType.TERMS_AND_CONDITIONS -> R.string.cart_product_options_insurance_legal_terms_link
                        InsuranceDocumentType.IPID -> R.string.cart_product_options_insurance_ipid_link
                        InsuranceDocumentType.JALNERIO_RECAP -> R.string.cart_product_options_insurance_recap_link
                    },
                )
            }?.let { linkText -> linkText to document }
        }
        // The links are joined with the marker "^$", and every "^$" is then turned into a line
        // break. For example, "Terms" and "IPID" become "Terms^$IPID" and then "Terms\nIPID". A
        // "^$" in the format string itself is replaced too.
        val text = res.getString(
            R.string.cart_product_options_insurance_legal_documents,
            links.joinToString("^$") { (linkText, _) -> linkText },
        ).replace("^$", "\n")
        // Click handlers are keyed by link text, so when two documents share the same text, only
        // the last one's handler is kept.
        return text.toLinkedSpannable(
            links.associate { link -> link.first to { onInsuranceLinkClicked(link.second) } },
            null,
        )
    }

    override fun observeToolbar(): MutableLiveData<BottomSheetToolbarUi?> = header

    override fun observeDescription(): MutableLiveData<SpannableString?> = description

    override fun observeBottomSheet(): LiveData<BottomSheetDialogUi> = bottomSheet

    override fun observeDismiss(): LiveData<Dismiss> = downloadFile.observeDismiss()

    override fun MutableLiveData<DialogEvent.ShowDialog>.showDialog(
        text: CharSequence,
        showImmediately: Boolean
    ) {
        // Inside with(downloadFile), the downloader's own showDialog extension handles the call on
        // this receiver.
        with(downloadFile) { this@showDialog.showDialog(text, showImmediately) }
    }

    override fun observeDialogResult(): LiveData<DialogResult> = downloadFile.observeDialogResult()
}
