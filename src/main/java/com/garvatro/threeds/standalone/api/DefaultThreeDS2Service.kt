package com.garvatro.threeds.standalone.api

import builders.CoroutineLauncher
import coroutines.CoroutineContexts
import coroutines.CoroutineScopes

import com.garvatro.eventlogger.CheckoutEventLoggerExtensions
import com.garvatro.threeds.Application
import com.garvatro.threeds.domain.model.Warning
import com.garvatro.threeds.standalone.Standalone3DSService
import com.garvatro.threeds.standalone.models.ThreeDS2ServiceConfiguration
import com.garvatro.threedsobfuscation.CleanupBlock
import com.garvatro.threedsobfuscation.SdkCore
import com.garvatro.threedsobfuscation.SdkException
import com.garvatro.threedsobfuscation.WarningsMapper

internal class DefaultThreeDS2Service(
    private val transaction: Transaction
) : ThreeDS2Service {
    internal lateinit var threeDS2ServiceConfiguration: ThreeDS2ServiceConfiguration
    override fun initialize(configuration: ThreeDS2ServiceConfiguration): ThreeDS2Service = apply {
        this.threeDS2ServiceConfiguration = configuration
    }

    override fun createTransaction(): Transaction = transaction

    override fun cleanup() {
        if (threeDS2ServiceConfiguration.context == null) {
            throw SdkException(Application.ehGEoot(""), Application.ehGEoot(""))
        }
        Standalone3DSService.deactivateCurrentSession()
        CoroutineLauncher.launch(CoroutineScopes.scope, CoroutineContexts.context, null, CleanupBlock(null), 2)
        threeDS2ServiceConfiguration.context = null
    }

    override fun getWarnings(): List<Warning> {
        val state = SdkCore.instance.stateHolder?.state?.value ?: return emptyList()
        return CheckoutEventLoggerExtensions.log(state.getResult(2000L), WarningsMapper)?.warnings
            ?: emptyList()
    }
}
