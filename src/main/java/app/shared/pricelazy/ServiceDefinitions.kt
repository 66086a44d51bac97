package app.shared.pricelazy

import app.animation.shape.ComponentHelpers
import app.database.EncryptedOpenHelperFactory
import app.database.PassphrasePreferences
import app.database.VersionedMigration
import androidx.room.Room
import com.jalnerio.data.local.database.room.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies; [kind] selects which dependency this instance builds.
class ServiceDefinitions(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Every branch casts both arguments first, so a call with a non-Koin scope or parameter holder
     * fails with ClassCastException before anything is built. Kinds 27 and 28 and the last branch
     * build the database, its passphrase store and its encrypted open-helper factory; kinds 0 to 26
     * (definitions that no built file builds) are in LostServiceDefinitions.kt, outside the build, and
     * throw here.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind) {
        in 0..26 -> throw IllegalArgumentException("Unknown kind $kind")
        // The encrypted open-helper factory must be set before build(), or Room would open the
        // file with its default helper. Each migration steps the schema up by one version, and
        // Room chains them to reach the current version. On a downgrade the database is dropped
        // and recreated, so local data in app_data.db is lost rather than the app crashing. (Room's
        // builder stood under the lost name PagerHelper.)
        27 -> { scope as Scope; parameters as ParametersHolder; val factory: EncryptedOpenHelperFactory = scope.get(); val b = Room.databaseBuilder(ComponentHelpers.getContext(scope), AppDatabase::class.java, "app_data.db"); b.openHelperFactory(factory); b.addMigrations(VersionedMigration(1, 2, 12), VersionedMigration(2, 3, 21), VersionedMigration(3, 4, 22), VersionedMigration(4, 5, 23), VersionedMigration(5, 6, 24), VersionedMigration(6, 7, 25), VersionedMigration(7, 8, 26), VersionedMigration(8, 9, 27), VersionedMigration(9, 10, 28), VersionedMigration(10, 11, 2), VersionedMigration(11, 12, 3), VersionedMigration(12, 13, 4), VersionedMigration(13, 14, 5), VersionedMigration(14, 15, 6), VersionedMigration(15, 16, 7), VersionedMigration(16, 17, 8), VersionedMigration(17, 18, 9), VersionedMigration(18, 19, 10), VersionedMigration(19, 20, 11), VersionedMigration(20, 21, 13), VersionedMigration(21, 22, 14), VersionedMigration(22, 23, 15), VersionedMigration(23, 24, 16), VersionedMigration(24, 25, 17), VersionedMigration(25, 26, 18), VersionedMigration(27, 28, 19), VersionedMigration(28, 29, 20)); b.fallbackToDestructiveMigrationOnDowngrade(); b.build() }
        28 -> { scope as Scope; parameters as ParametersHolder; PassphrasePreferences(ComponentHelpers.getContext(scope)) }
        else -> { scope as Scope; parameters as ParametersHolder; EncryptedOpenHelperFactory(ComponentHelpers.getContext(scope), scope.get()) }
    }
}
