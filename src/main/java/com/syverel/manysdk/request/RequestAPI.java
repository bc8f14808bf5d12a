/*
 * Routes account, payment, verification and event calls from the SDK to the request classes, each
 * of which posts to the server and reports back through a RequestListener. The password, guest,
 * third-party and register paths wrap that listener: on success they build a UserInfo from the
 * response data map, make it DataManager's current user, store it through DataManager.update and
 * then tell the caller's listener. Password login first checks the stored users and can succeed
 * with no network call. The remaining methods pass the caller's listener straight through, so it
 * gets the raw data map.
 */
package com.syverel.manysdk.request;

import android.util.Log;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.BindListener;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.LogoutListener;
import com.syverel.manysdk.listener.RegisterListener;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.EventInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.utils.LogUtils;

import java.util.Map;

// Entry point for all requests; each callback stores the server's response data and forwards it to the listener.
public class RequestAPI {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static RequestAPI                       _instance;
    /**
     * One request object per kind of call. RequestBase keeps params, headers and listener on the
     * instance, so each call of a kind replaces what the previous call of that kind set.
     */
    private RequestPay _payRequest = new RequestPay();
    private RequestCheckPay _checkRequest = new RequestCheckPay();
    private RequestUser                             _userRequest;
    private RequestVerify                           _verifyRequest;
    private RequestEvent                            _eventRequest;

    public static RequestAPI getInstance() {
        if(_instance == null) {
            _instance = new RequestAPI();
        }

        return _instance;
    }

    private RequestAPI() {
        _userRequest = new RequestUser();
        _verifyRequest = new RequestVerify();
        _eventRequest = new RequestEvent();
    }

    /**
     * Reuses a stored login while it is still valid, otherwise asks the server. Either way the
     * listener gets onLoginSuccess with the UserInfo that is now current, or onLoginFailure with
     * the server or network error.
     */
    public void loginUser(String userName, String userPassword, final LoginListener loginListener) {

        //首先根据输入的用户名，去本地查看有没有该用户名的记录
        UserInfo[] userInfos = DataManager.getInstance().query();
        // query may return null or an empty array; both go straight to the server login.
        if (userInfos != null && userInfos.length != 0) {
            // The first stored record with the same name and an unexpired timestamp wins. The name
            // match is exact and case-sensitive, userPassword is not checked on this path, and a
            // null userName throws here when records exist.
            for (UserInfo storedUser : userInfos)
            {
                // 如果输入的用户名和当前的用户名相同的话，再去判断一下时间戳
                if (userName.equals(storedUser.userName))
                {
                    // 如果时间戳大于当前的时间戳的话，则视为有效token，将此条记录取出来，直接成功登录
                    if( storedUser.timestamp > System.currentTimeMillis()/1000 ) {
                        // Reached only when the stored timestamp, in seconds, is strictly later
                        // than now. At 5000 ms the current time is 5 s, so a timestamp of 6 is
                        // reused while 5 falls through to the server.
                        DataManager.getInstance().userInfo = storedUser;
                        if(loginListener != null) {
                            loginListener.onLoginSuccess(storedUser);
                        }
                        // Returning here skips the server request, so no fresh token is fetched.
                        return;
                    }
                }
            }
        }

        // Runs when no stored record matched the name or every matching one had expired.
        _userRequest.loginUser(userName, userPassword, new RequestListener() {
            @Override
            public void onFailure(ErrorInfo err) {

                if(loginListener != null) {
                    loginListener.onLoginFailure(err);
                }
            }

            @Override
            public void onSuccess(Map<String, Object> data) {

                // loadMap fills the fields from the data map, which RequestBase.handlingSuccess
                // has already unwrapped from the result envelope.
                UserInfo userInfo = new UserInfo();
                userInfo.loadMap(data) ;

                // The current user is what later payment and order-check requests read to build
                // their Authorization header.
                DataManager.getInstance().userInfo = userInfo;

                // 往本地数据库添加数据
                Log.i("infotest02",userInfo.toString());
                // Stores the record so that a later loginUser with the same name can find it and
                // skip the network while its timestamp holds.
                DataManager.getInstance().update(userInfo);

                // 输出用户信息
                Log.i("infotest02",DataManager.getInstance().userInfo.toString());
                Log.i("xyz-userinfo",userInfo.timestamp+"");

                if(loginListener != null) {
                    loginListener.onLoginSuccess(userInfo);
                }
            }
        });
    }

    /**
     * Guest login never checks stored users: each call goes to the server, and the returned user
     * replaces DataManager's current user and is stored like a password login.
     */
    public void loginGuest(String account, final LoginListener loginListener) {
        _userRequest.loginGuest(account, new RequestListener() {
            @Override
            public void onFailure(ErrorInfo err) {

                LogUtils.i("说明游客登录失败了");

                if(loginListener != null) {
                    loginListener.onLoginFailure(err);
                }
            }

            @Override
            public void onSuccess(Map<String, Object> data) {
                UserInfo userInfo = new UserInfo();
                userInfo.loadMap(data);

                LogUtils.i("返回回来的用户信息" +  userInfo.toString());

                DataManager.getInstance().userInfo = userInfo;

                // 向本地的数据库添加该型号的用户
                DataManager.getInstance().update(userInfo);

                if(loginListener != null) {
                    loginListener.onLoginSuccess(userInfo);
                }
            }
        });
    }

