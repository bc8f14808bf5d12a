// Stand-in for ShareSDK (third-party sign-in and share service, not rebuilt): knows the three
// platforms the SDK names, QQ, Wechat and SinaWeibo.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static final Platform[] PLATFORMS = {
            new Platform("QQ"), new Platform("Wechat"), new Platform("SinaWeibo")};

    /**
     * This is empty here, while ShareSDK's initSDK loads the app's settings.
     */
    public static void initSDK(Context context) {
    }

    public static Platform[] getPlatformList() {
        return PLATFORMS.clone();
    }

    // 未知平台返回 null
    public static Platform getPlatform(String name) {
        for (Platform platform : PLATFORMS) {
            if (platform.getName().equals(name)) {
                return platform;
            }
        }
        return null;
    }
}
