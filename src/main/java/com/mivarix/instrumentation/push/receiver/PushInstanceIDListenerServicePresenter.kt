/*
 * Re-registers the push token, but only while a user is logged in. The logged-in check leads to
 * unregistering the old token, and only a successful unregister leads to registering a new one.
 * Each step starts from the previous step's callback, so the three use cases always run in that
 * order, and a logged-out user or any error ends the chain silently.
 */
package com.mivarix.instrumentation.push.receiver

import com.mivarix.domain.entities.ErrorBundle
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase
import com.mivarix.domain.usecases.push.RegisterPushUseCase
import com.mivarix.domain.usecases.push.UnregisterPushUseCase
import com.mivarix.presentation.BasePresenter
import javax.inject.Inject

class PushInstanceIDListenerServicePresenter @Inject constructor(
        private val checkUserLoggedUseCase: CheckUserLoggedUseCase,
        private val registerPushUseCase: RegisterPushUseCase,
        private val unregisterPushUseCase: UnregisterPushUseCase
) : BasePresenter() {

    fun refreshTokenIfUserIsLogged() {
        checkUserLoggedUseCase.execute(object : CheckUserLoggedUseCase.Callback {
            override fun onUserLogged() {
                refreshToken()
            }

            override fun onUserNotLogged() {
                // Do nothing. The user is not logged.
            }
        })
    }

    private fun refreshToken() {
        unregisterPushUseCase.execute(object : UnregisterPushUseCase.Callback {
            override fun onSuccess() {
                registerNewPushToken()
            }

            override fun onError(errorBundle: ErrorBundle) {
                // Do nothing. The old token could not be unregistered, so no new one is registered.
            }
        }, true)
    }

    /**
     * Only onError is overridden here, so nothing further happens in this presenter after a
     * successful registration.
     */
    private fun registerNewPushToken() {
        registerPushUseCase.execute(object : RegisterPushUseCase.Callback {
            override fun onError(errorBundle: ErrorBundle) {
                // Do nothing. The token did not get registered.
            }
        }, true)
    }
}
