package buyback2

import android.os.Parcelable

/**
 * One part of a buyback question's tooltip: a plain paragraph (Paragraph) or a text with a link
 * (TextLink).
 */
sealed class QuestionContent : Parcelable
