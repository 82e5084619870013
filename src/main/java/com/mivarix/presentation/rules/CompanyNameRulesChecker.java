/*
 * Validates a company name: a null or whitespace-only value fails with a localized "required"
 * message, and any other value passes.
 */
package com.mivarix.presentation.rules;

import android.content.Context;

import com.mivarix.R;

public class CompanyNameRulesChecker extends RulesChecker {

  private final Context context;

  public CompanyNameRulesChecker(Context context, String valueToBeEvaluated) {
    super(valueToBeEvaluated);
    this.context = context;
  }

  @Override public CheckResult evaluate() {
    String value = getValue();
    CheckResult result = CheckResult.OK();

    // Trimming makes input such as "   " count as empty, so text made only of spaces fails.
    boolean isOk = value != null && !value.trim().isEmpty();

    if (!isOk) {
      result = CheckResult.KO(context.getString(R.string.error_company_name_required));
    }

    return result;
  }
}
