/*
 * Shared countdown that, once started, ticks every second on a java.util.Timer background thread,
 * reports the remaining seconds to one listener, then reports completion. Starting again cancels
 * the running timer and resets the count, so this instance keeps at most one Timer. cancelTimer
 * stops it early and may be called from the tick itself.
 */
package app.pay.query;


import app.cache.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 支付倒计时
 */
public class CountdownTimer {

    private static final String logTag = "CountdownTimer";

    private Timer timer;
    /**
     * Static, so it is shared by all instances; each startCountdown resets it to 11.
     */
    static int remainingSeconds = 11; // 倒计时剩余秒数
    private static CountdownTimer instance;

    private TickListener listener; // 倒计时的回调

    private CountdownTimer() {
    }

    public static synchronized CountdownTimer getInstance() {
        if (instance == null) {
            instance = new CountdownTimer();
        }
        return instance;
    }

    /**
     * 结束倒数
     */
    public void cancelTimer() {
        LogUtil.logError(logTag + " \u53d6\u6d88\u5b9a\u65f6\u5668");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 倒数
     */
    public void startCountdown() {
        LogUtil.logError(logTag + " \u5f00\u542f\u5b9a\u65f6\u5668");
        // 倒计时
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        remainingSeconds = 11;
        timer = new Timer();
        // First run after 100 ms, then every 1000 ms. Runs 1 to 11 report 10 down to 0 through
        // onTick. Run 12, at about 11.1 s, sees 0, cancels the timer and calls onFinished; both
        // callbacks run on the Timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (remainingSeconds != 0) {
                    remainingSeconds--;
                    // 回调剩余秒数
                    if (listener != null) {
                        listener.onTick(remainingSeconds);
                    }
                } else {
                    // 取消倒计时
                    cancelTimer();
                    LogUtil.logError(logTag + " \u5b9a\u65f6\u5668\u8ba1\u65f6\u7ed3\u675f,\u901a\u77e5\u67e5\u8be2\u754c\u9762\u5c55\u793a\u7ed3\u679c");
                    // 通知倒计时结束
                    if (listener != null) {
                        listener.onFinished();
                    }
                }

            }
        }, 100, 1000);
    }

    /**
     * 倒计时的Listener
     */
    public interface TickListener {
        void onTick(int remainSeconds);

        void onFinished();
    }

    /**
     * 设置倒计时的回调
     */
    public void setListener(TickListener listener) {
        this.listener = listener;
    }

}
