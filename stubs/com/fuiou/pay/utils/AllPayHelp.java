// Stand-in for the payment SDK's AllPayHelp (the SDK is not served by any registry): the text of an order state.
package com.fuiou.pay.utils;

public class AllPayHelp {

    public static String getAllQueryOrderStDes(String order_st) {
        if ("0".equals(order_st)) {
            return "订单处理中";
        }
        if ("1".equals(order_st)) {
            return "支付成功";
        }
        return "支付失败";
    }
}
