/*
 * Runs one HTTP call at a time per instance. Subclasses fill the parameter and header maps through
 * generateData and generateHeader, set _requestListener, then call post or get, each of which
 * builds a fresh AsyncHttpClient with a 5 second timeout. The client's text handler sends every
 * response to handlingSuccess or handlingFailure, which unwrap the server's JSON envelope of
 * result, message and data and report to the listener. The maps and listener live on the instance
 * and are read both when the request is built and when the response arrives, so they must be set
 * before post is called.
 */
package com.syverel.manysdk.request;

import android.os.Build;
import android.util.ArrayMap;

import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.utils.JsonUtils;
import com.syverel.manysdk.utils.LogUtils;
import com.syverel.manysdk.utils.Utils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.ParseException;

// 这里是请求网络的一些组装和内部的处理
class RequestBase {

    static final String SDK_HOST = "https://sdk-center.example/api";

    /**
     * Adapts one header map entry to the Header type the client expects. A null entry leaves name
     * and value null, and getElements returns an empty array.
     */
    class RequestHeader implements Header {
        String key;
        String value;

        public RequestHeader(Map.Entry<String, String> entry) {
            if (entry != null) {
                key = entry.getKey();
                value = entry.getValue();
            }
        }

        @Override
        public String getName() {
            return key;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public HeaderElement[] getElements() throws ParseException {
            return new HeaderElement[] {

            };
        }
    }

    protected AsyncHttpClient _asyncHttpClient;

    protected Map<String, String> _requestHeaders;
    protected Map<String, Object> _requestParams;
    protected RequestListener _requestListener;

    /**
     * ArrayMap exists only from API 19 (KITKAT), so older devices fall back to HashMap. Both maps
     * are created once and cleared by each generate call.
     */
    RequestBase() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            _requestHeaders = new ArrayMap<>();
            _requestParams = new ArrayMap<>();
        } else {
            _requestHeaders = new HashMap<>();
            _requestParams = new HashMap<>();
        }
    }

    // 启用get请求，请求的参数取自对象中存储的参数
    protected void get(String url) {
        // A null or empty url only logs, and the listener is never called.
        if (Utils.isNullOrEmpty(url)) {
            LogUtils.e("httpGet.url == null");
            return;
        }

        // Only _requestParams are sent, as URL query parameters because the JSON streamer is off;
        // _requestHeaders are not attached on this path.
        RequestParams params = new RequestParams();
        params.setUseJsonStreamer(false);
        for (Map.Entry<String, Object> entry : _requestParams.entrySet()) {

            params.put(entry.getKey(), entry.getValue());
        }

        // A new client is built for each call, with a 5000 ms timeout.
        _asyncHttpClient = new AsyncHttpClient();
        _asyncHttpClient.setTimeout(5000);
        _asyncHttpClient.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                handlingFailure(statusCode, responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                handlingSuccess(statusCode, responseString);
            }
        });
    }

    // 封装http请求的模块，http请求的结果经过处理，一路向上传递
    protected void post(String url) {
        LogUtils.d("http:post:" + url);
        // As in get, an empty url returns without notifying the listener.
        if (Utils.isNullOrEmpty(url)) {
            LogUtils.e("httpPost.url == null");
            return;
        }

        // Headers and params stay null when their maps are empty, and the client is given null in
        // that case.
        Header[] headers = null;
        if (_requestHeaders.size() > 0) {
            headers = new Header[_requestHeaders.size()];
            int index = 0;
            for (Map.Entry<String, String> entry : _requestHeaders.entrySet()) {

                headers[index++] = new RequestHeader(entry);
                LogUtils.d("http:post:head:" + entry.getKey());
            }
        }

        RequestParams params = null;
        if (_requestParams.size() > 0) {
            params = new RequestParams();
            // With the JSON streamer on, the parameters go in the request body as JSON instead of
            // as form fields.
            params.setUseJsonStreamer(true);
            for (Map.Entry<String, Object> entry : _requestParams.entrySet()) {

                params.put(entry.getKey(), entry.getValue());
                LogUtils.d("http:post:param" + entry.getKey());
            }
        }

        _asyncHttpClient = new AsyncHttpClient();
        _asyncHttpClient.setTimeout(5000);
        // The context and content type are passed as null. The handler's callbacks feed
        // handlingFailure and handlingSuccess.
        _asyncHttpClient.post(null, url, headers, params, null, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.i("发送失败啦" + statusCode + "    " +responseString);
                handlingFailure(statusCode, responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                LogUtils.i("发送成功啦" + statusCode + "    " +responseString);
                handlingSuccess(statusCode, responseString);
            }
        });
    }

    /**
     * Replaces the parameters rather than merging them; null leaves them empty.
     */
    protected void generateData(Map<String, Object> paramsMap) {
        _requestParams.clear();
        if (paramsMap != null) {
            _requestParams.putAll(paramsMap);
        }
    }

    /**
     * Default header setup. RequestPay, RequestCheckPay and RequestEvent override it and ignore
     * the argument.
     */
    protected void generateHeader(Map<String, String> headerMap) {
        _requestHeaders.clear();
        if (headerMap != null) {
            _requestHeaders.putAll(headerMap);
        }
    }

    // 处理失败的模块
    protected void handlingFailure(int statusCode, String responseString) {
        // The status code and body are only logged; the listener always receives the generic
        // network error, whatever the HTTP failure was.
        LogUtils.d("handlingFailure:" + statusCode + ":" + responseString);
        if (_requestListener != null) {
            ErrorInfo errorInfo = ErrorInfo.getNetworkError();
            _requestListener.onFailure(errorInfo);
        }
    }


    // 处理请求结果，完成之后执行的回调函数是监听器
    protected void handlingSuccess(int statusCode, String responseString) {
        // The status code is only logged here; success is decided by the JSON body.
        LogUtils.d("handlingSuccess:" + statusCode + ":" + responseString);
        if (_requestListener != null) {
            Map<String, Object> map = JsonUtils.jsonStringToMap(responseString);
            LogUtils.i("打印出返回值" + map);
            if (map != null) {
                // result must be a String, or the cast throws ClassCastException, and it must
                // match ok ignoring case. {"result":"OK","data":{...}} passes the inner map to
                // onSuccess, while {"result":"ok"} with no data is reported as a parse error.
                String result = (String)map.get("result");
                if (result != null && result.equalsIgnoreCase("ok")) {
                    Map<String, Object> retMap = (Map<String, Object>)map.get("data");
                    if (retMap != null) {
                        LogUtils.i("发送给监听器成功的相应");
                        _requestListener.onSuccess(retMap);
                    } else {
                        _requestListener.onFailure(ErrorInfo.getParsError());
                    }
                } else {
                    // Any other result, including a missing one, becomes a custom error built from
                    // result and message. For example, {"result":"fail","message":"x"} gives
                    // getCustomError("fail","x").
                    String msg = (String)map.get("message");
                    ErrorInfo errorInfo = ErrorInfo.getCustomError(result, msg);
                    _requestListener.onFailure(errorInfo);
                }
            } else {
                // A body that jsonStringToMap does not turn into a map is reported as a parse
                // error.
                ErrorInfo errorInfo = ErrorInfo.getParsError();
                _requestListener.onFailure(errorInfo);
            }
        }
    }
}
