/*
 * Keeps process-wide SDK state in a lazily created singleton: the app id, key and device id read
 * at application start, the main activity, and a static current user. The Application overloads of
 * onCreate must run before the user-database methods do anything. Until then, exist returns false,
 * query and the lookups return null, queryCount returns 0, and delete and update do nothing. Once
 * set up, those methods only forward to UserDBHelper.
 */
package com.syverel.manysdk.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.utils.DeviceUtils;
import com.syverel.manysdk.utils.ResUtils;

public class DataManager {

    /**
     * Static rather than per-instance, so it is reachable without getInstance; clean resets only
     * this field.
     */
    public static UserInfo userInfo;

    private static DataManager _instance = null;
    public static DataManager getInstance() {
        if (_instance == null) {
            _instance = new DataManager();
        }
        return _instance;
    }

    private Application _application;
    private Activity _mainActivity;
    public int orientation;
    private UserDBHelper _userDBHelper;
    private String _appID;
    private String _appKey;
    private String _channel;
    private String _deviceID;
    private String _ipAddress;
    private String _phoneNumber;
    private String _carrierType;

    // 获取 Application 全局对象
    public Application getApplication() {
        return _application;
    }

    // 获取 Activity 全局对象
    public Activity getMainActivity() {
        return _mainActivity;
    }

    public String getAppID() {
        return _appID;
    }
    public String getAppKey() {
        return _appKey;
    }
    public String getChannel() {
        return _channel;
    }
    public String  getDeviceID() {
        return _deviceID;
    }
    public String getIpAddress() { return _ipAddress; }
    public String getPhoneNumber() {
        return _phoneNumber;
    }
    public String getCarrierType() {
        return _carrierType;
    }


    // 销毁所有保存变量
    public void clean() {
        userInfo = null;
    }

    // 构造函数
    private DataManager() {
    }

    //  在 Application 中调用
    public void onCreate(Application application, String syverel_app_id, String syverel_app_key) {
        // Runs the meta-data overload first and then overwrites its id and key with the arguments,
        // so explicit values win over the manifest; swapping the two steps would let the manifest
        // values replace them.
        onCreate(application);

        _appID = syverel_app_id;
        _appKey = syverel_app_key;
    }
    //  在 Application 中调用
    public void onCreate(Application application) {

        _application = application;
        _userDBHelper = new UserDBHelper(_application);
        // The device id is computed once here and cached for getDeviceID.
        _deviceID = DeviceUtils.getDeviceId(_application);

        // 检查配置文件中的信息
        // <meta-data android:name="SYVEREL_APP_ID" android:value="SYVEREL_APP_ID"/>
        // <meta-data android:name="SYVEREL_APP_KEY" android:value="SYVEREL_APP_KEY"/>
        Bundle bundle = ResUtils.getApplicationMetaData(application);
        // A missing meta-data entry yields null for that id or key.
        _appID = bundle.getString("SYVEREL_APP_ID");
        _appKey = bundle.getString("SYVEREL_APP_KEY");
    }

    /**
     * Only stores the activity; unlike the Application overload it touches no other state.
     */
    public void onCreate(Activity activity) {
       _mainActivity = activity;
    }

    // 判断是否存在
    public boolean exist(UserInfo userInfo) {
        return (_userDBHelper != null) ? _userDBHelper.exist(userInfo) : false;
    }
    // 删除指定数据
    public void delete(UserInfo userInfo) {
        if (_userDBHelper != null) {
            _userDBHelper.delete(userInfo);
        }
    }
    // 更新指定数据
    public void update(UserInfo userInfo) {
        if (_userDBHelper != null) {
            _userDBHelper.update(userInfo);
        }
    }
    // 查询所有数据
    public UserInfo[] query() {
        return (_userDBHelper != null) ? _userDBHelper.query() : null;
    }
    // 查询所有数据个数
    public int queryCount() {
        return (_userDBHelper != null) ? _userDBHelper.count() : 0;
    }
    // 查询相对应 openID 的数据
    public UserInfo queryWithOpenID(String openID) {
        return (_userDBHelper != null) ? _userDBHelper.queryWithOpenID(openID) : null;
    }
    public UserInfo queryWithUserName(String username){
        return (_userDBHelper != null) ? _userDBHelper.queryWithUserName(username) : null;
    }
}
