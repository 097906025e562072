package fit.profile;

import java.util.ArrayList;

/**
 * Alternative reading of a field that applies while another field of the same message holds one
 * of the listed values.
 */
public class SubField {
   protected String name;
   protected int typeCode;
   protected double scale;
   protected double offset;
   protected String units;
   // field number and value pairs; any one matching makes the subfield active
   private final ArrayList<int[]> mapNums = new ArrayList<>();
   private final ArrayList<Long> mapValues = new ArrayList<>();

   protected SubField(String name, int typeCode, double scale, double offset, String units) {
      this.name = name;
      this.typeCode = typeCode;
      this.scale = scale;
      this.offset = offset;
      this.units = units;
   }

   protected void addMap(int refFieldNum, long refFieldValue) {
      mapNums.add(new int[] {refFieldNum});
      mapValues.add(refFieldValue);
   }

   /**
    * This and the other setters all append an entry; none replaces an earlier one, and duplicates
    * are kept.
    */
   protected void setMatch(int refFieldNum, long refFieldValue) {
      addMap(refFieldNum, refFieldValue);
   }

   protected void addEntry(int refFieldNum, long refFieldValue) {
      addMap(refFieldNum, refFieldValue);
   }

   protected void addEnumValue(int refFieldNum, long refFieldValue) {
      addMap(refFieldNum, refFieldValue);
   }

   protected void setReference(int refFieldNum, long refFieldValue) {
      addMap(refFieldNum, refFieldValue);
   }

   protected void setValue(int refFieldNum, long refFieldValue) {
      addMap(refFieldNum, refFieldValue);
   }

   /** True when a reference field of the message holds its listed value. */
   public boolean matches(Message3 message) {
      for (int i = 0; i < mapNums.size(); i++) {
         // Only the reference field's first value is checked; an absent or invalid one never
         // matches.
         Long value = message.getLong(mapNums.get(i)[0], 0, 0xFFFF);
         // equals compares the values; == on boxed Longs would compare identity.
         if (value != null && value.equals(mapValues.get(i))) return true;
      }
      // No entries, or none matching, leaves the subfield inactive.
      return false;
   }
}
