/* Stands in for the app's API server (not available here): login, the user and account binding
 * (user/*, sms/*), system settings and ad codes (system/*), banners and uploads, rewards
 * (reward/*, index/*), sign-in, tasks, the gold box, walking, sleep, the idiom game, the game
 * center, messages, feedback, VIP and withdrawals, with gold, cash, bean and share records. */
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static apiserver.State.gd;
import static apiserver.State.gi;
import static apiserver.State.gl;
import static apiserver.State.gs;
import static apiserver.State.now;
import static apiserver.State.o;
import static apiserver.State.refuse;
import static apiserver.State.today;

final class UserRoutes {

    static final int GOLD_PER_YUAN = 10000;
    static final int[] SIGN_GOLD = {10, 20, 30, 40, 50, 60, 100};
    static final int BOX_MAX_TIMES = 10;
    static final long BOX_COOL = 600;
    static final int VIDEO_REWARD = 50;
    static final int VIDEO_MAX_TIMES = 20;
    static final int WALK_RATE = 10;
    static final int WALK_MAX = 20000;
    static final int WALK_SP_NEED = 5000;
    static final int WALK_SP_REWARD = 200;
    static final int SLEEP_REWARD = 100;
    static final int SLEEP_MAX = 2;
    static final int WORD_REWARD = 50;

    /** Tasks: id, section, title, reward, steps needed, app id (download tasks, which jump to its download). */
    static final String[][] TASKS = {
            {"101", "newer", "绑定手机号", "200", "1", ""},
            {"102", "newer", "完善个人资料", "100", "1", ""},
            {"201", "daily", "观看视频", "100", "5", ""},
            {"202", "daily", "分享动态", "50", "1", ""},
            {"203", "daily", "阅读资讯", "30", "3", ""},
            {"11", "daily", "分享邀请", "50", "1", ""},
            {"301", "down", "下载试玩应用", "300", "1", "app301"},
    };

    /** Idioms: id, the missing character (the answer), the row idiom with its blank, column, choices. */
    static final String[][] WORDS = {
            {"1", "心", "一,,一,意", "一,见,如,故", "意,故,心,见,如,一"},
            {"2", "二", "三,心,,意", "三,花,怒,放", "放,三,怒,二,意,花"},
            {"3", "八", "四,面,,方", "四,兴,未,艾", "兴,艾,面,四,未,八"},
    };

    /** Withdraw packages: id, list, money, gold needed[, jump page of its task: a game-centre reward]. */
    static final String[][] PACKAGES = {
            {"1", "newer_list", "0.3", "3000"},
            {"2", "config_list", "1", "10000"},
            {"3", "config_list", "5", "50000", "9"},
            {"4", "config_list", "10", "100000"},
            {"5", "event_list", "0.5", "5000"},
    };

    /**
     * The backend's banners, where State.bannerSetup doesn't set the position: position, id, title,
     * jump page (the app's JumpType), link (a page of this server, or the trial app of a download),
     * gold offered.
     */
    static final String[][] BANNERS = {
            {"3", "m_home", "开盲盒", "1", "", "0"},
            {"3", "m_walk", "走路赚钱", "6", "", "0"},
            {"3", "m_game", "游戏中心", "9", "", "0"},
            {"3", "m_app", "试玩赚钱", "11", "app301", "300"},
            {"3", "m_coral", "珊瑚任务", "14", "", "50"},
            {"3", "m_act", "活动说明", "7", "page/activity", "0"},
            {"22", "g_mine", "去提现", "4", "", "0"},
    };

    private UserRoutes() {
    }

