/*
 * Validates a host name: a null or whitespace-only value fails with a localized "required"
 * message, and anything else passes.
 */
package com.mivarix.presentation.rules;

import android.content.Context;

import com.mivarix.R;

public class HostRulesChecker extends RulesChecker {

  private final Context context;

  public HostRulesChecker(Context context, String valueToBeEvaluated) {
    super(valueToBeEvaluated);
    this.context = context;
  }

  @Override public CheckResult evaluate() {

    String value = getValue();
    CheckResult result = CheckResult.OK();

    // The check trims first, so "  " fails while " a " passes unchanged.
    boolean isOk = value != null && !value.trim().isEmpty();

    if (!isOk) {
      result = CheckResult.KO(context.getString(R.string.error_host_name_required));
    }

    return result;
  }
}
