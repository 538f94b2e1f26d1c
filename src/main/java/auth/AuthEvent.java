package auth;

/**
 * Effects of the e-mail screen, which ShowToastEffect acts on: close and back leave the screen,
 * an error shows a toast, and loading, sent and idle change nothing there.
 */
public abstract class AuthEvent {}
