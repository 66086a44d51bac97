/*
 * Turns string resources and link settings into the legal texts and navigation-bar state of the
 * review-collection screens. Each legal text formats one or two label strings into a resource
 * string and maps every label to a link fetched from DetailSettings. The main legal text branches
 * on the AddressSearchSource country code: USA gets only the privacy label, and other countries
 * add an other-terms label.
 */
package app.review9

import ralreza.AddressSearchSource
import android.content.res.Resources
import app.network6.DetailSettings
import app.orderline.StringResolver
import app.resources10.StringResourceIds
import app.review6.ReviewSection
import config2.Country
import kotlinx.collections.immutable.persistentMapOf

internal class ReviewCollectionUiStateMapper(
    private val resource: Resources,
    private val getLegalLinks: DetailSettings,
    private val getCountryCode: AddressSearchSource,
) : ReviewCollectionUiMapper {

    override val resources: Resources get() = resource

    /**
     * Built once at construction from the same Resources that resources exposes.
     */
    override val stringResolver = StringResolver(resource)

    /**
     * fetchMarketName supplies the link for the photos label, so the resulting map has exactly one
     * entry.
     */
    override suspend fun buildPhotosLegalText(): ReviewCollectionLegalText {
        val linkText = resource.getString(StringResourceIds.review_photos_legal_label_copy)
        val text = resource.getString(StringResourceIds.review_photos_legal, linkText)

        val privacyPolicyLink = getLegalLinks.fetchMarketName()

        val links = persistentMapOf(
            linkText to privacyPolicyLink,
        )

        return ReviewCollectionLegalText(
            fullText = text,
            links = links,
        )
    }

    override suspend fun buildMainLegalText(): ReviewCollectionLegalText {
        val replace = resource.getString(StringResourceIds.review_main_legal_privacy_label)

        // Only an exact match with Country.USA.countryCode takes the single-link branch; any other
        // code goes to the two-link branch.
        return if (getCountryCode.getCountryCode() == Country.USA.countryCode) {
            val text = resource.getString(StringResourceIds.review_main_legal, replace)
            val privacyPolicyLink = getLegalLinks.fetchMarketId()

            ReviewCollectionLegalText(
                fullText = text,
                links = persistentMapOf(
                    replace to privacyPolicyLink,
                ),
            )
        } else {
            val replace2 =
                resource.getString(StringResourceIds.review_main_legal_other_terms_label)
            // Format arguments go in order: privacy label, then other-terms label. Two distinct
            // labels give a two-entry map; two equal label strings collapse into one key holding
            // legalTermsLink, because persistentMapOf keeps the last pair.
            val text =
                resource.getString(StringResourceIds.review_main_legal_with_other_terms, replace, replace2)
            val privacyPolicyLink = getLegalLinks.fetchMarketId()
            val legalTermsLink = getLegalLinks.fetchMarketName()

            ReviewCollectionLegalText(
                fullText = text,
                links = persistentMapOf(
                    replace to privacyPolicyLink,
                    replace2 to legalTermsLink,
                ),
            )
        }
    }

    /**
     * A null section falls back to the MAIN (average) title; only ATTACHMENTS can be skipped.
     */
    override fun mapNavBarUiState(state: ReviewSection?): ReviewCollectionNavBarUIState {
        // The when is an expression without else, so a new ReviewSection value will not compile
        // until it gets a title here.
        return ReviewCollectionNavBarUIState(
            title = when (state) {
                null -> resource.getString(StringResourceIds.review_collection_average_navigation_title)
                ReviewSection.MAIN -> resource.getString(StringResourceIds.review_collection_average_navigation_title)
                ReviewSection.ATTACHMENTS -> resource.getString(StringResourceIds.review_collection_photo_navigation_title)
                ReviewSection.DETAILS -> resource.getString(StringResourceIds.review_collection_detail_navigation_title)
            },
            canSkipStep = state == ReviewSection.ATTACHMENTS,
        )
    }
}
