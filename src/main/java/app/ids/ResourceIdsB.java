/*
 * Holds two named int constants, which javac inlines wherever they are used.
 */
package app.ids;

public final class ResourceIdsB {
   public static final int id01 = 0x7f07010b;

   public static final int id02 = 0x7f07010c;
}
