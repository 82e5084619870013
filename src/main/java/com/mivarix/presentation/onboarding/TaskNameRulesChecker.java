/*
 * Checks that a task name is present: null or empty gives a KO result carrying the required-field
 * message from resources, and anything else gives OK.
 */
package com.mivarix.presentation.onboarding;

import android.content.Context;

import com.mivarix.R;
import com.mivarix.presentation.rules.CheckResult;
import com.mivarix.presentation.rules.RulesChecker;

public class TaskNameRulesChecker extends RulesChecker {

    private final Context context;

    /**
     * The taskName parameter carries the task name being checked.
     */
    public TaskNameRulesChecker(Context context, String taskName) {
        super(taskName);
        this.context = context;
    }

    @Override
    public CheckResult evaluate() {
        String taskName = getValue();
        CheckResult ok = CheckResult.OK();

        // Only emptiness is tested, so a name of a single space passes as OK.
        if (taskName == null || taskName.isEmpty()) {
            return CheckResult.KO(context.getString(R.string.error_title_required));
        }

        return ok;
    }
}
