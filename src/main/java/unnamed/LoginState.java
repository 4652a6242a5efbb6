/*
 * Two constants, LOGGED_IN and LOGGED_OUT, with no fields or methods.
 */
package unnamed;

public enum LoginState {

  LOGGED_IN, LOGGED_OUT;
}
