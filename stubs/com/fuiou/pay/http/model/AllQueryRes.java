// Stand-in for the payment SDK's AllQueryRes (the SDK is not served by any registry): an order's state as the gateway reports it (order_st 1 paid, 0 in progress).
package com.fuiou.pay.http.model;

public class AllQueryRes {
    public boolean isNetData;
    public String order_st, order_id, order_amt, mchnt_cd;
}
