/*
 * Stand-in for the TripleA (MijnMedia) account API of the older native sign-in library (nl.lantabex.nativelogin):
 * sign in with e-mail and password, token refresh, session tickets, registration and forgotten passwords, answered
 * from the users of the stub data set (registrations are kept in memory). Every call needs the app token
 * (X-Auth-Token).
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
final class StubTripleA {

    static final String PREFIX = "/triplea/api/v1/user/";

    private final StubData data;
    private final List<Map<String, Object>> registered = new ArrayList<>();
    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();

    StubTripleA(StubData data) {
        this.data = data;
    }

    /** The status and JSON body for the call {@code PREFIX + call}, given the form fields and two headers. */
    Object[] answer(String call, Map<String, String> form, String appToken, String userToken) {
        if (appToken == null || appToken.isEmpty()) return new Object[]{401, Map.of("error", "X-Auth-Token missing")};
        switch (call) {
            case "authenticate/": {
                Map<String, Object> user = user(form.get("email"));
                if (user == null || !String.valueOf(user.get("password")).equals(form.get("password"))) {
                    return new Object[]{401, Map.of("error", "invalid credentials")};
                }
                return new Object[]{200, signedIn(user)};
            }
            case "token/refresh/": {
                Map<String, Object> user = userToken == null ? null : tokens.get(userToken);
                return user == null ? new Object[]{403, Map.of("error", "token expired")} : new Object[]{200, signedIn(user)};
            }
            case "session_ticket/create/": {
                String token = form.getOrDefault("token", userToken);
                return tokens.containsKey(token) ? new Object[]{200, Map.of("ticket", UUID.randomUUID().toString())}
                        : new Object[]{403, Map.of("error", "token expired")};
            }
            case "native_authenticate/":
                // The data set holds no accounts of social providers.
                return new Object[]{401, Map.of("error", "unknown " + form.get("provider") + " account")};
            case "create/": {
                String email = form.get("email");
                if (email == null || form.get("password") == null) return new Object[]{400, Map.of("error", "email and password required")};
                if (user(email) != null) return new Object[]{409, Map.of("error", "account exists")};
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("username", email);
                user.put("password", form.get("password"));
                user.put("id", "user-" + UUID.randomUUID());
                user.put("subscriptions", List.of());
                registered.add(user);
                return new Object[]{201, Map.of("email", email)};
            }
            case "password/forgot/":
                return user(form.get("email")) != null ? new Object[]{200, Map.of("email", form.get("email"))}
                        : new Object[]{404, Map.of("error", "unknown account")};
            default:
                return new Object[]{404, Map.of("error", "no such call")};
        }
    }

    private Map<String, Object> user(String email) {
        if (email == null) return null;
        Map<String, Object> user = data.user(email);
        if (user != null) return user;
        synchronized (registered) {
            return registered.stream().filter(u -> email.equalsIgnoreCase(String.valueOf(u.get("username")))).findFirst().orElse(null);
        }
    }

    /** The authenticated user model: scopes (the user's subscriptions), a new session token and the user. */
    private Map<String, Object> signedIn(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("uid", user.get("id"));
        profile.put("email", user.get("username"));
        profile.put("displayname", user.get("name"));
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("scopes", user.getOrDefault("subscriptions", List.of()));
        model.put("session", Map.of("token", token));
        model.put("user", profile);
        return model;
    }
}
