/*
 * Error value with no setters, created only through its static factories. Each factory fixes a
 * code, a player-facing message and a reason category. Callers pick a factory; listeners read the
 * three parts through the getters.
 */
package com.syverel.manysdk.model;

/**
 * Error handed to every failure callback: error is a code (the server's result for a server
 * refusal), message the text shown to the player, reason the kind of failure.
 */
public class ErrorInfo {

    private String _error;
    private String _message;
    private String _reason;

    /**
     * Private, so every instance comes from a factory that pairs a message with a matching reason.
     */
    private ErrorInfo(String error, String message, String reason) {
        _error = error;
        _message = message;
        _reason = reason;
    }

    public String getError() {
        return _error;
    }

    public String getMessage() {
        return _message;
    }

    public String getReason() {
        return _reason;
    }

    // 网络请求失败
    public static ErrorInfo getNetworkError() {
        return new ErrorInfo("network_error", "网络连接失败", "network");
    }

    // 返回数据无法解析
    public static ErrorInfo getParsError() {
        return new ErrorInfo("parse_error", "数据解析失败", "parse");
    }

    // 服务器返回的错误
    public static ErrorInfo getCustomError(String result, String message) {
        // The server's own result string becomes the code. Only the reason "server" tells it apart
        // from the fixed codes.
        return new ErrorInfo(result, message, "server");
    }

    public static ErrorInfo getLoginFailedError() {
        return new ErrorInfo("login_failed", "登录失败", "login");
    }

    public static ErrorInfo getPayFailedError() {
        // Uses the default message; the String overload lets a caller give a more specific text
        // for the same pay_failed code.
        return getPayFailedError("支付失败");
    }

    public static ErrorInfo getPayFailedError(String message) {
        return new ErrorInfo("pay_failed", message, "pay");
    }

    public static ErrorInfo getPayCancelError() {
        return new ErrorInfo("pay_cancel", "支付取消", "pay");
    }

    public static ErrorInfo getShareFailedError() {
        return new ErrorInfo("share_failed", "分享失败", "share");
    }

    public static ErrorInfo getShareCancelError() {
        return new ErrorInfo("share_cancel", "分享取消", "share");
    }

    public static ErrorInfo getAdsFailedError() {
        return new ErrorInfo("ads_failed", "广告播放失败", "ads");
    }

    public static ErrorInfo getAdsCancelError() {
        return new ErrorInfo("ads_cancel", "广告播放取消", "ads");
    }

    @Override
    public String toString() {
        // Joins code and message with a colon. For example, getPayCancelError() prints
        // "pay_cancel:支付取消".
        return _error + ":" + _message;
    }
}
