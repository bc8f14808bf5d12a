/*
 * Lifecycle hooks a feature component receives. There is one onCreate for the Application and one
 * for each Activity, followed by the Activity's state changes, results, new intents, focus changes
 * and back-key presses.
 */
package com.syverel.manysdk.component;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

// 功能组件的生命周期，由 ComponentManager 调用
public interface IComponent {
    void onCreate(Application application);

    void onCreate(Activity activity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onWindowFocusChanged(boolean hasFocus);

    void onBackPressed();
}