    static void register(Map<String, ApiServer.Handler> r) {
        // ---- login and account --------------------------------------------------------------
        r.put("sms/sendCode", q -> {
            String phone = q.s("phone").trim();
            if (phone.isEmpty()) {
                throw refuse("请输入手机号");
            }
            String code = String.format("%06d", q.st.rnd.nextInt(1000000));
            q.st.smsCodes.put(phone, code);
            System.out.println("[api] SMS code for " + phone + " (type " + q.s("type") + "): " + code);
            return null;
        });
        r.put("user/login", UserRoutes::login);
        r.put("user/autoLogin", q -> {
            Map<String, Object> u = q.user();
            return u == null ? o("token", "", "login_result", false) : o("token", q.token, "login_result", true);
        });
        r.put("user/logout", q -> {
            if (q.token != null) {
                q.st.tokens.remove(q.token);
            }
            return null;
        });
        r.put("user/cancelAccount", q -> {
            String id = q.myId();
            if (!gs(q.me(), "mobile").isEmpty()) {
                q.st.cancelledPhones.add(gs(q.me(), "mobile"));
            }
            q.st.tokens.values().removeIf(id::equals);
            q.st.users.remove(id);
            return null;
        });
        r.put("user/getUserInfo", q -> q.st.userView(q.me(), q.myId()));
        r.put("hb/getMyHb", q -> q.st.userView(q.me(), q.myId()));
        r.put("user/getOtherUserInfo", q -> q.st.userView(q.st.user(q.s("accept_id"), "用户"), q.myId()));
        r.put("user/bindPhone", q -> {
            Map<String, Object> u = q.me();
            String phone = q.s("phone").trim();
            checkCode(q, phone, q.s("code"));
            Map<String, Object> holder = q.st.userByPhone(phone);
            if (holder != null && holder != u) {
                return bindConflict(q, holder);
            }
            u.put("mobile", phone);
            finishTask(q.st, u, "101");
            return o("token", "", "bind_token", "", "need_bind_phone", false, "need_bind_wechat", false,
                    "show_invite_pop", 0, "invite_reward", "");
        });
        r.put("user/verifyMobile", q -> {
            checkCode(q, gs(q.me(), "mobile"), q.s("code"));
            return null;
        });
        r.put("user/bindAlipay", q -> bindThird(q, "ali_name", "ali:" + q.s("ali_code"), "支付宝用户"));
        r.put("user/bindWxCode", q -> bindThird(q, "wx_name", "wx:" + q.s("wx_code"), "微信用户"));
        r.put("user/confirmBind", q -> {
            String id = q.st.bindTokens.remove(q.s("bind_token"));
            if (id == null) {
                throw refuse("绑定已失效");
            }
            Map<String, Object> other = q.st.user(id, "用户");
            return o("token", q.st.login(other), "bind_token", "", "need_bind_phone", false,
                    "need_bind_wechat", false, "show_invite_pop", 0, "invite_reward", "");
        });
        r.put("user/unbundlingThird", q -> {
            Map<String, Object> u = q.me();
            String key = q.i("pay_type") == 2 ? "ali_name" : "wx_name";
            u.put(key, "");
            u.remove(key.equals("ali_name") ? "ext_ali" : "ext_wx");
            return null;
        });
        r.put("user/editUserInfo", q -> {
            Map<String, Object> u = q.me();
            String attr = q.s("attribute");
            List<String> allowed = Arrays.asList("nick_name", "sign", "head", "head_path", "sex", "birthday",
                    "province", "area", "cover");
            if (!allowed.contains(attr)) {
                throw refuse("不支持的资料项");
            }
            // the head and cover are uploads the app names by their key
            u.put(attr, attr.equals("sex") ? (Object) q.i("content")
                    : attr.equals("head") || attr.equals("cover") ? ApiServer.file(q.s("content")) : q.s("content"));
            if (attr.equals("head")) {
                u.put("head_path", u.get("head"));
            }
            finishTask(q.st, u, "102");
            return null;
        });
        r.put("user/inputRecommend", q -> {
            Map<String, Object> u = q.me();
            // the code typed is the inviter's own invite code; the inviter is kept apart from the user's code
            Map<String, Object> inviter = null;
            for (Map<String, Object> x : q.st.users.values()) {
                inviter = gs(x, "recommend_id").equals(q.s("recommend_id")) ? x : inviter;
            }
            if (inviter == null || inviter == u) {
                throw refuse("邀请码无效");
            }
            if (!gs(u, "inviter_id").isEmpty()) {
                throw refuse("已填写过邀请码");
            }
            u.put("inviter_id", inviter.get("id"));
            return null;
        });
        r.put("user/eventInfo", q -> eventInfo(q, false));
        r.put("user/eventHelp", q -> eventInfo(q, true));
        r.put("alipay/infoStr", q -> "alipay-auth-info");

        // ---- system, ads, banners, uploads ---------------------------------------------------
        r.put("system/config", q -> o("audit", q.st.vals.getOrDefault("audit", false), "downapp_count", 1, "downapp_gold", 300,
                "video_max_reward", VIDEO_MAX_TIMES, "share_title", "红包", "share_content", "一起来抢红包",
                "share_url", "", "share_image_url", "", "share_only_text", false, "share_text_content", "",
                "invite_url", "", "friend_url", "", "show_ad_dialog", "0", "scan_qr_code", "",
                "share_url_qr_code", "", "reward_video_code_id", "", "home_article_url", "", "qq_qun", "",
                "withdraw_wx", 1, "withdraw_zfb", 1, "did_max_day", 9, "back_splash_time", 0,
                "show_video_tab", 1, "InterAdProbability", 0, "RewardAdProbability", 0, "ListAdProbability", 0,
                "top_view_time", 0, "style_dialog_freshman", 0, "style_mission_index", 0, "comeback_url", "",
                "auto_show_verify_login", 1, "article_event_icon", "", "video_style_ids", q.st.videoStyleIds,
                "withdraw_flow_switch", 0, "blin_box_custodian_fee", ShopRoutes.NOTE_FEE, "query_express", "",
                "free_blind_box_id", ShopRoutes.FREE_BOX_ID, "pay_protocol", "", "task_url", "",
                "blind_box_friends_reward_gold", ShopRoutes.NOTE_REWARD));
        r.put("system/isAudit", q -> false);
        r.put("system/activate", q -> {
            q.st.vals.merge("activations", 1, (a, b) -> (Integer) a + (Integer) b);
            return null;
        });
        r.put("system/getAppVersion", q -> q.st.appVersion);
        r.put("system/getTab", q -> o("id", 1, "title", q.s("key"), "normal_icon", "", "checked_icon", "",
                "link_url", ""));
        r.put("system/getAd", q -> adCodes(q.st, q.s("keyword")));
        r.put("system/saveAdData", q -> {
            q.st.adReports.add(o("user_id", q.myId(), "position_id", q.s("position_id"), "code_id", q.s("code_id"),
                    "ecpm", q.s("ecpm"), "time", now()));
            return null;
        });
        r.put("banner/index", q -> {
            if (q.st.bannerSetup.containsKey(q.i("position"))) {
                return q.st.bannerSetup.get(q.i("position"));
            }
            List<Object> out = new ArrayList<>();
            for (String[] b : BANNERS) {
                if (Integer.parseInt(b[0]) == q.i("position")) {
                    out.add(banner(b, out.size()));
                }
            }
            if (out.isEmpty() && q.i("num") > 0) {
                out.add(banner(new String[]{q.s("position"), "b" + q.i("position") + "_0", "活动", "0", "", "0"}, 0));
            }
            return out;
        });
        r.put("file_upload/getUploadPath", q -> {
            String key = q.s("type") + "/" + q.st.nextId();
            return o("key", key, "token", "upload-" + key);
        });
        // The upload client's stand-in (com.qiniu.android.storage.UploadManager) sends the file here
        // with the key and token that file_upload/getUploadPath handed out.
        r.put("file_upload/put", q -> {
            if (!("upload-" + q.s("key")).equals(q.s("token"))) {
                throw refuse("上传凭证无效");
            }
            q.st.vals.put("file:" + q.s("key"), q.s("data"));
            return o("key", q.s("key"));
        });

        // ---- rewards -------------------------------------------------------------------------
        r.put("reward/videoNotify", UserRoutes::videoNotify);
        r.put("reward/checkVideo", q -> {
            int n = (int) q.st.val(q.myId(), "video_times_" + today(), 0);
            return o("reward_gold", VIDEO_REWARD, "reward_count", n, "is_max_reward", n >= VIDEO_MAX_TIMES ? 1 : 0);
        });
        r.put("reward/readNews", q -> {
            Map<String, Object> u = q.me();
            if (!q.st.setFlag("readnews", q.myId(), q.s("news_id"), true)) {
                throw refuse("已领取过");
            }
            q.st.addGold(u, 10, "阅读资讯");
            step(q.st, u, "203");
            return o("reward_gold", 10, "sp_reward_gold", 0);
        });
        r.put("reward/downApp", q -> {
            Map<String, Object> u = q.me();
            if (!q.st.setFlag("downapp", q.myId(), q.s("app_id"), true)) {
                throw refuse("已领取过");
            }
            q.st.addGold(u, 300, "下载应用奖励");
            return null;
        });
        r.put("reward/notify", q -> {
            q.me();
            return null;
        });
        r.put("index/leaveReward", q -> {
            Map<String, Object> u = q.me();
            long last = (long) q.st.val(q.myId(), "leave_last", now());
            long leave = now() - last;
            int reward = (int) Math.min(500, leave / 60);
            q.st.put(q.myId(), "leave_last", now());
            if (reward > 0) {
                q.st.addGold(u, reward, "离线收益");
            }
            return o("leave_time", leave, "reward_gold", reward, "vip_reward", 0);
        });
        r.put("index/getRankData", q -> {
            List<Map<String, Object>> us = new ArrayList<>(q.st.users.values());
            us.sort(Comparator.comparingInt((Map<String, Object> m) -> gi(m, "total_gold")).reversed());
            List<Object> rank = new ArrayList<>();
            for (int i = 0; i < us.size(); i++) {
                Map<String, Object> m = us.get(i);
                String id = (String) m.get("id");
                rank.add(o("user_id", id, "total_gold", gi(m, "total_gold"),
                        "total_money", String.valueOf(State.round2(gi(m, "total_gold") / (double) GOLD_PER_YUAN)),
                        "rank", i + 1, "nick_name", m.get("nick_name"), "head_path", m.get("head_path"),
                        "is_like", q.st.flag("ranklike_" + today(), q.myId(), id) ? 1 : 0,
                        "like", String.valueOf(q.st.countFlags("ranklike_" + today(), null, id)), "is_vip", m.get("is_vip")));
            }
            return o("today_rank", rank, "week_rank", rank, "total_rank", rank, "friend_rank", rank);
        });
        r.put("user/clickLike", q -> {
            Map<String, Object> u = q.me();
            String other = q.s("accept_id");
            q.st.user(other, "用户");
            if (!q.st.setFlag("ranklike_" + today(), q.myId(), other, true)) {
                throw refuse("今天已点过赞");
            }
            q.st.setFlag("liked", other, q.myId(), true);
            q.st.addGold(u, 10, "点赞奖励");
            q.st.addGold(q.st.users.get(other), 5, "被点赞奖励");
            return o("accept_reward", 5, "reward", 10, "vip_reward", 0);
        });
        r.put("user/likeList", q -> {
            List<Object> out = new ArrayList<>();
            for (String id : q.st.flagged("liked", q.myId(), null)) {
                out.add(q.st.userView(q.st.users.get(id), q.myId()));
            }
            return State.page(out, q.page());
        });

        // ---- sign-in, tasks, box --------------------------------------------------------------
        r.put("sign/click", UserRoutes::signIn);
        r.put("mission/getModuleList", q -> Arrays.asList("newer", "daily", "down"));
        r.put("mission/getAll", q -> {
            Map<String, Object> u = q.me();
            Map<String, Object> out = o("newer", new ArrayList<>(), "daily", new ArrayList<>(),
                    "down", new ArrayList<>(), "banner", new ArrayList<>(), "register_date", u.get("register_date"),
                    "newer_day", 1 + (int) ((now() - gl(u, "register_date")) / 86400));
            for (String[] t : TASKS) {
                @SuppressWarnings("unchecked")
                List<Object> l = (List<Object>) out.get(t[1]);
                l.add(task(q.st, u, t));
            }
            return out;
        });
        r.put("mission/finishMission", q -> {
            step(q.st, q.me(), q.s("mid"));
            return null;
        });
        r.put("mission/finishDownMission", q -> {
            Map<String, Object> u = q.me();
            for (String[] t : TASKS) {
                if (t[5].equals(q.s("aid"))) {
                    step(q.st, u, t[0]);
                }
            }
            return null;
        });
        r.put("mission/getReward", q -> claimTask(q, q.s("mid")));
        r.put("mission/getDownReward", q -> {
            claimTask(q, q.s("mid"));
            return null;
        });
        r.put("gold/box", q -> box(q, "box"));
        r.put("withdraw/box", q -> box(q, "wbox"));

        // ---- walking, sleep, idioms, game center ------------------------------------------------
        r.put("walk/index", q -> walkHome(q.st, q.me()));
        r.put("walk/bubble", q -> {
            Map<String, Object> u = q.me();
            saveSteps(q.st, u, q.i("walk_num"));
            Map<String, Object> out = o();
            for (int i = 1; i <= 4; i++) {
                out.put("position_" + i, bubble(q.st, u, i));
            }
            return out;
        });
        r.put("walk/clickBubble", q -> {
            Map<String, Object> u = q.me();
            String id = q.s("id");
            int pos = id.startsWith(today() + "_") ? id.charAt(id.length() - 1) - '0' : 0;
            if (pos < 1 || pos > 4) {
                throw State.notFound("气泡");
            }
            if (!q.st.setFlag("bubble", q.myId(), id, true)) {
                throw refuse("已领取");
            }
            q.st.addGold(u, 20 * pos, "走路气泡");
            return bubble(q.st, u, pos);
        });
        r.put("walk/doExchange", q -> {
            Map<String, Object> u = q.me();
            String uid = q.myId();
            saveSteps(q.st, u, q.i("walk_num"));
            int steps = Math.min(WALK_MAX, (int) q.st.val(uid, "walk_" + today(), 0));
            int done = (int) q.st.val(uid, "walk_ex_" + today(), 0);
            int reward = (steps - done) / WALK_RATE;
            if (reward <= 0) {
                throw refuse("暂无可兑换的步数");
            }
            q.st.put(uid, "walk_ex_" + today(), done + reward * WALK_RATE);
            q.st.put(uid, "walk_gold_" + today(), (int) q.st.val(uid, "walk_gold_" + today(), 0) + reward);
            q.st.addGold(u, reward, "步数兑换");
            return o("reward", reward, "vip_reward", 0, "day", today(), "walk_num", steps);
        });
        r.put("walk/spReward", q -> {
            Map<String, Object> u = q.me();
            int steps = (int) q.st.val(q.myId(), "walk_" + today(), 0);
            if (steps < WALK_SP_NEED) {
                throw refuse("今日步数未达到" + WALK_SP_NEED + "步");
            }
            if (!q.st.setFlag("walksp", q.myId(), today(), true)) {
                throw refuse("今日已领取");
            }
            q.st.addGold(u, WALK_SP_REWARD, "步数超级奖励");
            return o("reward", WALK_SP_REWARD, "vip_reward", 0, "day", today(), "walk_num", steps);
        });
        r.put("sleep/index", q -> sleepIndex(q.st, q.me()));
        r.put("sleep/start", q -> {
            Map<String, Object> u = q.me();
            if (gl(u, "sleep_start") > 0) {
                throw refuse("正在睡觉中");
            }
            u.put("sleep_start", now());
            return null;
        });
        r.put("sleep/stop", q -> {
            Map<String, Object> u = q.me();
            long start = gl(u, "sleep_start");
            if (start == 0) {
                throw refuse("还没有开始睡觉");
            }
            u.put("sleep_start", 0L);
            long secs = now() - start;
            q.st.recs(q.myId(), "sleep").add(0, o("month", State.fmt("yyyy-MM", start), "day_time",
                    State.fmt("MM-dd", start), "hour_time", State.fmt("HH:mm", start) + "-" + State.fmt("HH:mm", now()),
                    "sleep_time", (secs / 3600) + "小时" + (secs % 3600 / 60) + "分钟"));
            int count = (int) q.st.val(q.myId(), "sleep_" + today(), 0);
            if (count < SLEEP_MAX) {
                q.st.put(q.myId(), "sleep_" + today(), count + 1);
                q.st.addGold(u, SLEEP_REWARD, "睡觉奖励");
            }
            return null;
        });
        r.put("sleep/report", q -> q.st.recs(q.myId(), "sleep"));
        r.put("words/index", q -> idiom(q.st, q.me(), -1));
        r.put("words/getNext", q -> word(q.st, q.me()));
        r.put("words/reply", q -> {
            Map<String, Object> u = q.me();
            String[] w = currentWord(q.st, u);
            if (!w[0].equals(q.s("words_id"))) {
                throw State.notFound("题目");
            }
            boolean right = w[1].equals(q.s("answer"));
            if (right) {
                q.st.put(q.myId(), "words_done", (int) q.st.val(q.myId(), "words_done", 0) + 1);
                q.st.addGold(u, WORD_REWARD, "猜成语奖励");
            }
            return idiom(q.st, u, right ? 1 : 0);
        });
        r.put("words/spReward", q -> {
            Map<String, Object> u = q.me();
            int need = q.i("reward_id");
            if ((int) q.st.val(q.myId(), "words_done", 0) < need || need <= 0) {
                throw refuse("还未达到领取条件");
            }
            if (!q.st.setFlag("wordsp", q.myId(), q.s("reward_id"), true)) {
                throw refuse("已领取");
            }
            q.st.addGold(u, need * 20, "猜成语阶段奖励");
            return null;
        });
        r.put("game/center", q -> {
            q.me();
            // "make money" jumps to the XQ game wall (jump page 5)
            Map<String, Object> g = o("id", 1, "jump_page", 5, "remark", "玩游戏领金币", "title", "游戏中心");
            for (int i = 1; i <= 4; i++) {
                g.put("reward_" + i, 100 * i);
                // the app's tier state: 1 not reached, 2 to claim (tiers open in turn), 3 claimed
                boolean open = i == 1 || q.st.flag("game", q.myId(), String.valueOf(i - 1));
                g.put("reward_" + i + "_progress", q.st.flag("game", q.myId(), String.valueOf(i)) ? 3 : open ? 2 : 1);
            }
            return g;
        });
        r.put("game/getCenterReward", q -> {
            Map<String, Object> u = q.me();
            int i = q.i("reward_id");
            if (i < 1 || i > 4) {
                throw State.notFound("奖励");
            }
            if (!q.st.setFlag("game", q.myId(), String.valueOf(i), true)) {
                throw refuse("已领取");
            }
            q.st.addGold(u, 100 * i, "游戏中心奖励");
            return null;
        });

        // ---- records -------------------------------------------------------------------------
        r.put("gold/goldRecord", q -> State.page(q.st.recs(me(q), "gold"), q.page()));
        r.put("wallet/moneyRecord", q -> State.page(q.st.recs(me(q), "money"), q.page()));
        r.put("wallet/beanRecord", q -> State.page(q.st.recs(me(q), "bean"), q.page()));
        r.put("user_fund/getFundRecord", q -> State.page(q.st.recs(me(q), "shares"), q.page()));
        r.put("hb/exchange", q -> {
            // my stock's exchange: all whole gems for gold at the share price; answers the gems left
            Map<String, Object> u = q.me();
            int shares = (int) gd(u, "hb_shares");
            if (shares <= 0) {
                throw refuse("宝石不足");
            }
            q.st.addShares(u, -shares, "宝石兑换金币");
            q.st.addGold(u, shares * TradingRoutes.price(q.st), "宝石兑换金币");
            return (float) gd(u, "hb_shares");
        });

        // ---- messages and feedback ------------------------------------------------------------
        r.put("notice/index", q -> {
            int n = unread(q.st, q.myId(), -1);
            return o("totalCount", n);
        });
        r.put("notice/getMessageList", q -> {
            String uid = q.myId();
            return o("fans", count(q.st, uid, 4), "like", count(q.st, uid, 2), "comment", count(q.st, uid, 3),
                    "qhb_help", count(q.st, uid, 5), "money_help", count(q.st, uid, 6), "system", count(q.st, uid, 1));
        });
        // the app asks type 1 for comments, 3 for likes and 6 for the system notices
        r.put("notice/getMessageInfo", q -> messagesOf(q, q.i("type") == 1 ? 3 : q.i("type") == 3 ? 2
                : q.i("type") == 6 ? 1 : q.i("type")));
        r.put("notice/likeNotice", q -> messagesOf(q, 2));
        r.put("notice/*", q -> messagesOf(q, 3));
        r.put("feed_back/help", q -> Arrays.asList(o("name", "常见问题", "click", 0, "question_list",
                Arrays.asList(o("id", "1", "question", "如何提现？", "answer", "在我的钱包中选择提现金额即可。"),
                        o("id", "2", "question", "金币有什么用？", "answer", "金币可以兑换零钱。")))));
        r.put("feed_back/typeList", q -> Arrays.asList(o("id", "1", "name", "功能建议"),
                o("id", "2", "name", "问题反馈"), o("id", "3", "name", "其他")));
        r.put("feed_back/submit", q -> {
            if (q.s("content").trim().isEmpty()) {
                throw refuse("请填写反馈内容");
            }
            q.st.feedbacks.add(o("user_id", q.myId(), "content", q.s("content"), "contact", q.s("contact"),
                    "type_id", q.i("type_id"), "time", now()));
            return null;
        });

        // ---- VIP and withdrawals -------------------------------------------------------------
        r.put("user/vipInfo", q -> {
            Map<String, Object> u = q.me();
            return o("message_vip_list", new ArrayList<>(), "is_vip", u.get("is_vip"), "vip_config",
                    o("id", "1", "title", "月度会员", "money", "30", "cost", "30", "day", "30", "status", "1",
                            "create_time", "", "update_time", ""),
                    "vip_gold_reward", "0", "vip_shares_reward", "0", "end_time", "", "vip_reward_rate", "0",
                    "kf_contact", "hongbao_kefu");
        });
        r.put("user/buyVip", q -> unpaidOrder(q.st, q.me(), "vip", q.s("config_id"), 30.0));
        r.put("withdraw/getPackageList", q -> packageList(q.st, q.me()));
        r.put("Withdraw/getEventPackage", q -> packageList(q.st, q.me()));
        r.put("withdraw/packageInfo", q -> pkg(q.st, q.me(), pkgRow(q.s("package_id"))));
        r.put("withdraw/finishLogin", q -> {
            q.me();
            pkgRow(q.s("package_id"));
            return null;
        });
        r.put("withdraw/apply", q -> {
            Map<String, Object> u = q.me();
            String[] p = pkgRow(q.s("package_id"));
            double money = Double.parseDouble(p[2]);
            if (gd(u, "money") >= money) {
                q.st.addMoney(u, -money, "提现");
            } else if (gi(u, "gold") >= Integer.parseInt(p[3])) {
                q.st.addGold(u, -Integer.parseInt(p[3]), "提现");
            } else {
                throw refuse("余额不足");
            }
            String id = q.st.nextId();
            // The pay service got no payment: the withdrawal stays pending.
            q.st.recs(q.myId(), "withdraw").add(0, o("id", id, "status", 0, "money", money, "reson", "",
                    "create_time", State.time(now()), "payment_time", "", "pay_type", q.i("pay_type")));
            return gd(u, "money");
        });
        r.put("withdraw/recordList", q -> State.page(q.st.recs(me(q), "withdraw"), q.page()));
    }

