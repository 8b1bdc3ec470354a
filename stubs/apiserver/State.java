/* Stands in for the app's API server (not available here): the server's in-memory state (users,
 * tokens, balances and their records, and every collection the paths read and write), seeded
 * with a few other users and their posts, red packets, boxes, goods and orders so that lists
 * have something in them. Objects are plain maps keyed by the app's bean field names. */
package apiserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

import javax.imageio.ImageIO;

final class State {

    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** token → user id */
    final Map<String, String> tokens = new HashMap<>();
    /** phone → last SMS code sent */
    final Map<String, String> smsCodes = new HashMap<>();
    /** bind_token → id of the account that already holds the phone/WeChat/Alipay */
    final Map<String, String> bindTokens = new HashMap<>();
    /** phones of cancelled accounts: a new login with one needs a confirm (410, then is_confirm=1) */
    final Set<String> cancelledPhones = new HashSet<>();
    /** "userId:kind" → records, newest first (kind: gold, money, bean, shares, withdraw, sleep, walk...) */
    final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    /** On/off relations: "kind:a:b" (follow, black, like, tread, collect, hbget, ...). */
    final Set<String> flags = new HashSet<>();
    /** Per-user counters and small values: "userId:key" → value. */
    final Map<String, Object> vals = new HashMap<>();

    final Map<String, Map<String, Object>> posts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> postComments = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> subjects = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> locations = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> videos = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> packets = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> packetComments = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> payOrders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> boxes = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> goods = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> stock = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> addresses = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> coupons = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> notes = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> tradeOrders = new LinkedHashMap<>();
    final List<Map<String, Object>> trades = new ArrayList<>();
    final Map<String, Map<String, Object>> tradeComments = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> messages = new LinkedHashMap<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    /** The Kuaishou video entry style ids the server's config lists (system/config video_style_ids). */
    final List<String> videoStyleIds = new ArrayList<>();
    /** The app version the server publishes (system/getAppVersion); status 0: no update info. */
    final Map<String, Object> appVersion = o("version_number", 1, "app_version", "1.0.0", "down_url", "",
            "is_must", 0, "app_info", "", "status", 0);
    final List<Map<String, Object>> adReports = new ArrayList<>();
    /** Position keyword → the codes system/getAd hands for it (the backend's ad setup); else one Pangle code. */
    final Map<String, List<Object>> adSetup = new LinkedHashMap<>();
    /** Banner position → the banners banner/index hands for it (the backend's setup); else one plain banner. */
    final Map<Integer, List<Object>> bannerSetup = new LinkedHashMap<>();

    final Random rnd = new Random(7);
    private int seq = 1000;

    State() {
        // the server's own pictures: one plain PNG in its own colour per kind (picture), served under file/
        png("picture/banner.png", 360, 120, 0xFFB74D);
        png("picture/goods.png", 120, 120, 0x4DB6AC);
        png("picture/box.png", 120, 120, 0xBA68C8);
        seed();
        // the trial app's file (UserRoutes.app: the download task's and banner's app), served under file/
        vals.put("file:apk/app301.apk", Base64.getEncoder().encodeToString(new byte[64 * 1024]));
    }

    // ---- small helpers -------------------------------------------------------------------

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> copy(Map<String, Object> m) {
        return new LinkedHashMap<>(m);
    }

    static int gi(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Number ? ((Number) v).intValue() : v == null ? 0 : (int) Double.parseDouble(v.toString());
    }

    static long gl(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Number ? ((Number) v).longValue() : v == null ? 0 : (long) Double.parseDouble(v.toString());
    }

    static double gd(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0 : Double.parseDouble(v.toString());
    }

