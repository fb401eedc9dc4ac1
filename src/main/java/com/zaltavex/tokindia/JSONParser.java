/*
 * Downloads a URL's whole body into memory and parses it as one JSON object, giving null on any
 * failure; callers get no error detail beyond the printed stack trace.
 */
package com.zaltavex.tokindia;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.common.ApiClient;

/** Fetches a JSON document. Blocks, so it runs off the main thread. */
public class JSONParser {

    /** GETs url (through ApiClient's API setting) and parses it; null when that fails. */
    public JSONObject getJSONFromUrl(String url) {
        try {
            InputStream in = new URL(ApiClient.url(url)).openStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports end of stream with -1.
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            in.close();
            // The body is decoded as UTF-8; a reply that is a JSON array or not JSON throws here
            // and so also yields null.
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