    private static String me(Req q) {
        q.me();
        return q.myId();
    }

    // ---- login ---------------------------------------------------------------------------

    private static Object login(Req q) {
        String type = q.s("login_type");
        Map<String, Object> u;
        boolean created = false;
        if (type.equals("5") || type.equals("8")) {
            // 8, one-key login: the number auth's token ("sim:" and the number) names the SIM's phone
            String sim = q.s("ali_client_token");
            String phone = type.equals("5") ? q.s("phone").trim() : sim.startsWith("sim:") ? sim.substring(4) : "";
            if (type.equals("8") && phone.isEmpty()) {
                throw refuse("授权失败");
            }
            if (q.st.cancelledPhones.contains(phone) && q.i("is_confirm") != 1
                    && (type.equals("8") || q.s("code").trim().equals(q.st.smsCodes.get(phone)))) {
                throw new ApiServer.ApiError(410, "该手机号的账号已注销，确认后将注册新账号");
            }
            if (type.equals("5")) {
                checkCode(q, phone, q.s("code"));
            }
            q.st.cancelledPhones.remove(phone);
            u = q.st.userByPhone(phone);
            if (u == null) {
                u = q.st.newUser("用户" + phone.substring(Math.max(0, phone.length() - 4)), phone);
                created = true;
            }
        } else {
            String field = type.equals("9") ? "wx_code" : type.equals("2") ? "ali_code"
                    : type.equals("3") ? "op_token" : "ali_client_token";
            String ext = (type.equals("9") ? "wx:" : type.equals("3") ? "op:" : "ali:") + q.s(field);
            if (q.s(field).isEmpty()) {
                throw refuse("授权失败");
            }
            u = null;
            for (Map<String, Object> x : q.st.users.values()) {
                if (ext.equals(x.get("ext_wx")) || ext.equals(x.get("ext_ali")) || ext.equals(x.get("ext_op"))) {
                    u = x;
                }
            }
            if (u == null) {
                u = q.st.newUser(type.equals("9") ? "微信用户" : "新用户", "");
                u.put(type.equals("9") ? "ext_wx" : type.equals("3") ? "ext_op" : "ext_ali", ext);
                if (type.equals("9")) {
                    u.put("wx_name", "微信用户");
                } else if (!type.equals("3")) {
                    u.put("ali_name", "支付宝用户");
                }
                created = true;
            }
        }
        if (created) {
            q.st.message((String) u.get("id"), 1, "欢迎", "欢迎来到红包，每天签到领金币。");
            ShopRoutes.welcome(q.st, u);
        }
        // a WeChat or Alipay sign-in needs a phone bound, then WeChat
        boolean third = !type.equals("5") && !type.equals("8");
        return o("token", q.st.login(u), "invite_reward", "", "need_bind_phone", third && gs(u, "mobile").isEmpty(),
                "need_bind_wechat", third && !u.containsKey("ext_wx"), "show_invite_pop", 0);
    }

