/*
 * Describes the training_target_alert message, global number 17, as a static template filled once
 * when the class loads. The low and high alert values each come in a 16-bit form and a 32-bit
 * "_ext" form. Each form gets five sub-fields, and the value held in alert_type (field 1) picks
 * which one applies. Sub-fields are attached by looking up the field just added, so fields must be
 * added in this exact order.
 */
package fit.profile;

public class TrainingTargetAlertMessage extends Message3
{

	protected static final Message3 message = new Message3( "training_target_alert", 17 );

	static {
		message.addField( new FieldDefinition( "message_index", 254, 132, 1, 0, "", false, FieldType.MESSAGE_INDEX ) );

		// alert_type is the selector field that every sub-field below refers to through
		// setValue(1, …).
		message.addField( new FieldDefinition( "alert_type", 1, 0, 1, 0, "", false, FieldType.ALERT_TARGET ) );

		message.addField( new FieldDefinition( "low_alert_mode", 2, 0, 1, 0, "", false, FieldType.ALERT_MODE ) );

		// Each sub-field is mapped to a value of field 1 (alert_type)
		message.addField( new FieldDefinition( "low_alert_value", 3, 132, 1, 0, "", false, FieldType.UINT16 ) );
		// get(3) reaches low_alert_value. It is the fourth field added, counting from 0, and its
		// field number is also 3. Inserting a field above it would change its position, so any
		// lookup by position would then find the wrong field.
		message.fields.get(  3  ).subFields.add( new SubField( "low_alert_heart_rate", 132, 1, 0, "bpm" ) );
		// get(0) must come right after the matching add, because sub-field positions follow the
		// order in which they were added. Here low_alert_heart_rate applies when alert_type holds
		// 0.
		message.fields.get(  3  ).subFields.get( 0  ).setValue(1, 0l );
		// With alert_type 1 the value is read as a speed with scale 1000: raw 2500 gives 2.5 m/s.
		message.fields.get(  3  ).subFields.add( new SubField( "low_alert_speed", 132, 1000, 0, "m/s" ) );
		message.fields.get(  3  ).subFields.get( 1  ).setValue(1, 1l );
		message.fields.get(  3  ).subFields.add( new SubField( "low_alert_cadence", 132, 1, 0, "rpm" ) );
		message.fields.get(  3  ).subFields.get( 2  ).setValue(1, 2l );
		message.fields.get(  3  ).subFields.add( new SubField( "low_alert_power", 132, 1, 0, "watts" ) );
		message.fields.get(  3  ).subFields.get( 3  ).setValue(1, 3l );
		// Elevation uses scale 5 and offset 500, like altitude elsewhere: raw 3000 gives 3000/5 −
		// 500 = 100 m.
		message.fields.get(  3  ).subFields.add( new SubField( "low_alert_elevation", 132, 5, 500, "m" ) );
		message.fields.get(  3  ).subFields.get( 4  ).setValue(1, 4l );

		message.addField( new FieldDefinition( "high_alert_mode", 4, 0, 1, 0, "", false, FieldType.ALERT_MODE ) );

		// Position 5 and field number 5 agree here as well. The five high sub-fields use the same
		// alert_type values, 0 to 4, in the same order as the low ones.
		message.addField( new FieldDefinition( "high_alert_value", 5, 132, 1, 0, "", false, FieldType.UINT16 ) );
		message.fields.get( 5 ).subFields.add( new SubField( "high_alert_heart_rate", 132, 1, 0, "bpm" ) );
		message.fields.get( 5 ).subFields.get( 0 ).setValue(1, 0l );
		message.fields.get( 5 ).subFields.add( new SubField( "high_alert_speed", 132, 1000, 0, "m/s" ) );
		message.fields.get( 5 ).subFields.get( 1 ).setValue(1, 1l );
		message.fields.get( 5 ).subFields.add( new SubField( "high_alert_cadence", 132, 1, 0, "rpm" ) );
		message.fields.get( 5 ).subFields.get( 2 ).setValue(1, 2l );
		message.fields.get( 5 ).subFields.add( new SubField( "high_alert_power", 132, 1, 0, "watts" ) );
		message.fields.get( 5 ).subFields.get( 3 ).setValue(1, 3l );
		message.fields.get( 5 ).subFields.add( new SubField( "high_alert_elevation", 132, 5, 500, "m" ) );
		message.fields.get( 5 ).subFields.get( 4 ).setValue(1, 4l );

		// The three text fields, coded 7, are not tied to alert_type.
		message.addField( new FieldDefinition( "low_alert_mesg", 6, 7, 1, 0, "", false, FieldType.STRING ) );

		message.addField( new FieldDefinition( "high_alert_mesg", 7, 7, 1, 0, "", false, FieldType.STRING ) );

		message.addField( new FieldDefinition( "in_range_mesg", 8, 7, 1, 0, "", false, FieldType.STRING ) );

		// The "_ext" form repeats the five choices with code 134 and UINT32, keeping the same
		// scales. For example, raw 100000 for speed gives 100 m/s, which is more than 65535 allows
		// in the 16-bit form.
		message.addField( new FieldDefinition( "low_alert_value_ext", 9, 134, 1, 0, "", false, FieldType.UINT32 ) );
		message.fields.get(  9  ).subFields.add( new SubField( "low_alert_heart_rate_ext", 134, 1, 0, "bpm" ) );
		message.fields.get(  9  ).subFields.get( 0  ).setValue(1, 0l );
		message.fields.get(  9  ).subFields.add( new SubField( "low_alert_speed_ext", 134, 1000, 0, "m/s" ) );
		message.fields.get(  9  ).subFields.get( 1  ).setValue(1, 1l );
		message.fields.get(  9  ).subFields.add( new SubField( "low_alert_cadence_ext", 134, 1, 0, "rpm" ) );
		message.fields.get(  9  ).subFields.get( 2  ).setValue(1, 2l );
		message.fields.get(  9  ).subFields.add( new SubField( "low_alert_power_ext", 134, 1, 0, "watts" ) );
		message.fields.get(  9  ).subFields.get( 3  ).setValue(1, 3l );
		message.fields.get(  9  ).subFields.add( new SubField( "low_alert_elevation_ext", 134, 5, 500, "m" ) );
		message.fields.get(  9  ).subFields.get( 4  ).setValue(1, 4l );

		// Field 10 sits at position 10, so get(10) finds it the same way as the earlier lookups.
		message.addField( new FieldDefinition( "high_alert_value_ext", 10, 134, 1, 0, "", false, FieldType.UINT32 ) );
		message.fields.get(  10  ).subFields.add( new SubField( "high_alert_heart_rate_ext", 134, 1, 0, "bpm" ) );
		message.fields.get(  10  ).subFields.get( 0  ).setValue(1, 0l );
		message.fields.get(  10  ).subFields.add( new SubField( "high_alert_speed_ext", 134, 1000, 0, "m/s" ) );
		message.fields.get(  10  ).subFields.get( 1  ).setValue(1, 1l );
		message.fields.get(  10  ).subFields.add( new SubField( "high_alert_cadence_ext", 134, 1, 0, "rpm" ) );
		message.fields.get(  10  ).subFields.get( 2  ).setValue(1, 2l );
		message.fields.get(  10  ).subFields.add( new SubField( "high_alert_power_ext", 134, 1, 0, "watts" ) );
		message.fields.get(  10  ).subFields.get( 3  ).setValue(1, 3l );
		message.fields.get(  10  ).subFields.add( new SubField( "high_alert_elevation_ext", 134, 5, 500, "m" ) );
		message.fields.get(  10  ).subFields.get( 4  ).setValue(1, 4l );

		// id is a plain 32-bit number with no sub-fields. It is added after all the sub-field
		// lookups, so it cannot shift their positions.
		message.addField( new FieldDefinition( "id", 11, 134, 1, 0, "", false, FieldType.UINT32 ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	/**
	 * Hands src to the Message3 constructor so an existing message can be used as this type.
	 */
	public TrainingTargetAlertMessage( final Message3 src )
	{
		super( src );
	}
}
