// Stand-in for the payment SDK's AllInstalRateRes (the SDK is not served by any registry): the instalment plans of a bank.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllInstalRateRes {
    public static class RateListBean implements Serializable {
        public String instal_num;
        public long instal_epay_amt, instal_fpay_fee, instal_epay_fee;
        public String fee_mode;

        /** The whole fee is paid with the first instalment. */
        public boolean isOneTimeFeeMode() {
            return "1".equals(fee_mode);
        }
    }
}
