/*
 * Holds a payment result by copying two entries of the raw result map into fields. A null map, or
 * a missing key, leaves the matching field null.
 */
package com.syverel.rollingsnail.offical;

import java.util.Map;

// 支付宝 payV2 返回的结果：resultStatus 为 "9000" 表示支付成功，result 为同步返回的 JSON
public class PogoPayResult {
    private String resultStatus;
    private String result;

    public PogoPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
