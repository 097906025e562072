/*
 * Builds the video_frame message template, number 169, once at class load with five field
 * definitions, and lets instances be made from another Message3 through the superclass
 * constructor.
 */
package fit.profile;

public class VideoFrameProfile
extends Message3
{
   protected static final Message3 profile;

   static
   {
      profile = new Message3("video_frame", 169);

      // timestamp in seconds and timestamp_ms in milliseconds are separate fields, numbered 253
      // and 0.
      profile.addField(new FieldDefinition("timestamp", 253, 134, 1.0D, 0.0D, "s", false, FieldType.DATE_TIME));

      profile.addField(new FieldDefinition("timestamp_ms", 0, 132, 1.0D, 0.0D, "ms", false, FieldType.UINT16));

      profile.addField(new FieldDefinition("frame_number", 1, 134, 1.0D, 0.0D, "", false, FieldType.UINT32));

      profile.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));

      profile.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
   }

   public VideoFrameProfile(Message3 other) {
      super(other);
   }
}
