// Stand-in for the payment SDK's CcbBank (the SDK is not served by any registry): the CCB channel.
package com.fuiou.pay.pay.payimpl.ccb;

import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.sdk.FUPayType;

public class CcbBank extends BaseFUPay {
    public CcbBank() {
        super(FUPayType.CCB);
    }
}
