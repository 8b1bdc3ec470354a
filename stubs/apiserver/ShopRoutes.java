/* Stands in for the app's API server (not available here): blind boxes (boxes, goods, opening,
 * the user's stock, recycling into beans, shipping, addresses, coupons, wishes), the store
 * (mall/*), orders (user/myOrder and friends) and the note box (blind_box_friends/*). Paying by
 * beans (pay_type 3), the balance (the note box's fee) or gold is done here; WeChat/Alipay
 * payments go to a pay service that never gets paid, so those orders stay unpaid. */
package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static apiserver.State.copy;
import static apiserver.State.gd;
import static apiserver.State.gi;
import static apiserver.State.gl;
import static apiserver.State.gs;
import static apiserver.State.need;
import static apiserver.State.now;
import static apiserver.State.o;
import static apiserver.State.refuse;

final class ShopRoutes {

    static final String FREE_BOX_ID = "51";
    static final int NOTE_REWARD = 50;
    static final int NOTE_PRICE_GOLD = 500;
    /** The note box's custodian fee (system/config blin_box_custodian_fee), paid from the balance. */
    static final double NOTE_FEE = 1.0;
    static final long NEWER_BEANS = 1000;
    static final int PAY_BEAN = 3;
    /** Seconds after which the stand-in's shop ships a goods asked for. */
    static final long SHIP_AFTER = 3;

    private ShopRoutes() {
    }

    static void seed(State st) {
        box(st, FREE_BOX_ID, "每日免费盲盒", 0, 0, new String[]{"贴纸", "钥匙扣", "徽章", "明信片"});
        box(st, "2", "潮玩盲盒", 9.9, 990, new String[]{"限定手办", "潮玩公仔", "迷你摆件", "贴纸套装"});
        box(st, "3", "数码盲盒", 29.9, 2990, new String[]{"无线耳机", "充电宝", "数据线", "手机支架"});
        String[][] mall = {{"mall_1", "保温杯", "39.9", "3990", "生活"}, {"mall_2", "蓝牙音箱", "99", "9900", "数码"},
                {"mall_3", "零食礼包", "19.9", "1990", "食品"}};
        for (String[] m : mall) {
            st.goods.put(m[0], o("id", m[0], "title", m[1], "images", Arrays.asList(State.picture("goods")), "info_img", new ArrayList<>(),
                    "price", Double.parseDouble(m[2]), "original_price", Double.parseDouble(m[2]) * 1.5,
                    "bean_price", Long.parseLong(m[3]), "spec", "", "stock", 100, "goods_level", 4, "status", 1,
                    "create_time", now(), "update_time", now(), "type", 2, "reward_gold", 0, "reward_id", "",
                    "cate", m[4], "blind_box_id", ""));
        }
    }

