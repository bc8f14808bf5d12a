package com.syverel.manysdk.channel;

// 渠道接口：ChannelAPI 与各渠道 ChannelBase 共同实现
public interface IChannel {
}
