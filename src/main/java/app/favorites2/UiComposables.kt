package app.favorites2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.mapper.FileToUpload
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import account.items.UserModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources10.StringResourceIds

/**
 * Small helpers shared by screens: one-shot Unit events and bold text spans.
 */
object UiComposables {

    /**
     * Runs [block] with the coroutine scope of [fragment]'s view, so the work stops when the view is
     * destroyed (ProductTransitionListener's header updates, ProductPageViewUpdater kinds 0 to 2).
     * Guess: no file keeps this helper's text; the block is launched once in the view's scope.
     */
    @JvmStatic
    fun observeViewLifecycle(fragment: Fragment, block: (CoroutineScope) -> Unit) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { block(this) }
    }

    /**
     * The account page's header for a signed-in user (account2.AccountPageKt, LoggedHeaderItem): the
     * greeting and the user's first name. Guess: the lost header's layout and greeting text.
     */
    @Composable
    fun DrawUserAvatar(user: UserModel, modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(StringResourceIds.home_greeting_generic_welcome))
            Text(user.firstName)
        }
    }

    /** Posts a Unit event to observers of [liveData]. */
    fun emitUnit(liveData: MutableLiveData<in Unit>) {
        liveData.value = Unit
    }

    /**
     * Returns [text] with the first occurrence of [boldPart] in bold; the text stays plain when it
     * does not contain [boldPart].
     */
    fun boldText(text: String, boldPart: String): CharSequence {
        val spannable = SpannableString(text)
        val start = text.indexOf(boldPart)
        if (start >= 0 && boldPart.isNotEmpty()) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + boldPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Reads [file] through the app's content resolver and returns it as the multipart part [name],
     * sent under the file's own name and mime type.
     */
    suspend fun loadImageDescriptor(file: FileToUpload, name: String): MultipartBody.Part {
        val bytes = withContext(Dispatchers.IO) {
            GlobalContext.get().get<Context>().contentResolver.openInputStream(file.uri)?.use { it.readBytes() }
                ?: throw FileNotFoundException(file.uri.toString())
        }
        return MultipartBody.Part.createFormData(name, file.filename, bytes.toRequestBody(file.mimetype.toMediaTypeOrNull()))
    }
}
