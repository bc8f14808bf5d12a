// Stand-in for a ShareSDK platform (sign-in service, not rebuilt): showUser authorizes at once,
// giving the platform's db this platform's user id and a fresh token.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.UUID;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String _name;
    private final PlatformDb _db = new PlatformDb();
    private PlatformActionListener _listener;

    Platform(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public boolean isAuthValid() {
        return _db.token != null;
    }

    /**
     * removeCookie is ignored here, while ShareSDK's removeAccount(true) also clears login
     * cookies.
     */
    public void removeAccount(boolean removeCookie) {
        _db.userId = null;
        _db.token = null;
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        _listener = listener;
    }

    public void showUser(String account) {
        _db.userId = _name.toLowerCase() + "-user";
        _db.token = UUID.randomUUID().toString();
        if (_listener != null) {
            HashMap<String, Object> res = new HashMap<String, Object>();
            res.put("id", _db.userId);
            _listener.onComplete(this, ACTION_USER_INFOR, res);
        }
    }

    public PlatformDb getDb() {
        return _db;
    }
}
