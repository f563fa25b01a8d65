package com.zero.common;

import org.robolectric.shadows.ShadowLog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the events that the analytics stand-ins wrote under the tag "Athena".
 */
public final class AthenaLog {

    /**
     * The fields of the last event of that name, with its "id", or null when none was sent.
     */
    public static Map<String, String> last(String event) {
        Map<String, String> fields = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Athena")) {
            if (item.msg.startsWith(event + " id=")) {
                fields = new HashMap<>();
                String rest = item.msg.substring(event.length() + 4);
                fields.put("id", rest.substring(0, rest.indexOf(' ')));
                String body = rest.substring(rest.indexOf('{') + 1, rest.length() - 1);
                for (String field : body.isEmpty() ? new String[0] : body.split(", ")) {
                    fields.put(field.substring(0, field.indexOf('=')), field.substring(field.indexOf('=') + 1));
                }
            }
        }
        return fields;
    }

    public static int count(String event) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Athena")) {
            if (item.msg.startsWith(event + " id=")) {
                n++;
            }
        }
        return n;
    }

    /**
     * The MD5 sum of a text in lowercase hex, as the events' "sum" field should carry it.
     */
    public static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
