/*
 * Describes the ss_cal_data message, global number 88, as a static template filled once when the
 * class loads. It holds eight unlabelled calibration values, each with its own scale, followed by
 * the checksum and pad entries.
 */
package fit.profile;

public class SsCalDataMessage extends Message3
{

	protected static final Message3 message = new Message3( "ss_cal_data", 88 );

	static {
		// Scale 16 on a signed 32-bit value: raw 160 gives 10 and raw −32 gives −2.
		message.addField( new FieldDefinition( "bridge_n", 0, 133, 16, 0, "", false, FieldType.SINT32 ) );

		message.addField( new FieldDefinition( "bridge_p", 1, 133, 16, 0, "", false, FieldType.SINT32 ) );

		message.addField( new FieldDefinition( "db_slope", 2, 133, 1, 0, "", false, FieldType.SINT32 ) );

		message.addField( new FieldDefinition( "db_offset", 3, 133, 1, 0, "", false, FieldType.SINT32 ) );

		// Scale 256: raw 512 gives 2.
		message.addField( new FieldDefinition( "slope", 4, 132, 256, 0, "", false, FieldType.UINT16 ) );

		// Scale 16: raw 48 gives 3.
		message.addField( new FieldDefinition( "offset", 5, 132, 16, 0, "", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "accel_db_angle", 6, 132, 1, 0, "", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "adb_matrix", 7, 131, 1, 0, "", false, FieldType.SINT16 ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	public SsCalDataMessage( final Message3 src )
	{
		super( src );
	}
}
