/*
 * Groups ten named int constants that javac inlines into callers; their values do not rise with
 * the name numbers, for example id06 is larger than id07.
 */
package app.ids;

public final class ResourceIdsG {
   public static final int id01 = 0x7f0600a1;

   public static final int id02 = 0x7f06008d;

   public static final int id03 = 0x7f06008e;

   public static final int id04 = 0x7f060090;

   public static final int id05 = 0x7f060091;

   public static final int id06 = 0x7f060095;

   public static final int id07 = 0x7f060092;

   public static final int id08 = 0x7f060098;

   public static final int id09 = 0x7f06009d;

   public static final int id10 = 0x7f0600a2;
}
