// Stand-in for the payment SDK's FUPayParamModel (the SDK is not served by any registry): one order to pay.
package com.fuiou.pay.sdk;

import java.io.Serializable;

public class FUPayParamModel implements Serializable {
    public String mchntCd, orderDate, orderId, pageNotifyUrl, backNotifyUrl, goodsName, goodsDetail, feeType,
            orderTmStart, orderTmEnd, app_id, subMchntCd, userId, topTitleName, appScheme, miniprogramType,
            order_token;
    public long orderAmt;
    public int supportBankCardType;
    public boolean isBankH5PayEnable, isHideQueryDialog;
}
