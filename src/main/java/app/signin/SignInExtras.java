package app.signin;

/**
 * Extra sign-in settings; SignInOptions' constructor takes one and ignores it.
 */
final class SignInExtras {
}
