// Stand-in for the payment SDK's AllPayRes (the SDK is not served by any registry): the gateway's answer to a pay request.
package com.fuiou.pay.http.model;

public class AllPayRes {
    public String resp_code, resp_desc;
}
