package com.garvatro.threeds.domain.model

public sealed class AuthenticationChallengeResult {
    public class ThreeDS1ChallengeReceived(
        public val challenge: ThreeDS1ChallengeResponse
    ) : AuthenticationChallengeResult()

    public class ThreeDS2ChallengeReceived(
        public val challenge: UiChallenge
    ) : AuthenticationChallengeResult()

    public class ChallengeFlowComplete(
        public val result: AuthenticationResult
    ) : AuthenticationChallengeResult()
}
