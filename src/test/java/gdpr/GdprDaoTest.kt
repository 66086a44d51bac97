/*
 * Builds an in-memory copy of the app's Room database and drives its GDPR DAO: a read of an absent
 * vendor, two saves and one update. JUnit makes a new instance per test, so each test starts empty
 * and closes its own database.
 */
package gdpr

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.jalnerio.data.local.database.room.AppDatabase
import consent.ConsentStatus
import consent.Vendor
import gdprmodel.ConsentEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's database keeps one GDPR consent per third party: saved, read back and replaced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // BMApplication stops at a missing Koin definition (README)
class GdprDaoTest {

    /**
     * Lets Room queries run on the test thread, which under Robolectric is the main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun consentIsSavedReadAndReplacedPerThirdParty() = runBlocking {
        val dao = database.gdprDao()
        assertNull(dao.readThirdPartyName(Vendor.DATADOG.rawValue))

        dao.save(ConsentEntity(Vendor.DATADOG, ConsentStatus.PENDING))
        dao.save(ConsentEntity(Vendor.CRASHLYTICS, ConsentStatus.OPT_IN))
        // After this, Datadog must read OPT_OUT while Crashlytics keeps OPT_IN: the update touches
        // only Datadog's row.
        dao.update(ConsentEntity(Vendor.DATADOG, ConsentStatus.OPT_OUT))

        assertEquals(ConsentEntity(Vendor.DATADOG, ConsentStatus.OPT_OUT), dao.readThirdPartyName(Vendor.DATADOG.rawValue))
        assertEquals(ConsentStatus.OPT_IN, dao.readThirdPartyName(Vendor.CRASHLYTICS.rawValue)?.status)
    }
}
