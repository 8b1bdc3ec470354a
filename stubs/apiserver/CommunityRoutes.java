/* Stands in for the app's API server (not available here): the community (posts, comments,
 * likes, treads, topics, places, collections, search, small videos), follows, fans and the
 * black list, and red packets (hb/*: send, open, comment, like, lists, home feeds) with places
 * for the map (map/*). */
package apiserver;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static apiserver.State.copy;
import static apiserver.State.gd;
import static apiserver.State.gi;
import static apiserver.State.gs;
import static apiserver.State.need;
import static apiserver.State.now;
import static apiserver.State.o;
import static apiserver.State.refuse;

final class CommunityRoutes {

    private static final Gson GSON = new Gson();

    private CommunityRoutes() {
    }

    static void register(Map<String, ApiServer.Handler> r) {
        // ---- posts -----------------------------------------------------------------------------
        r.put("article/submit", q -> {
            Map<String, Object> u = q.me();
            if (q.s("content").trim().isEmpty() && q.s("images").isEmpty() && q.s("video_url").isEmpty()) {
                throw refuse("请输入内容");
            }
            Map<String, Object> p = newPost(q.st, q.myId(), q.s("content"), q.s("images"), q.s("video_url"),
                    q.i("type"), q.s("location"), q.s("subject"));
            UserRoutes.step(q.st, u, "202");
            return o("article_id", p.get("article_id"));
        });
        r.put("article/recommend", q -> details(q, posts(q, p -> true, false)));
        r.put("article/hot", q -> details(q, posts(q, p -> true, true)));
        r.put("article/focus", q -> details(q, posts(q, p -> q.st.flag("follow", q.myId(), gs(p, "user_id")), false)));
        r.put("article/aboutTrading", q -> State.page(posts(q, p -> true, false), q.page()));
        r.put("user/articleHome", q -> {
            String uid = q.s("accept_id").isEmpty() ? q.myId() : q.s("accept_id");
            q.st.user(uid, "用户");
            Map<String, Object> d = details(q, posts(q, p -> uid.equals(p.get("user_id")), false));
            d.put("user_info", q.st.brief(uid, q.myId()));
            return d;
        });
        r.put("user/myLike", q -> {
            String me = me(q);
            return State.page(posts(q, p -> q.st.flag("like", me, gs(p, "article_id")), false), q.page());
        });
        r.put("article/info", q -> {
            Map<String, Object> p = post(q);
            p.put("view_num", gi(p, "view_num") + 1);
            return postView(q.st, p, q.myId());
        });
        r.put("article/infoLikeList", q -> {
            post(q);
            List<Object> out = new ArrayList<>();
            for (String uid : q.st.flagged("like", null, q.s("article_id"))) {
                out.add(q.st.brief(uid, q.myId()));
            }
            return State.page(out, q.page());
        });
        r.put("article/clickLike", q -> {
            Map<String, Object> p = post(q);
            boolean on = q.i("is_like") == 1;
            if (q.st.setFlag("like", me(q), gs(p, "article_id"), on) && on) {
                notice(q, gs(p, "user_id"), 2, "赞了你的动态", p, null);
            }
            // a like takes the user's tread back, and a tread the like
            if (on) {
                q.st.setFlag("tread", me(q), gs(p, "article_id"), false);
            }
            return null;
        });
        r.put("article/clickTread", q -> {
            Map<String, Object> p = post(q);
            q.st.setFlag("tread", me(q), gs(p, "article_id"), q.i("is_tread") == 1);
            if (q.i("is_tread") == 1) {
                q.st.setFlag("like", me(q), gs(p, "article_id"), false);
            }
            return null;
        });
        r.put("article/share", q -> {
            Map<String, Object> p = post(q);
            p.put("share_num", gi(p, "share_num") + 1);
            if (q.user() != null) {
                UserRoutes.step(q.st, q.user(), "202");
            }
            return null;
        });
        r.put("article/setTop", q -> {
            Map<String, Object> p = ownPost(q);
            p.put("is_top", q.i("is_top") == 1 ? 1 : 0);
            return null;
        });
        r.put("article/del", q -> {
            Map<String, Object> p = ownPost(q);
            q.st.posts.remove(gs(p, "article_id"));
            return null;
        });
        r.put("article/complain", q -> {
            q.me();
            q.st.feedbacks.add(o("user_id", q.myId(), "type", q.s("type"), "article_id", q.s("article_id"),
                    "comment_id", q.s("comment_id"), "content", q.s("content"), "images", q.s("images"), "time", now()));
            return null;
        });
        r.put("article/top", q -> o("hot_subject", subjectList(q.st, q.myId(), "", false),
                "hot_search", hotWords(q.st)));
        r.put("article/articleList", q -> subjectList(q.st, q.myId(), "", false));
        r.put("article/creativeReward", q -> {
            Map<String, Object> u = q.me();
            int n = q.st.countPosts(q.myId());
            return o("reward", n * 10, "rcreative_reward", Arrays.asList(
                    o("id", "1", "tags_number", 1, "reward_number", 10, "create_time", now(), "update_time", now())));
        });
        r.put("article/activity", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : q.st.subjects.values()) {
                int n = articleCount(q.st, "subjects", gs(s, "id"));
                out.add(o("id", s.get("id"), "article_subject_id", s.get("id"), "reward", 100, "join_num", n,
                        "start_time", now() - 86400, "end_time", now() + 7 * 86400, "remark", s.get("content"),
                        "status", 1, "is_delete", 0, "create_time", s.get("create_time"), "update_time", now(),
                        "title", s.get("title"), "rewards", 100, "article_num", n));
            }
            return State.page(out, q.page());
        });

        // ---- comments on posts ----------------------------------------------------------------
        r.put("article_comment/getList", q -> {
            Map<String, Object> p = post(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : q.st.postComments.values()) {
                if (gs(c, "article_id").equals(gs(p, "article_id")) && gs(c, "master_comment_id").isEmpty()) {
                    out.add(commentView(q.st, c, q.myId()));
                }
            }
            return State.page(out, q.page());
        });
        r.put("article_comment/getInfo", q -> {
            Map<String, Object> c = need(q.st.postComments, q.s("comment_id"), "评论");
            Map<String, Object> head = commentView(q.st, c, q.myId());
            List<Object> likers = new ArrayList<>();
            for (String uid : q.st.flagged("clike", null, gs(c, "comment_id"))) {
                likers.add(q.st.brief(uid, q.myId()));
            }
            head.put("like_user_list", likers);
            List<Object> replies = new ArrayList<>();
            for (Map<String, Object> x : q.st.postComments.values()) {
                if (gs(x, "master_comment_id").equals(gs(c, "comment_id"))) {
                    replies.add(commentView(q.st, x, q.myId()));
                }
            }
            return o("article_author_user_id", head.get("article_author_user_id"), "info", head,
                    "list", State.page(replies, q.page()));
        });
        r.put("article_comment/submit", q -> {
            q.me();
            Map<String, Object> p = post(q);
            if (q.s("content").trim().isEmpty()) {
                throw refuse("请输入评论内容");
            }
            String reply = q.s("reply_comment_id");
            String master = "";
            if (!reply.isEmpty()) {
                Map<String, Object> rc = need(q.st.postComments, reply, "评论");
                master = gs(rc, "master_comment_id").isEmpty() ? reply : gs(rc, "master_comment_id");
            }
            String id = q.st.nextId();
            Map<String, Object> c = o("comment_id", id, "article_id", p.get("article_id"), "user_id", q.myId(),
                    "content", q.s("content"), "reply_comment_id", reply, "master_comment_id", master,
                    "main_comment_id", master, "create_time", now());
            q.st.postComments.put(id, c);
            notice(q, reply.isEmpty() ? gs(p, "user_id") : gs(q.st.postComments.get(reply), "user_id"), 3,
                    q.s("content"), p, c);
            return o("comment_id", id);
        });
        r.put("article_comment/del", q -> {
            Map<String, Object> c = need(q.st.postComments, q.s("comment_id"), "评论");
            if (!gs(c, "user_id").equals(me(q))) {
                throw refuse("只能删除自己的评论");
            }
            q.st.postComments.values().removeIf(x -> x == c || gs(x, "master_comment_id").equals(gs(c, "comment_id")));
            return null;
        });
        r.put("article_comment/clickLike", q -> {
            Map<String, Object> c = need(q.st.postComments, q.s("comment_id"), "评论");
            q.st.setFlag("clike", me(q), gs(c, "comment_id"), q.i("is_like") == 1);
            return null;
        });
        r.put("user/myComment", q -> {
            String me = me(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : State.newestFirst(q.st.postComments.values())) {
                Map<String, Object> p = q.st.posts.get(gs(c, "article_id"));
                if (me.equals(c.get("user_id")) && p != null) {
                    Map<String, Object> v = commentView(q.st, c, me);
                    v.put("article", postView(q.st, p, me));
                    out.add(v);
                }
            }
            return State.page(out, q.page());
        });

        // ---- topics and places -------------------------------------------------------------------
        r.put("article_subject/select", q -> subjectList(q.st, q.myId(), "", false));
        r.put("article_subject/search", q -> State.page(subjectList(q.st, q.myId(), q.s("keyword"), false), q.page()));
        r.put("article_subject/info", q -> {
            for (Map<String, Object> s : q.st.subjects.values()) {
                if (gs(s, "title").equals(q.s("article_subject_title")) || gs(s, "id").equals(q.s("article_subject_title"))) {
                    s.put("read_num", gi(s, "read_num") + 1);
                    return site(q.st, s, "subject", "subjects", q.myId());
                }
            }
            throw State.notFound("话题");
        });
        r.put("article_subject/infoHot", q -> State.page(tagged(q, "subjects", q.s("article_subject_id"), true), q.page()));
        r.put("article_subject/infoRecommend", q -> State.page(tagged(q, "subjects", q.s("article_subject_id"), false), q.page()));
        r.put("article_subject/collect", q -> {
            need(q.st.subjects, q.s("subject_id"), "话题");
            q.st.setFlag("collect_subject", me(q), q.s("subject_id"), q.i("is_collect") == 1);
            return null;
        });
        r.put("article_location/info", q -> {
            Map<String, Object> l = need(q.st.locations, q.s("article_location_id"), "地点");
            l.put("read_num", gi(l, "read_num") + 1);
            return site(q.st, l, "location", "location_id", q.myId());
        });
        r.put("article_location/infoHot", q -> State.page(tagged(q, "location_id", q.s("article_location_id"), true), q.page()));
        r.put("article_location/infoRecommend", q -> State.page(tagged(q, "location_id", q.s("article_location_id"), false), q.page()));
        r.put("article_location/collect", q -> {
            need(q.st.locations, q.s("location_id"), "地点");
            q.st.setFlag("collect_location", me(q), q.s("location_id"), q.i("is_collect") == 1);
            return null;
        });
        r.put("user/MyCollect", q -> {
            String me = me(q);
            boolean loc = q.s("tab").equals("location");
            List<Object> out = new ArrayList<>();
            for (String id : q.st.flagged(loc ? "collect_location" : "collect_subject", me, null)) {
                Map<String, Object> s = (loc ? q.st.locations : q.st.subjects).get(id);
                if (s != null) {
                    out.add(gambit(q.st, s, loc));
                }
            }
            return o("list", State.page(out, q.page()));
        });

        // ---- search ------------------------------------------------------------------------------
        r.put("search/index", q -> o("guess_list", hotWords(q.st), "hot_search", hotWords(q.st)));
        r.put("search/search", q -> {
            String kw = q.s("keyword");
            String type = q.s("type");
            List<Object> list = new ArrayList<>();
            if (type.equals("4") || type.equals("user")) {
                for (Map<String, Object> u : q.st.users.values()) {
                    if (gs(u, "nick_name").contains(kw) || gs(u, "id").equals(kw)) {
                        list.add(q.st.brief(gs(u, "id"), q.myId()));
                    }
                }
            } else if (type.equals("2") || type.equals("subject")) {
                list.addAll(subjectList(q.st, q.myId(), kw, false));
            } else if (type.equals("5") || type.equals("location")) {
                list.addAll(subjectList(q.st, q.myId(), kw, true));
            } else if (type.equals("3") || type.equals("video")) {
                list.addAll(posts(q, p -> gs(p, "content").contains(kw) && p.get("video") != null, false));
            } else {
                list.addAll(posts(q, p -> gs(p, "content").contains(kw), false));
            }
            return o("user_info", null, "list", State.page(list, q.page()));
        });

        // ---- small videos --------------------------------------------------------------------------
        r.put("video/index", q -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> v : State.newestFirst(q.st.videos.values())) {
                list.add(videoView(q.st, v, q.myId()));
            }
            int n = (int) q.st.val(q.myId(), "video_times_" + State.today(), 0);
            return o("today_reward_count", n, "is_max_reward", n >= UserRoutes.VIDEO_MAX_TIMES ? 1 : 0,
                    "list", State.page(list, q.page()));
        });
        r.put("video/like", q -> {
            Map<String, Object> v = need(q.st.videos, q.s("video_id"), "视频");
            q.st.setFlag("vlike", me(q), gs(v, "id"), q.i("like") == 1);
            return null;
        });
        r.put("video/likeVideoList", q -> {
            String me = me(q);
            List<Object> list = new ArrayList<>();
            for (String id : q.st.flagged("vlike", me, null)) {
                if (q.st.videos.containsKey(id)) {
                    list.add(videoView(q.st, q.st.videos.get(id), me));
                }
            }
            return State.page(list, q.page());
        });

        // ---- follows, fans, black list --------------------------------------------------------------
        r.put("user/clickPaste", q -> {
            String me = me(q);
            String other = q.s("accept_id");
            q.st.user(other, "用户");
            if (other.equals(me)) {
                throw refuse("不能关注自己");
            }
            boolean on = q.i("is_paste") == 1;
            if (q.st.setFlag("follow", me, other, on) && on) {
                q.st.message(other, 4, "新粉丝", q.st.users.get(me).get("nick_name") + "关注了你");
            }
            return null;
        });
        r.put("user/clickBlack", q -> {
            String me = me(q);
            q.st.user(q.s("accept_id"), "用户");
            q.st.setFlag("black", me, q.s("accept_id"), q.i("is_black") == 1);
            return null;
        });
        r.put("user/getRelationList", q -> {
            String me = me(q);
            String type = q.s("type");
            String who = q.st.users.containsKey(q.s("accept_id")) ? q.s("accept_id") : me;
            // the app's types: 1 fans (MyFansPresenter), 2 follows (MyFollowPresenter), 3 black list
            List<String> ids = type.equals("1") || type.equals("fans") ? q.st.flagged("follow", null, who)
                    : type.equals("3") || type.equals("black") ? q.st.flagged("black", who, null)
                    : q.st.flagged("follow", who, null);
            List<Object> out = new ArrayList<>();
            for (String id : ids) {
                Map<String, Object> b = q.st.brief(id, me);
                if (type.equals("3") || type.equals("black")) {
                    // the black list's rows show their block state under paste_status
                    b.put("paste_status", b.get("black_status"));
                }
                out.add(b);
            }
            return State.page(out, q.page());
        });
        r.put("user/getFansList", q -> {
            String me = me(q);
            List<String> ids = q.i("type") == 2 ? q.st.flagged("follow", me, null) : q.st.flagged("follow", null, me);
            List<Object> out = new ArrayList<>();
            for (String id : ids) {
                out.add(q.st.userView(q.st.users.get(id), me));
            }
            return State.page(out, q.page());
        });
        r.put("user/addPasteRecord", q -> {
            String me = me(q);
            String other = q.s("accept_id");
            Map<String, Object> u = q.st.user(other, "用户");
            q.st.setFlag("follow", me, other, true);
            int prId = Integer.parseInt(q.st.nextId());
            q.st.put(me, "pr_" + prId, other);
            Map<String, Object> v = q.st.userView(u, me);
            v.put("pr_id", prId);
            return v;
        });
        r.put("user/cancelPasteRecord", q -> {
            String me = me(q);
            Object other = q.st.val(me, "pr_" + q.i("pr_id"), null);
            if (other == null) {
                throw State.notFound("记录");
            }
            q.st.setFlag("follow", me, (String) other, false);
            return null;
        });

        // ---- red packets -----------------------------------------------------------------------------
        r.put("hb/sendHb", q -> {
            Map<String, Object> u = q.me();
            double money = q.d("total_money");
            int count = q.i("total_count");
            if (money <= 0 || count <= 0 || money / count < 0.01) {
                throw refuse("请输入正确的金额和个数");
            }
            Map<String, Object> hb = newPacket(q.st, u, q.s("content"), q.s("imgs"), q.i("type"), money, count,
                    o("location_type", q.i("location_type"), "location_lat", q.d("location_lat"),
                            "location_lon", q.d("location_lon"), "location_province", q.s("location_province"),
                            "city", q.s("location_city"), "location_distric", q.s("location_distric"),
                            "address", q.s("address")));
            return UserRoutes.unpaidOrder(q.st, u, "hb", gs(hb, "id"), money + gd(hb, "service_charge"));
        });
        r.put("hb/addHbMoney", q -> {
            Map<String, Object> u = q.me();
            Map<String, Object> hb = need(q.st.packets, q.s("hb_id"), "红包");
            if (q.d("total_money") <= 0) {
                throw refuse("请输入正确的金额");
            }
            return UserRoutes.unpaidOrder(q.st, u, "hb_add", gs(hb, "id"), q.d("total_money"));
        });
        r.put("hb/checkOrder", q -> UserRoutes.payView(need(q.st.payOrders, q.s("order_no"), "订单")));
        r.put("hb/getHbServiceCharge", q -> Arrays.asList(o("min", 0, "max", 100, "rate", 0.02),
                o("min", 100, "max", 100000, "rate", 0.01)));
        r.put("hb/hbInfo", q -> {
            Map<String, Object> hb = need(q.st.packets, q.s("hb_id"), "红包");
            hb.put("view_count", gi(hb, "view_count") + 1);
            return packetView(q.st, hb, q.myId());
        });
        r.put("hb/openHb", q -> {
            Map<String, Object> u = q.me();
            Map<String, Object> hb = need(q.st.packets, q.s("hb_id"), "红包");
            if (gi(hb, "status") != 1) {
                throw refuse("红包未支付");
            }
            String me = q.myId();
            if (!q.st.flag("hbget", me, gs(hb, "id"))) {
                @SuppressWarnings("unchecked")
                List<Double> shares = (List<Double>) hb.get("shares");
                if (shares.isEmpty()) {
                    throw refuse("红包已被抢完");
                }
                double share = shares.remove(0);
                q.st.setFlag("hbget", me, gs(hb, "id"), true);
                q.st.put(me, "hbmoney_" + hb.get("id"), share);
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> got = (List<Map<String, Object>>) hb.get("got");
                got.add(o("user_id", me, "money", share, "create_time", now()));
                q.st.addMoney(u, share, "抢红包");
                u.put("get_total_money", State.round2(gd(u, "get_total_money") + share));
            }
            return packetView(q.st, hb, me);
        });
        r.put("hb/addHbComment", q -> {
            q.me();
            Map<String, Object> hb = need(q.st.packets, q.s("hb_id"), "红包");
            if (q.s("comment").trim().isEmpty()) {
                throw refuse("请输入评论内容");
            }
            String id = q.st.nextId();
            q.st.packetComments.put(id, o("id", id, "comment_id", id, "hb_id", hb.get("id"), "user_id", q.myId(),
                    "accept_id", q.s("accept_id"), "content", q.s("comment"), "create_time", now()));
            return null;
        });
        r.put("hb/getHbCommentList", q -> {
            need(q.st.packets, q.s("hb_id"), "红包");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : State.newestFirst(q.st.packetComments.values())) {
                if (gs(c, "hb_id").equals(q.s("hb_id"))) {
                    out.add(simpleComment(q.st, c, q.myId()));
                }
            }
            return State.page(out, q.page());
        });
        r.put("hb/addHbLike", q -> {
            Map<String, Object> hb = need(q.st.packets, q.s("hb_id"), "红包");
            q.st.setFlag("hblike", me(q), gs(hb, "id"), q.i("like") == 1);
            return null;
        });
        r.put("hb/getHasDrawList", q -> {
            Map<String, Object> hb = need(q.st.packets, q.s("hb_id"), "红包");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> got = (List<Map<String, Object>>) hb.get("got");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : got) {
                Map<String, Object> v = q.st.userView(q.st.users.getOrDefault(gs(g, "user_id"),
                        o("id", g.get("user_id"))), q.myId());
                v.put("money", g.get("money"));
                v.put("create_time", g.get("create_time"));
                list.add(v);
            }
            int size = q.i("page_size") > 0 ? q.i("page_size") : 20;
            return o("hasGet", q.st.flag("hbget", q.myId(), gs(hb, "id")) ? 1 : 0, "total_count", hb.get("total_count"),
                    "userId", hb.get("user_id"), "total_money", hb.get("total_money"),
                    "list", State.page(list, q.page(), size));
        });
        r.put("hb/getMyHbList", q -> {
            String me = me(q);
            boolean received = q.s("select_type").equals("2") || q.s("select_type").equals("get");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> hb : State.newestFirst(q.st.packets.values())) {
                if (received ? q.st.flag("hbget", me, gs(hb, "id")) : me.equals(hb.get("user_id"))) {
                    out.add(packetView(q.st, hb, me));
                }
            }
            return State.page(out, q.page());
        });
        r.put("hb/getPasteRecordHbList", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> hb : State.newestFirst(q.st.packets.values())) {
                if (gs(hb, "user_id").equals(q.s("accept_id")) && gi(hb, "status") == 1) {
                    out.add(packetView(q.st, hb, q.myId()));
                }
            }
            return State.page(out, q.page());
        });
        r.put("hb/getNewHbReward", q -> {
            Map<String, Object> u = q.me();
            need(q.st.packets, q.s("hb_id"), "红包");
            if (!q.st.setFlag("hbvoice", q.myId(), q.s("hb_id"), true)) {
                throw refuse("已领取");
            }
            q.st.addGold(u, 20, "红包语音奖励");
            return o("reward_type", 1, "reward", 20);
        });
        r.put("hb/hbList", CommunityRoutes::homeFeeds);
        r.put("hb/newhbList", CommunityRoutes::homeFeeds);
        r.put("index/getIndexData", CommunityRoutes::homeFeeds);

        // ---- places ----------------------------------------------------------------------------------
        r.put("map/getMapData", q -> places(q.s("keyword"), q.i("page_index")));
        r.put("map/getPoiList", q -> places(q.s("keyword"), q.i("page_index")));
    }

    private static String me(Req q) {
        q.me();
        return q.myId();
    }

    // ---- posts ---------------------------------------------------------------------------------

    static Map<String, Object> newPost(State st, String uid, String content, String images, String videoUrl,
                                       int type, String location, String subject) {
        String id = st.nextId();
        List<Object> pics = new ArrayList<>();
        for (String img : State.split(images)) {
            int[] size = imageSize(st, img);
            pics.add(o("url", ApiServer.file(img), "width", size[0], "height", size[1], "duration", 0, "article_id", id));
        }
        String locId = "";
        String locTitle = "";
        if (!location.isEmpty()) {
            // the app sends the picked place as a JSON Place (title, address, location, ad_info)
            Map<String, Object> place = location.startsWith("{") ? map(GSON.fromJson(location, Map.class))
                    : o("title", location, "address", location);
            String title = gs(place, "title");
            Map<String, Object> l = st.locations.get(location);
            if (l == null) {
                for (Map<String, Object> x : st.locations.values()) {
                    if (gs(x, "title").equals(title)) {
                        l = x;
                    }
                }
            }
            if (l == null) {
                Map<String, Object> area = map(place.get("ad_info"));
                Map<String, Object> at = map(place.get("location"));
                String lid = st.nextId();
                l = o("id", lid, "title", title, "cover", "", "city", gs(area, "city"), "district", gs(area, "district"),
                        "province", gs(area, "province"), "address", gs(place, "address"), "category", "",
                        "location_lat", gd(at, "lat"), "location_lon", gd(at, "lng"), "read_num", 0,
                        "collect_num", 0, "article_num", 0, "status", 1, "is_hot", 0, "create_time", now(),
                        "update_time", now(), "content", title);
                st.locations.put(lid, l);
            }
            locId = gs(l, "id");
            locTitle = gs(l, "title");
        }
        List<String> subjectIds = new ArrayList<>();
        // the app sends its "#topic" tags as a JSON array
        for (String s : subject.startsWith("[") ? Arrays.asList(GSON.fromJson(subject, String[].class)) : State.split(subject)) {
            String t = s.replace("#", "");
            for (Map<String, Object> x : st.subjects.values()) {
                if (gs(x, "id").equals(t) || gs(x, "title").replace("#", "").equals(t)) {
                    subjectIds.add(gs(x, "id"));
                }
            }
        }
        Map<String, Object> p = o("article_id", id, "type", type, "user_id", uid, "location", locTitle,
                "location_id", locId, "images", pics,
                "video", videoUrl.isEmpty() ? null : o("url", ApiServer.file(videoUrl), "width", 0, "height", 0, "duration", 0, "article_id", id),
                "content", content, "share_num", 0, "view_num", 0, "push_num", 0, "is_top", 0, "status", 1,
                "is_delete", 0, "from", 0, "from_id", "", "create_time", now(), "update_time", now(),
                "subjects", subjectIds);
        st.posts.put(id, p);
        return p;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object json) {
        return json instanceof Map ? (Map<String, Object>) json : o();
    }

    /** The width and height of an uploaded image (file_upload/put keeps it under its key); 0 and 0 for no image. */
    private static int[] imageSize(State st, String key) {
        Object data = st.vals.get("file:" + key);
        try {
            BufferedImage img = data == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode((String) data)));
            return img == null ? new int[2] : new int[]{img.getWidth(), img.getHeight()};
        } catch (IOException e) {
            return new int[2];
        }
    }

    static Map<String, Object> postView(State st, Map<String, Object> p, String viewer) {
        Map<String, Object> v = copy(p);
        String id = gs(p, "article_id");
        int comments = 0;
        for (Map<String, Object> c : st.postComments.values()) {
            if (id.equals(c.get("article_id"))) {
                comments++;
            }
        }
        v.remove("subjects");
        v.put("like_num", st.countFlags("like", null, id));
        v.put("tread_num", st.countFlags("tread", null, id));
        v.put("comment_num", comments);
        v.put("is_like", st.flag("like", viewer, id) ? 1 : 0);
        v.put("is_tread", st.flag("tread", viewer, id) ? 1 : 0);
        v.put("is_black", st.flag("black", viewer, gs(p, "user_id")) ? 1 : 0);
        v.put("user", st.brief(gs(p, "user_id"), viewer));
        return v;
    }

    interface PostFilter {
        boolean test(Map<String, Object> p);
    }

    private static List<Object> posts(Req q, PostFilter f, boolean hot) {
        String viewer = q.myId();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : State.newestFirst(q.st.posts.values())) {
            if (f.test(p) && !q.st.flag("black", viewer, gs(p, "user_id"))) {
                all.add(p);
            }
        }
        all.sort(Comparator.comparingInt((Map<String, Object> p) -> -gi(p, "is_top")));
        if (hot) {
            all.sort(Comparator.comparingInt((Map<String, Object> p) -> -q.st.countFlags("like", null, gs(p, "article_id"))));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : all) {
            out.add(postView(q.st, p, viewer));
        }
        return out;
    }

    private static Map<String, Object> details(Req q, List<Object> list) {
        return o("user_info", q.user() == null ? null : q.st.brief(q.myId(), q.myId()),
                "list", State.page(list, q.page()));
    }

    private static Map<String, Object> post(Req q) {
        return need(q.st.posts, q.s("article_id"), "动态");
    }

    private static Map<String, Object> ownPost(Req q) {
        Map<String, Object> p = post(q);
        if (!gs(p, "user_id").equals(me(q))) {
            throw refuse("只能操作自己的动态");
        }
        return p;
    }

    private static List<Object> tagged(Req q, String field, String id, boolean hot) {
        return posts(q, p -> {
            Object v = p.get(field);
            return v instanceof List ? ((List<?>) v).contains(id) : id.equals(v);
        }, hot);
    }

    private static int articleCount(State st, String field, String id) {
        int n = 0;
        for (Map<String, Object> p : st.posts.values()) {
            Object v = p.get(field);
            if (v instanceof List ? ((List<?>) v).contains(id) : id.equals(v)) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> gambit(State st, Map<String, Object> s, boolean location) {
        String id = gs(s, "id");
        return o("id", id, "cover", s.get("cover"), "title", s.get("title"), "read_num", s.get("read_num"),
                "collect_num", st.countFlags(location ? "collect_location" : "collect_subject", null, id),
                "article_num", articleCount(st, location ? "location_id" : "subjects", id), "type", location ? 2 : 1,
                "logo", s.get("cover"));
    }

    private static List<Object> subjectList(State st, String viewer, String kw, boolean location) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : (location ? st.locations : st.subjects).values()) {
            if (gs(s, "title").contains(kw)) {
                out.add(gambit(st, s, location));
            }
        }
        return out;
    }

    private static Map<String, Object> site(State st, Map<String, Object> s, String kind, String field, String viewer) {
        Map<String, Object> v = copy(s);
        String id = gs(s, "id");
        v.put("collect_num", st.countFlags("collect_" + kind, null, id));
        v.put("article_num", articleCount(st, field, id));
        v.put("is_collect", st.flag("collect_" + kind, viewer, id) ? 1 : 0);
        return v;
    }

    private static List<String> hotWords(State st) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> s : st.subjects.values()) {
            // a search word is the topic's title without its "#"
            out.add(gs(s, "title").replace("#", ""));
        }
        return out;
    }

    private static Map<String, Object> commentView(State st, Map<String, Object> c, String viewer) {
        Map<String, Object> v = copy(c);
        String id = gs(c, "comment_id");
        Map<String, Object> p = st.posts.get(gs(c, "article_id"));
        int replies = 0;
        for (Map<String, Object> x : st.postComments.values()) {
            if (id.equals(x.get("master_comment_id"))) {
                replies++;
            }
        }
        String author = p == null ? "" : gs(p, "user_id");
        v.put("like_num", st.countFlags("clike", null, id));
        v.put("is_like", st.flag("clike", viewer, id) ? 1 : 0);
        v.put("reply_count", replies);
        v.put("reply_comment_num", replies);
        v.put("user", st.brief(gs(c, "user_id"), viewer));
        v.put("article_author_user_id", author);
        v.put("article_author_is_like", st.flag("clike", author, id) ? 1 : 0);
        Map<String, Object> rc = st.postComments.get(gs(c, "reply_comment_id"));
        if (rc != null) {
            Map<String, Object> reply = o("user", st.brief(gs(rc, "user_id"), viewer), "content", rc.get("content"),
                    "comment_id", rc.get("comment_id"), "user_id", rc.get("user_id"));
            v.put("reply_comment", reply);
            v.put("relpy", reply);
        }
        return v;
    }

    /** A like or comment notice to a post's author (types 2 and 3), in the MsgContent shape. */
    private static void notice(Req q, String to, int type, String text, Map<String, Object> p, Map<String, Object> c) {
        if (to.isEmpty() || to.equals(q.myId())) {
            return;
        }
        q.st.message(to, type, type == 2 ? "点赞" : "评论", text);
        Map<String, Object> m = null;
        for (Map<String, Object> x : q.st.messages.values()) {
            m = x;
        }
        m.put("update_time", m.get("create_time"));
        m.put("target_type", 1);
        m.put("target_id", p.get("article_id"));
        m.put("current_type", c == null ? 1 : 2);
        m.put("current_id", c == null ? q.myId() : c.get("comment_id"));
        m.put("target_article", postView(q.st, p, to));
        m.put("current_user", q.st.brief(q.myId(), to));
        if (c != null) {
            m.put("current_comment", o("comment_id", c.get("comment_id"), "content", c.get("content"),
                    "user_id", c.get("user_id"), "create_time", c.get("create_time")));
        }
    }

    // ---- videos --------------------------------------------------------------------------------

    private static Map<String, Object> videoView(State st, Map<String, Object> v, String viewer) {
        Map<String, Object> out = copy(v);
        out.put("image_url", ApiServer.file(gs(v, "image_url")));
        out.put("like_num", st.countFlags("vlike", null, gs(v, "id")));
        out.put("is_like", st.flag("vlike", viewer, gs(v, "id")) ? 1 : 0);
        out.put("user", st.brief(gs(v, "user_id"), viewer));
        out.put("paste_status", st.pasteStatus(viewer, gs(v, "user_id")));
        return out;
    }

    // ---- red packets ----------------------------------------------------------------------------

    /** A red packet, split into random shares up front; it shows only once paid (status 1). */
    static Map<String, Object> newPacket(State st, Map<String, Object> owner, String content, String imgs, int type,
                                         double money, int count, Map<String, Object> loc) {
        String id = st.nextId();
        List<Double> shares = new ArrayList<>();
        int cents = (int) Math.round(money * 100);
        for (int i = count; i > 0; i--) {
            int share = i == 1 ? cents : 1 + st.rnd.nextInt(Math.max(1, cents - i + 1) * 2 / i);
            share = Math.min(share, cents - (i - 1));
            shares.add(share / 100.0);
            cents -= share;
        }
        List<String> pics = State.split(imgs);
        pics.replaceAll(ApiServer::file);
        Map<String, Object> hb = o("id", id, "user_id", owner.get("id"), "content", content, "type", type,
                "imgs", pics, "img", pics.isEmpty() ? "" : pics.get(0), "total_money", money, "total_count", count,
                "service_charge", State.round2(money * (money < 100 ? 0.02 : 0.01)), "view_count", 0,
                "create_time", State.time(now()), "status", 0, "shares", shares, "got", new ArrayList<>(),
                "jump_page", 0, "jump_url", "", "name", "", "icon", "", "reward", "", "reward_type", 0,
                "vip_reward", "", "is_continue", 0);
        hb.putAll(loc);
        st.packets.put(id, hb);
        return hb;
    }

    static Map<String, Object> packetView(State st, Map<String, Object> hb, String viewer) {
        Map<String, Object> v = copy(hb);
        String id = gs(hb, "id");
        v.remove("shares");
        v.remove("got");
        Map<String, Object> owner = st.users.get(gs(hb, "user_id"));
        v.put("nick_name", owner == null ? "" : owner.get("nick_name"));
        v.put("head", owner == null ? "" : owner.get("head"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> got = (List<Map<String, Object>>) hb.get("got");
        List<Object> users = new ArrayList<>();
        for (Map<String, Object> g : got) {
            Map<String, Object> u = st.users.get(gs(g, "user_id"));
            if (u != null) {
                Map<String, Object> b = st.brief(gs(g, "user_id"), viewer);
                b.put("money", g.get("money"));
                users.add(b);
            }
        }
        int comments = 0;
        for (Map<String, Object> c : st.packetComments.values()) {
            if (id.equals(c.get("hb_id"))) {
                comments++;
            }
        }
        v.put("get_user_list", users);
        v.put("get_count", got.size());
        v.put("current_count1", gi(hb, "total_count") - got.size());
        v.put("is_get", st.flag("hbget", viewer, id) ? 1 : 0);
        v.put("money", st.val(viewer, "hbmoney_" + id, 0.0));
        v.put("like_count", st.countFlags("hblike", null, id));
        v.put("is_like", st.flag("hblike", viewer, id) ? 1 : 0);
        v.put("comment_count", comments);
        v.put("pr_id", 0);
        return v;
    }

    private static Map<String, Object> simpleComment(State st, Map<String, Object> c, String viewer) {
        Map<String, Object> v = copy(c);
        Map<String, Object> u = st.users.get(gs(c, "user_id"));
        Map<String, Object> a = st.users.get(gs(c, "accept_id"));
        v.put("user_nick_name", u == null ? "" : u.get("nick_name"));
        v.put("user_head", u == null ? "" : u.get("head"));
        v.put("accept_nick_name", a == null ? "" : a.get("nick_name"));
        v.put("accept_head", a == null ? "" : a.get("head"));
        v.put("user_is_vip", u == null ? 0 : u.get("is_vip"));
        return v;
    }

    private static Object homeFeeds(Req q) {
        String viewer = q.myId();
        List<Object> list = new ArrayList<>();
        int got = 0;
        for (Map<String, Object> hb : State.newestFirst(q.st.packets.values())) {
            if (gi(hb, "status") == 1) {
                list.add(packetView(q.st, hb, viewer));
                if (q.st.flag("hbget", viewer, gs(hb, "id"))) {
                    got++;
                }
            }
        }
        return o("hb_list", list, "get_count", got, "recover_time", 0, "max_recover_time", 0,
                "newer_reward_gold", 0, "newer_reward", 0, "come_back_pop", 0, "come_back_reward", 0,
                "withdraw_message", new ArrayList<>());
    }

    private static Object places(String keyword, int page) {
        List<Object> out = new ArrayList<>();
        if (page > 1) {
            return out;
        }
        String[][] seed = {{"人民公园", "北京市", "东城区"}, {"市图书馆", "北京市", "西城区"}, {"火车站", "北京市", "丰台区"}};
        for (int i = 0; i < seed.length; i++) {
            String[] s = seed[i];
            if (!s[0].contains(keyword) && !keyword.isEmpty()) {
                continue;
            }
            out.add(o("id", "poi" + i, "title", s[0], "address", s[1] + s[2] + s[0], "tel", "", "category", "地点",
                    "type", 0, "_distance", 100.0 * (i + 1), "location", o("lat", 39.9 + i / 100.0, "lng", 116.4),
                    "ad_info", o("adcode", "", "boundary", "", "province", s[1], "city", s[1], "district", s[2])));
        }
        return out;
    }
}
