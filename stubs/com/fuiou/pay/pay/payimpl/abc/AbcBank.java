// Stand-in for the payment SDK's AbcBank (the SDK is not served by any registry): the ABC channel.
package com.fuiou.pay.pay.payimpl.abc;

import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.sdk.FUPayType;

public class AbcBank extends BaseFUPay {
    public AbcBank() {
        super(FUPayType.ABC);
    }
}
