/* Stands in for the app's API server (not available here): gem trading (trading/*: an order book
 * whose buy and sell orders match at their prices, moving gold and gems between users), the
 * trading forum (comment/*), gem records, dividends and the super partner page, and stealing
 * gold from other users (steal_coin/*). */
package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.State.copy;
import static apiserver.State.gd;
import static apiserver.State.gi;
import static apiserver.State.gs;
import static apiserver.State.need;
import static apiserver.State.now;
import static apiserver.State.o;
import static apiserver.State.refuse;
import static apiserver.State.today;

final class TradingRoutes {

    static final int BUY = 1;
    static final int SELL = 2;
    static final int OPEN = 0;
    static final int DONE = 1;
    static final int CANCELLED = 2;
    static final int START_PRICE = 10;
    static final int MAX_POWER = 5;

    private TradingRoutes() {
    }

    static void seed(State st, List<Map<String, Object>> others) {
        Map<String, Object> seller = others.get(0);
        Map<String, Object> buyer = others.get(1);
        for (int price : new int[]{10, 11}) {
            seller.put("hb_shares", gd(seller, "hb_shares") - 100);
            put(st, seller, SELL, price, 100);
        }
        for (int price : new int[]{9, 8}) {
            buyer.put("gold", gi(buyer, "gold") - price * 100);
            put(st, buyer, BUY, price, 100);
        }
        String id = st.nextId();
        st.tradeComments.put(id, o("id", id, "comment_id", "", "master_comment_id", "", "reply_comment_id", "",
                "user_id", seller.get("id"), "accept_id", "", "content", "今天宝石价格不错", "status", 1,
                "create_time", now(), "update_time", now(), "is_top", 0));
    }

    private static Map<String, Object> put(State st, Map<String, Object> u, int type, int price, int shares) {
        String id = st.nextId();
        Map<String, Object> o = o("id", id, "user_id", u.get("id"), "type", type, "price", price,
                "total_shares", shares, "current_shares", 0, "current_gold", 0, "total_gold", price * shares,
                "average_price", 0.0, "status", OPEN, "create_time", now(), "update_time", State.time(now()));
        st.tradeOrders.put(id, o);
        return o;
    }

