package com.syverel.manysdk.listener;

// 退出回调：渠道只保存它
public interface ExitListener {
}