    private static void checkCode(Req q, String phone, String code) {
        String sent = q.st.smsCodes.get(phone);
        if (phone.isEmpty() || sent == null || !sent.equals(code.trim())) {
            throw refuse("验证码错误");
        }
        q.st.smsCodes.remove(phone);
    }

    private static Object bindConflict(Req q, Map<String, Object> holder) {
        String bindToken = "bind" + q.st.nextId();
        q.st.bindTokens.put(bindToken, (String) holder.get("id"));
        return o("token", "", "bind_token", bindToken, "bind_user", o("gold", holder.get("gold"),
                "last_login_time", holder.get("last_login_time"), "nick_name", holder.get("nick_name")),
                "need_bind_phone", false, "need_bind_wechat", false, "show_invite_pop", 0, "invite_reward", "");
    }

    private static Object bindThird(Req q, String nameKey, String ext, String name) {
        Map<String, Object> u = q.me();
        String extKey = nameKey.equals("ali_name") ? "ext_ali" : "ext_wx";
        for (Map<String, Object> x : q.st.users.values()) {
            if (x != u && ext.equals(x.get(extKey))) {
                return bindConflict(q, x);
            }
        }
        u.put(extKey, ext);
        u.put(nameKey, name);
        return o("token", "", "bind_token", "", "need_bind_phone", false, "need_bind_wechat", false,
                "show_invite_pop", 0, "invite_reward", "");
    }

