package diinjection

import app.resources10.LocaleManager
import org.koin.core.Koin
import preferences.LocalePreferencesImpl
import session.AccessTokenSourceImpl

/**
 * Initializer of BaseActivity's synchronized lazies: resolves one dependency from Koin's root
 * scope on the first read. [id] picks it: 4 the locale manager, 5 the locale preferences,
 * 6 the access token source.
 */
class DependencyInitializer(
    private val koin: Koin,
    private val id: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (id) {
            4 -> koin.get<LocaleManager>()
            5 -> koin.get<LocalePreferencesImpl>()
            6 -> koin.get<AccessTokenSourceImpl>()
            else -> throw AssertionError()
        }
}
