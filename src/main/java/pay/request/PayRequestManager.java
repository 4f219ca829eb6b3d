/*
 * Builds the payment requests (order query, instalment rate, SMS and bind, card list, card BIN
 * lookup, quick-pay order and SMS, signing, payment submission) and turns each JSON reply into a
 * typed response model. Most public methods follow one sequence. They copy order fields from a
 * parameter model or plain strings into a RequestParams with putContent and end the chain with an
 * encrypted-message entry keyed by merchant code and order id. They then pass the params and a
 * RequestType to RequestFactory.request against PayEnvConfig's base URL. Each anonymous
 * HttpCallback parses a succeeded body with the one shared Gson into the method's response class,
 * stores it in response.data, and passes the ApiResponse to the caller's QueryCallback. Some
 * methods show a CacheManager loading view in onLoad and hide it first thing in onResult.
 */
package pay.request;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllInstalListRes;
import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.http.model.AllInstalSmsRes;
import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.http.model.AllQuickOrderRes;
import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.pay.payimpl.InstallPay;
import com.fuiou.pay.pay.payimpl.QuickPay;
import com.fuiou.pay.pay.payimpl.WxPay;
import com.fuiou.pay.pay.payimpl.abc.AbcBank;
import com.fuiou.pay.pay.payimpl.boc.BocBank;
import com.fuiou.pay.pay.payimpl.ccb.CcbBank;
import com.fuiou.pay.pay.payimpl.cmb.CmbBank;
import com.fuiou.pay.pay.payimpl.icbc.IcbcBank;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.cache.CacheManager;
import app.pay.config.PayEnvConfig;
import app.pay.model.PaymentSession;
import app.pay.net.ApiResponse;
import app.pay.net.ChannelType;
import app.pay.net.HttpCallback;
import app.pay.net.HttpManager;
import app.pay.net.RequestParams;
import app.pay.order.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求管理，对所有请求做分类和管理
 * 处理网络响应，数据转换
 */

public class PayRequestManager {

    /**
     * Lazily created single instance, assigned only inside the synchronized getInstance, so every
     * caller shares one manager and one Gson.
     */
    private static PayRequestManager instance;
    /**
     * One Gson serves every callback; Gson instances are thread-safe, so replies arriving on
     * different threads can share it.
     */
    private Gson gson = new Gson();

    /**
     * Private so the only way to get a manager is getInstance.
     */
    private PayRequestManager() {
    }

    /**
     * Synchronized so two threads racing on the first call still create a single instance; every
     * later call also takes the class lock, which is cheap next to a network request.
     */
    public static synchronized PayRequestManager getInstance() {
        if (instance == null) {
            instance = new PayRequestManager();
        }
        return instance;
    }

