// Stand-in for the payment SDK's AllQuickOrderRes (the SDK is not served by any registry): a gateway answer whose fields the app does not read.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllQuickOrderRes implements Serializable {
}
