/*
 * Collects a request's top-level fields in insertion order, with side maps for signing, headers
 * and extra values. Business fields go into contentJson through putContent. putEncryptedMessage
 * then DES-encrypts that JSON with the current order token into "message". putSign computes a MAC
 * over the sorted signParams into "sign" and copies those params in. toJson serialises the map
 * once and caches the string, so it should be called only after every put.
 */
package app.pay.net;

import android.text.TextUtils;

import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.DesUtils;
import com.fuiou.pay.utils.MacEcbUtils;

import app.cache.LogUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数封装
 */
public class RequestParams extends LinkedHashMap<String, Object> {

    /**
     * Captured once, when the object is constructed.
     */
    public String timestamp = String.valueOf(System.currentTimeMillis());
    public boolean encryptEnabled = true;
    public boolean signEnabled = true;
    public boolean logEnabled = false;
    public HashMap<String, String> signParams = new HashMap<>();
    public HashMap<String, String> extraParams = new LinkedHashMap<>();
    public HashMap<String, String> headers = new HashMap<>();
    public ChannelType channelType = ChannelType.ALL;
    public RequestMode requestMode = RequestMode.NONE;
    public JSONObject contentJson = new JSONObject();
    private String cachedJson;
    public List<FilePart> parts;

    /**
     * Null values are dropped rather than stored, and null is returned. Any existing entry for
     * that key stays unchanged.
     */
    @Override
    public Object put(String key, Object value) {
        if (value == null) {
            return null;
        }
        return super.put(key, value);
    }

    public String toJson() {
        if (cachedJson == null) {
            cachedJson = new JSONObject(this).toString();
        }
        return cachedJson;
    }

    /**
     * The key is the order token of FUPayManager's current pay model, or "" when there is none.
     * mchnt_cd and order_id are added only when they are non-empty.
     */
    public void putEncryptedMessage(String mchntCd, String orderNo) {
        String content = getContentJson();
        String orderToken;
        if (FUPayManager.getInstance().getPayModel() != null) {
            orderToken = FUPayManager.getInstance().getPayModel().order_token;
        } else {
            orderToken = "";
        }
        LogUtil.logMessage("contentJson=" + content);
        if (!TextUtils.isEmpty(mchntCd)) {
            put("mchnt_cd", mchntCd);
        }
        if (!TextUtils.isEmpty(orderNo)) {
            put("order_id", orderNo);
        }
        put("message", DesUtils.encryptDES(content, orderToken));
    }

    /**
     * Does nothing when macKey is null or there are no sign params. Keys are sorted so the MAC
     * input does not depend on map order, e.g. {b=2, a=1} becomes "a=1&b=2". The signed params are
     * then copied into the request next to "sign".
     */
    public void putSign(String macKey) {
        if (macKey == null || signParams.size() < 1) return;
        int signParamSize = signParams.size();
        String[] signParamKeys = new String[signParamSize];
        signParams.keySet().toArray(signParamKeys);
        Arrays.sort(signParamKeys);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < signParamSize; i++) {
            String key = signParamKeys[i];
            buffer.append(key).append("=").append(signParams.get(key));
            if (i != signParamSize - 1) {
                buffer.append("&");
            }
        }
        String mac = MacEcbUtils.getMac(macKey, buffer.toString(), "utf-8");
        put("sign", mac);
        putAll(signParams);
    }

    /**
     * Returns "" if serialising contentJson throws.
     */
    public String getContentJson() {
        String result = "";
        try {
            result = contentJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns this for chaining. A JSONException, for example from a NaN double, is printed and
     * the key is skipped.
     */
    public RequestParams putContent(String key, Object value) {
        try {
            this.contentJson.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Works like putEncryptedMessage, except that the passed model's token is used only when
     * FUPayManager has no current model. If neither model exists, the token is "".
     */
    public void putEncryptedMessageByModel(FUPayParamModel payModel, String mchntCd, String orderNo) {
        String content = getContentJson();
        String orderToken = "";
        if (FUPayManager.getInstance().getPayModel() != null) {
            payModel = FUPayManager.getInstance().getPayModel();
            orderToken = payModel.order_token;
        } else if (payModel != null) {
            orderToken = payModel.order_token;
        }
        LogUtil.logMessage("contentJson=" + content);
        if (!TextUtils.isEmpty(mchntCd)) {
            put("mchnt_cd", mchntCd);
        }
        if (!TextUtils.isEmpty(orderNo)) {
            put("order_id", orderNo);
        }
        put("message", DesUtils.encryptDES(content, orderToken));
    }


    /**
     * Also empties signParams, headers and extraParams. contentJson, parts and any cached toJson
     * string are not reset.
     */
    @Override
    public void clear() {
        super.clear();
        signParams.clear();
        headers.clear();
        extraParams.clear();
    }

    /**
     * A null or empty map is ignored rather than passed to the superclass.
     */
    @Override
    public void putAll(Map<? extends String, ? extends Object> m) {
        if (m != null && !m.isEmpty()) {
            super.putAll(m);
        }
    }
}
