/*
 * Immutable outcome of a single validation: a result code that is either IS_OK or IS_KO, plus a
 * message. Instances come only from the OK and KO factories.
 */
package com.mivarix.presentation.rules;

public class CheckResult {

  static public final int IS_OK = +1;
  static public final int IS_KO = -1;

  private static final String WITHOUT_MESSAGE = "";

  public static CheckResult OK() {
    return new CheckResult(IS_OK, WITHOUT_MESSAGE);
  }

  /**
   * The message is stored exactly as given, so passing null leaves getMessage returning null.
   */
  public static CheckResult KO(String message) {
    return new CheckResult(IS_KO, message);
  }

  public String getMessage() {
    return message;
  }

  public int getResult() {
    return result;
  }

  private final int result;
  private final String message;

  private CheckResult(int result, String message) {
    this.result = result;
    this.message = message;
  }
}
