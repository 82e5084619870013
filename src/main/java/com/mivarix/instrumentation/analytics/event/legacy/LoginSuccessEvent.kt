/*
 * Records a successful login together with the authentication method that was used.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class LoginSuccessEvent(username: String, authMethod: LoginEvent.AuthMethod)
    : LoginEvent("Succeeded") {

    override val properties: Map<String, Any> = mapOf(
            if (username.contains('@')) "email" to username else "username" to username,
            "auth_method" to authMethod
    )

}
