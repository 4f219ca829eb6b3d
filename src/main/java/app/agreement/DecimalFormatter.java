package app.agreement;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 小数格式化与链式小数运算。
 */
public class DecimalFormatter {

    /**
     * Pattern has scale fraction digits: 2 with showZero gives "0.00", so 1.5 prints 1.50;
     * without it, "0.##" prints 1.5. DecimalFormat rounds half-even and uses the default locale's
     * separator.
     */
    public static String formatDecimal(double num,int scale, boolean showZero){
        StringBuffer str = new StringBuffer();
        str.append("0.");
        for(int i = 0;i < scale;i++){
            str.append(showZero ? "0" : "#");
        }
        DecimalFormat df = new DecimalFormat(str.toString());
        return df.format(num);
    }


    public static class DecimalChain{

        BigDecimal value;

        public DecimalChain(Object o){
            o = valueOrZero(o);
            value = new BigDecimal(""+o);
        }

        private Object valueOrZero(Object o){
            return (o == null || "".equals(o+"") ? "0" : o);//只处理null和空串，非数字内容会使BigDecimal抛出异常
        }

        public DecimalChain divideBy(Object divisor,int scale){
            // A null or empty divisor becomes 0, so divide throws ArithmeticException.
            divisor = valueOrZero(divisor);
            BigDecimal divisorBD = new BigDecimal(""+divisor);
            // Rounded half up to scale places: 5 divided by 8 at scale 2 gives 0.63.
            this.value = this.value.divide(divisorBD,scale, BigDecimal.ROUND_HALF_UP);
            return this;
        }

        public double toDouble(){
            return value.doubleValue();
        }
    }

    public static DecimalChain chain(Object o){
        return new DecimalChain(o);
    }

}
