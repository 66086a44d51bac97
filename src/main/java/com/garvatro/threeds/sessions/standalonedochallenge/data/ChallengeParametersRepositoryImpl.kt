package com.garvatro.threeds.sessions.standalonedochallenge.data

import com.garvatro.threeds.sessions.domain.model.SessionError
import com.garvatro.threeds.sessions.domain.model.SessionsResult
import com.garvatro.threeds.sessions.standalonedochallenge.models.ProcessedChallengeParameters
import com.garvatro.threeds.sessions.standalonedochallenge.models.RequestChallengeParameters
import com.garvatro.threeds.sessions.standalonedochallenge.usecase.UseCase

internal class ChallengeParametersRepositoryImpl(
    private val requestParameters: RequestChallengeParameters,
    private val useCase: UseCase<RequestChallengeParameters, ProcessedChallengeParameters>
) {

    suspend fun getProcessedDoChallengeParameters(): SessionsResult<ProcessedChallengeParameters> {
        return try {
            SessionsResult.Success(
                useCase.execute(requestParameters)
            )
        } catch (sessionError: SessionError) {
            SessionsResult.Failure(
                SessionError(
                    sessionError.sdkErrorCode,
                    sessionError.message,
                    sessionError
                )
            )
        }
    }
}
