/*
 * Checks whether text contains any entry of a comma-separated keyword list read from shared
 * preferences under "sensitive_keywords", ignoring case and surrounding spaces, and applies that
 * check to a native ad's title and social context.
 */
package com.zero.common.utils;

import android.text.TextUtils;

import com.zero.common.bean.TAdNativeInfo;

/**
 * 敏感词
 */
public class SensitiveUtil {
    public static final String TAG = "SensitiveUtil";
    /**
     * 判断输入的文本是否敏感
     */
    public static boolean isSensitive(String text) {
        boolean isSensitive = false;
        if (!TextUtils.isEmpty(text)) {
            String words = SpUtil.getInstance().getString("sensitive_keywords", "");
            AdLogUtil.Log().d(TAG, "Sensitive keywords is:=" + words);
            if (words.length() > 0) {
                String[] array = words.split(",");
                for (String item : array) {
                    // Blank entries are skipped because an empty keyword would be contained in
                    // every text.
                    if (!TextUtils.isEmpty(item.trim())) {
                        // For example, keyword " Casino " matches "Best CASINO deals".
                        if (text.toLowerCase().trim().contains(item.toLowerCase().trim())) {
                            isSensitive = true;
                            AdLogUtil.Log().e(TAG, "is sensitive ,word is: " + item);
                            AdLogUtil.Log().e(TAG, "is sensitive ,content is: " + text);
                            return isSensitive;
                        }
                    }
                }
            }
        }
        AdLogUtil.Log().d(TAG, "sensitive check is pass");
        return isSensitive;
    }

    /**
     * 判断 native ads 是否包含敏感词
     */
    public static boolean isSensitive(TAdNativeInfo adInfo) {
        // Both fields are checked before combining, so each check runs and logs even when the
        // title already fails.
        boolean titleNotPass = isSensitive(adInfo.getTitle());
        boolean socialCtxtNotPass = isSensitive(adInfo.getSocialContext());
        return titleNotPass || socialCtxtNotPass;
    }
}
