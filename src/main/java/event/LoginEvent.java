package event;

/**
 * Posted when the session changes: LoginEvent(false) after a login, LoginEvent(true) after a
 * logout. Subscribers read it as isLogout / isLoggedOut or as its opposite, isLogin / isLoggedIn.
 */
public class LoginEvent {
    private final boolean logout;

    public LoginEvent(boolean logout) {
        this.logout = logout;
    }

    public boolean isLogout() {
        return logout;
    }

    public boolean isLoggedOut() {
        return logout;
    }

    public boolean isLogin() {
        return !logout;
    }

    public boolean isLoggedIn() {
        return !logout;
    }
}
