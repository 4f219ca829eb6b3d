package audio;

/**
 * Each constant carries a fixed code and weight: 8-bit is code 1, weight 3; 16-bit is code 2,
 * weight 2.
 */
public enum PcmFormat {

    PCM_8BIT(1, 3),
    PCM_16BIT(2, 2);

    private int code;
    private int weight;

    PcmFormat(int code, int weight) {
        this.code = code;
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public int getCode() {
        return code;
    }
}
