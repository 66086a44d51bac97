package com.garvatro.threeds.sessions.domain.model

/**
 * One UI element the SDK reports in AuthenticationChannelParameters. No caller shows members, so
 * none are declared.
 */
interface SdkUiElement
