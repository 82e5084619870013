/*
 * Runs Google sign-in in two steps. launch opens the account picker for an activity result, and
 * process takes the returned Intent, turns the account's ID token into a Firebase credential and
 * signs in to FirebaseAuth. A failure at either step is logged and shown on the view as an error
 * string. After a successful Firebase sign-in, the account is checked against the default host to
 * pick a signup or login analytics event, and only then does the presenter receive the account.
 */
package com.mivarix.presentation.start

import android.content.Intent
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.mivarix.BuildConfig
import com.mivarix.R
import com.mivarix.domain.entities.ErrorBundle
import com.mivarix.domain.entities.PartialLoginInfo
import com.mivarix.domain.usecases.signup.CheckAccountUseCase
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.LoginEvent
import com.mivarix.instrumentation.analytics.event.legacy.LoginSuccessEvent
import com.mivarix.instrumentation.analytics.event.legacy.SignupBeginEvent
import com.mivarix.instrumentation.analytics.event.legacy.SignupEvent
import com.mivarix.utils.LogManager

import javax.inject.Inject

class GoogleSignIn @Inject constructor(
    private val presenter: GoogleSignInPresenter,
    private val checkAccountUseCase: CheckAccountUseCase,
    internal val trackingManager: TrackingManager
) {

    companion object {
        /**
         * launch starts the picker with this code, so the activity result carrying it holds the
         * Intent that process expects.
         */
        const val REQUEST_CODE_SIGN_IN = 9001
    }

    fun launch(googleSignInClient: GoogleSignInClient, activity: FragmentActivity) {
        googleSignInClient.signOut() // We force the user to pick the account (not use default)
        val signInIntent = googleSignInClient.signInIntent
        activity.startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN)
    }

    fun process(activity: FragmentActivity, view: GoogleSignView, data: Intent, auth: FirebaseAuth) {
        val task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException when the Google step failed, and the catch below turns
            // that into the Google login error.
            val account = task.getResult(ApiException::class.java)!!
            firebaseAuthWithGoogle(activity, view, auth, account)
        } catch (e: ApiException) {
            Log.w(GoogleSignIn::class.java.simpleName, "Google sign in failed", e)
            LogManager.errorAndReport(this, "process", "GoogleSignIn process. e: $e")
            view.notifyError(R.string.login_error_google_login)
        }
    }

    private fun firebaseAuthWithGoogle(activity: FragmentActivity, view: GoogleSignView, auth: FirebaseAuth, acct: GoogleSignInAccount) {
        // The null second argument means no access token is passed, only the ID token.
        val credential = GoogleAuthProvider.getCredential(
            acct.idToken!!, // acct should have idToken at this point, but assert to be sure
            null
        )
        // The listener is registered with the activity, which ties it to that activity's
        // lifecycle.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // processResult runs inside the tracking callback, so it waits until the
                    // account check finishes.
                    trackEvent(acct.email) {
                        presenter.processResult(view, acct)
                    }
                } else {
                    Log.w(GoogleSignIn::class.java.simpleName, "signInWithCredential:failure", task.exception)
                    view.notifyError(R.string.login_error_google_firebase)
                }
            }
    }

    // We need to check if the user is already on the system to decide how to log the event
    private fun trackEvent(email: String?, callback: () -> Unit) {
        // The check always uses the build's default host on port "443" with no self-signed
        // certificate.
        val partial = PartialLoginInfo(email, BuildConfig.DEFAULT_HOST, "443", false)
        checkAccountUseCase.execute(partial, object : CheckAccountUseCase.Callback {
            // All three outcomes end in callback(), so processResult runs whether the account is
            // new, already exists or the check fails. A null email only skips the event.
            override fun onNewAccountVerified() {
                email?.let {
                    val event = SignupBeginEvent(it, authMethod = SignupEvent.AuthMethod.GOOGLE)
                    trackingManager.sendEvent(event)
                }

                callback()
            }

            override fun onExistingAccountFound() {
                email?.let {
                    val event = LoginSuccessEvent(it, authMethod = LoginEvent.AuthMethod.GOOGLE)
                    trackingManager.sendEvent(event)
                }

                callback()
            }

            override fun onError(error: ErrorBundle) {
                // We do not log an error event here
                callback()
            }
        })
    }
}
