package com.mivarix.data.storage.accounts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the system the {@link AccountAuthenticator} for the app's account type.
 */
public class AuthenticatorService extends Service {

  private AccountAuthenticator authenticator;

  @Override public void onCreate() {
    super.onCreate();
    authenticator = new AccountAuthenticator(this);
  }

  @Override public IBinder onBind(Intent intent) {
    return authenticator.getIBinder();
  }
}
