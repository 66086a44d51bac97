/*
 * Builds a fixed home screen state that needs no network content: three highlight cards, a signup
 * block and a concept slider, with every text read from Android string resources once, when the
 * object is created. The state is wrapped in a MutableStateFlow, so a collector gets it at once
 * and any holder of the flow can replace it. Status is ImageSource.STATIC, recommendations is null
 * and lastUpdatedTime is -1, the default that HomeState documents. Every block has an empty id, so
 * ids cannot tell these blocks apart.
 */
package content.images

import android.content.res.Resources
import app.analytics4.buildJalnerioUri
import app.cms.CmsCta
import app.cms.CmsHighlight
import app.cms.CmsItem
import app.cms.CmsSlider
import app.cms.CmsSliderSlide
import app.cms.CmsStatic
import app.cms.ItemType
import app.deeplink.links.AboutUsLink
import app.deeplink.links.BrilaTraLink
import app.resources10.StringResourceIds
import app.theme.ColorRole
import app.theme.ThemeMode
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Resources is used only inside the constructor. Strings are resolved for the configuration that
 * is active at that moment, so a later locale change does not update this state; a new instance
 * has to be built.
 */
class DefaultHomeState(resources: Resources) {
    /**
     * The list keeps the order it is written in: health management, about us, student offer,
     * signup, then the concept slider with four slides. The first two call-to-action links come
     * from the deep link objects' toString. The student offer link is built by buildJalnerioUri
     * with the authority set to "studentDiscount" and then turned into a string. arrayListOf gives
     * a mutable list behind HomeState's read-only List type.
     */
    val stateFlow = MutableStateFlow(
        HomeState(
            blocks = arrayListOf<CmsItem>(
                CmsHighlight(
                    id = "",
                    colorTheme = ThemeMode.LIGHT,
                    backgroundColor = ColorRole.WHITE,
                    null,
                    imageResource = PictureResources.pic_health_management,
                    title = resources.getString(StringResourceIds.home_health_management_main_title),
                    subtitle = resources.getString(StringResourceIds.home_health_management_header),
                    cta = CmsCta(
                        label = resources.getString(StringResourceIds.home_health_management_button),
                        link = BrilaTraLink.toString(),
                        null,
                        null,
                    ),
                    "",
                    null,
                ),
                CmsHighlight(
                    id = "",
                    colorTheme = ThemeMode.LIGHT,
                    backgroundColor = ColorRole.YELLOW,
                    null,
                    imageResource = PictureResources.pic_about,
                    title = resources.getString(StringResourceIds.default_home_about_us_card_title),
                    subtitle = resources.getString(StringResourceIds.default_home_about_us_description),
                    cta = CmsCta(
                        label = resources.getString(StringResourceIds.default_home_about_us_card_cta),
                        link = AboutUsLink.toString(),
                        null,
                        null,
                    ),
                    "",
                    null,
                ),
                CmsHighlight(
                    id = "",
                    colorTheme = ThemeMode.LIGHT,
                    backgroundColor = ColorRole.WHITE,
                    null,
                    imageResource = PictureResources.pic_student_discount,
                    title = resources.getString(StringResourceIds.default_home_student_offer_card_title),
                    subtitle = resources.getString(StringResourceIds.default_home_student_offer_card_description),
                    cta = CmsCta(
                        label = resources.getString(StringResourceIds.default_home_student_offer_card_cta),
                        link = buildJalnerioUri("studentDiscount").authority(
                            "studentDiscount",
                        ).build().toString(),
                        null,
                        null,
                    ),
                    "",
                    null,
                ),
                CmsStatic(
                    id = "",
                    kind = ItemType.SIGNUP,
                ),
                CmsSlider(
                    id = "",
                    // A local default block has no technical (analytics) name.
                    technicalName = null,
                    headerTitle = resources.getString(StringResourceIds.home_concept_card_header),
                    slides = listOf(
                        CmsSliderSlide(
                            title = resources.getString(StringResourceIds.home_concept_card_partners_title),
                            imageResource = PictureResources.pic_persona_white_flag,
                            description = resources.getString(StringResourceIds.home_concept_card_partners_description),
                        ),
                        CmsSliderSlide(
                            title = resources.getString(StringResourceIds.home_concept_card_merchants_title),
                            imageResource = PictureResources.pic_quality_hand,
                            description = resources.getString(StringResourceIds.home_concept_card_merchants_description),
                        ),
                        CmsSliderSlide(
                            title = resources.getString(StringResourceIds.home_concept_card_service_title),
                            imageResource = PictureResources.pic_persona_smile,
                            description = resources.getString(StringResourceIds.home_concept_card_service_description),
                        ),
                        CmsSliderSlide(
                            title = resources.getString(StringResourceIds.home_concept_card_alternative_title),
                            imageResource = PictureResources.pic_persona_world,
                            description = resources.getString(StringResourceIds.home_concept_card_alternative_description),
                        ),
                    ),
                ),
            ),
            recommendations = null,
            status = ImageSource.STATIC,
            lastUpdatedTime = -1L,
        ),
    )

    // Same instance as stateFlow.
    val state = stateFlow
}
