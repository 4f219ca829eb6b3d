// Stand-in for the payment SDK's FUPaySDK (the SDK is not served by any registry): its settings go to
// FUPayManager, and startPayType runs a payment through the app's own request code: it creates the order,
// pays it with the channel the pay type names, polls its state and reports the poller's outcome once, on the
// main thread (8000 paid, 1 failed, 3 unknown). For ALL_PAY the payer picks the channel in the bank picker.
package com.fuiou.pay.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.lib.bank.adapter.BankModel;
import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.pay.payimpl.InstallPay;
import com.fuiou.pay.pay.payimpl.QuickPay;
import com.fuiou.pay.pay.payimpl.WxPay;
import com.fuiou.pay.pay.payimpl.abc.AbcBank;
import com.fuiou.pay.pay.payimpl.boc.BocBank;
import com.fuiou.pay.pay.payimpl.ccb.CcbBank;
import com.fuiou.pay.pay.payimpl.cmb.CmbBank;
import com.fuiou.pay.pay.payimpl.icbc.IcbcBank;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CacheManager;
import app.pay.net.ApiResponse;
import app.pay.query.PayStatusPoller;
import app.pay.ui.BankSelectDialog;
import pay.request.PayRequestManager;
import pay.request.QueryCallback;

public class FUPaySDK {

    public static void initWXApi(String wxAppId) {
        FUPayManager.getInstance().wxAppId = wxAppId;
    }

    public static void setPayEnvType(EnvType envType) {
        FUPayManager.getInstance().payEnvType = envType;
    }

    public static void setShowFUResultView(boolean show) {
        FUPayManager.getInstance().showResultView = show;
    }

    public static void startPayType(final Activity activity, final FUPayType payType, final FUPayParamModel model,
                                    FUPayCallBack callBack) {
        FUPayManager.getInstance().curPayType = payType;
        FUPayManager.getInstance().payModel = model;
        CacheManager.getInstance().putCache("activity", activity);
        final Outcome outcome = new Outcome(callBack);
        PayRequestManager.getInstance().queryAllOrders(false, model, new QueryCallback<AllOrderRes>() {
            @Override
            public void callBack(ApiResponse<AllOrderRes> response) {
                if (!response.succeeded) {
                    outcome.report(false, response.errorMessage, "1");
                } else if (payType == FUPayType.ALL_PAY) {
                    pickBank(activity, model, outcome);
                } else {
                    pay(payFor(payType), model, outcome);
                }
            }
        });
    }

    /** ALL_PAY: the payer picks the channel in the bank picker; closing it cancels the payment. */
    private static void pickBank(final Activity activity, final FUPayParamModel model, final Outcome outcome) {
        final List<BankModel> banks = new ArrayList<>();
        for (FUPayType type : FUPayType.values()) {
            if (type != FUPayType.ALL_PAY) {
                banks.add(new BankModel(type.name(), type.code));
            }
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AtomicBoolean picked = new AtomicBoolean();
                BankSelectDialog dialog = new BankSelectDialog(activity, banks, new BankSelectDialog.BankSelectListener() {
                    @Override
                    public void onBankSelected(BankModel bank) {
                        picked.set(true);
                        for (FUPayType type : FUPayType.values()) {
                            if (type.code.equals(bank.code)) {
                                pay(payFor(type), model, outcome);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        if (!picked.get()) {
                            outcome.report(false, "支付取消", "1");
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    private static void pay(BaseFUPay fuPay, FUPayParamModel model, final Outcome outcome) {
        PayRequestManager.getInstance().payOrder(false, fuPay, model, null, null, new QueryCallback<AllPayRes>() {
            @Override
            public void callBack(ApiResponse<AllPayRes> response) {
                if (!"0000".equals(response.data.resp_code)) {
                    outcome.report(false, response.data.resp_desc, "1");
                    return;
                }
                PayStatusPoller.getInstance().setListener(new PayStatusPoller.QueryListener() {
                    @Override
                    public void onQueryResult(boolean isSuccess, String code, String message, AllQueryRes queryRes) {
                        outcome.report(isSuccess, message, code);
                    }

                    @Override
                    public void progress(int remainingSeconds) {
                    }
                });
                PayStatusPoller.getInstance().restartQuery();
            }
        });
    }

    static BaseFUPay payFor(FUPayType payType) {
        switch (payType) {
            case CMB:
                return new CmbBank();
            case ICBC:
                return new IcbcBank();
            case ABC:
                return new AbcBank();
            case CCB:
                return new CcbBank();
            case BOC:
                return new BocBank();
            case WX_MINI_PROGRAM:
                return new WxPay();
            case QUICK_PAY:
                return new QuickPay();
            case INSTALL_PAY:
                return new InstallPay();
            default:
                return new BaseFUPay(payType) {
                };
        }
    }

    /** Hands the first outcome of a payment to its callback on the main thread, and drops any later one. */
    private static final class Outcome {
        private final FUPayCallBack callBack;
        private final AtomicBoolean reported = new AtomicBoolean();

        Outcome(FUPayCallBack callBack) {
            this.callBack = callBack;
        }

        void report(final boolean isSuccess, final String msg, final String code) {
            if (reported.compareAndSet(false, true)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.payResultCallBack(isSuccess, msg, code);
                    }
                });
            }
        }
    }
}
