/*
 * Error callback that formats the reported error's domain, code and message into one string.
 */
package app.ui;

import errors.ErrorCallback;
import errors.ErrorInfo;

public final class ErrorFormatter extends ErrorCallback {
  @Override
  public final void onError(ErrorInfo errorInfo) {
    String.format("domain: %s, code: %d, message: %s", (String) errorInfo.domain, Integer.valueOf(errorInfo.code), (String) errorInfo.message);
  }
}
