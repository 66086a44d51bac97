package app.identity4

import android.content.Context
import android.net.Uri
import app.coroutine.flow.ReassuranceRepository
import app.coroutine.flow.ReassuranceRepositoryImpl
import app.identity3.IdentityDocument as IdentityDocument2
import app.mapper.FileToUpload
import org.koin.core.context.GlobalContext
// The lost ImageRequestSource is the identity documents' save use case, which
// IdentityDocumentsCoordinator calls (the first commit's SaveIdentityDocumentsUseCaseImpl).
import app.identity4.SaveIdentityDocumentsUseCase as ImageRequestSource

class ImageRequestBuilder(
	private val identityRepository: ReassuranceRepository
) : ImageRequestSource {
	/**
	 * Keys uploads by id, so a later document with a duplicate id replaces the earlier one.
	 */
	@JvmName("loadImageRequests")
	suspend fun loadImageRequests(uploadResults: ArrayList<IdentityDocument2>) =
		(identityRepository as ReassuranceRepositoryImpl).syncItems(
			uploadResults.associateByTo(
				LinkedHashMap(),
				{ it.id },
				{
					// Each url is parsed into a Uri; the repository sends this version's FileToUpload
					// (the first commit's FileUpload(uri, null) here named no file).
					// Guess: the size is not known here (nothing reads it); the type is the content's own.
					val uri = Uri.parse(it.url)
					FileToUpload(uri, it.name, 0, GlobalContext.get().get<Context>().contentResolver.getType(uri).orEmpty())
				}
			)
		)

	// The coordinator's saveDocuments is this class's loadImageRequests (two names of one call).
	override suspend fun saveDocuments(documents: ArrayList<*>): Result<Any?> =
		loadImageRequests(documents as ArrayList<IdentityDocument2>)
}