    private static Object eventInfo(Req q, boolean help) {
        Map<String, Object> u = q.me();
        String owner = q.s("event_token");
        Map<String, Object> o = q.st.users.get(owner);
        if (o == null) {
            o = u;
        }
        double money = (double) q.st.val((String) o.get("id"), "event_money", 0.0);
        double add = 0;
        if (help && o != u && q.st.setFlag("eventhelp", q.myId(), (String) o.get("id"), true)) {
            add = 0.1;
            money = State.round2(Math.min(10, money + add));
            q.st.put((String) o.get("id"), "event_money", money);
        }
        return o("user", q.st.userView(o, q.myId()), "add_money", add, "max_money", 10.0, "money", money,
                "event_url", "");
    }

    // ---- ads and rewards -------------------------------------------------------------------

    /** Code type by position: splash 6, draw 8, full-screen 5, interstitial 4, feed/express 2, reward video 7. */
    static int adType(String keyword) {
        if (keyword.contains("Splash")) {
            return 6;
        }
        if (keyword.equals("ExitApp")) {
            return 4;
        }
        if (keyword.contains("Draw")) {
            return 8;
        }
        if (keyword.contains("Full") || keyword.equals("ClosePopup")) {
            return 5;
        }
        for (String s : new String[]{"Popup", "Close", "Detail", "Home", "Banner", "Error", "Feed", "MyPage", "SignDialog", "VideoGiftDialog", "Discussion"}) {
            if (keyword.contains(s)) {
                return 2;
            }
        }
        return 7;
    }

