package com.garvatro.threeds.sessions.standalonedochallenge.data

import com.garvatro.threeds.sessions.domain.model.ProtocolVersion
import com.garvatro.threeds.sessions.domain.model.SessionsResult
import com.garvatro.threeds.sessions.standalonedochallenge.models.ProcessedChallengeParameters
import com.garvatro.threeds.sessions.standalonedochallenge.models.RequestChallengeParameters
import com.garvatro.threedsobfuscation.ChallengeConfiguration
import com.garvatro.threedsobfuscation.ChallengeUseCaseFactory

internal class ChallengeParametersTaskExecutor(
    parameters: RequestChallengeParameters,
    config: ChallengeConfiguration,
    protocolVersions: List<ProtocolVersion>,
    environmentUrl: String
) {

    private val repository = ChallengeUseCaseFactory(
        config = config,
        protocolVersions = protocolVersions,
        environmentUrl = environmentUrl
    ).create().let {
        ChallengeParametersRepositoryImpl(
            requestParameters = parameters,
            useCase = it
        )
    }

    suspend fun getChallengeParametersResult(): SessionsResult<ProcessedChallengeParameters> {
        return repository.getProcessedDoChallengeParameters()
    }
}
