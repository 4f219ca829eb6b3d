/*
 * Mutable, serializable holder for what one payment collects: card bin and bind query results,
 * card, phone, code and identity fields, and the pay parameters. Its String fields start empty,
 * not null.
 */
package app.pay.model;

import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.sdk.FUPayParamModel;

import java.io.Serializable;

/**
 * 支付过程中的信息
 */
public class PaymentSession implements Serializable {
    public boolean checked = false;
    public AllQuickBinRes quickBinRes; // 绑卡查询结果
    public AllQuickBindRes quickBindRes; // 绑卡
    public String cardNo = "";
    public String mobile = "";
    public String smsCode = "";
    public String userName = "";
    public String certNo = "";
    public String text6 = "";
    public String text7 = "";
    public FUPayParamModel payModel;
}