    static String gs(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : v.toString();
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String fmt(String pattern, long seconds) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getDefault());
        return f.format(new Date(seconds * 1000));
    }

    static String today() {
        return fmt("yyyy-MM-dd", now());
    }

    static String time(long seconds) {
        return fmt("yyyy-MM-dd HH:mm:ss", seconds);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size() || from < 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> page(List<T> all, int page) {
        return page(all, page, 20);
    }

    static <T> List<T> newestFirst(java.util.Collection<T> values) {
        List<T> l = new ArrayList<>(values);
        Collections.reverse(l);
        return l;
    }

    static ApiServer.ApiError refuse(String message) {
        return new ApiServer.ApiError(ApiServer.REFUSED, message);
    }

    static ApiServer.ApiError notFound(String what) {
        return new ApiServer.ApiError(ApiServer.NOT_FOUND, what + "不存在");
    }

    static Map<String, Object> need(Map<String, Map<String, Object>> table, String id, String what) {
        Map<String, Object> m = table.get(id);
        if (m == null) {
            throw notFound(what);
        }
        return m;
    }

    boolean flag(String kind, String a, String b) {
        return flags.contains(kind + ":" + a + ":" + b);
    }

    /** Sets or clears a relation; answers whether it changed. */
    boolean setFlag(String kind, String a, String b, boolean on) {
        return on ? flags.add(kind + ":" + a + ":" + b) : flags.remove(kind + ":" + a + ":" + b);
    }

    int countFlags(String kind, String a, String b) {
        int n = 0;
        for (String f : flags) {
            String[] p = f.split(":", 3);
            if (p[0].equals(kind) && (a == null || p[1].equals(a)) && (b == null || p[2].equals(b))) {
                n++;
            }
        }
        return n;
    }

    List<String> flagged(String kind, String a, String b) {
        List<String> out = new ArrayList<>();
        for (String f : flags) {
            String[] p = f.split(":", 3);
            if (p[0].equals(kind) && (a == null || p[1].equals(a)) && (b == null || p[2].equals(b))) {
                out.add(a == null ? p[1] : p[2]);
            }
        }
        Collections.sort(out);
        return out;
    }

    Object val(String uid, String key, Object dflt) {
        Object v = vals.get(uid + ":" + key);
        return v == null ? dflt : v;
    }

    void put(String uid, String key, Object v) {
        vals.put(uid + ":" + key, v);
    }

    List<Map<String, Object>> recs(String uid, String kind) {
        return records.computeIfAbsent(uid + ":" + kind, k -> new ArrayList<>());
    }

    // ---- users ---------------------------------------------------------------------------

    Map<String, Object> newUser(String nick, String phone) {
        String id = nextId();
        Map<String, Object> u = o("id", id, "uid", id, "nick_name", nick, "head", "", "head_path", "",
                "sign", "", "sex", 0, "birthday", "", "area", "", "cover", "", "mobile", phone,
                "gold", 0, "money", 0.0, "bean", 0L, "hb_shares", 0.0, "today_gold", 0, "total_gold", 0,
                "fans_num", 0, "paste_num", 0, "article_num", 0, "article_like_num", 0,
                "token", "", "register_date", now(), "is_visitor", false, "new_msg", false,
                "new_msg_count", 0, "recommend_id", String.valueOf(100000 + Integer.parseInt(id)), "inviter_id", "",
                "get_total_money", 0.0, "send_total_money", 0.0,
                "share_url", ApiServer.base + "page/invite?pid=" + id, "hide_ad", 0, "wx_name", "", "ali_name", "", "bindWx", false,
                "bindAli", false, "show_hb_share", false, "pr_id", 0, "paste_status", 0,
                "black_status", 0, "last_login_time", time(now()), "is_vip", 0, "vip_end_time", 0L,
                "dividend_pop", false);
        users.put(id, u);
        return u;
    }

    String login(Map<String, Object> u) {
        String token = "tk" + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE) + u.get("id");
        tokens.put(token, (String) u.get("id"));
        u.put("token", token);
        u.put("last_login_time", time(now()));
        return token;
    }

    Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> u : users.values()) {
            if (phone.equals(u.get("mobile"))) {
                return u;
            }
        }
        return null;
    }

    Map<String, Object> user(String id, String what) {
        return need(users, id, what);
    }

    /** The CommunityUser/OtherUserInfo shape of a user, as the viewer sees it. */
    Map<String, Object> brief(String uid, String viewer) {
        Map<String, Object> u = users.get(uid);
        if (u == null) {
            return o("id", uid, "nick_name", "", "head", "", "head_path", "");
        }
        return o("id", uid, "nick_name", u.get("nick_name"), "head", u.get("head"), "head_path", u.get("head_path"),
                "sign", u.get("sign"), "sex", u.get("sex"), "cover", u.get("cover"),
                "fans_num", countFlags("follow", null, uid), "paste_num", countFlags("follow", uid, null),
                "article_num", countPosts(uid), "article_like_num", likesOfPosts(uid),
                "paste_status", pasteStatus(viewer, uid), "black_status", flag("black", viewer, uid) ? 1 : 0,
                "status", 1, "is_vip", u.get("is_vip"));
    }

    /** 0 not following, 1 following, 2 following each other. */
    int pasteStatus(String viewer, String uid) {
        if (!flag("follow", viewer, uid)) {
            return 0;
        }
        return flag("follow", uid, viewer) ? 2 : 1;
    }

    /** The User bean as its owner sees it, with counts computed from the state. */
    Map<String, Object> userView(Map<String, Object> u, String viewer) {
        Map<String, Object> v = copy(u);
        String id = (String) u.get("id");
        v.putAll(brief(id, viewer));
        v.put("bindWx", !gs(u, "wx_name").isEmpty());
        v.put("bindAli", !gs(u, "ali_name").isEmpty());
        int unread = 0;
        for (Map<String, Object> m : messages.values()) {
            if (id.equals(m.get("user_id")) && gi(m, "is_read") == 0) {
                unread++;
            }
        }
        v.put("new_msg_count", unread);
        v.put("new_msg", unread > 0);
        if (!id.equals(viewer)) {
            v.remove("token");
            v.remove("mobile");
        }
        return v;
    }

    int countPosts(String uid) {
        int n = 0;
        for (Map<String, Object> p : posts.values()) {
            if (uid.equals(p.get("user_id"))) {
                n++;
            }
        }
        return n;
    }

    int likesOfPosts(String uid) {
        int n = 0;
        for (Map<String, Object> p : posts.values()) {
            if (uid.equals(p.get("user_id"))) {
                n += countFlags("like", null, (String) p.get("article_id"));
            }
        }
        return n;
    }

    // ---- balances and their records -------------------------------------------------------

    Map<String, Object> addGold(Map<String, Object> u, int delta, String title) {
        int before = gi(u, "gold");
        if (before + delta < 0) {
            throw refuse("金币不足");
        }
        u.put("gold", before + delta);
        if (delta > 0) {
            String day = today();
            if (!day.equals(u.get("today_day"))) {
                u.put("today_day", day);
                u.put("today_gold", 0);
            }
            u.put("today_gold", gi(u, "today_gold") + delta);
            u.put("total_gold", gi(u, "total_gold") + delta);
        }
        Map<String, Object> r = record(u, delta >= 0 ? 1 : 2, title, delta >= 0 ? "+" : "-");
        r.put("gold", Math.abs(delta));
        recs((String) u.get("id"), "gold").add(0, r);
        return r;
    }

    Map<String, Object> addMoney(Map<String, Object> u, double delta, String title) {
        double before = gd(u, "money");
        if (before + delta < -1e-9) {
            throw refuse("余额不足");
        }
        u.put("money", round2(before + delta));
        Map<String, Object> r = record(u, delta >= 0 ? 1 : 2, title, delta >= 0 ? "+" : "-");
        r.put("money", round2(Math.abs(delta)));
        recs((String) u.get("id"), "money").add(0, r);
        return r;
    }

    Map<String, Object> addBean(Map<String, Object> u, long delta, String title) {
        long before = gl(u, "bean");
        if (before + delta < 0) {
            throw refuse("盲盒豆不足");
        }
        u.put("bean", before + delta);
        long t = now();
        Map<String, Object> r = o("id", nextId(), "user_id", u.get("id"), "accept_id", "", "accept_type", 0,
                "bean", Math.abs(delta), "before_bean", before, "create_time", t, "update_time", t,
                "day_time", today(), "num_sign", delta >= 0 ? "+" : "-", "remark", title, "time", time(t),
                "title", title, "type", delta >= 0 ? 1 : 2, "type_str", delta >= 0 ? "收入" : "支出");
        recs((String) u.get("id"), "bean").add(0, r);
        return r;
    }

    Map<String, Object> addShares(Map<String, Object> u, double delta, String title) {
        double before = gd(u, "hb_shares");
        if (before + delta < -1e-9) {
            throw refuse("宝石不足");
        }
        u.put("hb_shares", round2(before + delta));
        Map<String, Object> r = record(u, delta >= 0 ? 1 : 2, title, delta >= 0 ? "+" : "-");
        r.put("before_hb_shares", before);
        r.put("after_hb_shares", gd(u, "hb_shares"));
        r.put("hb_shares_count", round2(Math.abs(delta)));
        recs((String) u.get("id"), "shares").add(0, r);
        return r;
    }

    private Map<String, Object> record(Map<String, Object> u, int type, String title, String sign) {
        long t = now();
        return o("id", nextId(), "user_id", u.get("id"), "type", type, "gold", 0, "title", title,
                "remark", title, "money", 0.0, "create_time", t, "time", time(t), "num_sign", sign,
                "withdraw_status", 0);
    }

    void message(String uid, int type, String title, String content) {
        String id = nextId();
        long t = now();
        messages.put(id, o("id", id, "user_id", uid, "notice_id", id, "title", title, "content", content,
                "img", "", "type", type, "data", "", "link_url", "", "link_txt", "", "link_type", 0,
                "is_get", 0, "accept_id", "", "is_read", 0, "create_date", time(t), "update_time", time(t),
                "create_time", t));
    }

    // ---- seed ----------------------------------------------------------------------------

    private void seed() {
        String[] nicks = {"小红", "阿明", "老王"};
        List<Map<String, Object>> others = new ArrayList<>();
        for (int i = 0; i < nicks.length; i++) {
            Map<String, Object> u = newUser(nicks[i], "");
            u.put("sex", i % 2 == 0 ? 2 : 1);
            u.put("sign", nicks[i] + "的签名");
            u.put("gold", 5000 * (i + 1));
            u.put("total_gold", 5000 * (i + 1));
            u.put("hb_shares", 500.0);
            u.put("money", 20.0);
            others.add(u);
        }
        // topic titles carry their leading "#", as the publish screens insert and list them
        String[][] subjectSeed = {{"#每日打卡", "分享你的一天"}, {"#盲盒开箱", "晒出你的好运"}, {"#走路赚钱", "今天走了多少步"}};
        for (String[] s : subjectSeed) {
            String id = nextId();
            subjects.put(id, o("id", id, "cover", "", "logo", "", "title", s[0], "content", s[1], "read_num", 100,
                    "collect_num", 0, "article_num", 0, "type", 1, "user_id", "", "status", 1, "is_hot", 1,
                    "create_time", now(), "update_time", now()));
        }
        String[][] locationSeed = {{"人民公园", "北京市", "东城区"}, {"市图书馆", "上海市", "黄浦区"}};
        for (String[] l : locationSeed) {
            String id = nextId();
            locations.put(id, o("id", id, "title", l[0], "cover", "", "city", l[1], "district", l[2],
                    "province", l[1], "address", l[1] + l[2] + l[0], "category", "地点", "location_lat", 39.9,
                    "location_lon", 116.4, "read_num", 50, "collect_num", 0, "article_num", 0, "status", 1,
                    "is_hot", 1, "create_time", now(), "update_time", now(), "content", l[0]));
        }
        List<String> subjectIds = new ArrayList<>(subjects.keySet());
        List<String> locationIds = new ArrayList<>(locations.keySet());
        for (int i = 0; i < others.size(); i++) {
            String uid = (String) others.get(i).get("id");
            CommunityRoutes.newPost(this, uid, nicks[i] + "的第一条动态", "", "", 1,
                    locationIds.get(i % locationIds.size()), subjectIds.get(i % subjectIds.size()));
            String vid = nextId();
            videos.put(vid, o("id", vid, "user_id", uid, "url", "", "mov_url", "", "image_url", cover(vid, i), "cate", "生活",
                    "tag", "", "width", 720, "height", 1280, "duration", 15, "like_num", 0, "view_num", "10",
                    "comment_num", 0, "title", nicks[i] + "的小视频", "user_group", 1, "create_time", now(),
                    "update_time", now(), "status", 1, "nick_name", nicks[i], "head", "", "is_delete", 0));
            Map<String, Object> hb = CommunityRoutes.newPacket(this, others.get(i), nicks[i] + "发的红包", "", 1,
                    10.0 + i * 5, 5, o("location_type", 1, "location_lat", 39.9, "location_lon", 116.4,
                            "location_province", "北京市", "city", "北京市", "location_distric", "东城区",
                            "address", "北京市东城区"));
            hb.put("status", 1);
            String nid = nextId();
            notes.put(nid, o("id", nid, "put_id", uid, "put_sex", gi(others.get(i), "sex"), "photograph", "",
                    "content", "你好，我是" + nicks[i], "contact_information", "wx_" + uid, "site", "北京",
                    "show_article", 0, "status", 0, "catch_id", "", "time", now(), "reward_gold", 0));
        }
        setFlag("follow", (String) others.get(1).get("id"), (String) others.get(0).get("id"), true);
        ShopRoutes.seed(this);
        TradingRoutes.seed(this, others);
    }

    /** A seeded video's cover: a small PNG in its own colour, kept as an upload is; returns its key (served under file/). */
    private String cover(String videoId, int i) {
        return png("video_cover/" + videoId, 72, 128, new int[]{0xE57373, 0x64B5F6, 0x81C784}[i % 3]);
    }

    /** The address of the server's own picture of a kind (banner, goods, box; kept in State()). */
    static String picture(String kind) {
        return ApiServer.file("picture/" + kind + ".png");
    }

    /** Keeps a w×h PNG of one colour as an upload is, under this key; returns the key. */
    private String png(String key, int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int p = 0; p < w * h; p++) {
            img.setRGB(p % w, p / w, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        vals.put("file:" + key, Base64.getEncoder().encodeToString(png.toByteArray()));
        return key;
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) {
            return out;
        }
        for (String s : Arrays.asList(csv.split(","))) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }
}
