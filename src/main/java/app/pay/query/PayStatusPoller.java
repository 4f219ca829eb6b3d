/*
 * Polls the order status until the order reaches a final state, the query limit is hit or the
 * countdown expires, then hands one outcome to a single listener. A start sets running, resets the
 * count, queries at once and starts the shared CountdownTimer. Each response either ends polling
 * or posts message 0 to a private handler thread, which calls queryOnce again after intervalMs.
 * The running and querying flags keep one request in flight. stopQuery clears both flags, drops
 * queued messages and cancels the countdown.
 */
package app.pay.query;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.AllPayHelp;

import app.cache.LogUtil;
import app.pay.net.ApiResponse;

import pay.request.PayRequestManager;

import pay.request.QueryCallback;

/**
 * 支付状态轮询查询器（固定间隔 + 总超时 + 单飞）
 */
public class PayStatusPoller {
    private static PayStatusPoller instance; // 单例对象
    private QueryListener listener; // 回调接口

    private static final String logTag = "PayStatusPoller";

    /**
     * Static limit shared by every start: restartQuery sets it back to 3, and restartWithMaxCount
     * replaces it.
     */
    private static long maxQueryCount = 3;
    private Handler handler; // 查询消息处理
    private long intervalMs = 200; // 两次查单的时间差
    private int queryCount = 0; // 查询次数
    private boolean running = false; // 标记是否运行查询
    private boolean querying = false; // 单飞

