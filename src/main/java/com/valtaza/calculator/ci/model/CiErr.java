/*
 * Validation failures for amount, rate and duration, each carrying the message text that getMsg
 * returns for display.
 */
package com.valtaza.calculator.ci.model;

/**
 * Inputs the calculation refuses.
 */
public enum CiErr {
    AMOUNT("请输入大于0的金额"),
    RATE("请输入大于0的利率"),
    DURATION("请输入大于0的期限");

    private final String msg;

    CiErr(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
