package profile

import android.content.Intent
import android.net.Uri
import app.account.injection.ProfileEntry
import com.google.android.gms.internal.measurement.O1_2
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The profile screen of a profile link (jalnerio://profile/...), the request the account's profile
 * row opens too (account.items.Profile).
 * Guess: no caller shows a use of the link's path (DeepLinkRouter only asks for one segment), so every
 * profile link opens the profile screen.
 */
@Suppress("UNUSED_PARAMETER")
fun profileIntent(uri: Uri): Intent = O1_2.P(GlobalContext.get().get<ProfileEntry> { parametersOf() })
