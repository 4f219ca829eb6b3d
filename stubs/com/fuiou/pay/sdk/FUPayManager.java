// Stand-in for the payment SDK's FUPayManager (the SDK is not served by any registry): the SDK's settings
// and the payment in progress, as FUPaySDK sets them.
package com.fuiou.pay.sdk;

public class FUPayManager {
    private static final FUPayManager instance = new FUPayManager();

    EnvType payEnvType = EnvType.PRO;
    String wxAppId;
    boolean showResultView;
    FUPayType curPayType;
    FUPayParamModel payModel;

    public static FUPayManager getInstance() {
        return instance;
    }

    public FUPayType getCurPayType() {
        return curPayType;
    }

    public FUPayParamModel getPayModel() {
        return payModel;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public EnvType getPayEnvType() {
        return payEnvType;
    }
}
