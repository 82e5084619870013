/*
 * Checks a workspace name: evaluate reads the value passed to the RulesChecker base and yields OK
 * unless it is null or empty, in which case it yields KO with the localized required message taken
 * from the given Context.
 */
package com.mivarix.presentation.onboarding;

import android.content.Context;

import com.mivarix.R;
import com.mivarix.presentation.rules.CheckResult;
import com.mivarix.presentation.rules.RulesChecker;

public class WorkspaceNameRulesChecker extends RulesChecker {

  private final Context context;

  public WorkspaceNameRulesChecker(Context context, String value) {
    super(value);
    this.context = context;
  }

  @Override public CheckResult evaluate() {
    String value = getValue();
    CheckResult result = CheckResult.OK();
    // Only null and zero length fail, so a value of two spaces has length two and passes.
    if (value == null || value.isEmpty()) {
      result = CheckResult.KO(context.getString(R.string.error_workspace_required));
    }
    return result;
  }
}
