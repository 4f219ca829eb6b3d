package auth.signin.internal;

/**
 * Concrete callbacks stub; subclasses override only the calls they need.
 */
public class DefaultSignInCallbacks extends SignInCallbacksStub
{

    public DefaultSignInCallbacks()
    {
    }

    // Does nothing by default; subclasses override to handle the response.
    @Override
    public void onResolveAccount(ResolveAccountResponse response)
    {
    }
}
