package app.session;

/**
 * The helper that app.ids.HelperHolder creates once and hands out.
 */
public class SessionHandler {
}
