/*
 * Serializable holder for one payment order: its id, token, pay model and instalment rate, plus
 * amount, card and payer strings that start empty rather than null.
 */
package app.pay.order;

import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.sdk.FUPayParamModel;

import java.io.Serializable;

/**
 * 订单信息
 */
public class OrderInfo implements Serializable {

    public String orderId;
    public String orderToken;
    public FUPayParamModel payModel;
    public AllInstalRateRes.RateListBean installRate;

    public String amount = "";
    public String cardNo = "";
    public String bankName = "";
    public String cardType = "";
    public String phone = "";
    public String userName = "";
    public String certNo = "";
    public String smsCode = "";
    public String bankCode = "";

}
