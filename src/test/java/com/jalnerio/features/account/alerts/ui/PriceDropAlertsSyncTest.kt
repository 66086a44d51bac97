package com.jalnerio.features.account.alerts.ui

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alert.store.AlertDao
import com.jalnerio.domain.home.worker.FetchHomeWorker
import com.jalnerio.domain.user.tasks.RefreshUserWorker
import com.jalnerio.domain.user.usecase.melrodex.FetchMelroDexWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A signed-in user's start: its price-drop alerts worker (FetchMelroDexWorker, SyncPriceDropAlertsUseCase)
 * fetches the user's alerts from the server and stores them on the device in place of the old ones; the
 * start's other workers end their work too: the user refresh (RefreshUserWorker, which fetches the user's
 * details: bank details, identity documents, addresses) and the home fetch (FetchHomeWorker, the home CMS
 * page). The device is a French one (fr-rFR): its locale is the default market's, so the start runs its
 * steps (on another the launcher stops at the market choice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class], qualifiers = "fr-rFR")
class PriceDropAlertsSyncTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theStartStoresTheUsersAlertsFromTheServer() {
        AppStart.answer("mobile-ws/client/price-alerts", ALERTS, method = "GET")
        // The user's details that the user refresh fetches, and the home CMS page that the home fetch loads.
        AppStart.answer("mobile-ws/client/bank_details", """{"iban":"FR7630006000011234567890189","bic":"AGRIFRPP"}""")
        AppStart.answer("mobile-ws/client/identity_documents", """{"documents":{},"identityFulfilled":false}""")
        AppStart.answer("mobile-ws/client/addresses/billing", ADDRESS)
        AppStart.answer("mobile-ws/client/addresses/shipping", ADDRESS)
        AppStart.answer("content/page/home/home", """{"id":"home","name":"home","blocks":[]}""")
        AppStart.runWorkersAsADeviceWould()
        AppStart.signIn()
        val signedIn = AppStart.requests.size
        AppStart.openHome()
        val workers = listOf(FetchMelroDexWorker::class, RefreshUserWorker::class, FetchHomeWorker::class)
            .map { it.java.name }
        val states = {
            val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            workers.map { work.getWorkInfosByTag(it).get().singleOrNull()?.state }
        }
        for (second in 1..10) {
            if (states().all { it?.isFinished == true }) break
            AppStart.idle(1)
        }

        val sent = AppStart.requests.drop(signedIn).map { it.method + " " + it.requestUrl!!.encodedPath }
        assertEquals(workers.map { WorkInfo.State.SUCCEEDED }, states())
        assertTrue(sent.toString(), "GET /mobile-ws/client/price-alerts" in sent)
        assertTrue(sent.toString(), "GET /mobile-ws/client/bank_details" in sent)

        val stored = GlobalContext.get().get<AlertDao>().database
            .query("SELECT product_title, grade_label FROM price_drop_alert ORDER BY alertId", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) + " / " + c.getString(1) else null }.toList()
            }
        assertEquals(listOf("Phone 12 128 GB / Excellent", "Tablet 10 64 GB / Good"), stored)
    }

    private companion object {

        const val ADDRESS = """{"country":"FR","city":"Paris","postalCode":"75001","street":"1 rue de Rivoli",
            "firstName":"Ada","lastName":"Lovelace"}"""

        fun alert(id: Long, uuid: String, title: String, grade: String, value: Int) = """
            {"alertID":$id,"grade":{"name":"$grade","value":$value},
             "product":{"uuid":"$uuid","title":"$title","image":"https://img.example/$id.png",
              "link":{"href":"https://shop.example/p/$uuid"}}}"""

        val ALERTS = """[
            ${alert(31, "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a31", "Phone 12 128 GB", "Excellent", 10)},
            ${alert(32, "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a32", "Tablet 10 64 GB", "Good", 11)}]"""
    }
}
