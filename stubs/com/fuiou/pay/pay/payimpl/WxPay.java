// Stand-in for the payment SDK's WxPay (the SDK is not served by any registry): the WX_MINI_PROGRAM channel.
package com.fuiou.pay.pay.payimpl;

import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.sdk.FUPayType;

public class WxPay extends BaseFUPay {
    public WxPay() {
        super(FUPayType.WX_MINI_PROGRAM);
    }
}
