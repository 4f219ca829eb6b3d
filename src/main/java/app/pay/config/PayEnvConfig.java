/*
 * Picks the API base address and an environment-specific encrypted value from the pay manager's
 * current environment type. A static override takes precedence over the base address. Every call
 * reads the manager afresh, so a change of environment is seen by the next call.
 */
package app.pay.config;

import android.os.Build;

import com.fuiou.pay.sdk.FUPayManager;

/**
 * 项目环境配置
 */
public final class PayEnvConfig {

    // 设备序列号
    public static String deviceSerial = Build.SERIAL;

    /**
     * When non-null, getBaseUrl and getBaseUrlForPayType return it unchanged for any environment;
     * null restores the per-environment choice.
     */
    public static String baseUrlOverride = null;

    // ===================== SDK 环境 =====================

    public static String getBaseUrl() {
        if (baseUrlOverride != null) {
            return baseUrlOverride;
        }
        // Stays empty if the environment type matches none of the three cases.
        String baseUrl = "";
        switch (FUPayManager.getInstance().getPayEnvType()) {
            case DEV: // 开发
                baseUrl = "https://aggapp-test.fuioupay.com/";
                break;
            case UAT: // 准生产
                baseUrl = "https://aggapp-uat.fuioupay.com/";
                break;
            case PRO: // 生产
                baseUrl = "https://aggapp.fuioupay.com/";
                break;
        }
        return baseUrl;
    }

    /**
     * 接口基地址（当前支付类型不可为空）
     */
    public static String getBaseUrlForPayType() {
        FUPayManager.getInstance().getCurPayType().ordinal();
        return getBaseUrl();
    }

    // ===================== 按环境区分的值 =====================

    public static String getEncryptKey() {
        // DEV has its own value, while UAT falls through to share the PRO value; an unmatched type
        // yields an empty string.
        String value = "";
        switch (FUPayManager.getInstance().getPayEnvType()) {
            case DEV: // 开发
                value = "MqkgoHFL5/eE4Pv5dsUDOrH1E8XL17fFBibZKMIE6lfyyaeo1U3XlOspMtfcBCJQ1Ckdqv0DCgmWxu/KMTRbOhILi9XwMayCQRmYMC4e7kRYQGWCobD5yjwr3ClzNTZGdz1TupuUr/K6pjzOjNRmCoN3eyOc1iVw088VK9QhS8U=";
                break;
            case UAT: // 准生产
            case PRO: // 生产
                value = "c288K66vWKguKImNLBB9Hc2OADMmKBEUdZuLX6r6OtvHkrCYrXyu3TyPLgANRYdnnl3957UfyKSLbaY3Tj0L+M0O5d/scaMRdvQ3zWDbhle/H8pwshVppYTOBNPSfL7BqV1MQYhvdrXV7qtfnGiWk/PtUvWMT95M+MqXTS3eUeo=";
                break;
        }
        return value;
    }
}