    private static void box(State st, String id, String title, double price, long bean, String[] goodsTitles) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < goodsTitles.length; i++) {
            String gid = id + "0" + (i + 1);
            double gp = price == 0 ? 5 + i : price * (4 - i);
            st.goods.put(gid, o("id", gid, "title", goodsTitles[i], "images", Arrays.asList(State.picture("goods")),
                    "info_img", new ArrayList<>(), "price", gp, "original_price", gp, "bean_price", (long) (gp * 100),
                    "spec", "", "stock", 100, "goods_level", i + 1, "status", 1, "create_time", now(),
                    "update_time", now(), "type", 1, "reward_gold", 0, "reward_id", "", "blind_box_id", id));
            ids.add(gid);
        }
        st.boxes.put(id, o("id", id, "title", title, "cover", State.picture("box"), "price", price, "bean_price", bean,
                "continue_price", State.round2(price * 5 * 0.9), "bean_continue_price", bean * 5 * 9 / 10,
                "continue_times", 5, "recover_rate", 0.5, "price_rate", 1.0, "info", title + "，四档好礼随机开出",
                "free_times", price == 0 ? 1 : 0, "free_max_cooltime", 86400, "goods", ids, "tip", ""));
    }

    /** What a new user gets: a newcomer coupon for each paid box. */
    static void welcome(State st, Map<String, Object> u) {
        for (Map<String, Object> b : st.boxes.values()) {
            if (gd(b, "price") > 0) {
                String id = st.nextId();
                st.coupons.put(id, o("id", id, "user_id", u.get("id"), "expire_time", now() + 7 * 86400,
                        "coupon_title", "新人立减券", "coupon_price", 2.0, "coupon_type", 1,
                        "coupon_blind_box_id", b.get("id"), "coupon_full_dec", 0.0, "coupon_status", 1, "is_use", 0,
                        "blind_box_title", b.get("title")));
            }
        }
    }

    static void register(Map<String, ApiServer.Handler> r) {
        // ---- boxes ------------------------------------------------------------------------------
        r.put("blind_box/index", q -> {
            Map<String, Object> out = indexInfo(q);
            out.put("loop_notice", notices(q.st));
            out.put("blind_box_list", boxList(q.st));
            return out;
        });
        r.put("blind_box/indexInfo", ShopRoutes::indexInfo);
        r.put("blind_box/lists", q -> State.page(boxList(q.st), q.page()));
        r.put("blind_box/loopNotice", q -> notices(q.st));
        r.put("blind_box/detail", q -> detail(q, need(q.st.boxes, q.s("blind_box_id"), "盲盒")));
        r.put("blind_box/getGoodsList", q -> State.page(boxGoods(q, q.s("blind_box_id"), 0), q.page()));
        r.put("user/newerReward", q -> {
            // every call answers the index info (a guest's too); a user's first call gives the reward once
            Map<String, Object> u = q.user();
            boolean given = u != null && q.st.setFlag("newer", q.myId(), "box", true);
            if (given) {
                q.st.addBean(u, NEWER_BEANS, "新人奖励");
            }
            Map<String, Object> out = indexInfo(q);
            // 1: the newcomer reward is on offer (a guest) or was given now; the app then shows its newcomer dialog
            out.put("newer_reward", u == null || given ? 1 : 0);
            return out;
        });
        r.put("blind_box/openBox", q -> {
            Map<String, Object> u = q.me();
            Map<String, Object> box = need(q.st.boxes, q.s("blind_box_id"), "盲盒");
            int count = q.i("type") == 2 ? gi(box, "continue_times") : 1;
            boolean continued = count >= gi(box, "continue_times");
            int payType = q.i("pay_type");
            Map<String, Object> coupon = payType == PAY_BEAN ? null : coupon(q);
            double money = (continued ? gd(box, "continue_price") : gd(box, "price") * count)
                    - (coupon == null ? 0 : gd(coupon, "coupon_price"));
            long beans = continued ? gl(box, "bean_continue_price") : gl(box, "bean_price") * count;
            Map<String, Object> order = order(q, "box", gs(box, "id"), gs(box, "title"), money, beans, payType, count);
            order.put("coupon_price", coupon == null ? 0.0 : gd(coupon, "coupon_price"));
            if (payType != PAY_BEAN) {
                return payAnswer(order);
            }
            q.st.addBean(u, -beans, "开盲盒");
            return paid(q, order, box, count);
        });
        r.put("blind_box/openFreeBox", q -> {
            q.me();
            Map<String, Object> box = q.st.boxes.get(FREE_BOX_ID);
            if (!q.st.setFlag("freebox", q.myId(), State.today(), true)) {
                throw refuse("今日免费次数已用完");
            }
            Map<String, Object> order = order(q, "box", FREE_BOX_ID, gs(box, "title"), 0, 0, PAY_BEAN, 1);
            return paid(q, order, box, 1);
        });
        r.put("blind_box/openResult", q -> {
            Map<String, Object> order = orderByPayNo(q, q.s("pay_order_num"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : q.st.stock.values()) {
                if (gs(s, "order_id").equals(gs(order, "id"))) {
                    out.add(goodsView(q, q.st.goods.get(gs(s, "goods_id"))));
                }
            }
            return out;
        });
        r.put("mall/payResult", q -> gi(orderByPayNo(q, q.s("pay_order_num")), "order_status"));
        r.put("blind_box/orderList", q -> {
            String me = me(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : State.newestFirst(q.st.orders.values())) {
                if (me.equals(o.get("user_id")) && "box".equals(o.get("kind"))) {
                    out.add(o("id", o.get("id"), "coupon_price", o.get("coupon_price"), "pay", o.get("pay"),
                            "pay_money", o.get("pay_money"), "order_status", o.get("order_status"),
                            "pay_order_num", o.get("pay_order_num"), "create_time", o.get("create_time"),
                            "blind_box_title", o.get("title"), "blind_box_price", o.get("total_price"),
                            "pay_type", o.get("pay_type")));
                }
            }
            return State.page(out, q.page());
        });

        // ---- stock, recycling, shipping -------------------------------------------------------------
        // the stock's status, as the app asks for it: 1 in the warehouse, 2 shipping, 3 received, 4 recycled
        r.put("blind_box/userStock", q -> {
            String me = me(q);
            List<Object> list = new ArrayList<>();
            long total = 0;
            for (Map<String, Object> s : State.newestFirst(q.st.stock.values())) {
                if (me.equals(s.get("user_id")) && gi(s, "status") == q.i("status")) {
                    list.add(stockView(q, s));
                    total += gl(s, "recover");
                }
            }
            return o("total_recover", total, "list", State.page(list, q.page()));
        });
        r.put("blind_box/exchangeBean", q -> {
            Map<String, Object> u = q.me();
            long total = 0;
            for (Map<String, Object> s : ownStock(q, q.s("stock_ids"))) {
                if (gi(s, "status") != 1) {
                    throw refuse("只能回收库存中的商品");
                }
                total += gl(s, "recover");
            }
            for (Map<String, Object> s : ownStock(q, q.s("stock_ids"))) {
                s.put("status", 4);
                s.put("update_time", now());
            }
            q.st.addBean(u, total, "回收商品");
            return o("total_recover", total);
        });
        r.put("blind_box/getRewardGoods", q -> {
            q.me();
            Map<String, Object> a = need(q.st.addresses, q.s("address_id"), "地址");
            if (!q.myId().equals(a.get("user_id"))) {
                throw State.notFound("地址");
            }
            List<Map<String, Object>> items = ownStock(q, q.s("stock_ids"));
            for (Map<String, Object> s : items) {
                if (gi(s, "status") != 1) {
                    throw refuse("只能提取库存中的商品");
                }
            }
            for (Map<String, Object> s : items) {
                s.put("status", 2);
                s.put("address_id", a.get("id"));
                s.put("address", copy(a));
                s.put("order_num", "SH" + q.st.nextId());
                s.put("update_time", now());
            }
            return null;
        });
        r.put("blind_box/setStockRemark", q -> {
            ownStock(q, q.s("stock_id")).get(0).put("remark", q.s("remark"));
            return null;
        });
        r.put("blind_box/confirmOrder", q -> {
            Map<String, Object> s = ownStock(q, q.s("stock_id")).get(0);
            if (gi(s, "status") != 2) {
                throw refuse("订单状态不能确认收货");
            }
            s.put("status", 3);
            s.put("get_time", now());
            return null;
        });

        // ---- addresses -------------------------------------------------------------------------------
        r.put("blind_box/addressList", q -> {
            String me = me(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : q.st.addresses.values()) {
                if (me.equals(a.get("user_id"))) {
                    out.add(copy(a));
                }
            }
            return State.page(out, q.page());
        });
        r.put("blind_box/editAddress", q -> {
            String me = me(q);
            for (String k : new String[]{"province", "city", "address", "receiving_user", "receiving_phone"}) {
                if (q.s(k).trim().isEmpty()) {
                    throw refuse("请填写完整的收货信息");
                }
            }
            String id = q.s("address_id");
            Map<String, Object> a = id.isEmpty() ? null : q.st.addresses.get(id);
            if (a == null || !me.equals(a.get("user_id"))) {
                id = q.st.nextId();
                a = o("id", id, "user_id", me);
                q.st.addresses.put(id, a);
            }
            for (String k : new String[]{"province", "city", "district", "address", "postal_code", "receiving_user",
                    "receiving_phone"}) {
                a.put(k, q.s(k));
            }
            return o("id", id);
        });
        r.put("blind_box/delAddress", q -> {
            Map<String, Object> a = need(q.st.addresses, q.s("address_id"), "地址");
            if (!me(q).equals(a.get("user_id"))) {
                throw State.notFound("地址");
            }
            q.st.addresses.remove(q.s("address_id"));
            return null;
        });

        // ---- coupons and wishes ---------------------------------------------------------------------
        r.put("blind_box/couponList", ShopRoutes::couponList);
        r.put("mall/couponList", ShopRoutes::couponList);
        r.put("blind_box/giftCouponList", q -> {
            String me = me(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : q.st.coupons.values()) {
                if (me.equals(c.get("user_id")) && gi(c, "coupon_status") == 1) {
                    out.add(copy(c));
                }
            }
            return out;
        });
        r.put("blind_box/wishInfo", q -> wishInfo(q));
        r.put("blind_box/wish", q -> {
            String me = me(q);
            Map<String, Object> box = need(q.st.boxes, q.s("wish_blind_box"), "盲盒");
            q.st.put(me, "wish_box", box.get("id"));
            for (int i = 1; i <= 4; i++) {
                String gid = q.s("wish_goods_" + i);
                if (!gid.isEmpty()) {
                    need(q.st.goods, gid, "商品");
                }
                q.st.put(me, "wish_goods_" + i, gid);
            }
            q.st.put(me, "wish_end", now() + 86400);
            return wishInfo(q);
        });
        r.put("blind_box/getWishBlindBoxList", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : q.st.boxes.values()) {
                if (gd(b, "price") > 0) {
                    out.add(detail(q, b));
                }
            }
            return State.page(out, q.page());
        });
        r.put("blind_box/getWishGoodsList", q -> State.page(boxGoods(q, q.s("blind_box_id"), q.i("goods_level")), q.page()));

        // ---- store --------------------------------------------------------------------------------
        r.put("mall/goodsCate", q -> Arrays.asList(o("id", "", "title", "全部", "selected", true),
                o("id", "生活", "title", "生活", "selected", false), o("id", "数码", "title", "数码", "selected", false),
                o("id", "食品", "title", "食品", "selected", false)));
        r.put("mall/hotSearch", q -> {
            List<Object> hot = new ArrayList<>();
            for (Map<String, Object> b : q.st.boxes.values()) {
                hot.add(o("id", b.get("id"), "title", b.get("title")));
            }
            return o("hot_box", hot, "hot_keyword", Arrays.asList("保温杯", "音箱", "零食"));
        });
        r.put("mall/getGoodsList", q -> State.page(mallGoods(q, "", q.s("cate")), q.page()));
        r.put("mall/searchGoods", q -> State.page(mallGoods(q, q.s("kw"), ""), q.page()));
        r.put("mall/goodsInfo", q -> goodsView(q, need(q.st.goods, q.s("goods_id"), "商品")));
        r.put("mall/likeGoods", q -> {
            need(q.st.goods, q.s("goods_id"), "商品");
            q.st.setFlag("glike", me(q), q.s("goods_id"), q.i("is_like") == 1);
            return null;
        });
        r.put("user/myLikeGoods", q -> {
            String me = me(q);
            List<Object> out = new ArrayList<>();
            for (String gid : q.st.flagged("glike", me, null)) {
                Map<String, Object> g = goodsView(q, q.st.goods.get(gid));
                out.add(o("title", g.get("title"), "record_id", gid, "goods_id", gid, "bean_price", g.get("bean_price"),
                        "price", g.get("price"), "like_num", g.get("like_num"), "is_like", 1, "images", g.get("images"),
                        "info_img", g.get("info_img")));
            }
            return State.page(out, q.page());
        });
        r.put("mall/buy", q -> {
            Map<String, Object> u = q.me();
            Map<String, Object> g = need(q.st.goods, q.s("goods_id"), "商品");
            int num = Math.max(1, q.i("goods_num"));
            Map<String, Object> a = q.st.addresses.get(q.s("address_id"));
            if (a == null || !q.myId().equals(a.get("user_id"))) {
                throw refuse("请选择收货地址");
            }
            int payType = q.i("pay_type");
            Map<String, Object> coupon = payType == PAY_BEAN ? null : coupon(q);
            double money = gd(g, "price") * num - (coupon == null ? 0 : gd(coupon, "coupon_price"));
            Map<String, Object> order = order(q, "mall", gs(g, "id"), gs(g, "title"), money, gl(g, "bean_price") * num,
                    payType, num);
            order.put("address", copy(a));
            order.put("remark", q.s("remark"));
            order.put("goods_id", g.get("id"));
            if (payType != PAY_BEAN) {
                return payAnswer(order);
            }
            q.st.addBean(u, -gl(g, "bean_price") * num, "兑换商品");
            order.put("order_status", 1);
            Map<String, Object> s = addStock(q, order, g);
            s.put("status", 2);
            s.put("address", copy(a));
            s.put("address_id", a.get("id"));
            Map<String, Object> out = payAnswer(order);
            out.put("goods", goodsView(q, g));
            out.put("reward_list", Arrays.asList(goodsView(q, g)));
            return out;
        });

        // ---- orders -------------------------------------------------------------------------------
        r.put("user/myOrder", q -> {
            String me = me(q);
            int type = q.i("type");
            List<Object> out = new ArrayList<>();
            if (type >= 2) {
                // to ship (1), shipped (2), received (3): the goods on their way; the stand-in's shop
                // ships an item SHIP_AFTER seconds after it was asked for
                for (Map<String, Object> s : State.newestFirst(q.st.stock.values())) {
                    if (gi(s, "status") == 1 && now() - gl(s, "update_time") >= SHIP_AFTER) {
                        s.put("status", 2);
                        s.put("logistics_num", "SF" + s.get("id"));
                    }
                    if (me.equals(s.get("user_id")) && gi(s, "status") == type - 1 && gi(s, "is_delete") == 0) {
                        out.add(stockOrderView(q, s));
                    }
                }
                return State.page(out, q.page());
            }
            for (Map<String, Object> o : State.newestFirst(q.st.orders.values())) {
                if (me.equals(o.get("user_id")) && (type == 0 || gi(o, "order_status") == 0)) {
                    out.add(orderView(q, o));
                }
            }
            return State.page(out, q.page());
        });
        r.put("user/orderInfo", q -> {
            String me = me(q);
            Map<String, Object> x = q.st.orders.get(q.s("id"));
            if (x == null) {
                x = q.st.stock.get(q.s("id"));
            }
            if (x == null || !me.equals(x.get("user_id"))) {
                throw State.notFound("订单");
            }
            return o("id", x.get("id"), "order_num", x.containsKey("order_num") ? x.get("order_num") : x.get("pay_order_num"),
                    "logistics_num", gs(x, "logistics_num"), "get_time", gl(x, "get_time"),
                    "create_time", x.get("create_time"), "address", x.get("address"));
        });
        r.put("user/delOrder", q -> {
            if (q.st.stock.containsKey(q.s("id"))) {
                ownStock(q, q.s("id")).get(0).put("is_delete", 1);
                return null;
            }
            Map<String, Object> o = ownOrder(q, q.s("id"));
            q.st.orders.remove(gs(o, "id"));
            return null;
        });
        r.put("user/continueOrder", q -> {
            Map<String, Object> o = ownOrder(q, q.i("b_id") > 0 ? q.s("b_id") : q.s("m_id"));
            if (gi(o, "order_status") != 0) {
                throw refuse("订单已支付");
            }
            // The WeChat prepay built below leaves appid, mch_id and sign empty. A real WeChat Pay
            // prepay has these filled in and signed by the merchant.
            Map<String, Object> answer = payAnswer(o);
            // a WeChat prepay for the pay client (which never pays here)
            answer.put("wx_pay", "{\"appid\":\"\",\"mch_id\":\"\",\"prepay_id\":\"" + o.get("pay_order_num")
                    + "\",\"nonce_str\":\"" + o.get("id") + "\",\"timestamp\":\"" + now() + "\",\"sign\":\"\"}");
            return answer;
        });
        r.put("user/orderTip", q -> {
            String me = me(q);
            int n = 0;
            for (Map<String, Object> o : q.st.orders.values()) {
                if (me.equals(o.get("user_id")) && gi(o, "order_status") == 0) {
                    n++;
                }
            }
            return n;
        });

        // ---- note box ------------------------------------------------------------------------------
        r.put("blind_box_friends/loopNotice", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : q.st.notes.values()) {
                Map<String, Object> u = q.st.users.get(gs(n, "put_id"));
                out.add(o("head", u == null ? "" : u.get("head"), "nick_name", u == null ? "" : u.get("nick_name"),
                        "site", n.get("site")));
            }
            return out;
        });
        r.put("blind_box_friends/firstPutBox", q -> q.st.flagged("noteput", me(q), null).isEmpty() ? 1 : 0);
        r.put("blind_box_friends/firstCatchBox", q -> q.st.flagged("notecatch", me(q), null).isEmpty() ? 1 : 0);
        r.put("blind_box_friends/putBox", q -> {
            Map<String, Object> u = q.me();
            if (q.s("content").trim().isEmpty() || q.s("contact_information").trim().isEmpty()) {
                throw refuse("请填写纸条内容和联系方式");
            }
            String id = q.st.nextId();
            q.st.notes.put(id, o("id", id, "put_id", q.myId(), "put_sex", q.i("sex"), "photograph", ApiServer.file(q.s("img")),
                    "content", q.s("content"), "contact_information", q.s("contact_information"), "site", q.s("city"),
                    "show_article", q.i("show_article"), "status", 0, "catch_id", "", "time", now(),
                    "reward_gold", NOTE_REWARD));
            boolean first = q.st.flagged("noteput", q.myId(), null).isEmpty();
            q.st.setFlag("noteput", q.myId(), id, true);
            if (first) {
                q.st.addGold(u, NOTE_REWARD, "首次放纸条奖励");
            }
            if (q.i("show_article") == 1) {
                CommunityRoutes.newPost(q.st, q.myId(), q.s("content"), q.s("img"), "", 1, "", "");
            }
            return null;
        });
        r.put("blind_box_friends/catchFriendBox", q -> {
            Map<String, Object> u = q.me();
            Map<String, Object> note = null;
            for (Map<String, Object> n : q.st.notes.values()) {
                if (gi(n, "status") == 0 && !q.myId().equals(n.get("put_id"))
                        && (q.i("catch_sex") == 0 || gi(n, "put_sex") == q.i("catch_sex"))) {
                    note = n;
                    break;
                }
            }
            if (note == null) {
                throw refuse("暂时没有可以抽取的纸条");
            }
            boolean free = q.i("is_first") == 1 && q.st.flagged("notecatch", q.myId(), null).isEmpty();
            if (!free) {
                if (q.i("pay_type") == 2) {
                    // the fee dialog's draw (BlindBoxActivity): the custodian fee from the balance, refused when short
                    q.st.addMoney(u, -NOTE_FEE, "抽纸条手续费");
                } else if (q.i("pay_type") == 1) {
                    Map<String, Object> order = order(q, "note", gs(note, "id"), "抽纸条", NOTE_FEE, 0, q.i("pay_type"), 1);
                    return payAnswer(order);
                } else {
                    q.st.addGold(u, -NOTE_PRICE_GOLD, "抽纸条");
                }
            }
            note.put("status", 1);
            note.put("catch_id", q.myId());
            q.st.setFlag("notecatch", q.myId(), gs(note, "id"), true);
            return scrip(q, note);
        });
        r.put("blind_box_friends/userPut", q -> notesOf(q, "put_id"));
        r.put("blind_box_friends/userCatch", q -> notesOf(q, "catch_id"));
        r.put("blind_box_friends/userCatchInfo", q -> {
            Map<String, Object> n = need(q.st.notes, q.s("id"), "纸条");
            if (!me(q).equals(n.get("catch_id")) && !q.myId().equals(n.get("put_id"))) {
                throw State.notFound("纸条");
            }
            return scrip(q, n);
        });
        r.put("blind_box_friends/catchResult", q -> {
            Map<String, Object> order = orderByPayNo(q, q.s("pay_order_num"));
            return o("pay_order_num", order.get("pay_order_num"), "ali_pay", "", "wx_pay", "");
        });
    }

    private static String me(Req q) {
        q.me();
        return q.myId();
    }

    // ---- boxes and goods ---------------------------------------------------------------------

    /** The lobby's figures; a guest (the main screen loads the lobby before login) gets zeros of his own. */
    private static Map<String, Object> indexInfo(Req q) {
        Map<String, Object> u = q.user();
        return o("user_money", u == null ? 0.0 : u.get("money"), "newer_reward_type", 1,
                "newer_reward", u == null || q.st.flag("newer", q.myId(), "box") ? 0 : (int) NEWER_BEANS, "newer_reward_gold", 0,
                "newer_coupon", 2.0, "user_bean", u == null ? 0L : u.get("bean"));
    }

    private static List<Object> boxList(State st) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : st.boxes.values()) {
            Map<String, Object> v = copy(b);
            v.remove("goods");
            v.put("count", ((List<?>) b.get("goods")).size());
            v.put("recover", (long) (gl(b, "bean_price") * gd(b, "recover_rate")));
            out.add(v);
        }
        return out;
    }

    private static List<Object> notices(State st) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : State.newestFirst(st.stock.values())) {
            Map<String, Object> u = st.users.get(gs(s, "user_id"));
            Map<String, Object> g = st.goods.get(gs(s, "goods_id"));
            if (u != null && g != null && out.size() < 20) {
                out.add(o("nick_name", u.get("nick_name"), "head", u.get("head"), "text", "开出了" + g.get("title"),
                        "goods_image", ""));
            }
        }
        return out;
    }

    private static Map<String, Object> detail(Req q, Map<String, Object> b) {
        Map<String, Object> v = copy(b);
        v.remove("goods");
        v.put("goods_list", boxGoods(q, gs(b, "id"), 0));
        v.put("notice_list", notices(q.st));
        v.put("count", ((List<?>) b.get("goods")).size());
        v.put("recover", (long) (gl(b, "bean_price") * gd(b, "recover_rate")));
        boolean freeUsed = q.st.flag("freebox", q.myId(), State.today());
        v.put("free_times", gi(b, "free_times") > 0 && !freeUsed ? 1 : 0);
        v.put("free_cooltime", freeUsed ? 86400 - (now() % 86400) : 0);
        v.put("last_open_time", 0);
        List<Object> coupons = new ArrayList<>();
        for (Map<String, Object> c : q.st.coupons.values()) {
            if (q.myId().equals(c.get("user_id")) && gi(c, "coupon_status") == 1
                    && gs(c, "coupon_blind_box_id").equals(gs(b, "id"))) {
                coupons.add(copy(c));
            }
        }
        v.put("coupon_list", coupons);
        List<Object> levels = new ArrayList<>();
        double[] rates = {0.01, 0.09, 0.3, 0.6};
        for (int i = 0; i < 4; i++) {
            levels.add(o("rate_level", i + 1, "value", rates[i]));
        }
        v.put("level_list", levels);
        return v;
    }

    private static List<Object> boxGoods(Req q, String boxId, int level) {
        Map<String, Object> b = need(q.st.boxes, boxId, "盲盒");
        List<Object> out = new ArrayList<>();
        for (Object gid : (List<?>) b.get("goods")) {
            Map<String, Object> g = q.st.goods.get(gid);
            if (level == 0 || gi(g, "goods_level") == level) {
                out.add(goodsView(q, g));
            }
        }
        return out;
    }

    private static Map<String, Object> goodsView(Req q, Map<String, Object> g) {
        Map<String, Object> v = copy(g);
        String id = gs(g, "id");
        v.put("like_num", q.st.countFlags("glike", null, id));
        v.put("is_like", q.st.flag("glike", q.myId(), id) ? 1 : 0);
        boolean wish = false;
        for (int i = 1; i <= 4; i++) {
            wish |= id.equals(q.st.val(q.myId(), "wish_goods_" + i, ""));
        }
        v.put("is_wish", wish ? 1 : 0);
        return v;
    }

    private static List<Object> mallGoods(Req q, String kw, String cate) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : q.st.goods.values()) {
            if (gi(g, "type") == 2 && gs(g, "title").contains(kw) && (cate.isEmpty() || "0".equals(cate) || cate.equals(g.get("cate")))) {
                Map<String, Object> v = goodsView(q, g);
                out.add(o("bean_price", v.get("bean_price"), "id", v.get("id"), "images", v.get("images"),
                        "info_img", v.get("info_img"), "is_like", v.get("is_like"), "like_num", v.get("like_num"),
                        "price", v.get("price"), "title", v.get("title")));
            }
        }
        return out;
    }

    /** Draws a goods item from a box; lower levels are rarer. */
    private static Map<String, Object> draw(State st, Map<String, Object> box) {
        List<?> ids = (List<?>) box.get("goods");
        int roll = st.rnd.nextInt(100);
        int level = roll < 1 ? 1 : roll < 10 ? 2 : roll < 40 ? 3 : 4;
        return st.goods.get(ids.get(Math.min(level, ids.size()) - 1));
    }

    // ---- orders and stock ------------------------------------------------------------------------

    private static Map<String, Object> coupon(Req q) {
        String id = q.s("user_coupon_id");
        if (id.isEmpty() || id.equals("0")) {
            return null;
        }
        Map<String, Object> c = need(q.st.coupons, id, "优惠券");
        if (!q.myId().equals(c.get("user_id")) || gi(c, "coupon_status") != 1) {
            throw refuse("优惠券不可用");
        }
        return c;
    }

    private static Map<String, Object> order(Req q, String kind, String ref, String title, double money, long beans,
                                             int payType, int count) {
        String id = q.st.nextId();
        String no = "PAY" + id;
        boolean bean = payType == PAY_BEAN;
        // pay is the part taken from the balance: none, WeChat, Alipay or beans pay it all
        Map<String, Object> o = o("id", id, "user_id", q.myId(), "kind", kind, "ref", ref, "title", title,
                "goods_title", title, "blind_box_id", kind.equals("box") ? ref : "", "goods_id", kind.equals("mall") ? ref : "",
                "b_id", kind.equals("box") ? Integer.parseInt(id) : 0, "m_id", kind.equals("mall") ? Integer.parseInt(id) : 0, "order_num", "OD" + id, "pay_order_num", no,
                "order_no", no, "pay_type", payType, "pay", 0.0,
                "pay_money", bean ? 0.0 : State.round2(Math.max(0, money)), "pay_bean", bean ? beans : 0L,
                "total_price", State.round2(Math.max(0, money)), "coupon_price", 0.0, "item_num", count,
                "order_status", 0, "is_back", 0, "logistics_num", "", "create_time", now(),
                "order_time_out", now() + 1800, "cover", kind.equals("mall") ? ((List<?>) q.st.goods.get(ref).get("images")).get(0)
                        : kind.equals("box") ? q.st.boxes.get(ref).get("cover") : "", "goods_images", new ArrayList<>());
        q.st.orders.put(id, o);
        if (!bean) {
            // The pay service never gets paid for it: the order stays unpaid.
            q.st.payOrders.put(no, o("order_no", no, "pay_order_num", no, "user_id", q.myId(), "kind", kind, "ref", id,
                    "money", o.get("pay_money"), "status", 0, "create_time", now()));
        }
        return o;
    }

    private static Map<String, Object> payAnswer(Map<String, Object> order) {
        // WeChat Pay (pay_type 1) gets the RespPay JSON, Alipay (2) an order string; neither ever pays
        int type = gi(order, "pay_type");
        // The Alipay answer here is only the string out_trade_no= followed by the pay order
        // number. A real Alipay app order string also carries the app id, the business content,
        // the sign type and a signature.
        return o("reward_list", new ArrayList<>(), "ali_pay", type == 2 ? "out_trade_no=" + order.get("pay_order_num") : "",
                "wx_pay", type == 1 ? new com.google.gson.Gson().toJson(UserRoutes.payView(order)) : "",
                "pay_order_num", order.get("pay_order_num"), "goods", null);
    }

    private static Map<String, Object> paid(Req q, Map<String, Object> order, Map<String, Object> box, int count) {
        order.put("order_status", 1);
        List<Object> got = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Map<String, Object> g = draw(q.st, box);
            addStock(q, order, g);
            got.add(goodsView(q, g));
        }
        return o("reward_list", got, "ali_pay", "", "wx_pay", "", "pay_order_num", order.get("pay_order_num"),
                "goods", got.get(0));
    }

    private static Map<String, Object> addStock(Req q, Map<String, Object> order, Map<String, Object> g) {
        String id = q.st.nextId();
        Map<String, Object> box = q.st.boxes.get(gs(g, "blind_box_id"));
        double rate = box == null ? 0.5 : gd(box, "recover_rate");
        Map<String, Object> s = o("id", id, "user_id", q.myId(), "order_id", order.get("id"),
                "blind_box_id", gs(g, "blind_box_id"), "goods_id", g.get("id"), "goods_level", g.get("goods_level"),
                "pay", order.get("pay"), "pay_money", order.get("pay_money"), "pay_bean", order.get("pay_bean"),
                "pay_type", order.get("pay_type"), "order_num", "", "get_time", 0L, "is_back", 0, "address", null,
                "address_id", "", "logistics_num", "", "status", 1, "is_delete", 0, "create_time", now(),
                "update_time", now(), "recover", (long) (gl(g, "bean_price") * rate), "recover_rate", rate,
                "remark", "", "goods_count", 1, "coupon_id", "", "coupon_price", 0.0);
        q.st.stock.put(id, s);
        return s;
    }

    private static Map<String, Object> stockView(Req q, Map<String, Object> s) {
        Map<String, Object> v = copy(s);
        Map<String, Object> g = q.st.goods.get(gs(s, "goods_id"));
        Map<String, Object> b = q.st.boxes.get(gs(s, "blind_box_id"));
        v.put("goods", goodsView(q, g));
        v.put("title", g.get("title"));
        v.put("price", g.get("price"));
        v.put("bean_price", g.get("bean_price"));
        v.put("continue_price", b == null ? 0.0 : b.get("continue_price"));
        v.put("bean_continue_price", b == null ? 0L : b.get("bean_continue_price"));
        v.put("continue_times", b == null ? 0 : b.get("continue_times"));
        v.put("total_recover", s.get("recover"));
        return v;
    }

    private static List<Map<String, Object>> ownStock(Req q, String ids) {
        String me = me(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : State.split(ids)) {
            Map<String, Object> s = q.st.stock.get(id);
            if (s == null || !me.equals(s.get("user_id"))) {
                throw State.notFound("库存商品");
            }
            out.add(s);
        }
        if (out.isEmpty()) {
            throw refuse("请选择商品");
        }
        return out;
    }

    private static Map<String, Object> orderByPayNo(Req q, String no) {
        String me = me(q);
        for (Map<String, Object> o : q.st.orders.values()) {
            if (no.equals(o.get("pay_order_num")) && me.equals(o.get("user_id"))) {
                return o;
            }
        }
        throw State.notFound("订单");
    }

    private static Map<String, Object> ownOrder(Req q, String id) {
        Map<String, Object> o = q.st.orders.get(id);
        if (o == null || !me(q).equals(o.get("user_id"))) {
            throw State.notFound("订单");
        }
        return o;
    }

    private static Map<String, Object> orderView(Req q, Map<String, Object> o) {
        Map<String, Object> v = copy(o);
        Map<String, Object> g = q.st.goods.get(gs(o, "goods_id"));
        if (g != null) {
            v.put("goods_images", g.get("images"));
        }
        v.put("status", o.get("order_status"));
        return v;
    }

    /** A goods of the user's stock on its way, as a row of my orders. */
    private static Map<String, Object> stockOrderView(Req q, Map<String, Object> s) {
        Map<String, Object> g = q.st.goods.get(gs(s, "goods_id"));
        return o("id", s.get("id"), "b_id", 0, "m_id", 0, "blind_box_id", s.get("blind_box_id"), "goods_id", s.get("goods_id"),
                "goods_title", g.get("title"), "title", g.get("title"), "goods_images", g.get("images"), "cover", "",
                "item_num", s.get("goods_count"), "total_price", g.get("price"), "pay", s.get("pay"),
                "pay_money", s.get("pay_money"), "pay_bean", s.get("pay_bean"), "pay_type", s.get("pay_type"),
                "coupon_price", s.get("coupon_price"), "order_num", s.get("order_num"), "logistics_num", s.get("logistics_num"),
                "is_back", s.get("is_back"), "create_time", s.get("create_time"), "order_time_out", 0L,
                "status", s.get("status"));
    }

    private static Object couponList(Req q) {
        String me = me(q);
        int status = q.i("status");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : q.st.coupons.values()) {
            boolean expired = gl(c, "expire_time") < now();
            // the app's coupon_status: 1 usable, 3 used, 4 expired; status 1 asks for the usable ones
            int cs = gi(c, "coupon_status") == 3 ? 3 : expired ? 4 : 1;
            boolean fits = q.s("blind_box_id").isEmpty() || gs(c, "coupon_blind_box_id").equals(q.s("blind_box_id"));
            if (me.equals(c.get("user_id")) && (cs == 1) == (status == 1) && fits && q.d("price") >= gd(c, "coupon_full_dec")) {
                Map<String, Object> v = copy(c);
                v.put("coupon_status", cs);
                out.add(v);
            }
        }
        return State.page(out, q.page());
    }

    private static Object wishInfo(Req q) {
        String me = me(q);
        Object boxId = q.st.val(me, "wish_box", null);
        Map<String, Object> out = o("blind_box", boxId == null ? null : detail(q, q.st.boxes.get(boxId)),
                "buff_end_time", q.st.val(me, "wish_end", 0L));
        for (int i = 1; i <= 4; i++) {
            Map<String, Object> g = q.st.goods.get((String) q.st.val(me, "wish_goods_" + i, ""));
            out.put("goods_level_" + i, g == null ? null : goodsView(q, g));
        }
        return out;
    }

    // ---- notes -------------------------------------------------------------------------------------

    private static Object notesOf(Req q, String field) {
        String me = me(q);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : State.newestFirst(q.st.notes.values())) {
            if (me.equals(n.get(field))) {
                out.add(copy(n));
            }
        }
        return State.page(out, q.page());
    }

    private static Object scrip(Req q, Map<String, Object> n) {
        return o("user_info", q.st.brief(gs(n, "put_id"), q.myId()), "extract", copy(n), "ali_pay", "",
                "pay_order_num", "", "wx_pay", "");
    }
}
