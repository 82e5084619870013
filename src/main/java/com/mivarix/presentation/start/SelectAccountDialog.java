/*
 * Dialog fragment that lists the device's accounts of one type from AccountManager and reports the
 * account the user taps to an AccountSelectedListener. newInstance sets the type and listener as
 * plain fields. The type survives recreation through the saved-state bundle. A lost listener is
 * taken back from the parent fragment first, then from the activity.
 */
package com.mivarix.presentation.start;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SelectAccountDialog extends DialogFragment {

  private static final String ARG_ACCOUNT_TYPE = "com.mivarix.account_type";
  public static final String TAG = "com.mivarix.presentation.start.SelectAccountDialog";

  private AccountSelectedListener listener;
  private String accountType;

  public static SelectAccountDialog newInstance(String accountType,
      AccountSelectedListener listener) {
    SelectAccountDialog fragment = new SelectAccountDialog();
    fragment.listener = listener;
    fragment.accountType = accountType;
    return fragment;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    // After recreation the fields start empty, so the account type must come back from the bundle
    // before getAccounts uses it.
    if (savedInstanceState != null) {
      accountType = savedInstanceState.getString(ARG_ACCOUNT_TYPE);
    }
    // The listener is not kept across recreation, so it is taken back from the host if it
    // implements the interface.
    if (listener == null && getParentFragment() instanceof AccountSelectedListener) {
      // The parent fragment is checked before the activity, so it wins when both implement the
      // listener.
      listener = (AccountSelectedListener) getParentFragment();
    } else if (listener == null && getActivity() instanceof AccountSelectedListener) {
      listener = (AccountSelectedListener) getActivity();
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // The same final array backs both the item names and the click index, so which always points
    // at the account whose name was tapped. With no accounts of the type, the list is empty.
    final Account[] accounts = getAccounts();

    builder.setItems(getAccountNames(accounts), new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // If no listener was given or found, a tap only closes the dialog.
        if (listener != null) {
          listener.onAccountSelected(accounts[which]);
        }
      }
    });

    return builder.create();
  }

  private Account[] getAccounts() {
    AccountManager accountManager = AccountManager.get(getActivity());
    return accountManager.getAccountsByType(accountType);
  }

  /**
   * Copies the account names in array order so that item positions match the accounts array one to
   * one.
   */
  private CharSequence[] getAccountNames(Account[] accounts) {
    CharSequence[] names = new CharSequence[accounts.length];
    for (int i = 0; i < accounts.length; i++) {
      names[i] = accounts[i].name;
    }
    return names;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // The type is stored under ARG_ACCOUNT_TYPE, the same key onCreateDialog reads back after
    // recreation.
    outState.putString(ARG_ACCOUNT_TYPE, accountType);
    super.onSaveInstanceState(outState);
  }

  public interface AccountSelectedListener {
    void onAccountSelected(Account account);
  }
}
