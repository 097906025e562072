package fit.profile;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Values of one field and their FIT encoding. Values are kept raw (as stored on the wire, before
 * scale and offset); the type code is the FIT base type (0x02 uint8, 0x84 uint16, 0x07 string...).
 * Multi-byte values are written little endian, as the definitions declare.
 */
public abstract class BaseField {
   /**
    * This is a raw list of Long, Double, String or null. Null entries are gaps that setValue left
    * below a higher index.
    */
   protected ArrayList values;

   protected BaseField() {
      values = new ArrayList();
   }

   protected BaseField(BaseField other) {
      values = new ArrayList();
      // A new list with the same entries, so adding to one field does not change the other.
      if (other != null && other.values != null) values.addAll(other.values);
   }

   protected abstract String getName();

   protected abstract double getOffset();

   protected abstract double getScale();

   protected abstract SubField getSubField(int index);

   public abstract int getTypeCode();

   /** Number of values set; a field without values is not copied or written as data. */
   public int getDirty() {
      return values.size();
   }

   /** Size in bytes of one value of the base type. */
   static int baseSize(int typeCode) {
      // Only the low five bits choose the base type, so 0x84 (uint16) is sized as 0x04, which is 2
      // bytes.
      switch (typeCode & 0x1F) {
         case 0x03: case 0x04: case 0x0B: return 2;
         case 0x05: case 0x06: case 0x08: case 0x0C: return 4;
         case 0x09: case 0x0E: case 0x0F: case 0x10: return 8;
         default: return 1;
      }
   }

   /** The base type's invalid value, as the raw bits to write. */
   static long invalid(int typeCode) {
      switch (typeCode & 0x1F) {
         case 0x01: return 0x7F;
         case 0x03: return 0x7FFF;
         case 0x04: return 0xFFFF;
         case 0x05: return 0x7FFFFFFFL;
         case 0x06: case 0x08: return 0xFFFFFFFFL;
         // String, byte-array and z-types use zero as their invalid value.
         case 0x07: case 0x0A: case 0x0B: case 0x0C: case 0x10: return 0;
         case 0x0E: return Long.MAX_VALUE;
         case 0x09: case 0x0F: return -1L;
         default: return 0xFF;
      }
   }

   private boolean isString() {
      return (getTypeCode() & 0x1F) == 0x07;
   }

   /** Encoded size: a string with its terminating zero, else one slot per value (at least one). */
   public int getKind() {
      if (isString()) {
         Object v = values.isEmpty() ? "" : values.get(0);
         // The size is the UTF-8 length plus the terminating zero: "abc" gives 4, and an empty
         // field gives 1.
         return String.valueOf(v).getBytes(StandardCharsets.UTF_8).length + 1;
      }
      // A numeric field with no values still takes one slot: uint16 gives 2 bytes, and three
      // uint16 values give 6.
      return baseSize(getTypeCode()) * Math.max(1, values.size());
   }

   private double scaleOf(int subfieldIndex) {
      SubField sub = getSubField(subfieldIndex);
      // A subfield's own scale and offset take precedence over the field's.
      return sub != null ? sub.scale : getScale();
   }

   private double offsetOf(int subfieldIndex) {
      SubField sub = getSubField(subfieldIndex);
      return sub != null ? sub.offset : getOffset();
   }

   /** Stores value at position index: numbers as (value + offset) * scale, strings as they are. */
   public void setValue(int index, Object value, int subfieldIndex) {
      Object raw = value;
      if (value instanceof Boolean) {
         raw = ((Boolean) value) ? 1L : 0L;
      } else if (value instanceof Number) {
         double scale = scaleOf(subfieldIndex);
         double offset = offsetOf(subfieldIndex);
         int base = getTypeCode() & 0x1F;
         // Float types keep the scaled double with no rounding.
         if (base == 0x08 || base == 0x09) {
            raw = (((Number) value).doubleValue() + offset) * scale;
         } else if (scale == 1 && offset == 0 && !(value instanceof Float || value instanceof Double)) {
            // Integers with scale 1 and offset 0 are stored unchanged, so longs keep full
            // precision beyond 2^53.
            raw = ((Number) value).longValue();
         } else {
            // For example, scale 100 and offset 0 store 1.234 as Math.round(123.4), which is 123.
            raw = Math.round((((Number) value).doubleValue() + offset) * scale);
         }
      }
      while (values.size() <= index) values.add(null);
      // Any gap below index stays null, and write turns it into the invalid value.
      values.set(index, raw);
   }

   private Object raw(int index) {
      if (index < 0 || index >= values.size()) return null;
      return values.get(index);
   }

   private Double number(int index, int subfieldIndex) {
      Object raw = raw(index);
      if (!(raw instanceof Number)) return null;
      // This inverts setValue (raw / scale - offset): 123 with scale 100 gives 1.23. A non-number
      // gives null.
      return ((Number) raw).doubleValue() / scaleOf(subfieldIndex) - offsetOf(subfieldIndex);
   }

   public Byte getByte(int index, int subfieldIndex) {
      Double v = number(index, subfieldIndex);
      // The value is rounded, then narrowed, so results outside the byte range wrap around.
      return v == null ? null : (byte) Math.round(v);
   }

   public Short getShort(int index, int subfieldIndex) {
      Double v = number(index, subfieldIndex);
      return v == null ? null : (short) Math.round(v);
   }

   public Long getLong(int index, int subfieldIndex) {
      Double v = number(index, subfieldIndex);
      return v == null ? null : Math.round(v);
   }

   public String getString(int index, int subfieldIndex) {
      Object raw = raw(index);
      // Any stored value comes back as its raw text; numbers are not unscaled.
      return raw == null ? null : String.valueOf(raw);
   }

   /**
    * Writes the values in exactly definition.getValue() bytes: strings zero-padded, missing or
    * null numbers as the base type's invalid value.
    */
   protected void write(OutputStream output, ValueProvider definition) {
      // size is the definition's byte count, not a number of values.
      int size = definition.getValue();
      try {
         if (isString()) {
            byte[] text = values.isEmpty() || values.get(0) == null ? new byte[0]
                  : String.valueOf(values.get(0)).getBytes(StandardCharsets.UTF_8);
            // The last byte is always zero, so at most size - 1 bytes of text are written.
            for (int i = 0; i < size; i++) output.write(i < text.length && i < size - 1 ? text[i] : 0);
            return;
         }
         int width = baseSize(getTypeCode());
         // One value per width bytes; for example, size 6 with uint16 writes values 0 to 2.
         for (int i = 0; i * width < size; i++) {
            Object raw = raw(i);
            long bits;
            if (raw instanceof Float || raw instanceof Double) {
               // A float in a 4-byte slot is written as float32 bits, in an 8-byte slot as float64
               // bits.
               bits = width == 4 ? Float.floatToIntBits(((Number) raw).floatValue())
                     : Double.doubleToLongBits(((Number) raw).doubleValue());
            } else {
               // A null or missing value is written as the base type's invalid value.
               bits = raw instanceof Number ? ((Number) raw).longValue() : invalid(getTypeCode());
            }
            // Little endian, lowest byte first: 0x1234 as uint16 writes 0x34 then 0x12.
            for (int b = 0; b < width; b++) output.write((int) (bits >>> (8 * b)) & 0xFF);
         }
      } catch (IOException e) {
         // The IOException is wrapped unchecked, so write declares no throws.
         throw new FitRuntimeException(e);
      }
   }
}
