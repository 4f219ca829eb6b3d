// Stand-in for the payment SDK's QuickPay (the SDK is not served by any registry): the QUICK_PAY channel.
package com.fuiou.pay.pay.payimpl;

import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.sdk.FUPayType;

public class QuickPay extends BaseFUPay {
    public QuickPay() {
        super(FUPayType.QUICK_PAY);
    }
}
