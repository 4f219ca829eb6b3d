/*
 * Groups thirteen named int constants; because each is static final with a literal value, javac
 * copies the value into the classes that use it, so changing one needs those classes recompiled.
 */
package app.ids;

public final class ResourceIdsA {
   public static final int id01 = 0x7f05009a;

   public static final int id02 = 0x7f05008c;

   public static final int id03 = 0x7f05008f;

   public static final int id04 = 0x7f050090;

   public static final int id05 = 0x7f050091;

   public static final int id06 = 0x7f050093;

   public static final int id07 = 0x7f050092;

   public static final int id08 = 0x7f050098;

   public static final int id09 = 0x7f050099;

   public static final int id10 = 0x7f05009b;

   public static final int id11 = 0x7f05009d;

   public static final int id12 = 0x7f05009e;

   public static final int id13 = 0x7f0500a1;
}
