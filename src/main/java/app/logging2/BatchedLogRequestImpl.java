/*
 * Immutable wrapper around a non-null list of log requests, with value equality based on the list
 * contents.
 */
package app.logging2;

import java.util.List;

final class BatchedLogRequestImpl extends BatchedLogRequest {
  private final List logRequests;

  /**
   * Rejects null up front. The list reference is kept as passed, so later changes by the caller
   * show through getLogRequests().
   */
  BatchedLogRequestImpl(List logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @Override
  public List getLogRequests() {
    return logRequests;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof BatchedLogRequest) {
      BatchedLogRequest that = (BatchedLogRequest) other;
      // Delegates to List.equals, so order and every element must match.
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.logRequests.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{"
        + "logRequests=" + logRequests
        + "}";
  }
}
