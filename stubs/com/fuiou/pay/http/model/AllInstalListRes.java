// Stand-in for the payment SDK's AllInstalListRes (the SDK is not served by any registry): the cards that instalment pay offers.
package com.fuiou.pay.http.model;

import java.util.List;

public class AllInstalListRes {
    public static class BankListBean {
        public String card_logo, card_no, card_nm, bank_desc;
        public List<AllInstalRateRes.RateListBean> rate_list;
    }
}
