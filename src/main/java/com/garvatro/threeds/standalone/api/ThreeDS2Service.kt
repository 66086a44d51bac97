package com.garvatro.threeds.standalone.api

import com.garvatro.threeds.domain.model.Warning
import com.garvatro.threeds.standalone.models.ThreeDS2ServiceConfiguration

interface ThreeDS2Service {
    fun createTransaction(): Transaction
    fun cleanup()
    fun initialize(threeDS2ServiceConfiguration: ThreeDS2ServiceConfiguration): ThreeDS2Service
    fun getWarnings(): List<Warning>
}
