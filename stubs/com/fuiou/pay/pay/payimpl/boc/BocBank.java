// Stand-in for the payment SDK's BocBank (the SDK is not served by any registry): the BOC channel.
package com.fuiou.pay.pay.payimpl.boc;

import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.sdk.FUPayType;

public class BocBank extends BaseFUPay {
    public BocBank() {
        super(FUPayType.BOC);
    }
}
