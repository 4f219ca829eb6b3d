/*
 * Groups twenty-seven named int constants for use elsewhere in the program. Each is a compile-time
 * constant, so javac inlines its value into callers, and a change takes effect there only after
 * they are recompiled.
 */
package app.ids;

public final class ResourceIdsC {
   /**
    * Name numbering does not follow value order: id01 here is larger than id02 through id09, so
    * the order of the names says nothing about numeric order.
    */
   public static final int id01 = 0x7f080110;

   public static final int id02 = 0x7f0800a0;

   public static final int id03 = 0x7f0800f0;

   public static final int id04 = 0x7f0800f1;

   public static final int id05 = 0x7f0800f2;

   public static final int id06 = 0x7f0800f4;

   public static final int id07 = 0x7f0800f3;

   public static final int id08 = 0x7f08010e;

   public static final int id09 = 0x7f08010f;

   public static final int id10 = 0x7f080124;

   public static final int id11 = 0x7f080125;

   public static final int id12 = 0x7f080169;

   public static final int id13 = 0x7f08019b;

   public static final int id14 = 0x7f08016e;

   public static final int id15 = 0x7f08019c;

   public static final int id16 = 0x7f08019d;

   public static final int id17 = 0x7f0801bb;

   public static final int id18 = 0x7f0801ba;

   public static final int id19 = 0x7f0801bc;

   public static final int id20 = 0x7f0801da;

   public static final int id21 = 0x7f0801c6;

   public static final int id22 = 0x7f0801c5;

   public static final int id23 = 0x7f0801d8;

   public static final int id24 = 0x7f0801d9;

   public static final int id25 = 0x7f0801f5;

   public static final int id26 = 0x7f0801e3;

   public static final int id27 = 0x7f0801f6;
}
