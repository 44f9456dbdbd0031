package com.draverix.mall.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the dictation result of the speech service.
 */
public class JsonParser {

    private JsonParser() {
    }

    /**
     * Joins the words of a dictation result: ws is the list of words and each word's cw holds its
     * candidates, best first, so the first w of every word is taken.
     * {"ws":[{"cw":[{"w":"螺丝"}]},{"cw":[{"w":"刀"}]}]} gives "螺丝刀". Text that is not such JSON
     * gives what was read up to there.
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONObject result = new JSONObject(new JSONTokener(json));
            JSONArray words = result.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                if (candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