    static void register(Map<String, ApiServer.Handler> r) {
        // ---- trading ------------------------------------------------------------------------------
        r.put("trading/index", q -> {
            int now = price(q.st);
            List<Map<String, Object>> todays = new ArrayList<>();
            for (Map<String, Object> t : q.st.trades) {
                if (today().equals(State.fmt("yyyy-MM-dd", State.gl(t, "create_time")))) {
                    todays.add(t);
                }
            }
            int max = now;
            int min = now;
            int count = 0;
            for (Map<String, Object> t : todays) {
                max = Math.max(max, gi(t, "price"));
                min = Math.min(min, gi(t, "price"));
                count += gi(t, "total_shares");
            }
            int start = todays.isEmpty() ? now : gi(todays.get(0), "price");
            Map<String, Object> u = q.user();
            double shares = u == null ? 0 : gd(u, "hb_shares");
            return o("trading_time", "00:00-24:00", "trading_status", 1, "now_price", now, "max_price", max,
                    "min_price", min, "start_price", String.valueOf(start), "rise_price", String.valueOf(now - start),
                    "rise_rate", String.format("%.2f%%", start == 0 ? 0 : (now - start) * 100.0 / start),
                    "trading_count", count, "last_day_did_gold", "1", "sell_list", book(q.st, SELL),
                    "buy_list", book(q.st, BUY), "record_list", State.page(State.newestFirst(q.st.trades), 1, 10),
                    "total_shares", String.valueOf(shares), "total_shares_price", String.valueOf(State.round2(shares * now)));
        });
        r.put("trading/*", q -> {
            String side = q.path.substring("trading/".length());
            if (!side.equals("buy") && !side.equals("sell")) {
                throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "no such path: " + q.path);
            }
            return place(q, side.equals("buy") ? BUY : SELL, q.i("price"), q.i("shares"));
        });
        r.put("trading/cancel", q -> {
            Map<String, Object> u = q.me();
            Map<String, Object> o = need(q.st.tradeOrders, q.s("order_id"), "委托");
            if (!q.myId().equals(o.get("user_id")) || gi(o, "status") != OPEN) {
                throw refuse("委托不能撤销");
            }
            int left = gi(o, "total_shares") - gi(o, "current_shares");
            if (gi(o, "type") == BUY) {
                q.st.addGold(u, left * gi(o, "price"), "撤销买入委托");
            } else {
                q.st.addShares(u, left, "撤销卖出委托");
            }
            o.put("status", CANCELLED);
            o.put("update_time", State.time(now()));
            return null;
        });
        r.put("trading/userEntrustRecord", q -> State.page(mine(q, true), q.page()));
        r.put("trading/userRecord", q -> State.page(mine(q, false), q.page()));
        r.put("trading/record", q -> State.page(State.newestFirst(q.st.trades), q.page()));
        r.put("trading/marketTable", q -> {
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            // the app sends the number of days (7, 30 or 90)
            int days = q.i("date_type") > 0 ? q.i("date_type") : 7;
            for (int i = days - 1; i >= 0; i--) {
                byDay.put(State.fmt("MM-dd", now() - i * 86400L), new ArrayList<>());
            }
            for (Map<String, Object> t : q.st.trades) {
                List<Map<String, Object>> l = byDay.get(State.fmt("MM-dd", State.gl(t, "create_time")));
                if (l != null) {
                    l.add(t);
                }
            }
            List<Object> counts = new ArrayList<>();
            List<Object> prices = new ArrayList<>();
            int last = START_PRICE;
            int pMax = 0;
            int pMin = Integer.MAX_VALUE;
            int cMax = 0;
            int cMin = Integer.MAX_VALUE;
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                int n = 0;
                int start = last;
                int hi = last;
                int lo = last;
                for (Map<String, Object> t : e.getValue()) {
                    n += gi(t, "total_shares");
                    last = gi(t, "price");
                    hi = Math.max(hi, last);
                    lo = Math.min(lo, last);
                }
                counts.add(o("day", e.getKey(), "trading_count", n));
                prices.add(o("day", e.getKey(), "max_price", hi, "min_price", lo, "start_price", start, "end_price", last));
                pMax = Math.max(pMax, hi);
                pMin = Math.min(pMin, lo);
                cMax = Math.max(cMax, n);
                cMin = Math.min(cMin, n);
            }
            return o("trading_price_max", pMax, "trading_price_min", pMin, "trading_count_max", cMax,
                    "trading_count_min", cMin, "trading_count_table", counts, "trading_price_table", prices);
        });

        // ---- gems -----------------------------------------------------------------------------------
        r.put("user_fund/getSharesRecord", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                out.add(o("shares_unitcost", (double) price(q.st), "time_type", State.fmt("yyyy-MM-dd", now() - i * 86400L)));
            }
            return State.page(out, q.page());
        });
        r.put("user_fund/sharesToGold", q -> {
            Map<String, Object> u = q.me();
            int shares = (int) gd(u, "hb_shares");
            if (shares <= 0) {
                throw refuse("宝石不足");
            }
            q.st.addShares(u, -shares, "宝石兑换金币");
            q.st.addGold(u, shares * price(q.st), "宝石兑换金币");
            return null;
        });
        // has_get_dividend: 1 today's dividend can be claimed (by the "DividendVideo" notice), 3 claimed
        r.put("super_partner/index", q -> {
            Map<String, Object> u = q.me();
            int shares = (int) gd(u, "hb_shares");
            return o("total_dividend", q.st.val(q.myId(), "dividend_total", 0), "last_day_reward",
                    q.st.val(q.myId(), "dividend_last", 0), "thousand_did_gold", "1000",
                    "current_total_cost", String.valueOf(shares * price(q.st)), "diff_price", 0.0, "diff_price_rate", 0.0,
                    "shares_pop_tip", "", "exchange_hb_shares", shares, "exchange_gold", shares * price(q.st),
                    "open_exchange", shares > 0, "has_get_dividend", q.st.flag("dividend", q.myId(), today()) ? 3 : shares > 0 ? 1 : 0);
        });
        r.put("hb/dividendPop", q -> {
            Map<String, Object> u = q.me();
            int shares = (int) gd(u, "hb_shares");
            int gold = 0;
            int status = 0;
            if (shares > 0 && q.st.setFlag("dividend", q.myId(), today(), true)) {
                gold = shares;
                status = 1;
                q.st.addGold(u, gold, "宝石分红");
                q.st.put(q.myId(), "dividend_last", gold);
                q.st.put(q.myId(), "dividend_total", (int) q.st.val(q.myId(), "dividend_total", 0) + gold);
            }
            return o("hb_shares", gd(u, "hb_shares"), "gold", gold, "day_time", today(), "create_time", now(),
                    "total_dividend_money", 0.0, "money", 0.0, "yesterday_dividend_gold", gold,
                    "yesterday_hb_shares", String.valueOf(shares), "status", status);
        });

        // ---- forum ------------------------------------------------------------------------------------
        r.put("comment/index", q -> {
            String last = q.s("last_id");
            List<Object> out = new ArrayList<>();
            boolean after = last.isEmpty();
            for (Map<String, Object> c : State.newestFirst(q.st.tradeComments.values())) {
                if (!gs(c, "master_comment_id").isEmpty()) {
                    continue;
                }
                if (after && out.size() < 20) {
                    out.add(comment(q.st, c, q.myId(), true));
                }
                after |= gs(c, "id").equals(last);
            }
            return out;
        });
        r.put("comment/info", q -> {
            Map<String, Object> c = need(q.st.tradeComments, q.s("id"), "评论");
            List<Object> replies = new ArrayList<>();
            for (Map<String, Object> x : q.st.tradeComments.values()) {
                if (gs(x, "master_comment_id").equals(gs(c, "id"))) {
                    replies.add(comment(q.st, x, q.myId(), false));
                }
            }
            return o("comment", comment(q.st, c, q.myId(), false), "top_list", new ArrayList<>(),
                    "list", State.page(replies, q.page()));
        });
        r.put("comment/submit", q -> {
            q.me();
            if (q.s("content").trim().isEmpty()) {
                throw refuse("请输入内容");
            }
            String master = q.s("comment_id");
            String accept = "";
            if (!master.isEmpty()) {
                need(q.st.tradeComments, master, "评论");
                Map<String, Object> to = q.st.tradeComments.get(q.s("reply_comment_id").isEmpty() ? master : q.s("reply_comment_id"));
                accept = to == null ? "" : gs(to, "user_id");
            }
            String id = q.st.nextId();
            q.st.tradeComments.put(id, o("id", id, "comment_id", master, "master_comment_id", master,
                    "reply_comment_id", q.s("reply_comment_id"), "user_id", q.myId(), "accept_id", accept,
                    "content", q.s("content"), "status", 1, "create_time", now(), "update_time", now(), "is_top", 0));
            return o("id", id);
        });
        r.put("comment/like", q -> {
            need(q.st.tradeComments, q.s("id"), "评论");
            q.st.setFlag("tclike", me(q), q.s("id"), q.i("is_like") == 1);
            return null;
        });
        r.put("comment/tread", q -> {
            need(q.st.tradeComments, q.s("id"), "评论");
            q.st.setFlag("tctread", me(q), q.s("id"), q.i("is_tread") == 1);
            return null;
        });
        r.put("comment/hot", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : State.newestFirst(q.st.tradeComments.values())) {
                Map<String, Object> v = comment(q.st, c, q.myId(), false);
                for (String k : new String[]{"like_count", "tread_count", "status", "create_time", "update_time"}) {
                    v.put(k, String.valueOf(v.get(k)));
                }
                v.put("is_delete", "0");
                v.remove("reply_list");
                v.remove("comment");
                out.add(v);
            }
            return out;
        });

        // ---- stealing gold ------------------------------------------------------------------------------
        r.put("steal_coin/index", q -> {
            q.me();
            return o("box_cool_time", 0, "recover_power", "", "box_is_max", 0, "box_reward", UserRoutes.VIDEO_REWARD,
                    "max_power", MAX_POWER, "my_power", power(q), "power_video_times", 0);
        });
        r.put("steal_coin/stealIndex", q -> {
            q.me();
            Map<String, Object> target = null;
            for (Map<String, Object> u : q.st.users.values()) {
                if (!u.get("id").equals(q.myId()) && gi(u, "gold") >= 100
                        && (target == null || gi(u, "gold") > gi(target, "gold"))) {
                    target = u;
                }
            }
            if (target == null) {
                throw refuse("暂时没有可以偷的金币");
            }
            String rid = q.st.nextId();
            int amount = Math.min(50, gi(target, "gold") / 100);
            q.st.put(q.myId(), "steal_" + rid, target.get("id") + ":" + amount);
            return o("max_power", MAX_POWER, "my_power", power(q), "recover_power", "", "record_id", rid,
                    "accept_head", target.get("head"), "accept_nick_name", target.get("nick_name"),
                    "accept_gold", target.get("gold"), "accept_steal_gold", amount, "reward_gold", amount,
                    "show_anim", true, "power_video_times", 0);
        });
        r.put("steal_coin/remain", q -> {
            stealTarget(q);
            return null;
        });
        r.put("steal_coin/steal", q -> {
            Map<String, Object> u = q.me();
            String[] t = stealTarget(q);
            Map<String, Object> target = q.st.user(t[0], "用户");
            int amount = Math.min(Integer.parseInt(t[1]), gi(target, "gold"));
            q.st.vals.remove(q.myId() + ":steal_" + q.s("record_id"));
            q.st.put(q.myId(), "power_used_" + today(), (int) q.st.val(q.myId(), "power_used_" + today(), 0) + 1);
            q.st.addGold(target, -amount, "被偷金币");
            q.st.addGold(u, amount, "偷金币");
            Map<String, Object> rec = o("id", q.st.nextId(), "user_id", q.myId(), "accept_id", t[0],
                    "nick_name", u.get("nick_name"), "accept_nick_name", target.get("nick_name"),
                    "gold", String.valueOf(amount), "day", today(), "create_time", now());
            q.st.recs(q.myId(), "steal").add(0, rec);
            q.st.recs(t[0], "stolen").add(0, rec);
            q.st.put(t[0], "lost_unseen", (int) q.st.val(t[0], "lost_unseen", 0) + amount);
            return o("reward_gold", amount, "is_show_ad", false, "accept_steal_gold", amount);
        });
        r.put("steal_coin/myRecordList", q -> State.page(q.st.recs(me(q), "stolen"), q.page()));
        r.put("steal_coin/recordList", q -> State.page(q.st.recs(me(q), "steal"), q.page()));
        r.put("steal_coin/pop", q -> {
            String me = me(q);
            int lost = (int) q.st.val(me, "lost_unseen", 0);
            q.st.put(me, "lost_unseen", 0);
            return o("lose_gold", lost);
        });
    }

    private static String me(Req q) {
        q.me();
        return q.myId();
    }

    // ---- order book -----------------------------------------------------------------------------

    static int price(State st) {
        return st.trades.isEmpty() ? START_PRICE : gi(st.trades.get(st.trades.size() - 1), "price");
    }

    private static List<Object> book(State st, int type) {
        Map<Integer, Integer> levels = new java.util.TreeMap<>(type == BUY ? Comparator.<Integer>reverseOrder() : Comparator.<Integer>naturalOrder());
        for (Map<String, Object> o : st.tradeOrders.values()) {
            if (gi(o, "type") == type && gi(o, "status") == OPEN) {
                levels.merge(gi(o, "price"), gi(o, "total_shares") - gi(o, "current_shares"), Integer::sum);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : levels.entrySet()) {
            if (out.size() < 5) {
                out.add(o("price", e.getKey(), "total_shares", e.getValue(), "type", type, "status", OPEN,
                        "current_shares", 0, "current_gold", 0, "total_gold", e.getKey() * e.getValue()));
            }
        }
        return out;
    }

    private static Object place(Req q, int type, int price, int shares) {
        Map<String, Object> u = q.me();
        if (price <= 0 || shares <= 0) {
            throw refuse("请输入正确的价格和数量");
        }
        if (type == BUY) {
            q.st.addGold(u, -price * shares, "买入宝石委托");
        } else {
            q.st.addShares(u, -shares, "卖出宝石委托");
        }
        Map<String, Object> mine = put(q.st, u, type, price, shares);
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> o : q.st.tradeOrders.values()) {
            if (gi(o, "type") != type && gi(o, "status") == OPEN && !o.get("user_id").equals(q.myId())
                    && (type == BUY ? gi(o, "price") <= price : gi(o, "price") >= price)) {
                others.add(o);
            }
        }
        others.sort(Comparator.comparingInt(o -> type == BUY ? gi(o, "price") : -gi(o, "price")));
        for (Map<String, Object> other : others) {
            int left = shares - gi(mine, "current_shares");
            if (left == 0) {
                break;
            }
            int qty = Math.min(left, gi(other, "total_shares") - gi(other, "current_shares"));
            int at = gi(other, "price");
            Map<String, Object> buy = type == BUY ? mine : other;
            Map<String, Object> sell = type == BUY ? other : mine;
            Map<String, Object> buyer = q.st.users.get(gs(buy, "user_id"));
            Map<String, Object> seller = q.st.users.get(gs(sell, "user_id"));
            fill(buy, qty, at);
            fill(sell, qty, at);
            if (buyer != null) {
                q.st.addShares(buyer, qty, "买入宝石");
                if (gi(buy, "price") > at) {
                    q.st.addGold(buyer, (gi(buy, "price") - at) * qty, "买入差价退回");
                }
            }
            if (seller != null) {
                q.st.addGold(seller, at * qty, "卖出宝石");
            }
            q.st.trades.add(o("id", q.st.nextId(), "price", at, "total_shares", qty, "type", type, "status", DONE,
                    "current_shares", qty, "current_gold", at * qty, "total_gold", at * qty, "average_price", (double) at,
                    "create_time", now(), "update_time", State.time(now()), "buyer_id", gs(buy, "user_id"),
                    "seller_id", gs(sell, "user_id")));
        }
        return null;
    }

    private static void fill(Map<String, Object> o, int qty, int at) {
        int done = gi(o, "current_shares") + qty;
        int gold = gi(o, "current_gold") + qty * at;
        o.put("current_shares", done);
        o.put("current_gold", gold);
        o.put("average_price", State.round2(gold / (double) done));
        o.put("update_time", State.time(now()));
        if (done == gi(o, "total_shares")) {
            o.put("status", DONE);
        }
    }

    private static List<Object> mine(Req q, boolean open) {
        String me = me(q);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : State.newestFirst(q.st.tradeOrders.values())) {
            if (me.equals(o.get("user_id")) && (gi(o, "status") == OPEN) == open) {
                out.add(copy(o));
            }
        }
        return out;
    }

    // ---- forum and stealing ----------------------------------------------------------------------

    private static Map<String, Object> comment(State st, Map<String, Object> c, String viewer, boolean withReplies) {
        Map<String, Object> v = copy(c);
        String id = gs(c, "id");
        Map<String, Object> u = st.users.get(gs(c, "user_id"));
        Map<String, Object> a = st.users.get(gs(c, "accept_id"));
        v.put("master_user_id", c.get("user_id"));
        v.put("user_nick_name", u == null ? "" : u.get("nick_name"));
        v.put("user_head", u == null ? "" : u.get("head"));
        v.put("user_is_vip", u == null ? 0 : u.get("is_vip"));
        v.put("accept_nick_name", a == null ? "" : a.get("nick_name"));
        v.put("accept_head", a == null ? "" : a.get("head"));
        Map<String, Object> rc = st.tradeComments.get(gs(c, "reply_comment_id"));
        v.put("accept_content", rc == null ? "" : rc.get("content"));
        v.put("like_count", st.countFlags("tclike", null, id));
        v.put("tread_count", st.countFlags("tctread", null, id));
        v.put("has_like", st.flag("tclike", viewer, id) ? 1 : 0);
        v.put("has_tread", st.flag("tctread", viewer, id) ? 1 : 0);
        List<Object> replies = new ArrayList<>();
        for (Map<String, Object> x : st.tradeComments.values()) {
            if (id.equals(x.get("master_comment_id"))) {
                replies.add(withReplies ? comment(st, x, viewer, false) : null);
            }
        }
        v.put("reply_count", replies.size());
        if (withReplies) {
            v.put("reply_list", State.page(replies, 1, 3));
        }
        return v;
    }

    private static int power(Req q) {
        return Math.max(0, MAX_POWER - (int) q.st.val(q.myId(), "power_used_" + today(), 0));
    }

    private static String[] stealTarget(Req q) {
        q.me();
        Object t = q.st.val(q.myId(), "steal_" + q.s("record_id"), null);
        if (t == null) {
            throw refuse("金币已被偷走");
        }
        if (power(q) <= 0) {
            throw refuse("体力不足");
        }
        return t.toString().split(":");
    }
}
