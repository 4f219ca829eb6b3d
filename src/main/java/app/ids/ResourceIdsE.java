/*
 * Holds a single named int constant, inlined by javac wherever it is used.
 */
package app.ids;

public final class ResourceIdsE {
   public static final int id01 = 0x7f0c0001;
}
