// Stand-in for the payment SDK's InstallPay (the SDK is not served by any registry): the INSTALL_PAY channel.
package com.fuiou.pay.pay.payimpl;

import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.sdk.FUPayType;

public class InstallPay extends BaseFUPay {
    public InstallPay() {
        super(FUPayType.INSTALL_PAY);
    }
}
