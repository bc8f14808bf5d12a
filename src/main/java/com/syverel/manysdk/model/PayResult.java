package com.syverel.manysdk.model;

// 支付成功时交给 PayListener 的结果，由支付组件填写
public class PayResult {
}
