/*
 * Keeps one shared CacheManager whose string-keyed object cache must hold an Activity under
 * "activity" and a ResultCallback under "listener" (stored with putCache) before the UI-thread
 * helpers and notifyListener do anything. Results flow as string maps built by buildErrorMap or
 * buildSuccessMap and delivered to the cached listener on the activity's UI thread. The remaining
 * helpers parse query strings, check JSON replies for success, read images from assets and convert
 * dip to pixels.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.dialog.LoadingDialog;

import app.callback.ResultCallback;

import org.json.JSONObject;

public class CacheManager {

    /**
     * The holder class is initialized only on the first getInstance call, so the instance is
     * created lazily and exactly once by JVM class initialization.
     */
    private static class InstanceHolder {
        private static final CacheManager INSTANCE = new CacheManager();
    }

    /**
     * 静态内部类获取实例
     */
    public final static CacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Splits on '&' and then on '='; "a=1&b&c=" gives a→"1", b→"", c→"" (split drops the trailing
     * empty field), "a=1=2" keeps only "1", and a repeated key keeps its last value.
     */
    public static Map<String, String> parseQueryString(String queryStr) {
        Map<String, String> resultMap = new HashMap<>();
        if (TextUtils.isEmpty(queryStr)) {
            return resultMap;
        }
        String[] paramsArray = queryStr.split("[&]");
        for (String paramItem : paramsArray) {
            String[] fieldArray = paramItem.split("[=]");
            if (1 < fieldArray.length) {
                resultMap.put(fieldArray[0], fieldArray[1]);
            } else if (!TextUtils.isEmpty(fieldArray[0])) {
                resultMap.put(fieldArray[0], "");
            }
        }
        return resultMap;

    }

    /**
     * Plain substring search: the key may match inside another key or value, and the value runs
     * from just after the key up to the next '&'; for "x=1&y=2" and key "y=", start is 4, there is
     * no later '&', so "2" is returned, while key "y" would give "=2".
     */
    public String getParamValue(String result, String key) {

        if (TextUtils.isEmpty(result)) {
            return "";
        }
        int start = result.indexOf(key);
        if (-1 == start) {
            return "";

        }
        int end = result.indexOf("&", start);
        String value = "";
        if (-1 == end) {
            value = result.substring(start + key.length());
        } else {
            value = result.substring(start + key.length(), end);
        }

        return TextUtils.isEmpty(value) ? "" : value;
    }


    /**
     * Dismisses any dialog still held before creating a new one, so only the newest is shown; it
     * touches views, so callers off the UI thread use showLoadingOnUi.
     */
    public void showLoading(Activity activity) {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        } else {
            dismissLoading();
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no activity is cached or it is finishing; otherwise posts showLoading to
     * that activity's UI thread.
     */
    public void showLoadingOnUi() {
        final Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading(activity);
            }
        });
    }

    public void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();

        }
    }

    public void dismissLoadingOnUi() {
        final Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }


    /**
     * An existing entry with the same key is overwritten; getActivity and getListener read the
     * fixed keys "activity" and "listener".
     */
    public void putCache(String key, Object value) {
        cache.put(key, value);
    }

    /**
     * A missing key yields null, and a value of the wrong type makes the cast fail, which is
     * logged and also yields null.
     */
    public Activity getActivity() {
        try {
            return (Activity) cache.get("activity");
        } catch (Exception e) {
            LogUtil.logTaggedError("----获取缓存数据有误----", e.getMessage());
        }
        return null;
    }

    public ResultCallback getListener() {
        try {
            return (ResultCallback) cache.get("listener");
        } catch (Exception e) {
            LogUtil.logTaggedError("----获取缓存数据有误----", e.getMessage());
        }
        return null;
    }

    /**
     * The result is dropped without notice when either the listener or the activity is missing;
     * otherwise the callback runs on the activity's UI thread.
     */
    public void notifyListener(final Map<String, String> result) {
        final Activity activity = getActivity();
        final ResultCallback listener = getListener();

        if ((null == listener) || (null == activity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onCallBackResult(result);
            }
        });
    }

    /**
     * A plain HashMap with no synchronization.
     */
    private Map<String, Object> cache = new HashMap<>();
    /**
     * Keeps the last dialog created even after dismissal, so a later dismissLoading calls dismiss
     * on it again.
     */
    private LoadingDialog loadingDialog;

    /**
     * 从assets读取图片
     */
    public Bitmap loadAssetBitmap(Context context, String name) {
        Bitmap image = null;
        AssetManager am = context.getAssets();
        // Returns null when the asset cannot be opened, and also when BitmapFactory cannot decode
        // its bytes.
        try {
            InputStream is = am.open(name);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            LogUtil.logMessage("---读取assets文件夹的图片异常---" + e.getMessage());
            e.printStackTrace();
            image = null;
        }

        return image;
    }

    public Drawable loadAssetDrawable(Context context, String name) {
        Drawable drawable = null;

        // Any exception while opening or decoding is logged and null is returned.
        try {
            InputStream is = context.getAssets().open(name);
            Drawable loaded = Drawable.createFromStream(is, null);
            is.close();
            drawable = loaded;
        } catch (Exception e) {
            LogUtil.logMessage("---读取assets文件夹的图片异常---" + e.getMessage());
            e.printStackTrace();

        }

        return drawable;
    }

    /**
     * 解析JSON数据
     */
    public boolean isJsonSuccess(JSONObject json) {
        // True only when SUCCESS is "true" or "Y" in any case and each of ERRCODE and ERRORCODE is
        // absent, empty or "000000"; {"SUCCESS":"y","ERRCODE":"000001"} gives false, and a missing
        // SUCCESS throws inside getString and gives false.
        boolean flag = false;
        try {
            String success = json.getString("SUCCESS");
            if (("true".equalsIgnoreCase(success) || "Y".equalsIgnoreCase(success))
                    && (!json.has("ERRCODE") ||
                    TextUtils.isEmpty(json.getString("ERRCODE"))
                    || "000000".equals(json.getString("ERRCODE")))
                    && (!json.has("ERRORCODE") || TextUtils.isEmpty(json.getString("ERRORCODE")) || "000000".equals(json.getString("ERRORCODE")))) {
                flag = true;
            }

        } catch (Exception e) {
            LogUtil.logMessage("---解析JSON数据有误---" + e.getMessage());

        }

        return flag;

    }


    /**
     * 创建错误的JSON格式数据
     */
    public String buildErrorJson(String errorCode, String errorMsg) {
        String result = "";
        try {
            // Uses the keys ERRCODE and ERRMSG, unlike buildErrorMap, which uses ERRORCODE and
            // ERRORMSG.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SUCCESS", "N");
            jsonObject.put("ERRCODE", errorCode);
            jsonObject.put("ERRMSG", errorMsg);
            result = jsonObject.toString();
        } catch (Exception e) {
            // the empty string is returned on failure
        }
        return result;
    }


    public Map<String, String> buildErrorMap(String errorCode, String errorMsg) {
        Map<String, String> result = new HashMap<>();
        result.put("SUCCESS", "N");
        result.put("ERRORCODE", errorCode);
        result.put("ERRORMSG", errorMsg);
        return result;
    }

    /**
     * Error fields are set to empty strings, and the payload is stored under CCBPARAM.
     */
    public Map<String, String> buildSuccessMap(String successParams) {
        Map<String, String> result = new HashMap<>();
        result.put("SUCCESS", "Y");
        result.put("ERRORCODE", "");
        result.put("ERRORMSG", "");
        result.put("CCBPARAM", successParams);
        return result;
    }


    public int dipToPx(int dip, DisplayMetrics displayMetrics) {
        // The cast truncates: 3 dip at density 1.5 is 4.5, which becomes 4, while 10 dip gives 15.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, displayMetrics);
        return (int) px;
    }


}
