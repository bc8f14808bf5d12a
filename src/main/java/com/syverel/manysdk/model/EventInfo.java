/*
 * Plain holder of an event's id, label, count and extra info text.
 */
package com.syverel.manysdk.model;

// 统计事件，由 RequestAPI.trackEvent 上报
public class EventInfo {
    public String eventID;
    public String eventLabel;
    public int eventCount;
    public String eventInfo;
}
