package com.jalnerio.data.apis.file.upload

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import endpoint.EndpointMarker
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Path
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.file.upload.body.FileUploadAcknowledgeBody
import com.jalnerio.data.apis.file.upload.body.FileUploadPreflightBody
import com.jalnerio.data.apis.file.upload.response.FileUploadPreflightResponse

/**
 * Endpoints for a two-step upload: a preflight that returns the upload's details, then an
 * acknowledgement sent once the file itself has been transferred.
 */
internal interface FileUploadService {

    /**
     * Triggers the pre-flight check that starts a file upload.
     *
     * @param body the metadata of the file to upload.
     * @return The pre-flight response of this query.
     */
    @AreaAnnotation(FeatureArea.COMMUNITY)
    @EndpointMarker
    @POST("/services/uploads")
    suspend fun preflight(
        @Body body: FileUploadPreflightBody,
    ): ApiResult<FileUploadPreflightResponse>

    /**
     * Acknowledges that the file has been uploaded.
     *
     * @param uploadID the ID of the upload being acknowledged.
     * @param body the acknowledgment payload.
     */
    @AreaAnnotation(FeatureArea.COMMUNITY)
    @EndpointMarker
    @POST("/services/uploads/{uploadID}/ack")
    suspend fun acknowledgeUpload(
        @Path("uploadID") uploadID: String,
        @Body body: FileUploadAcknowledgeBody,
    ): ApiResult<Unit>
}
