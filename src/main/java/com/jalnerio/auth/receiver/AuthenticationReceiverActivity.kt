package com.jalnerio.auth.receiver

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import authflow.AuthFlow
import auth.result.AuthorizationResult
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * An activity that parses the response intent into a data object
 * which is then posted to the [AuthFlow].
 */
public class AuthenticationReceiverActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataIntent = intent

        // Parse JSON from response/exception intent
        val authResponse = AuthorizationResponse.fromIntent(dataIntent)

        // Both the response and the exception are parsed from the same intent, and both are
        // forwarded together.
        val authException = AuthorizationException.fromIntent(dataIntent)

        // Only an exception equal to the user-canceled constant counts as cancellation; any other
        // exception passes through with isCanceled false.
        val isCanceled =
            authException == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW

        // Emit the result to the AuthFlow
        AuthFlow.state.tryEmit(AuthorizationResult(isCanceled, authResponse, authException))

        // The result is posted with tryEmit, which does not suspend, and its return value is
        // ignored. The activity then finishes right away so it does not stay open after handing
        // off the result.
        finish()
    }
}