    private PayStatusPoller() {
        // One looper thread is created with the singleton, and the delayed follow-up queries run
        // on it.
        HandlerThread handlerThread = new HandlerThread("payStatus");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 执行查询查询操作
                if (msg.what == 0) {
                    queryOnce();
                }
                return false;
            }
        });
    }

    public static synchronized PayStatusPoller getInstance() {
        if (instance == null) {
            instance = new PayStatusPoller();
        }
        return instance;
    }

    private void startQuery() {
        LogUtil.logMessage(logTag + " \u5f00\u59cb\u67e5\u8be2");
        LogUtil.logMessage(logTag + " \u6700\u5927\u67e5\u8be2\u6b21\u6570\uff1a" + maxQueryCount);
        running = true;
        queryCount = 0; // 初始化查询次数
        // The first query is sent from the caller's thread; later ones come from the handler
        // thread.
        queryOnce();
        // 开始倒计时
        CountdownTimer.getInstance().startCountdown();
        CountdownTimer.getInstance().setListener(new CountdownTimer.TickListener() {
            @Override
            public void onTick(int remainSeconds) {
                if (listener != null) {
                    listener.progress(remainSeconds);
                }
            }

            @Override
            public void onFinished() {
                LogUtil.logMessage(logTag + " \u8d85\u8fc7\u6700\u5927\u65f6\u95f4\u8fd8\u6ca1\u6709\u83b7\u53d6\u5230\u754c\u9762\uff0c\u7ed9\u8c03\u7528\u8005\u53cb\u597d\u53cd\u9988");
                // On expiry, polling stops and the listener gets code 3. The result is built from
                // the pay model's order id, amount and merchant code and marked as not from the
                // network.
                stopQuery();
                if (listener != null) {
                    AllQueryRes queryRes = new AllQueryRes();
                    queryRes.isNetData = false;
                    FUPayParamModel payModel = FUPayManager.getInstance().getPayModel();
                    queryRes.order_id = payModel.orderId;
                    queryRes.order_amt = payModel.orderAmt + "";
                    queryRes.mchnt_cd = payModel.mchntCd;
                    listener.onQueryResult(false, "3", "\u8bf7\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c", queryRes);
                }
            }
        });
    }

    private void doQuery() {
        LogUtil.logMessage(logTag + " \u5f53\u524d\u67e5\u8be2\u6b21\u6570\uff1a" + queryCount);
        // 请求查单
        PayRequestManager.getInstance().queryOrder(FUPayManager.getInstance().getPayModel(), new QueryCallback<AllQueryRes>() {
            @Override
            public void callBack(ApiResponse<AllQueryRes> apiResponse) {
                // 订单状态明细
                String order_st = "";
                boolean suc = false;
                String code = "3";
                String message = "\u8bf7\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c";

                AllQueryRes queryRes = null;
                // Only a response with succeeded set and data present is read as an order state.
                // Anything else is code 3 with no state.
                if (apiResponse.succeeded && apiResponse.data != null) {
                    queryRes = apiResponse.data;
                    queryRes.isNetData = true; // 标识是否是网路数据返回
                    order_st = queryRes.order_st;
                    // State "1" is success with code 8000. Any other state the server returns
                    // gives code 1, with the description AllPayHelp gives for that state.
                    if ("1".equals(order_st)) {
                        suc = true;
                        code = "8000";
                        message = "\u652f\u4ed8\u6210\u529f";
                    } else {
                        code = "1";
                        message = AllPayHelp.getAllQueryOrderStDes(order_st);
                    }
                } else {
                    order_st = "";
                    suc = false;
                    code = "3";
                    message = "\u8bf7\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c";
                }
                // 查询成功，或者订单已不在处理中，或者已达最大查询次数
                if (suc || (!TextUtils.isEmpty(order_st) && !"0".equals(order_st)) || queryCount >= maxQueryCount) {
                    // 查询结果
                    LogUtil.logMessage(logTag + " \u67e5\u8be2\u7ed3\u679c-suc\uff1a" + suc);
                    LogUtil.logMessage(logTag + " \u67e5\u8be2\u7ed3\u679c-code\uff1a" + code);
                    LogUtil.logMessage(logTag + " \u67e5\u8be2\u7ed3\u679c-msg\uff1a" + message);
                    // 取消定时器
                    CountdownTimer.getInstance().cancelTimer();
                    // 取消正在执行的查询
                    stopQuery();
                    // 通知界面显示结果
                    if (listener != null) {
                        // A failed last response has no data, so a result is built from the pay
                        // model to keep queryRes non-null for the listener.
                        if(queryRes == null){
                            queryRes = new AllQueryRes();
                            queryRes.isNetData = false; // 标识是否是网路数据返回
                            FUPayParamModel payModel = FUPayManager.getInstance().getPayModel();
                            queryRes.order_id = payModel.orderId;
                            queryRes.order_amt = payModel.orderAmt + "";
                            queryRes.mchnt_cd = payModel.mchntCd;
                        }
                        listener.onQueryResult(suc, code, message, queryRes);
                    }
                } else {
                    // 未达最大查询次数,且没有查询到结果,且订单仍在处理中，延时指定时间再触发一次
                    if (handler != null) {
                        // The handler callback takes message 0 and calls queryOnce after
                        // intervalMs, which is 200 ms.
                        handler.sendEmptyMessageDelayed(0, intervalMs);
                    }
                    // Cleared only once the follow-up is posted, so the next queryOnce is
                    // accepted.
                    querying = false;
                }
            }
        });
    }

    private void cancelPending() {
        try {
            // Removes every queued follow-up message; any exception is only printed.
            handler.removeMessages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单次查询相关
     */
    public void queryOnce() {
        // 检测是否已经发起了查询
        if (!running) {
            LogUtil.logMessage(logTag + " \u5df2\u7ecf\u53d1\u8d77\u67e5\u8be2\u4e86\uff0c\u672c\u6b21\u64cd\u4f5c\u4e22\u5f03");
            return;
        }
        // 检测是否正在查询
        if (querying) {
            LogUtil.logMessage(logTag + " \u6b63\u5728\u67e5\u8be2\u4e2d\uff0c\u672c\u6b21\u64cd\u4f5c\u4e22\u5f03");
            return;
        }
        // Set before the request, so a call made while a response is pending is ignored. The
        // callback or stopQuery clears it.
        querying = true;
        // Drops a queued follow-up so it cannot start a second request.
        cancelPending();
        // Counted before the request, so the callback compares the number of requests sent so far
        // with the limit.
        queryCount++;
        doQuery();
    }

    /**
     * 重新查询订单结果
     */
    public void restartQuery() {
        // Resets the static limit, which an earlier restartWithMaxCount may have changed.
        maxQueryCount = 3;
        startQuery();
    }

    /**
     * 设置查询监听器
     */
    public void setListener(QueryListener listener) {
        this.listener = listener;
    }

    /**
     * 以指定的最大查询次数开始查询
     *
     * @param maxCount 最大查询次数
     */
    public void restartWithMaxCount(long maxCount) {
        // A limit of 0 or less still sends one request: the first callback sees 1 >= 0 and ends
        // polling.
        maxQueryCount = maxCount;
        startQuery();
    }

    /**
     * 停止查询
     */
    public void stopQuery() {
        LogUtil.logMessage(logTag + " \u505c\u6b62\u67e5\u8be2");
        running = false;
        querying = false;
        cancelPending();
        // Stopping the countdown here keeps a later expiry from reporting a second outcome.
        CountdownTimer.getInstance().cancelTimer();
    }

    /**
     * 查询结果回调接口
     */
    public interface QueryListener {
        // 回调结果是否支付成功，结果码，提示信息，以及相关的订单信息
        void onQueryResult(boolean isSuccess, String code, String message, AllQueryRes queryRes);

        // 倒计时剩余秒数
        void progress(int remainingSeconds);
    }
}
