// Stand-in for the payment SDK's EnvType (the SDK is not served by any registry): the gateway environment.
package com.fuiou.pay.sdk;

public enum EnvType {
    DEV, UAT, PRO
}
