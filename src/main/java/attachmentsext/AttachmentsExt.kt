package attachmentsext

import android.app.Activity
import app.media.FilePickerRequest
import app.repository4.ActionLoader
import app.repository4.FilePickerUseCase
import app.repository4.RepositoryHolder
import event.SingleUseEvent
import fileupload.open
import fileupload.repository
import uploadlambdas.UploadSuspendLambda

/*
 * The attachments of a screen that picks files for its view model (the review collection funnel).
 * Guess: the helpers are lost; written from their caller and the upload screens' file picker
 * (fileupload, as BelvoZaUploadFragment uses it).
 */

/**
 * The file picker of [activity], registered at once; each picker result goes to the pick request
 * that opened it, so [viewModel] (the screen's view model) is not read here.
 */
@Suppress("UNUSED_PARAMETER")
fun <A> getRepositoryFor(activity: A, viewModel: () -> ActionLoader): FilePickerUseCase
    where A : Activity, A : RepositoryHolder =
    repository(activity as androidx.activity.result.ActivityResultCaller, activity, UploadSuspendLambda(activity, null))

/** Opens [holder]'s picker for each pick request that [viewModel] posts (its store). */
fun <A> observeFlowWith(viewModel: ActionLoader, holder: A) where A : Activity, A : RepositoryHolder {
    viewModel.getStore().observe(holder) { state ->
        // Requests come wrapped as single use events, so each opens the picker once.
        val request = (if (state is SingleUseEvent<*>) state.consume() else state) as? FilePickerRequest
            ?: return@observe
        holder.getRepository().open(holder, request)
    }
}
