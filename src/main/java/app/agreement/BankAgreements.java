/*
 * Maps a card number to its bank, then to that bank's agreement title, PDF file name and numeric
 * codes. Each card-based lookup goes through cardBin, which keeps the first six characters, and
 * then normalizeBankName. normalizeBankName looks the bin up in the static bankNames table and
 * falls back to three wildcard patterns. An unmatched bin comes back as the name itself, so the
 * switch statements end in their empty or default results. bankId differs in taking a bank name
 * string directly, short aliases included. The remaining helpers format card-type codes, read
 * asset text and mask card numbers.
 */
package app.agreement;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import bank.BankCodes;

public class BankAgreements {
    /**
     * Keys are six-character bins as produced by cardBin, and values are the normalized bank names
     * the switch statements below compare against. A new entry needs matching cases there to get a
     * title, file or code.
     */
    private static Map<String, String> bankNames = new HashMap<String, String>();

    static {
        bankNames.put("080100", "中国邮政储蓄银行");
        bankNames.put("080102", "中国工商银行");
        bankNames.put("080103", "中国农业银行");
        bankNames.put("080104", "中国银行");
        bankNames.put("080105", "中国建设银行");
        bankNames.put("080301", "交通银行");
        bankNames.put("080302", "中信银行");
        bankNames.put("080303", "中国光大银行");
        bankNames.put("080304", "华夏银行");
        bankNames.put("080305", "中国民生银行");
        bankNames.put("080306", "广发银行");
        bankNames.put("080308", "招商银行");
        bankNames.put("080309", "兴业银行");
        bankNames.put("080310", "上海浦东发展银行");
        bankNames.put("080315", "恒丰银行");
        bankNames.put("080401", "上海银行");
        bankNames.put("080403", "北京银行");
        bankNames.put("080410", "平安银行");
        bankNames.put("080317", "渤海银行");
    }

    /**
     * 安装协议文件名
     */
    public static String installAgreementFile() {
        return "fy_install_agreement.pdf";
    }

    /**
     * 协议名称
     *
     * @param cardNumber 卡号
     * @param normalizedBankName   用于通用协议名称的银行名称
     */
    public static String agreementTitle(String cardNumber, boolean isDepositCard, String normalizedBankName) {
        // The bank is picked from the card number, and the generic title names that bank. Unknown
        // bins give an empty title.
        String bankName = normalizeBankName(cardNumber);
        String agreementTitle = "";
        // For bin 080102 the name is 中国工商银行, which gives 《中国工商银行快捷支付业务线上服务协议》. Banks with no case,
        // such as 中国农业银行, keep the empty title.
        switch (bankName) {
            case "中国邮政储蓄银行":
                agreementTitle = "《中国邮政储蓄银行借记卡快捷支付业务线上服务协议》";
                break;
            case "交通银行":
                agreementTitle = "《交通银行借记卡快捷支付服务协议》";
                break;
            case "华夏银行":
                agreementTitle = "《华夏银行快捷支付服务协议》";
                break;
            case "中国银行":
            case "中国工商银行":
            case "中国建设银行":
            case "中信银行":
            case "招商银行":
                agreementTitle = "《" + bankName + "快捷支付业务线上服务协议》";
                break;
            case "中国民生银行":
                agreementTitle = "《中国民生银行借记卡快捷支付业务用户协议》";
                break;
            case "上海浦东发展银行":
                agreementTitle = "《上海浦东发展银行个人网上快捷支付业务客户服务协议》";
                break;
        }
        return agreementTitle;
    }

    /**
     * 协议文件名
     *
     * @param cardNumber 卡号
     */
    public static String agreementFileName(String cardNumber,
                                           boolean isDepositCard) {
        String normalizedBankName = normalizeBankName(cardNumber);
        Log.d("agreement","insCd:"+cardBin(cardNumber) + ",name:"+normalizedBankName);
        String agreementFileName = "";
        // Banks without a case here, such as 兴业银行 or 中国农业银行, get an empty string, so empty means
        // no bank-specific file.
        switch (normalizedBankName) {
            case "交通银行":
                agreementFileName = "jiaotongbank_agreement.pdf";
                break;
            case "中国银行":
                agreementFileName = "boc_agreement.pdf";
                break;
            case "中国工商银行":
                agreementFileName = "icbc_agreement.pdf";
                break;
            case "中国建设银行":
                agreementFileName = "cbc_agreement.pdf";
                break;
            case "中信银行":
                agreementFileName = "citic_credit_agreement.pdf";
                break;
            case "招商银行":
                agreementFileName = "cmb_agreement.pdf";
                break;
            case "中国民生银行":
                agreementFileName = "minsheng_agreement.pdf";
                break;
            case "上海浦东发展银行":
                agreementFileName = "pdfzbank_agreement.pdf";
                break;
            case "中国邮政储蓄银行":
                agreementFileName = "postal_agreement.pdf";
                break;
            case "华夏银行":
                agreementFileName = "huaxia_agreement.pdf";
                break;
        }
        return agreementFileName;
    }

