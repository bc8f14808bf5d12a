// Stand-in for ShareSDK's stored authorization of one platform (sign-in service, not rebuilt).
package cn.sharesdk.framework;

public class PlatformDb {

    String userId;
    String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
