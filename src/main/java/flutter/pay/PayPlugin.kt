/*
 * Bridges a Flutter method channel to the FUPaySDK payment SDK and to CryptoUtil. Each incoming
 * call is dispatched by method name, reads its arguments from the call, and answers through the
 * supplied Result. Most branches answer at once. "goPay" instead hands its Result to an SDK
 * callback, so the Dart side waits until the payment flow ends. The SDK environment and the WeChat
 * app id live in SDK state rather than in this class. Each "goPay" sets both again from its own
 * arguments, whatever "autoInit" or "changedEnv" set before.
 */
package flutter.pay

import android.text.TextUtils
import android.util.Log

import com.fuiou.pay.sdk.EnvType
import com.fuiou.pay.sdk.FUPayCallBack
import com.fuiou.pay.sdk.FUPayParamModel
import com.fuiou.pay.sdk.FUPaySDK
import com.fuiou.pay.sdk.FUPayType
import com.google.gson.Gson

import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import crypto.CryptoUtil

import org.json.JSONObject

/**
 * Holds the channel and the activity that payment screens are launched from; both are fixed at
 * construction.
 */
class PayPlugin : MethodChannel.MethodCallHandler{
    /**
     * The Dart side must open a MethodChannel with exactly this name, or its calls never reach
     * this handler.
     */
    private val channelName = "com.meme.partys"
    private var channel: MethodChannel
    private var activity: FlutterActivity

    constructor(messenger: BinaryMessenger, activity: FlutterActivity) {
        channel = MethodChannel(messenger, channelName)
        // Registering this handler is what routes every call on the channel to onMethodCall.
        channel.setMethodCallHandler(this)
        this.activity = activity
    }

