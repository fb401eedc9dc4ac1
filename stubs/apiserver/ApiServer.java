// Stand-in for the app's HTTP API (https://api.videoapp.example/app_api/index.php?p=<action>), which
// can't be had: an in-memory server on 127.0.0.1 seeded from apiserver/seed.json. Every answer is
// {"code":"200","msg":...} (an unknown action or a missing record: code "201" with a text msg).
// Request bodies are JSON; "fb_id" is the asking user. File names of the data are answered as URLs
// <base>/data/<name> (GET serves them from apiserver/data/ or from what was uploaded).
//
// A video:  {id, fb_id, user_info{fb_id, username, first_name, last_name, profile_pic, verified},
//            count{like_count, video_comment_count, view}, sound{id, sound_name, description, thum,
//            audio_path{mp3, acc}}, liked ("1" when fb_id likes it), video, thum, gif, created, description}
// A user:   {fb_id, username, first_name, last_name, profile_pic, verified, gender, bio}
// A sound:  {id, sound_name, description, thum, audio_path{mp3, acc}, fav ("1" when fb_id keeps it)}
// A profile:{fb_id, user_info{user}, follow ("1" when my_fb_id follows fb_id), total_following,
//            total_fans, total_heart (likes on the user's videos), user_videos:[video]}
//
// Actions (request -> msg):
//  discover {fb_id} -> [{section_name, sections_videos:[video]}]
//  SearchByHashTag {fb_id, tag} -> [video] whose description holds tag
//  showAllVideos {fb_id} -> [video] newest first;  showVideoDetail {fb_id, video_id} -> [video]
//  (discover, SearchByHashTag and showAllVideos leave out the "Private" videos of users other than fb_id)
//  likeDislikeVideo {fb_id, video_id, action "1" like / "0" unlike} -> "liked" / "unliked"
//  postComment {fb_id, video_id, comment} -> [{video_id, fb_id, comments, created, user_info{user}}]
//  DeleteVideo {video_id (or id)} -> "deleted"
//  uploadVideo {fb_id, sound_id, description, privacy_type ("Public" / "Private"), videobase64{file_data},
//               imagebase64{file_data}, gifbase64{file_data}} (Base64 files, each optional) -> [video];
//               feed and profile show it
//  get_user_data {fb_id} -> [user];  edit_profile {fb_id, username, first_name, last_name, gender, bio} -> [user]
//  uploadImage {fb_id, image{file_data}} -> [user] with the new profile_pic
//  signup {fb_id, first_name, last_name, profile_pic, gender} -> [user] (made when new)
//  get_followers {fb_id} -> [user + follow ("1" when fb_id follows them back)]
//  get_followings {fb_id} -> [user + follow "1"]
//  follow_users {fb_id, followed_fb_id, status "1" follow / "0" unfollow} -> "followed" / "unfollowed"
//  showMyAllVideos {fb_id, my_fb_id} -> [profile];  my_liked_video {fb_id, my_fb_id} -> [profile] whose
//               user_videos are the videos fb_id likes
//  allSounds {fb_id} -> [{section_name, sections_sounds:[sound]}];  my_FavSound {fb_id} -> [sound]
//  videolist, videolist1, imagelist, imagelist1 (as ?p=<name> or as the last path segment, any
//               extension) -> {"data":[file name]}, the files under <base>/data/
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    static String base;
    static JSONObject db;
    static final Map<String, byte[]> uploads = new HashMap<>();
    static int nextId = 100;

    /** Starts the server once (per class loader) and answers its base URL, e.g. http://127.0.0.1:PORT. */
    public static synchronized String start() {
        if (base != null) return base;
        try {
            db = new JSONObject(new String(read("seed.json"), StandardCharsets.UTF_8));
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) {
                    serve(exchange);
                }
            });
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return base;
    }

    static byte[] read(String name) throws Exception {
        InputStream in = ApiServer.class.getResourceAsStream("/apiserver/" + name);
        return in == null ? null : in.readAllBytes();
    }

    static synchronized void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] out;
            if (path.startsWith("/data/")) {
                String name = path.substring(6);
                out = uploads.containsKey(name) ? uploads.get(name) : read("data/" + name);
            } else {
                Matcher p = Pattern.compile("(?:^|&)p=([^&]*)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
                String action = p.find() ? p.group(1) : path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\..*", "");
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                out = answer(action, body.trim().isEmpty() ? new JSONObject() : new JSONObject(body)).toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            if (out != null) exchange.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        exchange.close();
    }

    static JSONObject answer(String action, JSONObject in) throws Exception {
        String me = in.optString("fb_id");
        JSONArray msg = new JSONArray();
        switch (action) {
            case "videolist": case "videolist1": case "imagelist": case "imagelist1":
                return new JSONObject().put("data", db.getJSONArray(action));
            case "discover":
                for (int i = 0; i < t("sections").length(); i++) {
                    String section = t("sections").getString(i);
                    JSONArray videos = new JSONArray();
                    for (JSONObject v : rows("videos", "section", section)) if (!hidden(v, me)) videos.put(video(v, me));
                    msg.put(new JSONObject().put("section_name", section).put("sections_videos", videos));
                }
                break;
            case "SearchByHashTag":
                for (JSONObject v : rows("videos", null, null)) {
                    if (v.getString("description").toLowerCase().contains(in.optString("tag").toLowerCase()) && !hidden(v, me)) msg.put(video(v, me));
                }
                break;
            case "showAllVideos":
                JSONObject[] all = rows("videos", null, null);
                for (int i = all.length - 1; i >= 0; i--) if (!hidden(all[i], me)) msg.put(video(all[i], me));
                break;
            case "showVideoDetail":
                if (find("videos", "id", in.optString("video_id")) == null) return fail("no such video");
                msg.put(video(find("videos", "id", in.optString("video_id")), me));
                break;
            case "likeDislikeVideo":
                toggle("likes", "fb_id", me, "video_id", in.optString("video_id"), in.optString("action").equals("1"));
                return ok(in.optString("action").equals("1") ? "liked" : "unliked");
            case "postComment":
                t("comments").put(new JSONObject().put("fb_id", me).put("video_id", in.optString("video_id"))
                        .put("comments", in.optString("comment")).put("created", now()));
                for (JSONObject c : rows("comments", "video_id", in.optString("video_id"))) {
                    msg.put(new JSONObject(c.toString()).put("user_info", user(c.getString("fb_id"))));
                }
                break;
            case "DeleteVideo":
                JSONObject gone = find("videos", "id", in.optString("video_id", in.optString("id")));
                if (gone == null) return fail("no such video");
                remove("videos", gone);
                return ok("deleted");
            case "uploadVideo":
                String id = "v" + nextId++;
                JSONObject v = new JSONObject().put("id", id).put("fb_id", me).put("description", in.optString("description"))
                        .put("video", upload(in, "videobase64", id + ".mp4")).put("thum", upload(in, "imagebase64", id + ".jpg"))
                        .put("gif", upload(in, "gifbase64", id + ".gif")).put("sound_id", in.optString("sound_id"))
                        .put("privacy_type", in.optString("privacy_type")).put("view", "0").put("created", now()).put("section", "");
                t("videos").put(v);
                msg.put(video(v, me));
                break;
            case "signup":
                if (find("users", "fb_id", me) == null) {
                    t("users").put(new JSONObject().put("fb_id", me).put("username", (in.optString("first_name") + in.optString("last_name")).toLowerCase())
                            .put("first_name", in.optString("first_name")).put("last_name", in.optString("last_name"))
                            .put("profile_pic", in.optString("profile_pic")).put("verified", "0").put("gender", in.optString("gender")).put("bio", ""));
                }
                // falls through: answers the user
            case "get_user_data":
                if (find("users", "fb_id", me) == null) return fail("no such user");
                msg.put(user(me));
                break;
            case "edit_profile":
                JSONObject u = find("users", "fb_id", me);
                if (u == null) return fail("no such user");
                for (String key : new String[]{"username", "first_name", "last_name", "gender", "bio"}) {
                    if (in.has(key)) u.put(key, in.getString(key));
                }
                msg.put(user(me));
                break;
            case "uploadImage":
                if (find("users", "fb_id", me) == null) return fail("no such user");
                find("users", "fb_id", me).put("profile_pic", upload(in, "image", "pic_" + me + "_" + nextId++ + ".jpg"));
                msg.put(user(me));
                break;
            case "get_followers":
                for (JSONObject f : rows("follows", "followed_fb_id", me)) {
                    boolean back = has("follows", "fb_id", me, "followed_fb_id", f.getString("fb_id"));
                    msg.put(user(f.getString("fb_id")).put("follow", back ? "1" : "0"));
                }
                break;
            case "get_followings":
                for (JSONObject f : rows("follows", "fb_id", me)) msg.put(user(f.getString("followed_fb_id")).put("follow", "1"));
                break;
            case "follow_users":
                toggle("follows", "fb_id", me, "followed_fb_id", in.optString("followed_fb_id"), in.optString("status").equals("1"));
                return ok(in.optString("status").equals("1") ? "followed" : "unfollowed");
            case "showMyAllVideos":
            case "my_liked_video":
                if (find("users", "fb_id", me) == null) return fail("no such user");
                JSONArray videos = new JSONArray();
                int hearts = 0;
                JSONObject[] list = rows("videos", null, null);
                for (int i = list.length - 1; i >= 0; i--) {
                    JSONObject w = list[i];
                    if (w.getString("fb_id").equals(me)) hearts += rows("likes", "video_id", w.getString("id")).length;
                    boolean mine = action.equals("showMyAllVideos") ? w.getString("fb_id").equals(me) : has("likes", "fb_id", me, "video_id", w.getString("id"));
                    if (mine) videos.put(video(w, in.optString("my_fb_id")));
                }
                msg.put(new JSONObject().put("fb_id", me).put("user_info", user(me))
                        .put("follow", has("follows", "fb_id", in.optString("my_fb_id"), "followed_fb_id", me) ? "1" : "0")
                        .put("total_following", "" + rows("follows", "fb_id", me).length)
                        .put("total_fans", "" + rows("follows", "followed_fb_id", me).length)
                        .put("total_heart", "" + hearts).put("user_videos", videos));
                break;
            case "allSounds":
                Map<String, JSONArray> sections = new java.util.LinkedHashMap<>();
                for (JSONObject s : rows("sounds", null, null)) {
                    if (!sections.containsKey(s.getString("section"))) sections.put(s.getString("section"), new JSONArray());
                    sections.get(s.getString("section")).put(sound(s, me));
                }
                for (String section : sections.keySet()) {
                    msg.put(new JSONObject().put("section_name", section).put("sections_sounds", sections.get(section)));
                }
                break;
            case "my_FavSound":
                for (JSONObject f : rows("fav_sounds", "fb_id", me)) msg.put(sound(find("sounds", "id", f.getString("sound_id")), me));
                break;
            default:
                return fail("unknown action " + action);
        }
        return new JSONObject().put("code", "200").put("msg", msg);
    }

    static JSONObject ok(String msg) throws JSONException {
        return new JSONObject().put("code", "200").put("msg", msg);
    }

    static JSONObject fail(String msg) throws JSONException {
        return new JSONObject().put("code", "201").put("msg", msg);
    }

    static JSONArray t(String table) throws JSONException {
        return db.getJSONArray(table);
    }

    /** Rows of the table whose key equals value (all rows when key is null). */
    static JSONObject[] rows(String table, String key, String value) throws JSONException {
        java.util.ArrayList<JSONObject> found = new java.util.ArrayList<>();
        for (int i = 0; i < t(table).length(); i++) {
            JSONObject row = t(table).getJSONObject(i);
            if (key == null || row.optString(key).equals(value)) found.add(row);
        }
        return found.toArray(new JSONObject[0]);
    }

    static JSONObject find(String table, String key, String value) throws JSONException {
        JSONObject[] found = rows(table, key, value);
        return found.length == 0 ? null : found[0];
    }

    static boolean has(String table, String k1, String v1, String k2, String v2) throws JSONException {
        for (JSONObject row : rows(table, k1, v1)) if (row.optString(k2).equals(v2)) return true;
        return false;
    }

    static void remove(String table, JSONObject row) throws JSONException {
        for (int i = 0; i < t(table).length(); i++) if (t(table).get(i) == row) t(table).remove(i);
    }

    /** Adds the pair row when on and it is missing; removes it when not on. */
    static void toggle(String table, String k1, String v1, String k2, String v2, boolean on) throws JSONException {
        for (JSONObject row : rows(table, k1, v1)) if (row.optString(k2).equals(v2)) remove(table, row);
        if (on) t(table).put(new JSONObject().put(k1, v1).put(k2, v2));
    }

    /** Keeps the Base64 file_data of in.key under name; answers the name ("" when none was sent). */
    static String upload(JSONObject in, String key, String name) {
        JSONObject file = in.optJSONObject(key);
        if (file == null) return "";
        uploads.put(name, Base64.getMimeDecoder().decode(file.optString("file_data")));
        return name;
    }

    static String file(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : base + "/data/" + name;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JSONObject user(String fbId) throws JSONException {
        JSONObject u = find("users", "fb_id", fbId);
        if (u == null) u = new JSONObject().put("fb_id", fbId);
        return new JSONObject(u.toString()).put("profile_pic", file(u.optString("profile_pic")));
    }

    static JSONObject sound(JSONObject s, String me) throws JSONException {
        if (s == null) return new JSONObject().put("id", "").put("sound_name", "").put("thum", "").put("audio_path", new JSONObject().put("mp3", "").put("acc", ""));
        return new JSONObject().put("id", s.getString("id")).put("sound_name", s.getString("sound_name"))
                .put("description", s.optString("description")).put("thum", file(s.optString("thum")))
                .put("audio_path", new JSONObject().put("mp3", file(s.optString("mp3"))).put("acc", file(s.optString("acc"))))
                .put("fav", has("fav_sounds", "fb_id", me, "sound_id", s.getString("id")) ? "1" : "0");
    }

    /** True for another user's private video. */
    static boolean hidden(JSONObject v, String me) throws JSONException {
        return v.optString("privacy_type").equals("Private") && !v.getString("fb_id").equals(me);
    }

    static JSONObject video(JSONObject v, String me) throws JSONException {
        String id = v.getString("id");
        return new JSONObject().put("id", id).put("fb_id", v.getString("fb_id")).put("user_info", user(v.getString("fb_id")))
                .put("count", new JSONObject().put("like_count", "" + rows("likes", "video_id", id).length)
                        .put("video_comment_count", "" + rows("comments", "video_id", id).length).put("view", v.optString("view")))
                .put("sound", sound(find("sounds", "id", v.optString("sound_id")), me))
                .put("liked", has("likes", "fb_id", me, "video_id", id) ? "1" : "0")
                .put("video", file(v.optString("video"))).put("thum", file(v.optString("thum"))).put("gif", file(v.optString("gif")))
                .put("created", v.optString("created")).put("description", v.optString("description"));
    }
}
