/*
 * Declares the routing_profile message, global number 71, as a static definition of routing
 * settings: mode, guidance mode, avoidance, recalculate mode and three BOOL flags, alongside
 * message_index, checksum and pad. The constructor builds an instance from another Message3
 * through the base copy constructor, which keeps only its dirty fields.
 */
package fit.profile;

public class RoutingProfileMesg extends Message3 {

   protected static final Message3 definition = new Message3("routing_profile", 71);

   static {
      definition.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
      definition.addField(new FieldDefinition("mode", 0, 0, 1.0, 0.0, "", false, FieldType.ROUTING_MODE));
      definition.addField(new FieldDefinition("guidance_mode", 1, 0, 1.0, 0.0, "", false, FieldType.GUIDANCE_MODE));
      // lock_on_road, course_navigation_enabled and turn_guidance_popup share the BOOL profile
      // type and type code 0.
      definition.addField(new FieldDefinition("lock_on_road", 2, 0, 1.0, 0.0, "", false, FieldType.BOOL));
      // avoidance uses type code 132, like message_index, while the other settings use 0.
      definition.addField(new FieldDefinition("avoidance", 3, 132, 1.0, 0.0, "", false, FieldType.ROUTING_AVOIDANCE));
      definition.addField(new FieldDefinition("recalculate_mode", 4, 0, 1.0, 0.0, "", false, FieldType.RECALCULATE_MODE));
      definition.addField(new FieldDefinition("course_navigation_enabled", 5, 0, 1.0, 0.0, "", false, FieldType.BOOL));
      definition.addField(new FieldDefinition("turn_guidance_popup", 6, 0, 1.0, 0.0, "", false, FieldType.BOOL));
      definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
      definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
   }

   public RoutingProfileMesg(Message3 message) {
      super(message);
   }

}
