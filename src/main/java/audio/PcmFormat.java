package audio;

import android.media.AudioFormat;

/**
 * Each constant carries its bytes per sample and its AudioFormat encoding: 8-bit is 1 byte,
 * ENCODING_PCM_8BIT (3); 16-bit is 2 bytes, ENCODING_PCM_16BIT (2).
 */
public enum PcmFormat {

    PCM_8BIT(1, AudioFormat.ENCODING_PCM_8BIT),
    PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

    private int bytesPerSample;
    private int encoding;

    PcmFormat(int bytesPerSample, int encoding) {
        this.bytesPerSample = bytesPerSample;
        this.encoding = encoding;
    }

    public int getEncoding() {
        return encoding;
    }

    public int getBytesPerSample() {
        return bytesPerSample;
    }
}
