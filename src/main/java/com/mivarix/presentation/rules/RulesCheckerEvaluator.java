/*
 * Runs a set of checkers in order and turns the first failure into a RulesCheckerException. With
 * no rules, or when every rule passes, it returns an OK result.
 */
package com.mivarix.presentation.rules;

public class RulesCheckerEvaluator {

  private RulesChecker[] rules;

  public RulesCheckerEvaluator addRules(RulesChecker... rules) {

    // Null or empty arguments are ignored and any earlier rules are kept; otherwise the new array
    // replaces the previous set rather than adding to it.
    if (rules != null && rules.length > 0) {
      this.rules = rules;
    }

    return this;
  }

  public CheckResult evaluate() throws RulesCheckerException {
    CheckResult result = CheckResult.OK();

    if (rules != null) {
      for (int i = 0; i < rules.length; i++) {
        RulesChecker rule = rules[i];

        result = rule.evaluate();

        // Checking stops at the first KO, so rules after it never run.
        if (result.getResult() == CheckResult.IS_KO) {
          throw new RulesCheckerException(result);
        }
      }
    }

    return result;
  }
}
