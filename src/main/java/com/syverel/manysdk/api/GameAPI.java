/*
 * Game-side entry point, kept as one lazily created instance. initChannel hands the chosen channel
 * to ChannelAPI. onCreate passes the Application to DataManager, then ComponentManager, then
 * ChannelAPI, in that order.
 */
package com.syverel.manysdk.api;

import android.app.Application;

import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.channel.ChannelBase;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.component.ComponentManager;

// 游戏接入入口：在 Application 中选择渠道并初始化 SDK
public class GameAPI {

    private static GameAPI _instance = null;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static GameAPI getInstance() {
        if (_instance == null) {
            _instance = new GameAPI();
        }
        return _instance;
    }

    private GameAPI() {
    }

    // null 时使用默认渠道
    public void initChannel(ChannelBase channel) {
        ChannelAPI.getInstance().registerChannel(channel);
    }

    public void onCreate(Application application) {
        DataManager.getInstance().onCreate(application);
        ComponentManager.getInstance().onCreate(application);
        ChannelAPI.getInstance().onCreate(application);
    }
}
