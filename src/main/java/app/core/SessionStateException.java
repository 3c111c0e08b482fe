/*
 * IllegalStateException that also keeps its message string in the public authLabel field.
 */
package app.core;

public final class SessionStateException extends IllegalStateException {
   public final String authLabel;

   public SessionStateException(String authLabel) {
      super(authLabel);
      this.authLabel = authLabel;
   }
}
