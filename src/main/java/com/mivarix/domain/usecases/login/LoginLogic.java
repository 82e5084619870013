/*
 * Logs a user in to a configured host and then sets up the device account for that user. execute
 * stores the host settings, checks that the host is reachable, reads the OAuth2 client info and
 * passes it with the login to the AuthenticationProcessor. validateTwoFactorAuthenticationCode
 * reads the same stored client info, so it depends on an earlier execute having configured the
 * host. createDeviceAccount is meant to run after a successful execute: it loads the user profile,
 * sends it to analytics, stores a per-user unique id and creates the device account under the
 * user's email.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.UniqueIdGenerator;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Me;
import com.mivarix.instrumentation.analytics.AnalyticsUserIdentity;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Use-case logic with no threading of its own; callers such as LoginUseCase run it on a worker
 * thread.
 */
public class LoginLogic {

    private final HostConfigurationLocalRepository hostConfigurationLocalRepository;
    private final LoginApi loginApi;
    private final AuthenticationProcessor authenticationProcessor;
    private final UniqueIdGenerator idGenerator;
    private final SessionLocalRepository sessionLocalRepository;
    private final DeviceAccountLocalRepository deviceAccountLocalRepository;
    /**
     * Held as a Dagger Lazy, so the server repository is only created on the first get() in
     * createDeviceAccount and is reused after that.
     */
    private final Lazy<MeServerRepository> lazyMeServerRepository;
    private final MeLocalRepository meLocalRepository;
    private final TrackingManager trackingManager;

    @Inject
    LoginLogic(
            HostConfigurationLocalRepository hostConfigurationLocalRepository,
            LoginApi loginApi,
            AuthenticationProcessor authenticationProcessor,
            UniqueIdGenerator idGenerator,
            SessionLocalRepository sessionLocalRepository,
            DeviceAccountLocalRepository deviceAccountLocalRepository,
            Lazy<MeServerRepository> lazyMeServerRepository,
            MeLocalRepository meLocalRepository,
            TrackingManager trackingManager) {

        this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
        this.loginApi = loginApi;
        this.authenticationProcessor = authenticationProcessor;
        this.idGenerator = idGenerator;
        this.sessionLocalRepository = sessionLocalRepository;
        this.deviceAccountLocalRepository = deviceAccountLocalRepository;
        this.lazyMeServerRepository = lazyMeServerRepository;
        this.meLocalRepository = meLocalRepository;
        this.trackingManager = trackingManager;
    }

    public void execute(Login login) throws LoginErrorException {
        // Host settings are written before any network call, so verifyHost and the client-info
        // lookup work against the host in this login rather than a previous one.
        setHostConfiguration(login);
        try {
            loginApi.verifyHost();
            ClientInfo clientInfo = hostConfigurationLocalRepository.getOAuth2ClientInfo();
            authenticationProcessor.process(login, clientInfo);
        } catch (LoginErrorException e) {
            // A certificate error is reworded only when the user already said the host uses a
            // self-signed certificate; in that case it is reported as UNRESOLVED_HOST. Every other
            // LoginErrorException is rethrown unchanged.
            throw e.isUnwantedSelfSignedCertificateFound() && login.isHostSelfSignedCertificate()?
                    new LoginErrorException(LoginError.UNRESOLVED_HOST) : e;
        }

    }

    public void validateTwoFactorAuthenticationCode(Login login, String code) throws LoginErrorException {
        // The client info is read again from storage instead of being kept from execute, so the
        // host configured by the last execute call is the one used.
        ClientInfo clientInfo = hostConfigurationLocalRepository.getOAuth2ClientInfo();
        authenticationProcessor.submitTwoFactorAuthenticationCode(login, clientInfo, code);
    }

    private void setHostConfiguration(Login login) {
        // The default version with its format template for the path, which together read
        // "/api/3".
        hostConfigurationLocalRepository.setHost(login.getHost(), HostConfigurationLocalRepository.DEFAULT_API_VERSION, HostConfigurationLocalRepository.DEFAULT_API_PATH_TEMPLATE, login.isHostSelfSignedCertificate());
    }

    public void createDeviceAccount() throws LoginErrorException {
        try {
            // The return value is ignored; the Me used below is read from the local repository on
            // the next line.
            lazyMeServerRepository.get().getMe();
            Me me = meLocalRepository.getMe();
            // Only server id, names, username and email go to analytics; the remaining six
            // identity fields are passed as null.
            trackingManager.identifyUser(new AnalyticsUserIdentity(me.getServerId(), me.getFirstName(), me.getLastName(), me.getUsername(), me.getEmail(), null, null, null, null, null, null));
            setUserUniqueId(me);
            // The device account is keyed by the user's email.
            deviceAccountLocalRepository.createAccount(me.getEmail());
        } catch (RepositoryOperationError repositoryOperationError) {
            // Any repository failure in these steps is reported as a connection error, whichever
            // step failed.
            throw new LoginErrorException(LoginError.CONNECTION_ERROR);
        }
    }

    private void setUserUniqueId(Me me) {
        String uniqueUserId = this.idGenerator.generate(me);
        sessionLocalRepository.setUniqueUserId(uniqueUserId);
    }

}
