package pay.webview;

/**
 * Receives what the bank's H5 page hands back to the merchant.
 */
public interface MerchantCallback {
    void returnToMerchant(String message);
}
