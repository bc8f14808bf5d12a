/*
 * Checks that RequestBase.handlingSuccess treats a 200 reply whose JSON has result ok but no data
 * as a failure reported to _requestListener.
 */
package com.syverel.manysdk.request;

import static org.junit.Assert.assertEquals;

import com.syverel.manysdk.Calls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestBaseTest {

    @Test
    public void okAnswerWithoutDataFails() {
        Calls.Recorder recorder = new Calls.Recorder();
        RequestBase request = new RequestBase();
        request._requestListener = recorder;
        request.handlingSuccess(200, "{\"result\":\"ok\"}");
        assertEquals("failure:数据解析失败", recorder.results.get(0));
    }
}
