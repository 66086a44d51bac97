package presentersupport

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.PresenterView
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import app.util.ext.ViewConfig
import navigation.NavigatorFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A screen binds its view model with navigateTo(null, null, viewModel): while the view model
 * is loading a progress dialog covers the screen, and it goes away when loading ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // BMApplication is not in the build yet
class PresenterSupportTest {

    class Screen : AppCompatActivity(), PresenterView {
        override fun getConfig(): ViewConfig = NavigatorFactory.create(this, this)
    }

    class ScreenViewModel : ViewModelSource, PresenterCallbacks {
        val loading = MutableLiveData<Any?>()
        override fun getLoadingState(): LiveData<*> = loading
        override fun getErrorState(): LiveData<*> = MutableLiveData<Any?>()
        override fun setCallback(bmToastData: BmToastData?) = Unit
    }

    @Test
    fun navigateToShowsTheViewModelsLoading() {
        val screen = Robolectric.buildActivity(Screen::class.java).create().start().get()
        val viewModel = ScreenViewModel()
        screen.navigateTo(null, null, viewModel)

        viewModel.loading.value = true
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        viewModel.loading.value = false
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
