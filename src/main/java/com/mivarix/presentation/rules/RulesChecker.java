/*
 * Base for single-value validators: the value is fixed when the checker is constructed, and each
 * subclass turns it into a CheckResult in evaluate.
 */
package com.mivarix.presentation.rules;

public abstract class RulesChecker {

  protected String getValue() {
    return valueToBeEvaluated;
  }

  private final String valueToBeEvaluated;

  public RulesChecker(String valueToBeEvaluated) {
    this.valueToBeEvaluated = valueToBeEvaluated;
  }

  public abstract CheckResult evaluate();
}