    /**
     * 按银行名称（未规范化）取对应代码，招商银行及未知银行使用默认值
     */
    public static int bankId(String bankName) {
        int bankId = BankCodes.DEFAULT_CODE;
        // Matches the raw name, so aliases like 农业银行 and 浦发银行 resolve too, while 招商银行 has no case
        // and gets DEFAULT_CODE. bankName must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (bankName) {
            case "中国农业银行":
            case "农业银行":
                bankId = BankCodes.ABC_CODE;
                break;
            case "中国银行":
                bankId = BankCodes.BOC_CODE;
                break;
            case "中国建设银行":
            case "建设银行":
                bankId = BankCodes.CBC_CODE;
                break;
            case "中国工商银行":
                bankId = BankCodes.ICBC_CODE;
                break;
            case "交通银行":
                bankId = BankCodes.COMM_CODE;
                break;
            case "中信银行":
                bankId = BankCodes.CITIC_CODE;
                break;
            case "中国民生银行":
                bankId = BankCodes.MINSHENG_CODE;
                break;
            case "中国光大银行":
                bankId = BankCodes.EVERBRIGHT_CODE;
                break;
            case "华夏银行":
                bankId = BankCodes.HUAXIA_CODE;
                break;
            case "广发银行":
                bankId = BankCodes.GUANGFA_CODE;
                break;
            case "中国邮政储蓄银行":
            case "中国邮政":
            case "邮储银行":
                bankId = BankCodes.POSTAL_CODE;
                break;
            case "兴业银行":
                bankId = BankCodes.INDUSTRIAL_CODE;
                break;
            case "上海浦东发展银行":
            case "浦发银行":
                bankId = BankCodes.PUDONG_CODE;
                break;
            case "平安银行":
                bankId = BankCodes.PINGAN_CODE;
                break;
            case "北京银行":
                bankId = BankCodes.BEIJING_CODE;
                break;
        }
        return bankId;
    }

    /**
     * 按卡号规范化出银行名称后取对应代码，未知银行使用默认值
     */
    public static int bankIndex(String cardNumber) {
        int bankIndex = BankCodes.DEFAULT_INDEX_CODE;
        String bankName = normalizeBankName(cardNumber);
        // Every name normalizeBankName can produce from the table or its patterns has a case here.
        // Only a bin that matches neither keeps DEFAULT_INDEX_CODE.
        switch (bankName) {
            case "中国工商银行":
                bankIndex = BankCodes.ICBC_INDEX_CODE;
                break;
            case "中国农业银行":
                bankIndex = BankCodes.ABC_INDEX_CODE;
                break;
            case "中国银行":
                bankIndex = BankCodes.BOC_INDEX_CODE;
                break;
            case "中国建设银行":
                bankIndex = BankCodes.CBC_INDEX_CODE;
                break;
            case "中国邮政储蓄银行":
                bankIndex = BankCodes.POSTAL_INDEX_CODE;
                break;
            case "交通银行":
                bankIndex = BankCodes.COMM_INDEX_CODE;
                break;
            case "中信银行":
                bankIndex = BankCodes.CITIC_INDEX_CODE;
                break;
            case "中国民生银行":
                bankIndex = BankCodes.MINSHENG_INDEX_CODE;
                break;
            case "中国光大银行":
                bankIndex = BankCodes.EVERBRIGHT_INDEX_CODE;
                break;
            case "华夏银行":
                bankIndex = BankCodes.HUAXIA_INDEX_CODE;
                break;
            case "广发银行":
                bankIndex = BankCodes.GUANGFA_INDEX_CODE;
                break;
            case "招商银行":
                bankIndex = BankCodes.CMB_INDEX_CODE;
                break;
            case "兴业银行":
                bankIndex = BankCodes.INDUSTRIAL_INDEX_CODE;
                break;
            case "上海浦东发展银行":
                bankIndex = BankCodes.PUDONG_INDEX_CODE;
                break;
            case "平安银行":
                bankIndex = BankCodes.PINGAN_INDEX_CODE;
                break;
            case "北京银行":
                bankIndex = BankCodes.BEIJING_INDEX_CODE;
                break;
            case "上海银行":
                bankIndex = BankCodes.SHANGHAI_INDEX_CODE;
                break;
            case "恒丰银行":
                bankIndex = BankCodes.HENGFENG_INDEX_CODE;
                break;
            case "渤海银行":
                bankIndex = BankCodes.BOHAI_INDEX_CODE;
                break;
        }
        return bankIndex;
    }

    /**
     * 根据卡类型代码返回对应的卡类型名称
     *
     * @param bankCardType bank card type
     * @return 卡片类型name
     */
    public static String cardTypeName(String bankCardType) {
        // Null and empty both give an empty string.
        if (TextUtils.isEmpty(bankCardType)) {
            return "";
        }
        // An unrecognized code is returned unchanged, e.g. "09" gives "09".
        String cardType = "" + bankCardType;
        if ("01".equals(bankCardType)) {
            cardType = "借记卡";
        } else if ("02".equals(bankCardType)) {
            cardType = "信用卡";
        } else if ("03".equals(bankCardType)) {
            cardType = "准贷记卡";
        } else if ("04".equals(bankCardType)) {
            cardType = "富友卡";
        } else if ("05".equals(bankCardType)) {
            cardType = "非法卡号";
        }
        return cardType;
    }

    /**
     * @param cardNumber 卡号
     * @return 规范化银行名称
     */
    public static String normalizeBankName(String cardNumber) {
        String cardBin = cardBin(cardNumber);
        // A missing key yields null, which TextUtils.isEmpty treats like an empty name.
        String bankName = bankNames.get(cardBin);
        if (TextUtils.isEmpty(bankName)) {
            // Defaults to the bin itself, so an unknown card carries its bin into the callers'
            // switches instead of null.
            bankName = "" + cardBin;
            // The exact table is checked first, so 080100 resolves there. The patterns catch bins
            // that differ only in the third character, e.g. 085302 becomes 中信银行.
            if (matchesRegex("08\\d100", cardBin)) {//匹配08*100
                bankName = "中国邮政储蓄银行";
            } else if (matchesRegex("08\\d302", cardBin)) {//匹配08*302
                bankName = "中信银行";
            } else if (matchesRegex("08\\d304", cardBin)) {//匹配08*304
                bankName = "华夏银行";
            }
        }
        return bankName;
    }

    private static boolean matchesRegex(String regex, String string) {
        // The pattern is compiled on each call, and matches() requires the whole bin to fit, so a
        // five-character bin like 08100 fails.
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(string).matches();
    }

    /**
     * 读取assets中的文本文件，各行直接拼接（不保留换行），失败时返回空串
     */
    public static String readAssetText(Context context, String assetName) {
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream is = context.getResources().getAssets().open(assetName)) {
            // The reader decodes with the platform default charset.
            InputStreamReader isReader = new InputStreamReader(is);
            BufferedReader bufReader = new BufferedReader(isReader);
            String line = "";
            String text = "";
            // readLine strips line terminators, so a two-line file "a" and "b" is returned as
            // "ab".
            while ((line = bufReader.readLine()) != null)
                text += line;
            return text;
        } catch (Exception e) {
            // Any failure, such as a missing asset, is printed and falls through to the empty
            // result.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 支付协议文件名
     */
    public static String paymentAgreementFile() {
        return "payment.pdf";
    }

    /**
     * bin 号（前6位）
     */
    public static String cardBin(String cardNumber) {
        // String concatenation turns null into "null". Input of six or fewer characters is
        // returned whole, e.g. "08010" stays "08010".
        String cardBin = "" + cardNumber;
        // e.g. "0801021234" gives "080102".
        if (cardBin.length() > 6) cardBin = cardBin.substring(0, 6);
        return cardBin;
    }

    /**
     * 是否是招行的卡
     *
     * @param cardNumber 卡号
     * @return 是否招行
     */
    public static boolean isCmbCard(String cardNumber) {
        String cardBin = cardBin(cardNumber);
        // Only the exact bin counts; unlike normalizeBankName, there is no wildcard fallback.
        return "080308".equals(cardBin);
    }

    /**
     * 通用脱敏规则
     *
     * @param headLength 开头长度
     * @param endLength  结尾长度
     * @param cardNumber 卡号
     * @return 脱敏后卡号
     */
    public static String maskCardNumber(int headLength, int endLength, String cardNumber) {
        // cardNumber must not be null, and after trimming it must be at least as long as
        // headLength and as endLength, or substring throws.
        cardNumber = cardNumber.trim();
        String head = cardNumber.substring(0, headLength);
        String end = cardNumber.substring(cardNumber.length() - endLength);
        // Always four asterisks whatever the hidden length: 1234567890123456 with 4 and 4 gives
        // 1234****3456.
        return head + "****" + end;
    }
}
