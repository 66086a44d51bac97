package testsupport

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** Steps the my-sales tests share: the way to my sales, a sale's action, a list laid out. */
object MySalesSteps {

    /**
     * From home, with the trade-in and revamped my-sales flags on and the user signed in, the account tab's sales
     * row opens my sales; returns it built, with its sales list laid out. The API's answers are set before.
     */
    fun openMySales(): BuybackMySalesActivity {
        val flags = GlobalContext.get().get<DefaultFlagsContainer>()
        AppStart.turnOn(flags.isBuyBackEnabled, flags.isRevampMySalesEnabled)
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account buybacks" }
        val listIntent = AppStart.nextStarted(home)!!
        assertEquals(BuybackMySalesActivity::class.java.name, listIntent.component?.className)
        val list = Robolectric.buildActivity(BuybackMySalesActivity::class.java, listIntent).setup().get()
        AppStart.idle(3)
        AppStart.layOut(list.findViewById<RecyclerView>(R.id.salesRv)!!)
        return list
    }

    /** Taps the first sale's first action button and returns the screen it started. */
    fun tapFirstAction(list: BuybackMySalesActivity): Intent {
        val sales = list.findViewById<RecyclerView>(R.id.salesRv)!!
        (sales.getChildAt(0).findViewById<View>(R.id.ctaLinearLayout) as ViewGroup).getChildAt(0).performClick()
        AppStart.idle(2)
        return AppStart.nextStarted(list)!!
    }
}
