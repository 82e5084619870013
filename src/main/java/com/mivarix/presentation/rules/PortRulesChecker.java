/*
 * Validates a host port value by rejecting only null, empty or whitespace-only input with a
 * localized message; any other text passes, including non-numeric text.
 */
package com.mivarix.presentation.rules;

import android.content.Context;

import com.mivarix.R;

public class PortRulesChecker extends RulesChecker {

  private final Context context;

  public PortRulesChecker(Context context, String value) {
    super(value);
    this.context = context;
  }

  @Override public CheckResult evaluate() {
    String value = getValue();
    CheckResult checkResult = CheckResult.OK();

    if (value == null || value.trim().isEmpty()) {
      checkResult = CheckResult.KO(context.getString(R.string.error_host_port_required));
    }

    return checkResult;
  }
}
