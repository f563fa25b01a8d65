/*
 * Stores per-placement ad cache counts in one shared-preferences file, as a JSON object keyed by
 * cid under the key placementId + "_cachenum". The by-id setter reads that JSON, changes one cid
 * and writes it back; the by-id getter reads it to pull one count.
 */
package com.zero.common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.transsion.core.utils.SharedPreferencesUtil;

import org.json.JSONObject;

public class SpUtil {

    private static final String SP_NAME = "ZERO_AD_COMMON_NAME";

    public static SharedPreferencesUtil getInstance() {
        return SharedPreferencesUtil.getInstance(SP_NAME);
    }

    /**
     * Returns the raw stored JSON holding the counts for every cid of the placement.
     */
    public static String getCacheAdNumJson(String placementId) {
        String cacheAdKey = placementId + "_cachenum";
        return SharedPreferencesUtil.getInstance(SP_NAME).getString(cacheAdKey);
    }

    public static void setCacheAdNumJson(String placementId, String cacheJson) {
        String cacheAdKey = placementId + "_cachenum";
        SharedPreferencesUtil.getInstance(SP_NAME).putString(cacheAdKey, cacheJson);
    }

    public static int getCacheAdNumById(String placementId, String cid) {
        // A blank placementId or cid gives 0, and so does missing or unparsable JSON or an absent
        // cid, since each of these throws inside the try.
        if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(cid)) return 0;
        String cacheAdKey = placementId + "_cachenum";
        String cacheJson = SharedPreferencesUtil.getInstance(SP_NAME).getString(cacheAdKey);
        try {
            JSONObject jsonObject = new JSONObject(cacheJson);
            return jsonObject.getInt(cid);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setCacheAdNumById(String placementId, String cid, int cacheNum) {
        if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(cid)) return;
        String cacheAdKey = placementId + "_cachenum";
        String cacheJson = SharedPreferencesUtil.getInstance(SP_NAME).getString(cacheAdKey);
        try {
            JSONObject jsonObject = null;
            // The first write for a placement starts a new object. Later writes replace only this
            // cid's count, so {"a":2} with cid "b" and 3 becomes {"a":2,"b":3}.
            if (TextUtils.isEmpty(cacheJson)) {
                jsonObject = new JSONObject();
                jsonObject.put(cid, cacheNum);
            } else {
                jsonObject = new JSONObject(cacheJson);
                jsonObject.put(cid, cacheNum);
            }
            Log.d("CacheAdNum", jsonObject.toString());
            SharedPreferencesUtil.getInstance(SP_NAME).putString(cacheAdKey, jsonObject.toString());
        } catch (Exception e) {
        }

    }

}
