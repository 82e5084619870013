/*
 * Validates an email field and returns a CheckResult whose error text comes from the given
 * context's string resources; the value itself is held by the RulesChecker base.
 */
package com.mivarix.presentation.rules;

import android.content.Context;
import android.util.Patterns;

import com.mivarix.R;

public class EmailRulesChecker extends RulesChecker {

  private final Context context;

  public EmailRulesChecker(Context context, String valueToBeEvaluated) {
    super(valueToBeEvaluated);
    this.context = context;
  }

  /**
   * Null or blank gives "required"; otherwise the value, as typed, must be an email address.
   */
  @Override public CheckResult evaluate() {
    String value = getValue();
    CheckResult result = CheckResult.OK();

    boolean isOk = value != null && !value.trim().isEmpty();

    if (isOk) {
      if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
        result = CheckResult.KO(context.getString(R.string.error_email_invalid_pattern));
      }
    } else {
      result = CheckResult.KO(context.getString(R.string.error_email_required));
    }

    return result;
  }
}
