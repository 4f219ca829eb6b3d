/*
 * Holds four named int constants, each inlined by javac into the code that reads it.
 */
package app.ids;

public final class ResourceIdsD {
   public static final int id01 = 0x7f0b0057;

   public static final int id02 = 0x7f0b0058;

   public static final int id03 = 0x7f0b0059;

   public static final int id04 = 0x7f0b005d;
}
