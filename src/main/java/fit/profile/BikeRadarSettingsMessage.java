/*
 * Describes the bike_radar_settings message, global number 203, as a static template filled once
 * when the class loads. It holds three settings coded 0, each read through its own FieldType,
 * followed by the checksum and pad entries.
 */
package fit.profile;

public class BikeRadarSettingsMessage extends Message3
{

	protected static final Message3 message = new Message3( "bike_radar_settings", 203 );

	static {
		message.addField( new FieldDefinition( "bike_radar_vehicles_display_side", 0, 0, 1, 0, "", false, FieldType.BIKE_RADAR_VEHICLES_DISPLAY_SIDE ) );

		message.addField( new FieldDefinition( "bike_radar_halo_display", 1, 0, 1, 0, "", false, FieldType.BIKE_RADAR_HALO_DISPLAY ) );

		message.addField( new FieldDefinition( "bike_radar_tone_frequency", 2, 0, 1, 0, "", false, FieldType.TONE_FREQUENCY ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	/**
	 * Hands an existing Message3 to the parent constructor so it can be used as this type.
	 */
	public BikeRadarSettingsMessage( final Message3 src )
	{
		super( src );
	}
}
