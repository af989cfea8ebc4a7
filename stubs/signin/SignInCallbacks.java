// Stand-in for play-services-auth internal: SignInHubActivity's loader callbacks; activity is the hub activity.
package signin;

public class SignInCallbacks {
    public Object activity;
}
