// Stand-in for the payment SDK's FUPayType (the SDK is not served by any registry): a pay channel and the
// code sent for it as order_pay_type (the Dart side's payType numbers).
package com.fuiou.pay.sdk;

public enum FUPayType {
    ALL_PAY("0"), CMB("1"), ICBC("2"), ABC("3"), CCB("4"), BOC("5"), UNPAY("6"), ALIPAYJL("8"),
    WX_MINI_PROGRAM("10"), QUICK_PAY("12"), INSTALL_PAY("13");

    public final String code;

    FUPayType(String code) {
        this.code = code;
    }
}
