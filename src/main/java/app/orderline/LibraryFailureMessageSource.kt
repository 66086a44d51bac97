package app.orderline

import android.content.res.Resources
import android.text.TextUtils
import media.Format
import media.MimeUtils
import mediautil.TimeUtils
import mediaui.TrackNameFormatter
import mediaui.TrackStrings
import java.util.Locale

/**
 * The media library's track-name provider (ExoPlayer's DefaultTrackNameProvider) that R8 had merged
 * into FailureMessageSource, moved out of it unchanged. Nothing in the app asks for track names (the
 * app plays no media tracks), so this file is kept out of the build; it calls lost library names.
 */
class LibraryFailureMessageSource(val resources: Resources, kind: Int):
    TrackNameFormatter {

    /**
     * Returns the language label for the given [Format], joined with its role label. Falls back to
     * [Format.label] when both are empty.
     */
    override fun getLanguageLabel(format: Format): String {
        val language = format.language
        // "und" is the BCP 47 code for an undetermined language. It is treated like a null or
        // empty language, so only the role label can fill the result.
        var languageLabel =
        if (TextUtils.isEmpty(language) || "und" == language) {
            ""
        } else {
            val languageCode: String = language!!
            // Locale.forLanguageTag needs API 21. Older devices use the Locale constructor, which
            // takes the whole string as the language, so a tag such as "en-US" is not split into
            // language and region there.
            val languageLocale: Locale = if (TimeUtils.sdkInt >= 21) Locale.forLanguageTag(languageCode) else Locale(languageCode)
            val defaultDisplayLocale : Locale = if(TimeUtils.sdkInt >= 24){
                // Locale.Category.DISPLAY needs API 24. Before that, the single default locale
                // also serves as the display locale.
                Locale.getDefault(Locale.Category.DISPLAY)
            }else{
                Locale.getDefault()
            }
            var languageName = languageLocale.getDisplayName(defaultDisplayLocale)
            if (!languageName.isEmpty()) {
                try {
                    // Capitalizes the first code point rather than the first char, so a leading
                    // surrogate pair stays whole when uppercased.
                    val firstCodePointLength : Int = languageName.offsetByCodePoints(0,1);
                    // Capitalize the first letter.
                    languageName =
                        languageName.substring(0, firstCodePointLength).uppercase(defaultDisplayLocale) +
                                languageName.substring(firstCodePointLength)
                } catch (e: IndexOutOfBoundsException) {
                    // Leave the name as it is.
                }
            } else {
                languageName = ""
            }
            languageName
        }

        // The role label always follows the language part and is joined through exo_item_list. If
        // either part is empty, the other is returned unchanged.
        languageLabel = joinNonEmpty(languageLabel, getRoleLabel(format))
        return if (TextUtils.isEmpty(languageLabel)) {
            // Format.label is used only when neither the language nor the role flags gave any
            // text.
            val languageLabel = format.label
            if (TextUtils.isEmpty(languageLabel)) "" else languageLabel!!.toString()
        } else {
            languageLabel
        }
    }

    /** Builds and returns the role label for the given [Format]. */
    override fun getRoleLabel(format: Format): String{
        var roleLabel = ""
        // roleFlags is a bit mask. Labels are appended in a fixed order: 2 alternate, 4
        // supplementary, 8 commentary, then closed captions. 0x440 is 0x400 | 0x40, so either bit
        // adds the closed captions label once.
        if (format.roleFlags and 2 != 0) {
            // roleLabel is still empty here, so appending is the same as assigning.
            roleLabel += resources.getString(TrackStrings.exo_track_role_alternate)
        }
        if (format.roleFlags and 4 != 0) {
            roleLabel =
                joinNonEmpty(roleLabel, resources.getString(TrackStrings.exo_track_role_supplementary))
        }
        if (format.roleFlags and 8 != 0) {
            roleLabel =
                joinNonEmpty(roleLabel, resources.getString(TrackStrings.exo_track_role_commentary))
        }
        if (format.roleFlags and 0x440 != 0) {
            roleLabel =
                joinNonEmpty(roleLabel, resources.getString(TrackStrings.exo_track_role_closed_captions))
        }
        return roleLabel
    }

    /** Returns a name for a given [Format]. */
    override fun getTrackName(format: Format): String {
        var trackName: String
        var trackType: Int = MimeUtils.getTrackType(format.sampleMimeType)
        // -1 means no type could be derived from sampleMimeType. Codecs are checked for video
        // before audio, so a list holding both counts as video.
        if (trackType == -1) {
            // Infer the type from the codecs first, then from the video size or the audio properties.
            trackType = if (firstCodecMimeType(format.codecs) { MimeUtils.isVideo(it) } != null) {
                2
            } else if (firstCodecMimeType(format.codecs) { MimeUtils.isAudio(it) } != null) {
                1
            } else if (format.width != Format.NO_VALUE || format.height != Format.NO_VALUE) {
                2
            } else if (format.channelCount == Format.NO_VALUE && format.sampleRate == Format.NO_VALUE) {
                -1
            } else {
                1
            }
        }
        // 2 is a video track, 1 an audio track.
        if (trackType == 2) {
            trackName = joinNonEmpty(getRoleLabel(format), buildResolutionString(format), buildBitrateString(format))
        } else if (trackType == 1) {
            trackName =
                joinNonEmpty(getLanguageLabel(format), buildAudioChannelString(format),
                    buildBitrateString(format))
        } else {
            // Tracks that are neither video nor audio, including an unresolved -1, show only the
            // language label.
            trackName = getLanguageLabel(format)
        }
        // An empty name falls back to the unknown strings. A language that is blank after trimming
        // chars up to ' ' counts as missing.
        if (trackName.length == 0) {
            trackName =
                if (format.language == null || format.language!!.trim { it <= ' ' }.isEmpty())
                    resources.getString(TrackStrings.exo_track_unknown)
                else
                    resources.getString(TrackStrings.exo_track_unknown_name, format.language)
        }
        return trackName
    }

    /** Returns the first mime type derived from the comma separated [codecs] that [matches] accepts. */
    private fun firstCodecMimeType(codecs: String?, matches: (String) -> Boolean): String? {
        if (codecs == null) {
            return null
        }
        val codecList: List<String> =
            if (TextUtils.isEmpty(codecs)) emptyList() else codecs.trim().split(Regex("(\\s*,\\s*)"))
        for (codec in codecList) {
            val mimeType = MimeUtils.getMediaMimeType(codec)
            if (mimeType != null && matches(mimeType)) {
                return mimeType
            }
        }
        return null
    }

    private fun buildResolutionString(format: Format): String {
        return if (format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
        ) "" else resources.getString(TrackStrings.exo_track_resolution, format.width, format.height)
    }

    private fun buildAudioChannelString(format: Format): String {
        val channelCount: Int = format.channelCount
        if (channelCount == Format.NO_VALUE || channelCount < 1) {
            return ""
        }
        return when (channelCount) {
            1 -> resources.getString(TrackStrings.exo_track_mono)
            2 -> resources.getString(TrackStrings.exo_track_stereo)
            // 6 and 7 channels both show as 5.1. Counts of 3 to 5, and above 8, get the generic
            // surround label.
            6, 7 -> resources.getString(TrackStrings.exo_track_surround_5_point_1)
            8 -> resources.getString(TrackStrings.exo_track_surround_7_point_1)
            else -> resources.getString(TrackStrings.exo_track_surround)
        }
    }

    private fun buildBitrateString(format: Format): String {
        return if (format.bitrate == Format.NO_VALUE
        ) "" else resources.getString(TrackStrings.exo_track_bitrate, format.bitrate / 1000000f)
    }

    fun joinNonEmpty(vararg items: String): String {
        var text: String? = ""
        for (item in items) {
            // Empty items are skipped, so no stray separator appears. The first kept item is used
            // as is, and each later one is folded in through exo_item_list.
            if (item.length > 0) {
                text = if (TextUtils.isEmpty(text)) item else resources.getString(TrackStrings.exo_item_list, text, item)
            }
        }
        return text!!
    }

}
