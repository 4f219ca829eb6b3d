/*
 * Enumerates the pay endpoints. Each constant carries the path segment that RequestFactory.request
 * appends to a base URL.
 */
package pay.request;

/**
 * 请求类型及其接口路径（相对于 PayEnvConfig 的基地址）
 */
public enum RequestType {
    ALL_QUERY("allQuery"),
    ALL_INSTAL_RATE("allInstalRate"),
    ALL_INSTAL_SMS("allInstalSms"),
    QUERY_MOREINSTALL_CARD_LIST("queryMoreInstallCardList"),
    QUERY_INSTALL_BIND("queryInstallBind"),
    ALL_ORDER("allOrder"),
    ALL_PAY("allPay"),
    ALL_QUICK_BIN("allQuickBin"),
    ALL_QUICK_BIND("allQuickBind"),
    QUERY_SIGN("querySign"),
    ALL_QUICK_ORDER("allQuickOrder"),
    ALL_QUICK_SMS("allQuickSms"),
    QUERY_MORE_CARD_LIST("queryMoreCardList"),
    QUERY_USER_CARD_LIST("queryUserCardList");

    /**
     * Appended as is, with no leading slash, so the base URL supplies the separator.
     */
    public final String path;

    RequestType(String path) {
        this.path = path;
    }
}
