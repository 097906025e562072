/*
 * Declares the swim_debug_event message, global number 89, as a static definition whose fields are
 * added in a fixed order. The lines after some addField calls reach back into the field list by
 * index, so each index must equal the field's position in that sequence. The data field carries
 * ten subfields, and getActiveSubfieldIndex picks the first whose match accepts the message. The
 * constructor builds an instance from another Message3, keeping its dirty fields.
 */
package fit.profile;

public class SwimDebugEventMesg extends Message3 {

   protected static final Message3 definition = new Message3("swim_debug_event", 89);

   static {
      definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
      definition.addField(new FieldDefinition("type", 0, 0, 1.0, 0.0, "", false, FieldType.SWIM_DEBUG_EVENT_TYPE));
      // Both fractional timestamp fields use a factor of 32768.0 and the unit s.
      definition.addField(new FieldDefinition("fractional_timestamp", 1, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
      definition.addField(new FieldDefinition("actual_event_timestamp", 2, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
      definition.addField(new FieldDefinition("actual_event_fractional_timestamp", 3, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
      // The line after this one attaches a Component to list index 5, which is data8, because
      // timestamp through actual_event_fractional_timestamp fill indexes 0 to 4; inserting a field
      // earlier would move it onto another field.
      definition.addField(new FieldDefinition("data8", 4, 13, 1.0, 0.0, "", false, FieldType.BYTE));
      ((FieldDefinition) definition.fields.get(5)).components.add(new Component(5, false, 8, 1.0, 0.0));
      // data, at index 6, then gets ten subfields, each registered with setMatch(0, n) for n from
      // 17 to 27 except 18; the index returned for a match is the list position, so n = 19 selects
      // core_index at index 2 because it was added after turn_score.
      definition.addField(new FieldDefinition("data", 5, 134, 1.0, 0.0, "", false, FieldType.UINT32));
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("pool_length", 2, 1.0, 0.0, "m"));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(0)).setMatch(0, 17L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("turn_score", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(1)).setMatch(0, 20L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("core_index", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(2)).setMatch(0, 19L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("stroke_count_x", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(3)).setMatch(0, 21L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("stroke_count_y", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(4)).setMatch(0, 22L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("pushoff_index", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(5)).setMatch(0, 23L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("xz_y_power_ratio", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(6)).setMatch(0, 24L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("power_3d", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(7)).setMatch(0, 25L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("power_1d_ratios", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(8)).setMatch(0, 26L);
      ((FieldDefinition) definition.fields.get(6)).subFields.add(new SubField("last_cross_ratio", 134, 1.0, 0.0, ""));
      ((SubField) ((FieldDefinition) definition.fields.get(6)).subFields.get(9)).setMatch(0, 27L);
      // checksum and pad come after the subfield setup, so they take indexes 7 and 8 and leave the
      // indexes used above unchanged.
      definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
      definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
   }

   public SwimDebugEventMesg(Message3 message) {
      super(message);
   }

}
