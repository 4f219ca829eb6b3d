// Stand-in for the payment SDK's FUPayCallBack (the SDK is not served by any registry): a payment's outcome.
package com.fuiou.pay.sdk;

public interface FUPayCallBack {
    void payResultCallBack(boolean isSuccess, String msg, String code);
}
