/*
 * Converts fen to yuan by dividing by 100 and rounding half up to two places, so 12345 gives
 * 123.45, formatted as "123.45".
 */
package app.agreement;

/**
 * 金额显示格式化
 */
public class MoneyFormatter {

    /**
     * 分转换为元，保留2位小数（四舍五入）。
     */
    public static double toYuan(Object o){
        return DecimalFormatter.chain(o).divideBy(100,2).toDouble();
    }

    /**
     * 分转换为元，string类型保留2位小数。
     */
    public static String formatYuan(Object o){
        double yuan = toYuan(o);
        return DecimalFormatter.formatDecimal(yuan,2,true);
    }
}
