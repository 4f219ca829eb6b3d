/*
 * Lists the payment channels, each with a numeric code and a display label.
 */
package app.pay.net;

/**
 * 支付通道类型
 */
public enum ChannelType {
    ALL(0, "聚合"),
    WEB_CMB(1, "招商web");

    int code;
    String label;

    ChannelType(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