    /**
     * Same flow as loginGuest, with the external account, its access_token and type passed to
     * RequestUser, and no stored-user check.
     */
    public void loginThird(String account, String access_token, int type, final LoginListener loginListener) {

        LogUtils.i( "终于开始第三方登录了吗" );

        _userRequest.loginThird(account, access_token, type, new RequestListener() {
            @Override
            public void onFailure(ErrorInfo err) {
                LogUtils.i( "调用监听器的失败" );
                if(loginListener != null) {
                    loginListener.onLoginFailure(err);
                }
            }
            @Override
            public void onSuccess(Map<String, Object> data) {
                LogUtils.i( "调用监听器的成功" );
                UserInfo userInfo = new UserInfo();
                userInfo.loadMap(data);
                DataManager.getInstance().userInfo = userInfo;

                // 存储到本地数据库中
                DataManager.getInstance().update(userInfo);

                if(loginListener != null) {
                    loginListener.onLoginSuccess(userInfo);
                }
            }
        });
    }

    /**
     * Only forwards the outcome. DataManager.userInfo and the stored records are left as they are,
     * so later payment requests still send the old token unless something else clears it.
     */
    public void logout(final LogoutListener logoutListener) {
        _userRequest.logout(new RequestListener() {
            @Override
            public void onFailure(ErrorInfo err) {

                if(logoutListener != null) {
                    logoutListener.onLogoutFailure(err);
                }
            }

            @Override
            public void onSuccess(Map<String, Object> data) {
                if(logoutListener != null) {
                    logoutListener.onLogoutSuccess();
                }
            }
        });
    }

    /**
     * A successful registration is treated like a login: the response data becomes the current,
     * stored user.
     */
    public void registerUser(String userName, String userPassword, String verifyCode, final RegisterListener registerListener) {
        _userRequest.registerUser(userName, userPassword, verifyCode, new RequestListener() {
            @Override
            public void onFailure(ErrorInfo err) {

                if(registerListener != null) {
                    registerListener.onRegisterFailure(err);
                }
            }

            @Override
            public void onSuccess(Map<String, Object> data) {
                if(registerListener != null) {

                    UserInfo userInfo = new UserInfo();
                    userInfo.loadMap(data) ;

                    DataManager.getInstance().userInfo = userInfo;

                    DataManager.getInstance().update(userInfo);

                    registerListener.onRegisterSuccess(userInfo);
                }
            }
        });
    }

    /**
     * This method and the pass-through methods below hand the caller's listener to the request
     * object unchanged, so onSuccess receives the data map as the server sent it.
     */
    public void sendVerify(String userMob,RequestListener requestListener)
    {
        _verifyRequest.sendVerify(userMob, requestListener);
    }

    public void createOrder(PayInfo payInfo, RequestListener requestListener)
    {
        _payRequest.createOrder(payInfo, requestListener);
    }

    public void checkOrder(String order_id, int pay_channel, RequestListener requestListener)
    {
        _checkRequest.checkOrder(order_id, pay_channel, requestListener);
    }

    public void changePassword(String userName, String newPassword, String verifyCode, RequestListener requestListener)
    {
        _userRequest.changePassword(userName, newPassword, verifyCode, requestListener);
    }

    public void changeUserInfo(String nickname, String sex, String face, RequestListener requestListener)
    {
        _userRequest.changeUserInfo(nickname, sex, face, requestListener);
    }

    /**
     * Events carry only the appid header and not the user's token, because RequestEvent builds its
     * own headers.
     */
    public void trackEvent(EventInfo eventInfo, final RequestListener requestListener)
    {
        _eventRequest.trackEvent(eventInfo, requestListener);
    }

    /**
     * bind and bindThird share one adapter. The response data is dropped and DataManager's current
     * user is not updated.
     */
    public void bind(String userName, String userPassword, String verifyCode, final BindListener bindListener) {
        _userRequest.bind(userName, userPassword, verifyCode, bindRequestListener(bindListener));
    }

    public void bindThird(String account, String access_token, int type, final BindListener bindListener) {
        _userRequest.bindThird(account, access_token, type, bindRequestListener(bindListener));
    }

    /**
     * Maps RequestListener callbacks onto BindListener ones; with a null bindListener both
     * callbacks do nothing.
     */
    private RequestListener bindRequestListener(final BindListener bindListener) {
        return new RequestListener() {
            @Override
            public void onFailure(ErrorInfo err) {
                if(bindListener != null) {
                    bindListener.onBindFailure(err);
                }
            }

            @Override
            public void onSuccess(Map<String, Object> data) {
                if(bindListener != null) {
                    bindListener.onBindSuccess();
                }
            }
        };
    }
}
