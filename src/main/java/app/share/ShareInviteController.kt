/*
 * Builds an AppsFlyer invite link from share parameters and opens the system share chooser with
 * it. shareContent derives the deep link, builds a fresh generator through buildShareLink,
 * suspends until the link resolves, then sends the built text as a plain-text send intent.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.logging.util.LogCategories
import app.marker.ModuleMarker
import renmelio.ShareData
import renmelio.ShareParams
import app.share.text.ShareTextBuilder
import app.user3.UserRepository
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper

/**
 * Generates share links with deep link parameters and presents
 * the system ShareSheet.
 */
class ShareInviteController(
    val resources: Resources,
    val context: Context,
    val userRepository: UserRepository,
) : ModuleMarker {

    /**
     * Generate a share link for the given deep link.
     */
    suspend fun buildShareLink(
        deepLink: String,
        specialOfferType: Int?,
        fallbackUrl: String?,
    ): LinkGenerator {
        // The lost logMessage(category, text) is the category logger's info.
        LogCategories.SHARING.info(
            "Shared link built with deeplink $deepLink " +
                "with param specialOfferType $specialOfferType " +
                "and fallback $fallbackUrl",
        )

        // Each call gets a new generator, so parameters from earlier shares never carry over.
        val generator = ShareInviteHelper.generateInviteUrl(context)

        generator.addParameter("deep_link_value", deepLink)
        generator.addParameter("af_dp", "exampleapp://")
        // A null offer type is sent as "0", so it can't be told apart from an explicit 0.
        generator.addParameter("specialOfferType", "${specialOfferType ?: 0}")
        generator.addParameter("af_web_dp", fallbackUrl)
        generator.addParameter("af_android_url", fallbackUrl?.replace("#", ""))
        generator.addParameter("af_ios_url", fallbackUrl)
        // The status reflects whether a local user exists when the link is built, not when it is
        // opened.
        generator.addParameter(
            "user_status",
            if (userRepository.hasLocalUser()) "logged_user" else "unlogged_user",
        )
        generator.setChannel("mobile_share")

        return generator
    }

    /**
     * Share content via the system ShareSheet.
     */
    suspend fun shareContent(
        activity: FragmentActivity,
        shareData: ShareData,
        shareParams: ShareParams,
    ) {
        val deepLink = ShareTextBuilder.deepLinkFor(shareParams)
        val fallbackUrl = shareParams.fallbackUrl
        val specialOfferType = shareParams.specialOfferType

        val generator = buildShareLink(deepLink, specialOfferType, fallbackUrl)
        // When no link comes back, the method returns quietly and no share sheet is shown.
        val link = ShareLinkAwaiter.awaitLink(generator, context) ?: return

        val text = ShareTextBuilder.shareTextFor(shareParams, resources, link)
        val title = shareData.title

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_TITLE, title)
        }

        // Passing null gives the chooser no title; the title is only attached as an extra on the
        // wrapped intent.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
