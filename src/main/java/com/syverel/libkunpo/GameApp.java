/*
 * Application subclass that, at process start, sets up the SDK channel through GameAPI and then
 * passes the application to GameAPI's onCreate, in that order.
 */
package com.syverel.libkunpo;

import android.app.Application;

import com.syverel.manysdk.api.GameAPI;

public class GameApp extends Application {
     public void onCreate() {
             super.onCreate();
             GameAPI.getInstance().initChannel(null);
             //初始化各个渠道
             GameAPI.getInstance().onCreate(this);
     }
}
