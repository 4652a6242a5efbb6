package unnamed;

/**
 * Reports errors of the ISM side on the standard error stream.
 */
public class ErrorReporter {

  public void report(@NeverNull Exception ex) {
    System.err.println("ISM error: " + ex);
    ex.printStackTrace();
  }
}
