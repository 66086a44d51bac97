package app.identity4

import android.net.Uri
import app.coroutine.flow.ReassuranceRepository
import app.coroutine.flow.ReassuranceRepositoryImpl
import app.identity3.IdentityDocument as IdentityDocument2
import app.mapper.FileUpload

class ImageRequestBuilder(
	private val identityRepository: ReassuranceRepository
) : ImageRequestSource {
	/**
	 * Keys uploads by id, so a later document with a duplicate id replaces the earlier one.
	 */
	override suspend fun loadImageRequests(uploadResults: ArrayList<IdentityDocument2>) =
		(identityRepository as ReassuranceRepositoryImpl).syncItems(
			uploadResults.associateBy(
				{ it.id },
				{
					// Each url is parsed into a Uri, with null as the second FileUpload argument.
					FileUpload(Uri.parse(it.url), null)
				}
			)
		)
}
