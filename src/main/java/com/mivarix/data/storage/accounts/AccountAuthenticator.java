/*
 * Android account authenticator for the app's account type, which uses the same string as the auth
 * token type. It stores no credentials. Both adding an account and requesting a token answer with
 * a KEY_INTENT bundle that starts TourActivity in a new task, passing along the AccountManager
 * response so that activity can finish the request. Confirming and updating credentials return
 * null, property editing is unsupported, and feature checks always report false.
 */
package com.mivarix.data.storage.accounts;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivarix.presentation.tour.TourActivity;

public class AccountAuthenticator extends AbstractAccountAuthenticator {
  /** Authtoken type string. */
  public static final String AUTHTOKEN_TYPE = "com.mivarix";
  /** Account type string. */
  public static final String ACCOUNT_TYPE = "com.mivarix";

  /** Context used for the authenticator. */
  private final Context context;

  /**
   * Creates a new instance of {@link com.mivarix.data.storage.accounts.AccountAuthenticator}.
   *
   * @param context Context to be used.
   */
  AccountAuthenticator(final Context context) {
    super(context);
    this.context = context;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
    // Always throws; property editing is not supported for this account type.
    throw new UnsupportedOperationException();
  }

  @Override
  public Bundle addAccount(final AccountAuthenticatorResponse response, final String accountType,
      final String authTokenType, final String[] requiredFeatures, final Bundle options)
      throws NetworkErrorException {
    // The response is passed as an extra so the started activity can report its result back to
    // AccountManager. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
    // plain Context.
    final Intent intent =
        new Intent(context, TourActivity.class);
    intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    final Bundle bundle = new Bundle();
    bundle.putParcelable(AccountManager.KEY_INTENT, intent);
    return bundle;
  }

  @Override
  public Bundle confirmCredentials(final AccountAuthenticatorResponse response,
      final Account account,
      final Bundle options) throws NetworkErrorException {
    return null;
  }

  @Override
  public Bundle getAuthToken(final AccountAuthenticatorResponse response, final Account account,
      final String authTokenType, final Bundle options) throws NetworkErrorException {
    final Bundle bundle = new Bundle();
    // A type other than AUTHTOKEN_TYPE yields a bundle holding only KEY_ERROR_MESSAGE.
    if (!authTokenType.equals(AUTHTOKEN_TYPE)) {
      bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
      return bundle;
    }
    // For the matching type no token is returned directly; the same TourActivity intent as in
    // addAccount is returned instead.
    final Intent intent =
        new Intent(context, TourActivity.class);
    intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    bundle.putParcelable(AccountManager.KEY_INTENT, intent);
    return bundle;
  }

  @Override
  public String getAuthTokenLabel(final String authTokenType) {
    // A label is returned only for AUTHTOKEN_TYPE; any other type gets null.
    if (authTokenType.equals(AUTHTOKEN_TYPE)) {
      return "HTTP Basic Login";
    }
    return null;
  }

  @Override
  public Bundle updateCredentials(final AccountAuthenticatorResponse response,
      final Account account,
      final String authTokenType, final Bundle options) throws NetworkErrorException {
    return null;
  }

  @Override
  public Bundle hasFeatures(final AccountAuthenticatorResponse response, final Account account,
      final String[] features) throws NetworkErrorException {
    final Bundle bundle = new Bundle();
    // KEY_BOOLEAN_RESULT is false whatever features are asked for, so accounts of this type never
    // match a feature filter.
    bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
    return bundle;
  }
}
