/*
 * Validates a user's first name. Null or blank input fails as required; any other value must be 3
 * to 40 characters long, and each failure uses its own localized message.
 */
package com.mivarix.presentation.rules;

import android.content.Context;

import com.mivarix.R;

public class UserNameRulesChecker extends RulesChecker {

  private static final int MIN_LENGTH = 3;
  private static final int MAX_LENGTH = 40;

  private final Context context;

  public UserNameRulesChecker(Context context, String valueToBeEvaluated) {
    super(valueToBeEvaluated);
    this.context = context;
  }

  @Override public CheckResult evaluate() {
    String value = getValue();
    CheckResult result = CheckResult.OK();

    boolean isOk = value != null && !value.trim().isEmpty();

    if (isOk) {
      // Surrounding spaces count toward the length: "Al" (2) fails, " Al" (3) passes, and 41
      // characters fail.
      if (value.length() < MIN_LENGTH || value.length() > MAX_LENGTH) {
        result = CheckResult.KO(context.getString(R.string.error_user_name_invalid_length));
      }
    } else {
      result = CheckResult.KO(context.getString(R.string.error_user_name_required));
    }

    return result;
  }
}
