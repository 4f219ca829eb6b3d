// Stand-in for the payment SDK's BaseFUPay (the SDK is not served by any registry): the channel that pays an
// order; bankCode() is sent as order_pay_type.
package com.fuiou.pay.pay;

import com.fuiou.pay.sdk.FUPayType;

public abstract class BaseFUPay {
    private final FUPayType payType;

    protected BaseFUPay(FUPayType payType) {
        this.payType = payType;
    }

    public String bankCode() {
        return payType.code;
    }
}
