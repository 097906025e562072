/*
 * Describes the club_info message, number 173, as a static template. The static block runs once at
 * class initialization and appends twenty-three field definitions to mesg in order, ending with
 * checksum and pad. Instances are made by wrapping an existing Message3 through the constructor,
 * which does not touch the template.
 */
package fit.profile;

public class ClubInfo extends Message3 {
	protected static final Message3 mesg = new Message3("club_info", 173);
	
	static {
		// tmptype is reassigned before every addField in this block, so each definition carries
		// the type named just above it.
		FieldType tmptype;
		
		
		tmptype = FieldType.DATE_TIME;
		mesg.addField(new FieldDefinition("timestamp", 253, 134, 1, 0,"s", false, tmptype));
		
		// The club identifier is held as two UINT32 halves, field numbers 0 and 1, rather than as
		// one field.
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("club_id_upper", 0, 134, 1, 0,"", false, tmptype));	
		
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("club_id_lower", 1, 134, 1, 0,"", false, tmptype));		
		
		tmptype = FieldType.GOLF_CLUB;
		mesg.addField(new FieldDefinition("club_type", 2, 0, 1, 0,"", false, tmptype));		
		
		tmptype = FieldType.STRING;
		mesg.addField(new FieldDefinition("club_nickname", 3, 7, 1, 0,"", false, tmptype));	
		
		tmptype = FieldType.SHAFT_FLEX;
		mesg.addField(new FieldDefinition("shaft_flex", 4, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.SINT16;
		// length_offset is the only signed type in this message. Like the distance, loft and lie
		// fields, it passes 100 as the fourth argument where most fields pass 1.
		mesg.addField(new FieldDefinition("length_offset", 5, 131, 100, 0,"inches", false, tmptype));
		
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("club_average_distance", 6, 134, 100, 0,"m", false, tmptype));
		
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("club_advice_distance", 7, 134, 100, 0,"m", false, tmptype));
		
		tmptype = FieldType.UINT16;
		mesg.addField(new FieldDefinition("club_loft", 8, 132, 100, 0,"degrees", false, tmptype));
		
		tmptype = FieldType.UINT16;
		mesg.addField(new FieldDefinition("club_lie", 9, 132, 100, 0,"degrees", false, tmptype));
		
		tmptype = FieldType.BOOL;
		mesg.addField(new FieldDefinition("club_deleted_state", 10, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("fairway_hit_pct", 11, 2, 1, 0,"percent", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("fairway_miss_left_pct", 12, 2, 1, 0,"percent", false, tmptype));
		
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("fairway_miss_right_pct", 13, 2, 1, 0,"percent", false, tmptype));
		
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("green_hit_pct", 14, 2, 1, 0,"percent", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("green_miss_left_pct", 15, 2, 1, 0,"percent", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("green_miss_right_pct", 16, 2, 1, 0,"percent", false, tmptype));
		
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("green_miss_long_pct", 17, 2, 1, 0,"percent", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("green_miss_short_pct", 18, 2, 1, 0,"percent", false, tmptype));
		
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("club_maximum_distance", 19, 134, 100, 0,"m", false, tmptype));
		
		// Every message in this package ends with a checksum at 252 and a pad at 251, added after
		// the numbered data fields.
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0,"", false, tmptype));
	}
	
	/**
	 * Creating an instance forces class initialization, so mesg is complete before any object of
	 * this class exists. The constructor itself only passes input to the Message3 constructor.
	 */
	public	ClubInfo(Message3 input) {
		super(input);
	}
}
