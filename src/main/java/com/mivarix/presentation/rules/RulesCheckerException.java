/*
 * Checked exception that carries the failing CheckResult. No message is passed to Exception, so
 * read the text through getResult().getMessage().
 */
package com.mivarix.presentation.rules;

public class RulesCheckerException extends Exception {

  public CheckResult getResult() {
    return result;
  }

  private final CheckResult result;

  public RulesCheckerException(CheckResult result) {
    this.result = result;
  }
}
