/*
 * Holds four named int constants, each inlined by javac into the code that reads it.
 */
package app.ids;

public final class ResourceIdsF {
   public static final int id01 = 0x7f0f0066;

   public static final int id02 = 0x7f0f0067;

   public static final int id03 = 0x7f0f0068;

   public static final int id04 = 0x7f0f006a;
}
