package com.syverel.manysdk.utils;

public class Utils {

    // 字符串为 null 或 "" 时返回 true
    public static boolean isNullOrEmpty(String str) {
        // Whitespace counts as content: " " returns false.
        return str == null || str.length() == 0;
    }
}
