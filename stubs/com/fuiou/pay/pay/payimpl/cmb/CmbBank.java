// Stand-in for the payment SDK's CmbBank (the SDK is not served by any registry): the CMB channel.
package com.fuiou.pay.pay.payimpl.cmb;

import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.sdk.FUPayType;

public class CmbBank extends BaseFUPay {
    public CmbBank() {
        super(FUPayType.CMB);
    }
}