    static List<Object> adCodes(State st, String keyword) {
        List<Object> out = new ArrayList<>();
        if (keyword.isEmpty()) {
            return out;
        }
        if (st.adSetup.containsKey(keyword)) {
            return st.adSetup.get(keyword);
        }
        out.add(o("id", "ad_" + keyword, "name", keyword, "advertiser", 1, "type", adType(keyword),
                "ad_code", "code_" + keyword, "is_asyn", 0, "img", "", "position_id", keyword));
        return out;
    }

    private static Object videoNotify(Req q) {
        if (q.user() == null && q.s("extra").contains("\"keyword\":\"NewerDialog\"")) {
            // the newcomer dialog's report, which the app sends only for a guest: nothing to credit
            return 0;
        }
        Map<String, Object> u = q.me();
        String keyword = "";
        try {
            JsonObject extra = JsonParser.parseString(q.s("extra")).getAsJsonObject();
            keyword = extra.has("keyword") ? extra.get("keyword").getAsString() : "";
            if (keyword.isEmpty() && extra.has("position_id")) {
                keyword = extra.get("position_id").getAsString();
            }
            if (extra.has("music_id")) {
                q.st.setFlag("musicunlock", q.myId(), extra.get("music_id").getAsString(), true);
            }
        } catch (RuntimeException ignored) {
            // extra is concatenated by the app; anything unreadable is a plain video reward
        }
        String uid = q.myId();
        int times = (int) q.st.val(uid, "video_times_" + today(), 0);
        if (times >= VIDEO_MAX_TIMES) {
            throw refuse("今日视频奖励已达上限");
        }
        q.st.put(uid, "video_times_" + today(), times + 1);
        q.st.adReports.add(o("user_id", uid, "extra", q.s("extra"), "time", now()));
        int reward = VIDEO_REWARD;
        String title = "看视频奖励";
        if (keyword.equals("CountdownBox")) {
            Map<String, Object> box = box(q, "box");
            if (gi(box, "is_max") == 1) {
                throw refuse("今日宝箱已领完");
            }
            if (gl(box, "cool_time") > 0) {
                throw refuse("宝箱冷却中");
            }
            q.st.put(uid, "box_times_" + today(), gi(box, "current_times") + 1);
            q.st.put(uid, "box_next", now() + BOX_COOL);
            title = "宝箱奖励";
        } else if (keyword.equals("CashPage")) {
            // the wallet's and the withdraw page's video: it counts in withdraw/box
            Map<String, Object> box = box(q, "wbox");
            if (gi(box, "is_max") == 1) {
                throw refuse("今日视频已看完");
            }
            if (gl(box, "cool_time") > 0) {
                throw refuse("视频冷却中");
            }
            q.st.put(uid, "wbox_times_" + today(), gi(box, "current_times") + 1);
            q.st.put(uid, "wbox_next", now() + BOX_COOL);
        } else if (keyword.equals("SignDouble")) {
            reward = (int) q.st.val(uid, "sign_gold_" + today(), 0);
            if (reward == 0 || !q.st.setFlag("signdouble", uid, today(), true)) {
                throw refuse("今日已翻倍");
            }
            title = "签到翻倍";
        } else if (keyword.equals("DividendVideo")) {
            reward = (int) gd(u, "hb_shares");
            if (reward <= 0 || !q.st.setFlag("dividend", uid, today(), true)) {
                throw refuse("今日分红已领取");
            }
            q.st.put(uid, "dividend_last", reward);
            q.st.put(uid, "dividend_total", (int) q.st.val(uid, "dividend_total", 0) + reward);
            title = "宝石分红";
        }
        q.st.addGold(u, reward, title);
        step(q.st, u, "201");
        return reward;
    }

    private static Map<String, Object> box(Req q, String kind) {
        String uid = me(q);
        int times = (int) q.st.val(uid, kind + "_times_" + today(), 0);
        long next = (long) q.st.val(uid, kind + "_next", 0L);
        // cool_time: when the cooling ends (epoch seconds, as the app's GoldBox reads it), 0 when ready
        return o("box_max_cool_time", String.valueOf(BOX_COOL), "cool_time", next > now() ? next : 0,
                "current_times", times, "is_max", times >= BOX_MAX_TIMES ? 1 : 0, "max_times", BOX_MAX_TIMES,
                "reward", VIDEO_REWARD, "steal_coin_bg", "");
    }

    // ---- sign-in and tasks -------------------------------------------------------------------

    private static Object signIn(Req q) {
        Map<String, Object> u = q.me();
        String uid = q.myId();
        String last = (String) q.st.val(uid, "sign_last", "");
        int days = (int) q.st.val(uid, "sign_days", 0);
        boolean result = false;
        if (!last.equals(today())) {
            String yesterday = State.fmt("yyyy-MM-dd", now() - 86400);
            days = last.equals(yesterday) ? days % SIGN_GOLD.length + 1 : 1;
            int gold = SIGN_GOLD[days - 1];
            q.st.put(uid, "sign_last", today());
            q.st.put(uid, "sign_days", days);
            q.st.put(uid, "sign_gold_" + today(), gold);
            q.st.addGold(u, gold, "签到奖励");
            result = true;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= SIGN_GOLD.length; i++) {
            list.add(o("day", i, "gold", SIGN_GOLD[i - 1], "isSign", i <= days ? 1 : 0, "isVideo", false));
        }
        int todayGet = (int) q.st.val(uid, "sign_gold_" + today(), 0);
        return o("day_watch_v", q.st.flag("signdouble", uid, today()) ? 1 : 0,
                "reward", o("today_get", todayGet, "yesterday_get", days > 1 ? SIGN_GOLD[days - 2] : 0,
                        "vip_reward", 0),
                "day_list", list, "day_num", days, "sign_result", result);
    }

