/*
 * Holds one int constant, 2130968576, which is 0x7F040000 in hexadecimal.
 */
package app.resource.ids;

public final class DimenResIds {
    public static final int res_7f040000 = 2130968576;
}
