/* Stands in for the app's API server (not available here): one request as the handlers see it,
 * with the query and form fields merged, and the caller's user when a known token came along. */
package apiserver;

import java.util.Map;

final class Req {
    final String path;
    final Map<String, String> p;
    final String token;
    final State st;

    Req(String path, Map<String, String> p, String token, State st) {
        this.path = path;
        this.p = p;
        this.token = token;
        this.st = st;
    }

    String s(String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    int i(String key) {
        return (int) d(key);
    }

    double d(String key) {
        try {
            return Double.parseDouble(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int page() {
        return Math.max(1, i("page"));
    }

    /** The caller's user, or null when no known token came with the request. */
    Map<String, Object> user() {
        return token == null ? null : st.users.get(st.tokens.get(token));
    }

    /** The caller's user; answers "not logged in" when there is none. */
    Map<String, Object> me() {
        Map<String, Object> u = user();
        if (u == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_LOGGED_IN, "请先登录");
        }
        return u;
    }

    String myId() {
        Map<String, Object> u = user();
        return u == null ? "" : (String) u.get("id");
    }
}
