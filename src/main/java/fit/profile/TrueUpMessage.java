/*
 * Describes the true_up message, global number 198, as a static template filled once when the
 * class loads. It holds daily totals with a timestamp and a snapshot time: calories, distance,
 * steps, ascent and descent, activity minutes and resting heart rate. The checksum and pad entries
 * come last. Counts fit in 16 or 32 bits, and times use code 134 with DATE_TIME.
 */
package fit.profile;

public class TrueUpMessage extends Message3
{

	protected static final Message3 message = new Message3( "true_up", 198 );

	static {
		// Field number 253 is the timestamp slot, which set_summary uses as well.
		message.addField( new FieldDefinition( "timestamp", 253, 134, 1, 0, "s", false, FieldType.DATE_TIME ) );

		message.addField( new FieldDefinition( "snapshot_time", 0, 134, 1, 0, "s", false, FieldType.DATE_TIME ) );

		message.addField( new FieldDefinition( "calories", 1, 132, 1, 0, "kcal", false, FieldType.UINT16 ) );

		// Scale 100: raw 123456 gives 1234.56 m.
		message.addField( new FieldDefinition( "distance", 2, 134, 100, 0, "m", false, FieldType.UINT32 ) );

		message.addField( new FieldDefinition( "steps", 3, 134, 1, 0, "steps", false, FieldType.UINT32 ) );

		message.addField( new FieldDefinition( "active_calories", 4, 132, 1, 0, "kcal", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "calories_in", 5, 132, 1, 0, "kcal", false, FieldType.UINT16 ) );

		// Ascent and descent use scale 1000: raw 12500 gives 12.5 m.
		message.addField( new FieldDefinition( "ascent", 6, 134, 1000, 0, "m", false, FieldType.UINT32 ) );

		message.addField( new FieldDefinition( "descent", 7, 134, 1000, 0, "m", false, FieldType.UINT32 ) );

		message.addField( new FieldDefinition( "moderate_activity_minutes", 8, 132, 1, 0, "minutes", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "vigorous_activity_minutes", 9, 132, 1, 0, "minutes", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "bmr_calories", 10, 132, 1, 0, "kcal", false, FieldType.UINT16 ) );

		// local_snapshot_time has no unit, unlike snapshot_time, which is given in s.
		message.addField( new FieldDefinition( "local_snapshot_time", 11, 134, 1, 0, "", false, FieldType.DATE_TIME ) );

		message.addField( new FieldDefinition( "moderate_weekly_activity_minutes", 12, 132, 1, 0, "minutes", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "vigorous_weekly_activity_minutes", 13, 132, 1, 0, "minutes", false, FieldType.UINT16 ) );

		// This timestamp belongs with current_day_resting_heart_rate below, while
		// resting_heart_rate has no time of its own.
		message.addField( new FieldDefinition( "current_day_resting_heart_rate_timestamp", 14, 134, 1, 0, "s", false, FieldType.DATE_TIME ) );

		// Heart rates fit in one unsigned byte, code 2, so the range is 0 to 255 bpm.
		message.addField( new FieldDefinition( "resting_heart_rate", 15, 2, 1, 0, "bpm", false, FieldType.UINT8 ) );

		message.addField( new FieldDefinition( "current_day_resting_heart_rate", 16, 2, 1, 0, "bpm", false, FieldType.UINT8 ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	/**
	 * Hands src to the parent constructor.
	 */
	public TrueUpMessage( final Message3 src )
	{
		super( src );
	}
}
