/*
 * Revokes an auth token as a WorkManager job. The job first rebuilds a revoke request from four
 * inputData keys. It then waits for AuthManager to finish configuring and sends the request
 * through that service's connection builder. A successful revoke ends as success, an IOException
 * asks WorkManager to retry, and any other error or bad input ends as failure.
 */
package com.jalnerio.auth.core.revoke

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth.flow.AuthManager
import java.io.IOException
import revokecall.revokeToken
import revokeconfig.RevocationDefaults
import app.auth5.RevokeTokenRequest
import app.auth5.TokenTypeHint

class RevokeTokenWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so runs 0 through 4 may still retry. On the sixth run the
        // count is 5 and the job gives up without sending a request.
        if (runAttemptCount >= 5) {
            return Result.failure()
        }

        // A missing key makes requireNotNull throw, and an unknown hint name makes valueOf throw.
        // runCatching turns either into null, which becomes a failure rather than a retry, since
        // the same input would fail again.
        val request = runCatching {
            RevokeTokenRequest(
                tokenUri = Uri.parse(requireNotNull(inputData.getString("uri"))),
                token = requireNotNull(inputData.getString("token")),
                tokenTypeHint = TokenTypeHint.valueOf(requireNotNull(inputData.getString("token_type_hint"))),
                clientId = requireNotNull(inputData.getString("client_id")),
            )
        }.getOrNull()
            ?: return Result.failure()

        // Waits for AuthManager's serviceConfigured job so that authService is configured before it is
        // read.
        AuthManager.serviceConfigured.join()

        // If authService is still null after the join, requireNotNull throws
        // IllegalArgumentException with this message.
        val authService = requireNotNull(AuthManager.authService) {
            "Authentication service hasn't been configured yet"
        }

        return revokeToken(
            request,
            authService.configuration.connectionBuilder,
            RevocationDefaults,
        ).fold(
            onSuccess = { Result.success() },
            onFailure = { error ->
                when (error) {
                    is IOException -> Result.retry()
                    else -> Result.failure()
                }
            },
        )
    }

}
