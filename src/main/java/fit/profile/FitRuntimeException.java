/*
 * Unchecked exception that either wraps an IOException as its cause or carries a text message.
 */
package fit.profile;

import java.io.IOException;

public class FitRuntimeException extends RuntimeException {
   public FitRuntimeException(IOException e) {
      super(e);
   }
   public FitRuntimeException(String message) {
      super(message);
   }
}
