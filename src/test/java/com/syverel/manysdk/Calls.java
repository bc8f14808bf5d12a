/*
 * Helpers for tests that drive the SDK against SdkCenterServer. await polls a condition while
 * idling the screens. unityMessages reads the Unity calls from Robolectric's log. register runs
 * the send-code-then-register flow. Recorder turns whichever listener callback arrives into a
 * string that tests compare. Any callback-based step can be written as "call with a Recorder, then
 * Recorder.await()".
 */
package com.syverel.manysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.syverel.manysdk.listener.BindListener;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.LogoutListener;
import com.syverel.manysdk.listener.RegisterListener;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.unity3d.player.UnityPlayer;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import sdkcenter.SdkCenterServer;

/** Test helper: the servers' stand-in, waiting for answers, and listeners that record them. */
public class Calls {

    public static SdkCenterServer server() {
        try {
            return SdkCenterServer.start();
        } catch (Exception e) {
            // Wraps the checked exception so tests can call server() without declaring throws.
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until done holds, for ten seconds at most. */
    public static void await(String what, BooleanSupplier done) {
        // The deadline is fixed once, 10000 ms after the call, not reset by progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before checking, so callbacks posted to the main looper run before done is
            // read. A condition that is already true still costs one idle.
            Screens.idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop and the test.
                fail("no answer: " + what);
            }
            try {
                // A short pause between idles gives work on other threads time to post its answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Every UnitySendMessage so far, as "object.method(message)". */
    public static List<String> unityMessages() {
        List<String> messages = new ArrayList<String>();
        // Messages come back in the order they were logged, across the whole test run so far.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Waits for the first message sent to method and returns its text. */
    public static String unityMessage(final String method) {
        // A one-element array because the lambda cannot assign a local variable.
        final String[] found = new String[1];
        await(method, () -> {
            for (String message : unityMessages()) {
                // Matching ".method(" keeps method names that merely share a prefix apart. For
                // example, ".onLogin(" does not match "Sdk.onLoginFailed(x)".
                if (message.contains("." + method + "(")) {
                    // Takes the text between the first '(' and the final character. For example,
                    // "Sdk.onLogin(ok)" gives "ok". Earlier matches in the log win.
                    found[0] = message.substring(message.indexOf('(') + 1, message.length() - 1);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Registers username through the code's requests, with the code the server "sent". */
    public static void register(String username, String password) {
        Recorder sent = new Recorder();
        // Asks for a code first, so the server has one on record for this username.
        RequestAPI.getInstance().sendVerify(username, sent);
        sent.await();
        Recorder registered = new Recorder();
        // server() calls SdkCenterServer.start() again, and the returned object supplies the code
        // sent for this username.
        RequestAPI.getInstance().registerUser(username, password, server().verificationCode(username), registered);
        // On failure, the assertion message shows "failure:" with the error text.
        assertEquals("success", registered.await());
    }

    /** Records "success" or "failure:<message>" from whichever listener it is used as. */
    public static class Recorder implements LoginListener, LogoutListener, RegisterListener, RequestListener,
            BindListener, ShareListener {
        /**
         * Each callback appends here; nothing is ever removed.
         */
        public final List<String> results = new ArrayList<String>();
        /**
         * Set only by onSuccess; it stays null after any other callback.
         */
        public Map<String, Object> data;

        public String await() {
            Calls.await("listener", () -> !results.isEmpty());
            // Returns the first result only; later callbacks stay in results for tests to inspect.
            return results.get(0);
        }

        private void success() {
            results.add("success");
        }

        private void failure(ErrorInfo errorInfo) {
            // Records the message text, not the code. For example, a network failure gives
            // "failure:网络连接失败".
            results.add("failure:" + errorInfo.getMessage());
        }

        public void onLoginSuccess(UserInfo userInfo) { success(); }
        public void onLoginFailure(ErrorInfo errorInfo) { failure(errorInfo); }
        public void onLogoutSuccess() { success(); }
        public void onLogoutFailure(ErrorInfo errorInfo) { failure(errorInfo); }
        public void onRegisterSuccess(UserInfo userInfo) { success(); }
        public void onRegisterFailure(ErrorInfo errorInfo) { failure(errorInfo); }
        /**
         * data is stored before success is recorded, so it is already set once await sees a
         * result.
         */
        public void onSuccess(Map<String, Object> mapResult) { data = mapResult; success(); }
        public void onFailure(ErrorInfo errorInfo) { failure(errorInfo); }
        public void onBindSuccess() { success(); }
        public void onBindFailure(ErrorInfo errorInfo) { failure(errorInfo); }
        public void onShareSuccess() { success(); }
        public void onShareFailure(ErrorInfo errorInfo) { failure(errorInfo); }
    }
}