    /**
     * Only JsonSyntaxException is caught: a malformed body prints a stack trace and yields null,
     * while any other exception escapes to the callback's caller. Callers must expect null. Most
     * callers store it straight into response.data, and payOrder replaces it with an empty
     * AllPayRes.
     */
    private <T> T parseResponse(String jsonStr, Class<T> clazz){
        T data = null;
        try {
            data = gson.fromJson(jsonStr, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 订单查询（状态查询，订单变化时更新状态）
     */
    public void queryOrder(FUPayParamModel payParamModel, final QueryCallback<AllQueryRes> callback) {
        // There is no null guard here, so payParamModel must be non-null. FUPayManager must also
        // already hold a current pay type, because its code is read directly for order_pay_type.
        RequestType requestType = RequestType.ALL_QUERY;
        RequestParams params = RequestFactory.create();
        // Version is fixed at 1.0.0 for this query, and the encrypted message is built from the
        // same merchant code and order id sent as plain fields.
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("order_pay_type", FUPayManager.getInstance().getCurPayType().code)
                .putContent("ver", "1.0.0")
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    // onLoad only defers to the base class, so this query runs without the
                    // blocking loading view.
                    @Override
                    public void onLoad() {
                        super.onLoad();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // Only a response flagged succeeded is parsed here, and its JSON is
                        // read from body. Any other response keeps the data that HttpManager
                        // set. When body is empty, data is left untouched rather than cleared.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllQueryRes.class);
                            }
                        }
                        // A null callback is allowed. The response is still parsed, but the result
                        // is dropped.
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 分期利率查询
     *
     * @param orderInfo 分期支付信息
     */
    public void queryInstalRate(OrderInfo orderInfo, final QueryCallback<AllInstalRateRes> callback) {
        // orderInfo itself must be non-null. When its payModel is null the method returns
        // silently, no request is sent and the callback is never invoked, so a caller waiting on
        // it gets nothing.
        FUPayParamModel payParamModel = orderInfo.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.ALL_INSTAL_RATE;
        RequestParams params = RequestFactory.create();
        // Same base fields as queryOrder, plus the bank code from orderInfo, so the server can
        // return rates for that bank.
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("bank_cd", orderInfo.bankCode)
                .putContent("ver", "1.0.0")
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // Same rule as in queryOrder: data is replaced only for a succeeded
                        // response with a non-empty body.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllInstalRateRes.class);
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 发送分期短信
     */
    public void requestInstalSms(OrderInfo orderInfo, final QueryCallback<AllInstalSmsRes> callback) {
        // Delegates with isVersion2 false, so this entry point always sends ver 1.0.0.
        requestInstalSmsWithVersion(false, orderInfo, callback);
    }

    /**
     * 发送分期短信
     */
    public void requestInstalSmsWithVersion(boolean isVersion2, OrderInfo orderInfo, final QueryCallback<AllInstalSmsRes> callback) {
        // Besides a non-null orderInfo, orderInfo.installRate must be non-null, because instal_num
        // is read from it unconditionally when the params are built.
        FUPayParamModel payParamModel = orderInfo.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.ALL_INSTAL_SMS;
        RequestParams params = RequestFactory.create();
        // cert_type is always sent as "0", and isVersion2 only switches ver: true gives "2.0.0",
        // false gives "1.0.0". No other field changes between versions.
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("card_no", orderInfo.cardNo)//银行卡号
                .putContent("instal_num", orderInfo.installRate.instal_num)//分期期数
                .putContent("user_name", orderInfo.userName)//开户人姓名
                .putContent("cert_type", "0")//证件类型
                .putContent("cert_no", orderInfo.certNo)//证件号码
                .putContent("mobile_no", orderInfo.phone)//手机号码
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")//版本号
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);//加密内容
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // An empty body leaves data as received.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllInstalSmsRes.class);
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 查询分期绑定卡列表
     */
    public void queryInstalCardList(OrderInfo orderInfo, final QueryCallback<AllInstalListRes> callback) {
        // As in the other OrderInfo methods, a null payModel ends the call without a callback.
        FUPayParamModel payParamModel = orderInfo.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.QUERY_MOREINSTALL_CARD_LIST;
        RequestParams params = RequestFactory.create();
        // This list query has no version switch; it always sends ver 2.0.0.
        params.putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("ver", "2.0.0")//版本号
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);//加密内容
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // An empty body leaves data as received.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllInstalListRes.class);
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 查询分期绑定信息
     */
    public void queryInstalBind(boolean isVersion2, OrderInfo orderInfo, final QueryCallback<AllQuickBindRes> callback) {
        // A null payModel returns before any request, and the callback is not invoked.
        FUPayParamModel payParamModel = orderInfo.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.QUERY_INSTALL_BIND;
        RequestParams params = RequestFactory.create();
        // Only the card number is added to the base order fields. isVersion2 picks ver 2.0.0 or
        // 1.0.0.
        params.putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("card_no", orderInfo.cardNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")//版本号
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);//加密内容
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // An empty body clears data to null here, unlike queryOrder. The
                        // callback then sees null rather than whatever HttpManager attached.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllQuickBindRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 订单支持的方式、支持卡列表
     */
    public void queryAllOrders(boolean isVersion2, FUPayParamModel payParamModel, final QueryCallback<AllOrderRes> callback) {
        // No guard on payParamModel, so it must be non-null. This request carries the fullest
        // field set, covering amount, notify URLs, goods, fee type, time window, app id,
        // sub-merchant and user id.
        RequestType requestType = RequestType.ALL_ORDER;
        RequestParams params = RequestFactory.create();
        // client_type and trx_trm_tp are fixed codes, while trx_trm_no and trx_devc_inf are sent
        // as empty strings. Unlike the other requests, the encrypted message is built with
        // putEncryptedMessageByModel, which also receives the whole model.
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_amt", payParamModel.orderAmt)
                .putContent("order_id", payParamModel.orderId)
                .putContent("page_notify_url", payParamModel.pageNotifyUrl)
                .putContent("back_notify_url", payParamModel.backNotifyUrl)
                .putContent("goods_name", payParamModel.goodsName)
                .putContent("goods_detail", payParamModel.goodsDetail)
                .putContent("fee_type", payParamModel.feeType)
                .putContent("order_tm_start", payParamModel.orderTmStart)
                .putContent("order_tm_end", payParamModel.orderTmEnd)
                .putContent("app_id", payParamModel.app_id)
                .putContent("sub_mchnt_cd", payParamModel.subMchntCd)
                .putContent("client_type", "2")
                .putContent("trx_trm_tp", "02")
                .putContent("trx_trm_no", "")
                .putContent("trx_devc_inf", "")
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .putContent("user_id", payParamModel.userId)
                .putEncryptedMessageByModel(payParamModel, payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                        // Shows the blocking loading view while the order's supported pay methods
                        // and cards are fetched.
                        CacheManager.getInstance().showLoadingOnUi();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // Dismissing before parsing means the loading view comes down even if
                        // parsing or the caller's callback throws.
                        CacheManager.getInstance().dismissLoadingOnUi();
                        // An empty body clears data to null.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllOrderRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 提交支付
     */
    public void payOrder(boolean isVersion2, final BaseFUPay fuPay, FUPayParamModel payParamModel,
                         PaymentSession paymentSession, // 快捷支付使用
                         OrderInfo orderInfo, // 分期支付使用
                         final QueryCallback<AllPayRes> callback) {
        // With no pay implementation or no order model there is nothing to submit. The method
        // returns without a request or a callback.
        if (fuPay == null || payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.ALL_PAY;
        RequestParams params = RequestFactory.create();
        // order_pay_type comes from the pay implementation's bankCode(), not from FUPayManager's
        // current pay type as in queryOrder.
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("sub_mchnt_cd", payParamModel.subMchntCd)
                .putContent("order_pay_type", fuPay.bankCode())
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0");
        // The JSONObject is created before any put, so it is non-null after the catch and toString
        // below cannot fail. If a put throws, the keys added so far are kept.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Only the first matching branch adds keys. For example, a QuickPay with a session
            // gives order_json {"card_no":…,"mobile":…,"sms_code":…}, while a QuickPay without a
            // session, or a type matched by no branch, gives "{}". org.json drops a key whose
            // value is null.
            if (fuPay instanceof QuickPay) {
                if (paymentSession != null) { // 快捷支付需要额外参数
                    jsonObject.put("card_no", paymentSession.cardNo);
                    jsonObject.put("mobile", paymentSession.mobile);
                    jsonObject.put("sms_code", paymentSession.smsCode);
                }
            } else if (fuPay instanceof InstallPay) {
                // Instalment pay takes the same three keys from orderInfo rather than from the
                // payment session, and sends nothing extra when orderInfo is null.
                if (orderInfo != null) {
                    jsonObject.put("card_no", orderInfo.cardNo);
                    jsonObject.put("mobile", orderInfo.phone);
                    jsonObject.put("sms_code", orderInfo.smsCode);
                }
            } else if (fuPay instanceof AbcBank || fuPay instanceof CcbBank
                    || fuPay instanceof BocBank || fuPay instanceof CmbBank
                    || fuPay instanceof IcbcBank) {
                // The listed bank app pay types send only the merchant's app scheme from the order
                // model.
                jsonObject.put("app_scheme", payParamModel.appScheme);
            } else if (fuPay instanceof WxPay) {
                // The WeChat app id is added only when FUPayManager holds a non-empty one;
                // otherwise order_json stays "{}".
                if (!TextUtils.isEmpty(FUPayManager.getInstance().getWxAppId())) {
                    jsonObject.put("appid", FUPayManager.getInstance().getWxAppId());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // order_json is added after ver, and the encrypted message still comes last, as in the
        // other requests.
        params.putContent("order_json", jsonObject.toString())
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                        CacheManager.getInstance().showLoadingOnUi();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        CacheManager.getInstance().dismissLoadingOnUi();
                        // Starting from an empty AllPayRes means a response that has not succeeded,
                        // or has an empty body, still yields a non-null result.
                        AllPayRes allPayRes = new AllPayRes();
                        // A failed or empty response skips parsing and keeps the empty AllPayRes
                        // created above.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                allPayRes = parseResponse(response.body, AllPayRes.class);
                            }
                        }
                        // Covers a malformed body, where parseResponse returned null, so callers
                        // never see null data from this method.
                        if (allPayRes == null) {
                            allPayRes = new AllPayRes();
                        }
                        // The ApiResponse's result code and error message always overwrite
                        // whatever the body held. If the body parsed with its own resp_code but
                        // response.resultCode differs, the caller sees response.resultCode.
                        allPayRes.resp_code = response.resultCode;
                        allPayRes.resp_desc = response.errorMessage;
                        // Unlike the query methods, data is always replaced here, even for a
                        // failed response.
                        response.data = allPayRes;
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 快捷支付查询卡BIN
     */
    public void queryQuickBin(boolean isVersion2, OrderInfo orderInfo, final QueryCallback<AllQuickBinRes> callback) {
        // Looks up the card BIN using the card number from orderInfo. queryQuickBinByQuickParams
        // sends the same request type with the card taken from a PaymentSession.
        FUPayParamModel payParamModel = orderInfo.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.ALL_QUICK_BIN;
        RequestParams params = RequestFactory.create();
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("card_no", orderInfo.cardNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // A response not flagged succeeded keeps the data HttpManager attached,
                        // and a succeeded one with an empty body is cleared to null.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllQuickBinRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 快捷支付查询卡BIN
     */
    public void queryQuickBinByQuickParams(boolean isVersion2, PaymentSession paymentSession,
                                           final QueryCallback<AllQuickBinRes> callback) {
        // paymentSession must be non-null. A null payModel returns silently without a callback.
        FUPayParamModel payParamModel = paymentSession.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.ALL_QUICK_BIN;
        RequestParams params = RequestFactory.create();
        // Apart from where card_no and the model come from, the params match queryQuickBin,
        // including the version switch.
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("card_no", paymentSession.cardNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllQuickBinRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 快捷支付查询绑定信息
     */
    public void queryQuickBind(boolean isVersion2, PaymentSession paymentSession, final QueryCallback<AllQuickBindRes> callback) {
        // paymentSession must be non-null, and a null payModel ends the call with no request and
        // no callback.
        FUPayParamModel payParamModel = paymentSession.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.ALL_QUICK_BIND;
        RequestParams params = RequestFactory.create();
        // The bind query sends only the card number beyond the order fields. ver follows
        // isVersion2.
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("card_no", paymentSession.cardNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // Failed responses pass through with data untouched, and a succeeded empty
                        // body clears it to null.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllQuickBindRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 查询签名
     */
    public void querySign(PaymentSession paymentSession, final QueryCallback<AllQuickOrderRes> callback) {
        // The signing query sends the cardholder's card, mobile, name and ID number with cert_type
        // "0", and always uses ver 2.0.0.
        FUPayParamModel payParamModel = paymentSession.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.QUERY_SIGN;
        RequestParams params = RequestFactory.create();
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("card_no", paymentSession.cardNo)
                .putContent("mobile_no", paymentSession.mobile)
                .putContent("user_name", paymentSession.userName)
                .putContent("cert_type", "0")
                .putContent("cert_no", paymentSession.certNo)
                .putContent("ver", "2.0.0")
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                        // Shows the loading view for the length of the request, and onResult
                        // dismisses it before parsing.
                        CacheManager.getInstance().showLoadingOnUi();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        CacheManager.getInstance().dismissLoadingOnUi();
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllQuickOrderRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * Creates the quick-pay order from the session's card and identity fields. The model must come
     * from paymentSession.payModel, and a null one returns without a callback.
     */
    public void createQuickOrder(PaymentSession paymentSession,
                                 final QueryCallback<AllQuickOrderRes> callback) {
        FUPayParamModel payParamModel = paymentSession.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.ALL_QUICK_ORDER;
        RequestParams params = RequestFactory.create();
        // credit_cvndate takes the value of PayEnvConfig.getEncryptKey(). ver is fixed at 1.0.0,
        // and there is no version switch.
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("card_no", paymentSession.cardNo)
                .putContent("mobile_no", paymentSession.mobile)
                .putContent("user_name", paymentSession.userName)
                .putContent("cert_type", "0")
                .putContent("cert_no", paymentSession.certNo)
                .putContent("credit_cvndate", PayEnvConfig.getEncryptKey())
                .putContent("ver", "1.0.0")
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                        CacheManager.getInstance().showLoadingOnUi();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // Dismissed before parsing, as in the other methods with a loading view,
                        // so a throwing callback cannot leave it showing.
                        CacheManager.getInstance().dismissLoadingOnUi();
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllQuickOrderRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 快捷支付发送验证码
     */
    public void sendQuickSms(PaymentSession paymentSession,
                             final QueryCallback<AllQuickOrderRes> callback) {
        // Defaults to ver 1.0.0 and includes credit_cvndate, the same choices createQuickOrder
        // hard-codes.
        sendQuickSmsWithOptions(false, true, paymentSession, callback);
    }

    /**
     * needCvnDate decides only whether credit_cvndate is sent, and isVersion2 only switches ver.
     * Every other field matches createQuickOrder, but the request type is ALL_QUICK_SMS.
     */
    public void sendQuickSmsWithOptions(boolean isVersion2,
                                        boolean needCvnDate, PaymentSession paymentSession,
                                        final QueryCallback<AllQuickOrderRes> callback) {
        FUPayParamModel payParamModel = paymentSession.payModel;
        if (payParamModel == null) {
            return;
        }
        RequestType requestType = RequestType.ALL_QUICK_SMS;
        RequestParams params = RequestFactory.create();
        // Added before the main chain, so when needCvnDate is false the content simply lacks this
        // key.
        if (needCvnDate) {
            params.putContent("credit_cvndate", PayEnvConfig.getEncryptKey());
        }
        params
                .putContent("mchnt_cd", payParamModel.mchntCd)
                .putContent("order_date", payParamModel.orderDate)
                .putContent("order_id", payParamModel.orderId)
                .putContent("card_no", paymentSession.cardNo)
                .putContent("mobile_no", paymentSession.mobile)
                .putContent("user_name", paymentSession.userName)
                .putContent("cert_type", "0")
                .putContent("cert_no", paymentSession.certNo)
                .putContent("ver", isVersion2 ? "2.0.0" : "1.0.0")
                .putEncryptedMessage(payParamModel.mchntCd, payParamModel.orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                        // The SMS request blocks the UI with the loading view until onResult
                        // dismisses it.
                        CacheManager.getInstance().showLoadingOnUi();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        CacheManager.getInstance().dismissLoadingOnUi();
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllQuickOrderRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * cmb银行支付
     */
    public void postCmbWebRequest(String url, String epccGwMsg, final QueryCallback callback) {
        // An empty or null URL returns at once, and the callback is never invoked.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestParams params = RequestFactory.create();
        // The string concatenation turns a null message into the text "null" instead of leaving
        // the value null.
        params.put("epccGwMsg", "" + epccGwMsg);
        params.timestamp = "cmbWebUrl";
        params.signEnabled = false;
        // The params set timestamp, signEnabled and channelType directly instead of building
        // encrypted content.
        params.channelType = ChannelType.WEB_CMB;
        // Posts straight through HttpManager to the caller's URL instead of RequestFactory.request
        // with the base URL and a RequestType, so no request type or encrypted message is
        // involved.
        HttpManager.getInstance().post(
                url, params,
                new HttpCallback() {
                    // The response is passed on as received, with no body parsing and no
                    // dialog.
                    @Override
                    public void onResult(ApiResponse response) {
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 用户卡列表查询
     */
    public void queryMoreCardList(String mchntCd, String orderDate, String orderId,
                                  final QueryCallback<AllOrderRes> callback) {
        // Shows the blocking dialog for the whole request. An empty body clears data to null.
        RequestType requestType = RequestType.QUERY_MORE_CARD_LIST;
        RequestParams params = RequestFactory.create();
        // The three strings go in as given, with no checks, and ver is fixed at 2.0.0. The
        // encrypted message uses the same merchant code and order id.
        params
                .putContent("mchnt_cd", mchntCd)
                .putContent("order_date", orderDate)
                .putContent("order_id", orderId)
                .putContent("ver", "2.0.0")
                .putEncryptedMessage(mchntCd, orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                        CacheManager.getInstance().showLoadingOnUi();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        CacheManager.getInstance().dismissLoadingOnUi();
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllOrderRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }

    /**
     * 用户卡列表查询
     */
    public void queryUserCardList(String mchntCd, String orderDate, String orderId,
                                  final QueryCallback<AllOrderRes> callback) {
        // Same parameters, version, loading view and parsing as queryMoreCardList; only the
        // request type differs.
        RequestType requestType = RequestType.QUERY_USER_CARD_LIST;
        RequestParams params = RequestFactory.create();
        // Nothing validates the strings, so empty or null values are handed to putContent and
        // putEncryptedMessage as they are.
        params
                .putContent("mchnt_cd", mchntCd)
                .putContent("order_date", orderDate)
                .putContent("order_id", orderId)
                .putContent("ver", "2.0.0")
                .putEncryptedMessage(mchntCd, orderId);
        RequestFactory.request(PayEnvConfig.getBaseUrl(),
                requestType, params,
                new HttpCallback() {
                    @Override
                    public void onLoad() {
                        super.onLoad();
                        CacheManager.getInstance().showLoadingOnUi();
                    }

                    @Override
                    public void onResult(ApiResponse response) {
                        // Dismissing first keeps the loading view from outliving the request when
                        // parsing or the callback throws.
                        CacheManager.getInstance().dismissLoadingOnUi();
                        // A failed response keeps the data HttpManager set, and a succeeded empty
                        // body is cleared to null before the callback runs.
                        if (response.succeeded) {
                            if (!TextUtils.isEmpty(response.body)) {
                                response.data = parseResponse(response.body, AllOrderRes.class);
                            } else {
                                response.data = null;
                            }
                        }
                        if (callback != null) callback.callBack(response);
                    }
                });
    }
}
