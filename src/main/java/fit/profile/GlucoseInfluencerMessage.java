/*
 * Declares message 63, whose subtype and amount fields are read through subfields chosen by the
 * value of the type field, number 0. Indexes passed to fields.get follow addField order, not field
 * numbers.
 */
package fit.profile;

public class GlucoseInfluencerMessage extends Message3 {

	protected static final Message3 definition = new Message3("glucose_influencer", 63);

	static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1 , 0, "s", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("type", 0, 0, 1 , 0, "", false, FieldType.GLUCOSE_INFLUENCER_TYPE));
		definition.addField(new FieldDefinition("subtype", 1, 2, 1 , 0, "", false, FieldType.UINT8));
		// Index 2 is subtype, field number 1, because timestamp and type were added first at
		// indexes 0 and 1.
		definition.fields.get(2).subFields.add(new SubField("calories_subtype", 0, 1, 0, ""));
		// Every subfield here gets an entry on field 0 with the type value it belongs to. Changing
		// one requires the matching get index.
		definition.fields.get(2).subFields.get(0).addEntry(0, 0L);
		definition.fields.get(2).subFields.add(new SubField("medication_subtype", 0, 1, 0, ""));
		definition.fields.get(2).subFields.get(1).addEntry(0, 1L);
		definition.fields.get(2).subFields.add(new SubField("health_subtype", 0, 1, 0, ""));
		definition.fields.get(2).subFields.get(2).addEntry(0, 2L);
		definition.addField(new FieldDefinition("amount", 2, 132, 1 , 0, "", false, FieldType.UINT16));
		// Index 3 is amount; its subfield order mirrors subtype's, so get(0) and get(1) again pair
		// with type values 0 and 1.
		definition.fields.get(3).subFields.add(new SubField("calories_amount", 132, 1, 0, "kcal"));
		definition.fields.get(3).subFields.get(0).addEntry(0, 0L);
		definition.fields.get(3).subFields.add(new SubField("medication_amount", 132, 1, 0, "units"));
		// Amount has no subfield for type value 2, so unlike subtype it has nothing for the health
		// case.
		definition.fields.get(3).subFields.get(1).addEntry(0, 1L);
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public GlucoseInfluencerMessage(Message3 other) {
		super(other);
	}


}
