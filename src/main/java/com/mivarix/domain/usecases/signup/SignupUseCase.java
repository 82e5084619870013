/*
 * Registers a new account on the thread executor and reports success or failure on the
 * post-execution thread. run gets OAuth2 client info from the host configuration and sends it with
 * the signup data to the server. It stores the returned tokens with that client info in the
 * session, sets up the device account and sends a signup-complete analytics event, then posts
 * onSignedUp. Any RepositoryOperationError or LoginErrorException stops the sequence and is posted
 * as onError.
 */
package com.mivarix.domain.usecases.signup;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.UniqueIdGenerator;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.entities.Tokens;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginErrorException;
import com.mivarix.instrumentation.analytics.AnalyticsUserIdentity;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.SignupCompleteEvent;

import dagger.Lazy;

import javax.inject.Inject;

public class SignupUseCase implements Runnable {

  private final SignupServerRepository signupServerRepository;
  private final HostConfigurationLocalRepository hostConfigurationLocalRepository;

  private final UniqueIdGenerator idGenerator;
  private final SessionLocalRepository sessionLocalRepository;
  private final DeviceAccountLocalRepository deviceAccountLocalRepository;
  /**
   * Obtained through Lazy so the Me server repository is only requested when createDeviceAccount
   * runs.
   */
  private final Lazy<MeServerRepository> lazyMeServerRepository;
  private final MeLocalRepository meLocalRepository;

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  private final TrackingManager trackingManager;

  private Signup signup;
  private Callback callback;

  @Inject
  SignupUseCase(SignupServerRepository signupServerRepository,
      HostConfigurationLocalRepository hostConfigurationLocalRepository,
      UniqueIdGenerator idGenerator, SessionLocalRepository sessionLocalRepository,
      DeviceAccountLocalRepository deviceAccountLocalRepository,
      Lazy<MeServerRepository> lazyMeServerRepository, MeLocalRepository meLocalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      TrackingManager trackingManager) {
    this.signupServerRepository = signupServerRepository;
    this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
    this.idGenerator = idGenerator;
    this.sessionLocalRepository = sessionLocalRepository;
    this.deviceAccountLocalRepository = deviceAccountLocalRepository;
    this.lazyMeServerRepository = lazyMeServerRepository;
    this.meLocalRepository = meLocalRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.trackingManager = trackingManager;
  }

  public void execute(Signup signup, Callback callback) {
    this.signup = signup;
    this.callback = callback;

    this.threadExecutor.execute(this);
  }

  @Override public void run() {
    try {
      ClientInfo clientInfo = hostConfigurationLocalRepository.getOAuth2ClientInfo();
      Tokens tokens = signupServerRepository.signup(clientInfo, signup);

      // Stored before createDeviceAccount, so the session already holds the new tokens when Me is
      // fetched from the server; a later failure leaves them stored.
      sessionLocalRepository.setAuthInfo(tokens, clientInfo);

      createDeviceAccount();

      // Reads Me from the local repository again, after the server fetch in createDeviceAccount,
      // to get the email for the event.
      trackingManager.sendEvent(new SignupCompleteEvent(meLocalRepository.getMe().getEmail()));

      notifySignupSuccessful();
    } catch (RepositoryOperationError | LoginErrorException e) {
      // The exception itself is passed on; it is mapped to an ErrorBundle later, inside the posted
      // task on the post-execution thread.
      notifyError(e);
    }
  }

  /**
   * Converts any RepositoryOperationError from fetching Me, reading it locally or creating the
   * account into LoginErrorException with CONNECTION_ERROR. run therefore reports those failures
   * as a login connection error, not as the original repository error.
   */
  private void createDeviceAccount() throws LoginErrorException {
    try {
      //Fetch ME from server and store to local repository
      lazyMeServerRepository.get().getMe();
      Me me = meLocalRepository.getMe();

      // Only the server id, names, username and email are supplied here; the remaining six
      // identity fields are passed as null.
      AnalyticsUserIdentity info =
          new AnalyticsUserIdentity(me.getServerId(), me.getFirstName(), me.getLastName(),
              me.getUsername(), me.getEmail(), null, null, null, null, null, null);
      trackingManager.identifyUser(info);
      //setup unique user id
      setUserUniqueId(me);
      deviceAccountLocalRepository.createAccount(me.getEmail());
    } catch (RepositoryOperationError e) {
      throw new LoginErrorException(LoginError.CONNECTION_ERROR);
    }
  }

  private void setUserUniqueId(Me me) {
    // The id generator derives the unique id from Me, and it is stored in the session before the
    // device account is created.
    String uniqueUserId = idGenerator.generate(me);
    sessionLocalRepository.setUniqueUserId(uniqueUserId);
  }

  private void notifySignupSuccessful() {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onSignedUp();
      }
    });
  }

  private void notifyError(final Exception error) {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onError(ErrorBundleMapper.map(error));
      }
    });
  }

  public interface Callback {
    void onSignedUp();

    void onError(ErrorBundle error);
  }
}
