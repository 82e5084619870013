/*
 * Validates a password by combining a null or blank check with a regular expression compiled once
 * per checker instance. Any failing condition produces the same localized message.
 */
package com.mivarix.presentation.rules;

import android.content.Context;

import com.mivarix.R;

import java.util.regex.Pattern;

public class PasswordRulesChecker extends RulesChecker {

  private static final int MINIMUM_LENGTH = 8;
  private static final int MAXIMUM_LENGTH = 255;
  /**
   * The two lookaheads require at least one letter and at least one digit. The character class
   * then allows only letters, digits and a fixed set of symbols, over 8 to 255 characters. For
   * example, "abcdefg1" passes, while "abcdefgh" fails because it has no digit.
   */
  private static final String PASSWORD_PATTERN =
      "^((?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d!$%/\\\\@#_\\-.,+\u00a3\u20ac*?&]{8,255}$)";

  private final Context context;

  private final Pattern passwordPattern;

  public PasswordRulesChecker(Context context, String valueToBeEvaluated) {
    super(valueToBeEvaluated);
    this.context = context;
    passwordPattern = Pattern.compile(PASSWORD_PATTERN);
  }

  @Override public CheckResult evaluate() {
    String value = getValue();
    CheckResult result = CheckResult.OK();

    if (isInvalidPassword(value)) {
      result = CheckResult.KO(context.getString(R.string.error_password_invalid_pattern));
    }

    return result;
  }

  private boolean isInvalidPassword(String value) {
    return value == null
        || value.trim().isEmpty()
        || !passwordPattern.matcher(value).matches();
  }
}
