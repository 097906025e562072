/*
 * Generic message holding a name, global and local numbers, a timestamp offset, and lists of
 * standard and developer fields. Profile subclasses fill a static definition through the protected
 * name-and-number constructor and addField; the copy constructor keeps only dirty fields of
 * another message. Typed getters find a field by number and resolve subfields, where 0xFFFE asks
 * TagFactory for the active one. write emits a one-byte header, then every field the layout lists,
 * then developer fields.
 */
package fit.profile;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class Message3 {

   /**
    * Standard fields in insertion order; lookups by number stop at the first match.
    */
   protected ArrayList<FieldDefinition> fields;
   /**
    * Raw list of DevField entries, at most one per developer index and number pair when filled
    * through addDevField.
    */
   protected ArrayList   devFields;
   protected String      name;
   protected int         globalNum;
   protected int         localNum;
   /**
    * Offset added by createDateTime to relative DateTime values; 0 unless copied from a source
    * message.
    */
   protected long        timestamp;

   public Message3(Message3 source) {
      fields = new ArrayList();
      devFields = new ArrayList();
      // A null source gives an empty message named unknown with an invalid global number, and
      // localNum keeps its default of 0.
      if(source == null) {
         name = "unknown";
         globalNum = InvalidValue.INVALID;
         timestamp = 0;
         return;
      }
      name = source.name;
      globalNum = source.globalNum;
      localNum = source.localNum;
      timestamp = source.timestamp;
      // Each kept field is rebuilt with the FieldDefinition copy constructor, so this message
      // holds new field objects, not the source's.
      for(FieldDefinition      field : (ArrayList<FieldDefinition>) source.fields) {
         if(field.getDirty() > 0) fields.add(new FieldDefinition(field));
      }
      for(DevField      devField : (ArrayList<DevField>) source.devFields) {
         if(devField.getDirty() > 0) devFields.add(new DevField(devField));
      }
   }

   /**
    * Starts with no fields and local number 0; subclasses then call addField to describe the
    * message.
    */
   protected Message3(String name, int globalNum) {
      this.name = new String(name);
      this.globalNum = globalNum;
      localNum = 0;
      fields = new ArrayList();
      devFields = new ArrayList();
      timestamp = 0;
   }

   /**
    * Linear search on both number and developer index; returns null when no entry matches.
    */
   private DevField findDevField(short number, int devIndex) {
      for(DevField devField : (ArrayList<DevField>) devFields) {
         if(devField.getNumber() == number && devField.getDevIndex() == devIndex) return devField;
      }
      return null;
   }

   /**
    * An entry with the same developer index and number is replaced at its current position;
    * otherwise the new one is appended.
    */
   public void addDevField(DevField newDevField) {
      for(int i = 0;i < devFields.size();i++) {
         DevField devField = (DevField) devFields.get(i);
         if(devField.getDevIndex() == newDevField.getDevIndex() && devField.getNumber() == newDevField.getNumber()) {
            devFields.set(i, newDevField);
            return;
         }
      }
      devFields.add(newDevField);
   }

   /**
    * Appends without a duplicate check, so a repeated number is hidden behind the first entry in
    * getField and hasField.
    */
   public void addField(FieldDefinition field) {
      fields.add(field);
   }

   /**
    * Takes the profile field from TagFactory and returns the list index of the first subfield
    * whose match accepts this message; 0xFFFF when the field is unknown or nothing matches.
    */
   public int getActiveSubfieldIndex(int fieldNum) {
      FieldDefinition field = TagFactory.fromCode(globalNum, fieldNum);
      if(field == null) return 0xFFFF;
      for(int i = 0;i < field.subFields.size();i++) {
         if(((SubField) field.subFields.get(i)).matches(this)) return i;
      }
      return 0xFFFF;
   }

   public FieldDefinition getField(int fieldNum) {
      for(int i = 0;i < fields.size();i++) {
         if(((FieldDefinition) fields.get(i)).number == fieldNum) return (FieldDefinition) fields.get(i);
      }
      return null;
   }

   /**
    * Null when the field is absent, and null when an explicit subfield exists but does not match
    * this message, so a subfield that is not in effect cannot be read.
    */
   public Byte getByte(int fieldNum, int componentIndex, int subfieldIndex) {
      FieldDefinition field = getField(fieldNum);
      if(field == null) return null;
      // 0xFFFE asks for whichever subfield is currently active
      if(subfieldIndex == 0xFFFE) {
         return field.getByte(componentIndex, getActiveSubfieldIndex(fieldNum));
      } else {
         SubField subField = field.getSubField(subfieldIndex);
         // When no subfield has this index, the value is read without any match check.
         if(subField != null && !subField.matches(this)) return null;
         return field.getByte(componentIndex, subfieldIndex);
      }
   }

   /**
    * Same lookup and subfield rules as getByte, returning a Long.
    */
   public Long getLong(int fieldNum, int componentIndex, int subfieldIndex) {
      FieldDefinition field = getField(fieldNum);
      if(field == null) return null;
      if(subfieldIndex == 0xFFFE) {
         return field.getLong(componentIndex, getActiveSubfieldIndex(fieldNum));
      } else {
         SubField subField = field.getSubField(subfieldIndex);
         if(subField != null && !subField.matches(this)) return null;
         return field.getLong(componentIndex, subfieldIndex);
      }
   }

   /**
    * Same lookup and subfield rules as getByte, returning a Short.
    */
   public Short getShort(int fieldNum, int componentIndex, int subfieldIndex) {
      FieldDefinition field = getField(fieldNum);
      if(field == null) return null;
      if(subfieldIndex == 0xFFFE) {
         return field.getShort(componentIndex, getActiveSubfieldIndex(fieldNum));
      } else {
         SubField subField = field.getSubField(subfieldIndex);
         if(subField != null && !subField.matches(this)) return null;
         return field.getShort(componentIndex, subfieldIndex);
      }
   }

   /**
    * Same lookup and subfield rules as getByte, returning a String.
    */
   public String getString(int fieldNum, int componentIndex, int subfieldIndex) {
      FieldDefinition field = getField(fieldNum);
      if(field == null) return null;
      if(subfieldIndex == 0xFFFE) {
         return field.getString(componentIndex, getActiveSubfieldIndex(fieldNum));
      } else {
         SubField subField = field.getSubField(subfieldIndex);
         if(subField != null && !subField.matches(this)) return null;
         return field.getString(componentIndex, subfieldIndex);
      }
   }

   public int getLocalNum() {
      return localNum;
   }

   public int getGlobalNum() {
      return globalNum;
   }

   public boolean hasField(int fieldNum) {
      for(int i = 0;i < fields.size();i++) {
         if(((FieldDefinition) fields.get(i)).number == fieldNum) return true;
      }
      return false;
   }

   /**
    * The first field with the same number is replaced in place, keeping its position; otherwise
    * the field is appended.
    */
   public void setField(FieldDefinition field) {
      for(int i = 0;i < fields.size();i++) {
         if(((FieldDefinition) fields.get(i)).number == field.number) {
            fields.set(i, field);
            return;
         }
      }
      fields.add(field);
   }

   /**
    * 0xFFFE is resolved first, so it becomes 0xFFFF when no subfield matches; a field missing here
    * is created from TagFactory and added before the value is stored.
    */
   public void setValue(int fieldNum, int componentIndex, Object value, int subfieldIndex) {
      if(subfieldIndex == 0xFFFE) subfieldIndex = getActiveSubfieldIndex(fieldNum);
      FieldDefinition field = getField(fieldNum);
      if(field == null) {
         field = TagFactory.fromCode(globalNum, fieldNum);
         addField(field);
      }
      field.setValue(componentIndex, value, subfieldIndex);
   }

   /**
    * Does nothing unless the global numbers agree; fields from the argument override same-numbered
    * ones here, and developer fields are not merged.
    */
   public void merge(Message3 message) {
      if(message.globalNum != globalNum) return;
      for(FieldDefinition field : (ArrayList<FieldDefinition>) message.fields) {
         setField(field);
      }
   }

   public void setLocalNum(int n) {
      // write keeps only the low four bits of localNum, so 16 and above are rejected here.
      if(n >= 16) {
         throw new FitRuntimeException("Invalid local message number " + n + ".  Local message number must be < 16.");
      }
      localNum = n;
   }

   /**
    * Null gives null; the stored offset is added only when the value is below 0x10000000, e.g. ts
    * = 100 and timestamp = 5000 give 5100 seconds.
    */
   public DateTime createDateTime(Long ts) {
      if(ts == null) return null;
      DateTime dt = new DateTime(ts.longValue());
      dt.addTime(timestamp);
      return dt;
   }

   public void write(OutputStream output) {
      // Passing null makes the other overload derive a layout from this message.
      write(output, null);
   }

   public void write(OutputStream output, MessageLayout layout) {
      try {
         // Only the low four bits of localNum reach the header, e.g. localNum 3 writes 0x03.
         int header = localNum & 0x0F;
         new DataOutputStream(output).writeByte(header);
      } catch(IOException e) {
         throw new FitRuntimeException(e);
      }
      if(layout == null) layout = new MessageLayout(this);
      for(ByteTriple bt : (ArrayList<ByteTriple>) layout.triples) {
         // A field the layout lists but this message lacks is replaced by a fresh TagFactory
         // field, so no layout entry is skipped.
         BaseField field = getField(bt.header);
         if(field == null) {
            field = TagFactory.fromCode(globalNum, bt.header);
         }
         field.write(output, bt);
      }
      for(ResultRecord rr : (ArrayList<ResultRecord>) layout.results) {
         // The record's offset and slot are matched as developer field number and developer index;
         // without a match the record supplies its own writer.
         BaseField field = findDevField(rr.getOffset(), rr.getSlot());
         if(field == null) {
            field = rr.toWriter();
         }
         field.write(output, rr);
      }
   }
}
