/*
 * Robolectric tests of ApiClient against the test server that testsupport.Api starts before each
 * test. call() posts a JSON body and waits for the raw reply. outcome() returns an ApiCallback
 * that records "success" or "error". Both write to the shared answer slot and clear it first.
 * follow() and followers() build on these to check that toggling a follow changes the follower
 * list, and that failing calls reach onError or get code "201".
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.data.Prefs;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    Activity activity;
    /**
     * One-element array so the anonymous callbacks can write the reply; null means no reply yet.
     */
    final String[] answer = new String[1];

    @Before
    public void setUp() {
        Api.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    JSONObject call(String url, String body) throws Exception {
        // Cleared before each call so the wait below sees this reply, not an earlier one.
        answer[0] = null;
        ApiClient.callApi(activity, url, new JSONObject(body), new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                answer[0] = response;
            }
        });
        // The test fails if no reply arrives within Api.idleUntil's wait.
        assertTrue(Api.idleUntil(() -> answer[0] != null));
        return new JSONObject(answer[0]);
    }

    ApiCallback outcome() {
        answer[0] = null;
        return new ApiCallback() {
            public void onSuccess(String response) { answer[0] = "success"; }
            public void onError(String error) { answer[0] = "error"; }
            public void onResult(ArrayList result) { }
        };
    }

    String follow(String me, String user, String status) {
        // Unlike call, the wait result isn't asserted; a timeout returns null and the caller's
        // equality check fails instead.
        ApiClient.updateFollowStatus(activity, me, user, status, outcome());
        Api.idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    String followers(String user) throws Exception {
        JSONArray msg = call("https://api.videoapp.example/app_api/index.php?p=get_followers", "{\"fb_id\":\"" + user + "\"}").getJSONArray("msg");
        String ids = "";
        // Builds a comma-terminated id list, e.g. followers u1 and u3 give "u1,u3,".
        for (int i = 0; i < msg.length(); i++) ids += msg.getJSONObject(i).getString("fb_id") + ",";
        return ids;
    }

    @Test
    public void followToggleChangesFollowers() throws Exception {
        // The fixture starts with u1 as u2's only follower; status "1" adds u3 after it, and
        // status "0" removes u3 again.
        assertEquals("u1,", followers("u2"));
        assertEquals("success", follow("u3", "u2", "1"));
        assertEquals("u1,u3,", followers("u2"));
        assertEquals("success", follow("u3", "u2", "0"));
        assertEquals("u1,", followers("u2"));
    }

    @Test
    public void failuresAnswerNon200AndReachOnError() throws Exception {
        // An unknown video id gets a non-200 answer, which must reach onError.
        ApiClient.deleteVideo(activity, "nope", outcome());
        Api.idleUntil(() -> answer[0] != null);
        assertEquals("error", answer[0]);
        // Port 1 on localhost refuses the connection; the client still answers through onResponse,
        // with code "201" and a non-empty msg.
        ApiClient.apiBase = "http://127.0.0.1:1";
        JSONObject json = call(Prefs.discoverSectionsUrl, "{}");
        assertEquals("201", json.getString("code"));
        assertTrue(json.getString("msg").length() > 0);
    }
}
