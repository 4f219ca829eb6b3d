// Stand-in for the payment SDK's BankModel (the SDK is not served by any registry): one bank that
// the bank picker offers, by its shown name and its code.
package com.fuiou.pay.lib.bank.adapter;

import java.io.Serializable;

public class BankModel implements Serializable {
    public String name;
    public String code;

    public BankModel(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
