package com.garvatro.threeds.sessions.domain.model

/**
 * Interface type the SDK reports in AuthenticationChannelParameters. No caller shows members, so
 * none are declared.
 */
interface SdkInterfaceType