    private static String taskKey(String[] t) {
        return t[1].equals("daily") ? "task_" + t[0] + "_" + today() : "task_" + t[0];
    }

    private static String[] taskRow(String mid) {
        for (String[] t : TASKS) {
            if (t[0].equals(mid)) {
                return t;
            }
        }
        throw State.notFound("任务");
    }

    /** Counts one step of a task; when enough steps are done it becomes claimable (status 1). */
    static void step(State st, Map<String, Object> u, String mid) {
        String[] t = taskRow(mid);
        String uid = (String) u.get("id");
        int progress = (int) st.val(uid, taskKey(t) + "_p", 0);
        if (progress < Integer.parseInt(t[4])) {
            st.put(uid, taskKey(t) + "_p", progress + 1);
        }
    }

    static void finishTask(State st, Map<String, Object> u, String mid) {
        step(st, u, mid);
    }

    private static Map<String, Object> task(State st, Map<String, Object> u, String[] t) {
        String uid = (String) u.get("id");
        int progress = (int) st.val(uid, taskKey(t) + "_p", 0);
        boolean claimed = st.flag("taskdone", uid, taskKey(t));
        int status = claimed ? 2 : progress >= Integer.parseInt(t[4]) ? 1 : 0;
        // "progress" is the app's button state: 1 to do, 2 to claim, 3 done
        return o("id", t[0], "title", t[2], "icon", "", "remark", t[2] + "，奖励" + t[3] + "金币",
                "reward", Integer.parseInt(t[3]), "reward_type", 1, "button_name", status == 0 ? "去完成" : status == 1 ? "领取" : "已完成",
                "link_url", "", "category", 1, "type", 1, "status", status, "create_time", "", "order_desc", 0,
                "progress", status + 1, "jump_page", t[5].isEmpty() ? 0 : 11, "max_reward", Integer.parseInt(t[4]), "cool_time", 0,
                "current_reward", progress, "app_id", t[5], "app_down_url", t[5].isEmpty() ? "" : app(t[5]).get("down_url"), "position", 0,
                "channel_in", 0, "check_type", 0, "app_icon", "", "app_pack_name", t[5].isEmpty() ? "" : "com.example." + t[5],
                "app_name", t[5].isEmpty() ? "" : "试玩应用", "is_delete", 0, "is_double", 0,
                "app", t[5].isEmpty() ? null : app(t[5]));
    }

    /** A trial app (AppDetails); its file is served under file/ (State). */
    private static Map<String, Object> app(String appId) {
        return o("id", appId, "name", "试玩应用", "icon", "", "pack_name", "com.example." + appId,
                "down_url", ApiServer.base + "file/apk/" + appId + ".apk");
    }

    /** A banner of BANNERS; "mGold" is the app's field for the gold its jump offers. */
    private static Map<String, Object> banner(String[] b, int order) {
        boolean download = b[3].equals("11");
        return o("id", b[1], "title", b[2], "img", State.picture("banner"), "position", Integer.parseInt(b[0]),
                "jump_page", Integer.parseInt(b[3]), "jump_url", download || b[4].isEmpty() ? "" : ApiServer.base + b[4],
                "app", download ? app(b[4]) : null, "mGold", Integer.parseInt(b[5]),
                "create_time", State.time(now()), "order_desc", order);
    }

    private static Object claimTask(Req q, String mid) {
        Map<String, Object> u = q.me();
        String[] t = taskRow(mid);
        Map<String, Object> task = task(q.st, u, t);
        if (gi(task, "status") == 0) {
            throw refuse("任务未完成");
        }
        if (!q.st.setFlag("taskdone", q.myId(), taskKey(t), true)) {
            throw refuse("奖励已领取");
        }
        q.st.addGold(u, Integer.parseInt(t[3]), t[2]);
        return o("mission_id", mid, "progress", 3);
    }

    // ---- walking, sleep, idioms ---------------------------------------------------------------

    private static void saveSteps(State st, Map<String, Object> u, int steps) {
        String uid = (String) u.get("id");
        int known = (int) st.val(uid, "walk_" + today(), 0);
        if (steps > known) {
            st.put(uid, "walk_" + today(), steps);
        }
    }