    /**
     * Every branch except "goPay" replies to the Result before returning; an unknown method name
     * gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            // 初始化环境变量和APPId
            "autoInit" -> {
                var env:String? = call.argument("env") // 环境参数 1-DEV 2-UAT 其他-PRO
                var wxAppId:String? = call.argument("wxAppId") // 微信的APPID
                Log.d("PayPlugin", "初始化环境和wxappid")
                // Both arguments must be non-empty; a null argument counts as empty. Neither SDK
                // setting changes unless both checks pass.
                if(TextUtils.isEmpty(env)) {
                    result.error("初始化失败", "请先选择环境参数", "")
                } else {
                    if(TextUtils.isEmpty(wxAppId)) {
                        result.error("初始化失败", "微信appid不能为空", "")
                    } else {
                        FUPaySDK.initWXApi(wxAppId)
                        // The environment maps as follows: "1" gives DEV, "2" gives UAT, and any
                        // other value, including null, gives PRO.
                        FUPaySDK.setPayEnvType(if ("1" == env) EnvType.DEV else if ("2" == env) EnvType.UAT else EnvType.PRO)
                        result.success("初始化完成")
                    }
                }

            }
            // 改变支付环境
            "changedEnv" -> {
                var env:String? = call.argument("env") // 环境参数 1-DEV 2-UAT 其他-PRO
                Log.d("PayPlugin", "切换环境")


                // Unlike "autoInit" there is no empty check here, so a missing env falls through
                // to PRO.
                FUPaySDK.setPayEnvType(if ("1" == env) EnvType.DEV else if ("2" == env) EnvType.UAT else EnvType.PRO)
                result.success("切换成功")
            }
            "changedWxMiniEnv" -> {
                // 未实现
                result.success("切换成功")
            }
            // 去支付
            "goPay" -> {
                val mchntCd:String? = call.argument("mchntCd") // 富友商户号
                val orderDate:String? = call.argument("orderDate") // 订单日期
                val orderId:String? = call.argument("orderId") // 订单流水号
                val orderTmStart:String? = call.argument("orderTmStart") // 订单开始时间
                val orderTmEnd:String? = call.argument("orderTmEnd") // 订单失效时间
                val orderAmt:String? = call.argument("amt") // 订单总金额
                val goodsName:String? = call.argument("goodsName") // 商品名称
                val goodsDesc:String? = call.argument("goodsDesc") // 商品描述
                val backNotifyUrl: String? = call.argument("backNotifyUrl") // 后台通知url
                val user_id: String? = call.argument("user_id") // 分账用户号
                val sub_mchnt_cd: String? = call.argument("sub_mchnt_cd") // 分账商户号
                var wxAppId: String? = call.argument("wxAppId") // 微信APPID
                var token: String? = call.argument("token") // 订单token

                var payType: String? = call.argument("payType")
                // 1-招行 2-工行 3-农行 4-建行 5-中行 6-银联 8/9-支付宝 10/11-微信小程序 12-快捷支付 13-分期支付 其他-全渠道
                var env: String? = call.argument("env") // 环境参数 1-DEV 2-UAT 其他-PRO
                var ver: String? = call.argument("ver") // 安卓端未使用
                var wxSmallPro: Int? = call.argument("wxSmallPro") // 微信小程序版本
                var showResultPage:Int? = call.argument("showResultPage") // 是否显示结果页，1-显示 其他-隐藏
                Log.d("PayPlugin", "wxSmallPro:$wxSmallPro,showResultPage:$showResultPage")
                Log.d("PayPlugin", "orderAmt:$orderAmt,mchntCd:$mchntCd")
                Log.d("PayPlugin", "orderDate:$orderDate,orderId:$orderId")
                Log.d("PayPlugin", "orderTmStart:$orderTmStart,orderTmEnd:$orderTmEnd")
                Log.d("PayPlugin", "goodsName:$goodsName,goodsDesc:$goodsDesc")
                // A payType not in the table below, such as "7" or null, leaves this default in
                // place.
                var showType: FUPayType? = FUPayType.ALL_PAY // 默认为全渠道
                when (payType) {
                    "1" -> showType = FUPayType.CMB // 招行
                    "2" -> showType = FUPayType.ICBC // 工行
                    "3" -> showType = FUPayType.ABC
                    "4" -> showType = FUPayType.CCB
                    "5" -> showType = FUPayType.BOC // 中行
                    "6" -> showType = FUPayType.UNPAY // 银联
                    "8" -> showType = FUPayType.ALIPAYJL // 支付宝
                    "9" -> showType = FUPayType.ALIPAYJL // 支付宝
                    "10", "11" -> showType = FUPayType.WX_MINI_PROGRAM // 微信小程序
                    "12" -> showType = FUPayType.QUICK_PAY // 快捷支付
                    "13" -> showType = FUPayType.INSTALL_PAY // 分期支付
                }

                val model = FUPayParamModel()
                model.mchntCd = mchntCd;
                model.orderDate = orderDate
                // An empty or null amount becomes 0; otherwise the text is parsed as a Long, so
                // "100" becomes 100.
                model.orderAmt = if (TextUtils.isEmpty(orderAmt)) 0 else orderAmt?.toLong()!!
                model.orderId = orderId
                model.pageNotifyUrl = "";
                model.backNotifyUrl = backNotifyUrl
                model.goodsName = goodsName;
                model.goodsDetail = goodsDesc;
                model.orderTmStart = orderTmStart
                model.orderTmEnd = orderTmEnd
                model.userId = user_id
                model.topTitleName = "订单支付"
                model.subMchntCd = sub_mchnt_cd
                model.appScheme = "fuioupay://".plus(mchntCd).plus("/01");
                model.supportBankCardType = 0  // 支持的银行卡类型
                model.isBankH5PayEnable = true; // 是否启用银行H5支付
                model.isHideQueryDialog = false
                // Example mappings: wxSmallPro 1 sends "0", 2 sends "1", and null or any other
                // value sends "2".
                when (wxSmallPro) { // 选择微信小程序的版本
                    1 -> model.miniprogramType = "0"
                    2 -> model.miniprogramType = "1";
                    else -> model.miniprogramType = "2";
                }

                // Set on every payment, so this call's env and wxAppId take effect even if earlier
                // init calls used other values.
                FUPaySDK.setPayEnvType(if ("1" == env) EnvType.DEV else if ("2" == env) EnvType.UAT else EnvType.PRO)
                FUPaySDK.initWXApi(wxAppId)
                // The channel Result is captured here and answered only when the SDK reports the
                // outcome.
                val callBack: FUPayCallBack = FUPayCallBack { isSuccess, msg, code ->
                    sendResult(result, isSuccess, msg, code)
                }
                // Only the integer 1 turns the result view on; a missing value turns it off.
                if (showResultPage == 1) { // 指定是否显示结果页
                    FUPaySDK.setShowFUResultView(true)
                } else {
                    FUPaySDK.setShowFUResultView(false)
                }

                model.order_token = token
                // Starts the payment UI from the stored activity. Nothing is replied here; the
                // reply comes later through callBack.
                FUPaySDK.startPayType(activity, showType,
                    model,
                    callBack
                )
            }
            // 解密
            "decrypt" -> {
                val params: String? = call.argument("params") // 需要解密的数据
                val key: String? = call.argument("key") // 加密的key
                if(TextUtils.isEmpty(params)) {
                    result.error("解密失败", "数据不能为空", "")
                } else {
                    if(TextUtils.isEmpty(key)) {
                        result.error("解密失败", "密钥不能为空", "")
                    } else {
                        // Decryption runs only after both the data and the key are non-empty.
                        val retStr = CryptoUtil.decrypt(params, key)
                        val gson = Gson()
                        try {
                            // 将解密结果从json转为map
                            val originMap = gson.fromJson(retStr, MutableMap::class.java)
                            // The map goes back to Dart as-is; Gson reads JSON numbers in an
                            // untyped map as Double, so an integer field arrives as 5.0.
                            result.success(originMap)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            result.error("解密失败", e.message, "")
                        }
                    }
                }
            }

            // 去加密
            "encrypt" -> {
                val params: Map<String, Any>?  = call.argument("params") // 需要加密的参数
                val key: String? = call.argument("key") // 加密的key
                // The map is serialized before the key is checked; a missing map is empty data.
                val originStr = params?.let { JSONObject(it).toString() }
                // An empty map serializes to "{}", which is not empty, so only a missing map fails
                // this check.
                if(TextUtils.isEmpty(originStr)) {
                    result.error("加密失败", "数据不能为空", "")
                } else {
                    if(TextUtils.isEmpty(key)) {
                        result.error("加密失败", "密钥不能为空", "")
                    } else {
                        // The reply is the string returned by CryptoUtil.encrypt, sent unchanged.
                        val retStr: String = CryptoUtil.encrypt(originStr, key)
                        result.success(retStr)
                    }
                }
            }
            else -> {
                result.notImplemented()
            }

        }
    }

    /**
     * sendResult sits in the companion so the SDK callback lambda can reach it without depending
     * on instance state.
     */
    companion object {
        // 处理支付回调
        private fun sendResult(
            result: MethodChannel.Result,
            isSuccess: Boolean,
            msg: String?,
            code: String
        ) {
            // On success Dart receives a map with "code" and "msg" keys, for example {"code":
            // "0000", "msg": "ok"}.
            if (isSuccess) {
                val data = HashMap<String, String?>()
                data["code"] = code
                data["msg"] = msg
                result.success(data)
            } else if (!isSuccess) {
                // On failure the SDK code becomes the Flutter error code and msg becomes the error
                // message. The details are always the fixed text shown.
                result.error(code, msg, "支付失败")
            }
        }
    }
}
