/*
 * Declares message 255 as an indexed set of eight data fields: force, pco, temperature, point
 * count, strain and vex offsets, flexure_align and strain_mag, then checksum and pad.
 */
package fit.profile;

public class Vector3InterCalMessage extends Message3 {

	protected static final Message3 definition = new Message3("vector3_inter_cal", 255);

	static {
		definition.addField(new FieldDefinition("message_index", 254, 132, 1 , 0, "", false, FieldType.MESSAGE_INDEX));
		definition.addField(new FieldDefinition("force", 0, 134, 16 , 0, "", false, FieldType.UINT32));
		// The signed fields (pco, strain_offset, flexure_align) use code 131 with SINT16; the rest
		// use 132 or, for force, 134.
		definition.addField(new FieldDefinition("pco", 1, 131, 16 , 0, "", false, FieldType.SINT16));
		definition.addField(new FieldDefinition("temperature", 2, 132, 1 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("num_points", 3, 132, 1 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("strain_offset", 4, 131, 1 , 0, "", false, FieldType.SINT16));
		definition.addField(new FieldDefinition("vex_offset", 5, 132, 1 , 0, "", false, FieldType.UINT16));
		// flexure_align passes 16384, the largest fourth argument in this class; force and pco
		// pass 16.
		definition.addField(new FieldDefinition("flexure_align", 6, 131, 16384 , 0, "", false, FieldType.SINT16));
		definition.addField(new FieldDefinition("strain_mag", 7, 132, 1 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public Vector3InterCalMessage(Message3 other) {
		super(other);
	}


}