    private static Object walkHome(State st, Map<String, Object> u) {
        String uid = (String) u.get("id");
        List<Object> days = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String day = State.fmt("yyyy-MM-dd", now() - i * 86400L);
            int steps = (int) st.val(uid, "walk_" + day, 0);
            int gold = (int) st.val(uid, "walk_gold_" + day, 0);
            days.add(o("day_num", 7 - i, "walk_num", steps, "gold_num", gold, "day_time", day, "reward_gold", gold));
        }
        int steps = (int) st.val(uid, "walk_" + today(), 0);
        return o("walk_num", steps, "sp_reward_gold", WALK_SP_REWARD,
                "exchange_num", (int) st.val(uid, "walk_ex_" + today(), 0), "exchange_rate", WALK_RATE,
                "max_exchange_num", WALK_MAX, "watch_video_num", (int) st.val(uid, "video_times_" + today(), 0),
                "list", days, "is_get", st.flag("walksp", uid, today()) ? 1 : 0);
    }

    private static Object bubble(State st, Map<String, Object> u, int pos) {
        String id = today() + "_" + pos;
        boolean got = st.flag("bubble", (String) u.get("id"), id);
        return o("id", id, "position", pos, "user_id", u.get("id"), "next_ids", "", "reward_gold", 20 * pos,
                "last_reward", got ? 20 * pos : 0, "last_vip_reward", 0, "config_id", String.valueOf(pos),
                "is_reward", got ? 1 : 0, "cool_time", 0, "reward_time", 0, "create_time", now(),
                "update_time", now(), "config", o("name", "气泡" + pos, "type", 1, "show_name", 1, "icon", "",
                        "jump_type", 0, "jump_url", ""));
    }

    private static Object sleepIndex(State st, Map<String, Object> u) {
        String uid = (String) u.get("id");
        List<Object> music = new ArrayList<>();
        String[] titles = {"雨声", "海浪", "森林"};
        for (int i = 0; i < titles.length; i++) {
            music.add(o("id", String.valueOf(i + 1), "title", titles[i], "music_path", "", "icon", "", "bg", "",
                    "is_lock", i == 2 && !st.flag("musicunlock", uid, "3") ? 1 : 0));
        }
        return o("sleep_status", gl(u, "sleep_start") > 0 ? 1 : 0, "reward", SLEEP_REWARD,
                "sleep_count", (int) st.val(uid, "sleep_" + today(), 0), "vip_reward", 0, "max_sleep_count", SLEEP_MAX,
                "tip", "睡满一觉领金币", "music_list", music);
    }

    private static String[] currentWord(State st, Map<String, Object> u) {
        int done = (int) st.val((String) u.get("id"), "words_done", 0);
        return WORDS[done % WORDS.length];
    }

    private static Map<String, Object> word(State st, Map<String, Object> u) {
        String[] w = currentWord(st, u);
        return o("id", w[0], "horizontal_position", 0, "vertical_position", 0, "answer", w[1], "status", 1,
                "create_time", 0, "update_time", 0, "horizontal", Arrays.asList(w[2].split(",")),
                "vertical", Arrays.asList(w[3].split(",")), "select", Arrays.asList(w[4].split(",")));
    }

    private static Object idiom(State st, Map<String, Object> u, int result) {
        String uid = (String) u.get("id");
        int done = (int) st.val(uid, "words_done", 0);
        List<Object> sp = new ArrayList<>();
        for (int need : new int[]{3, 10, 30}) {
            sp.add(o("id", String.valueOf(need), "need", need, "reward", need * 20,
                    "is_show_ad", st.flag("wordsp", uid, String.valueOf(need)) ? 1 : 0, "create_time", "", "update_time", ""));
        }
        Map<String, Object> w = word(st, u);
        w.put("status", "1");
        w.put("create_time", "");
        w.put("update_time", "");
        return o("reward", String.valueOf(result == 1 ? WORD_REWARD : 0), "vip_reward", 0, "result", Math.max(result, 0),
                "total_count", String.valueOf(done), "next_reward", WORD_REWARD, "rule", "猜对成语得金币",
                "words", w, "sp_reward_list", sp, "surplus_count", 100 - done, "ad_rule", 0, "full_ad_rule", 0,
                "reward_type", 1, "reward_id", "", "result_page", 0);
    }

    // ---- messages -------------------------------------------------------------------------

    private static int unread(State st, String uid, int type) {
        int n = 0;
        for (Map<String, Object> m : st.messages.values()) {
            if (uid.equals(m.get("user_id")) && gi(m, "is_read") == 0 && (type < 0 || gi(m, "type") == type)) {
                n++;
            }
        }
        return n;
    }

    private static Object count(State st, String uid, int type) {
        Map<String, Object> last = null;
        for (Map<String, Object> m : st.messages.values()) {
            if (uid.equals(m.get("user_id")) && gi(m, "type") == type) {
                last = m;
            }
        }
        int n = unread(st, uid, type);
        return o("count", n, "num", n, "unread_count", n, "title", last == null ? "" : last.get("title"),
                "content", last == null ? "" : last.get("content"), "time", last == null ? "" : last.get("create_date"),
                "create_time", last == null ? 0 : last.get("create_time"));
    }

    private static Object messagesOf(Req q, int type) {
        String uid = me(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : State.newestFirst(q.st.messages.values())) {
            if (uid.equals(m.get("user_id")) && gi(m, "type") == type) {
                out.add(State.copy(m));
                m.put("is_read", 1);
            }
        }
        return State.page(out, q.page());
    }

    // ---- pay and withdraw ---------------------------------------------------------------------

    /** A pay order the pay service never gets paid for: it stays unpaid. */
    static Map<String, Object> unpaidOrder(State st, Map<String, Object> u, String kind, String ref, double money) {
        String no = "PAY" + st.nextId();
        Map<String, Object> order = o("order_no", no, "pay_order_num", no, "user_id", u.get("id"), "kind", kind,
                "ref", ref, "money", money, "status", 0, "create_time", now());
        st.payOrders.put(no, order);
        return payView(order);
    }

    /** The RespPay shape: the pay service's prepay fields stay empty, and status 0 is unpaid. */
    static Map<String, Object> payView(Map<String, Object> order) {
        return o("appid", "", "mch_id", "", "prepay_id", "", "nonce_str", "", "timestamp", "", "sign", "",
                "order_no", order.get("order_no"), "status", order.get("status"));
    }

    private static String[] pkgRow(String id) {
        for (String[] p : PACKAGES) {
            if (p[0].equals(id)) {
                return p;
            }
        }
        throw State.notFound("提现档位");
    }

    private static Map<String, Object> pkg(State st, Map<String, Object> u, String[] p) {
        double money = Double.parseDouble(p[2]);
        int gold = Integer.parseInt(p[3]);
        boolean newerDone = p[1].equals("newer_list") && !st.recs((String) u.get("id"), "withdraw").isEmpty();
        // a package with a jump page also asks for a game-centre reward, where its jump goes
        boolean task = p.length > 4;
        double current = task ? (st.flag("game", (String) u.get("id"), "1") ? 1 : 0) : Math.min(money, gd(u, "money"));
        double max = task ? 1 : money;
        return o("app_id", "", "id", p[0], "money", money, "gold", gold, "status", newerDone ? 0 : 1, "type", 1,
                "group_type", 1, "config_type", task ? 2 : 1, "is_quick", 0, "is_new", p[1].equals("newer_list") ? 1 : 0,
                "transfer_fee_rate", 0, "is_limit", 0, "tip", "", "title", p[2] + "元", "remark", "",
                "min_versioncode", 0, "max_versioncode", 0, "is_verify_show", 0, "need_value", gold,
                "create_time", "", "update_time", "", "order_desc", 0, "is_finish", 0,
                "current_value", current, "max_value", max,
                "progress", current >= max ? 1 : 2, "jump_page", task ? Integer.parseInt(p[4]) : 0, "jump_url", "",
                "max_money", money, "link_url", "");
    }

    private static Object packageList(State st, Map<String, Object> u) {
        Map<String, Object> out = o("user_gold", u.get("gold"), "user_money", u.get("money"),
                "is_first_withdraw", st.recs((String) u.get("id"), "withdraw").isEmpty(), "event_status", 1,
                "event_today_withdraw_money", 0.0, "event_current_loop", 1, "event_max_loop", 9,
                "event_current", 0, "event_finish_times", 0, "expire_day", 9,
                "event_list", new ArrayList<>(), "default_list", new ArrayList<>(), "newer_list", new ArrayList<>(),
                "config_list", new ArrayList<>(), "withdraw_bind_phone", gs(u, "mobile").isEmpty());
        for (String[] p : PACKAGES) {
            @SuppressWarnings("unchecked")
            List<Object> l = (List<Object>) out.get(p[1]);
            l.add(pkg(st, u, p));
        }
        out.put("default_list", out.get("config_list"));
        return out;
    }
}
