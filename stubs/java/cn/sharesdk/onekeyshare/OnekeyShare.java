// Stand-in for ShareSDK's one-key share screen (share service, not rebuilt): show reports success
// when something to share was set, and an error otherwise.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;
import java.util.Objects;

public class OnekeyShare {

    public static final int ACTION_SHARE = 9;

    private final HashMap<String, Object> _content = new HashMap<String, Object>();
    private String _platform;
    private PlatformActionListener _callback;

    public void setSilent(boolean silent) {
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setPlatform(String platform) {
        _platform = platform;
    }

    public void setTitle(String title) {
        _content.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        _content.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        _content.put("text", text);
    }

    public void setImagePath(String imagePath) {
        _content.put("imagePath", imagePath);
    }

    public void setImageUrl(String imageUrl) {
        _content.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        _content.put("url", url);
    }

    public void setCallback(PlatformActionListener callback) {
        _callback = callback;
    }

    /**
     * This stub calls back at once, with success or error depending on the content, and shows no
     * screen. ShareSDK's OnekeyShare opens a share UI and reports only after the user acts there.
     */
    public void show(Context context) {
        Objects.requireNonNull(context, "the share screen needs a context to show on");
        Platform platform = _platform == null ? null : ShareSDK.getPlatform(_platform);
        if (_callback == null) {
            return;
        }
        if (_content.isEmpty()) {
            _callback.onError(platform, ACTION_SHARE, new IllegalStateException("nothing to share"));
        } else {
            _callback.onComplete(platform, ACTION_SHARE, _content);
        }
    }
}
