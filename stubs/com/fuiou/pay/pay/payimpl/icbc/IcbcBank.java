// Stand-in for the payment SDK's IcbcBank (the SDK is not served by any registry): the ICBC channel.
package com.fuiou.pay.pay.payimpl.icbc;

import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.sdk.FUPayType;

public class IcbcBank extends BaseFUPay {
    public IcbcBank() {
        super(FUPayType.ICBC);
    }
}
