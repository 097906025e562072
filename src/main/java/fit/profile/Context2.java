package fit.profile;

/**
 * Profile message 206: describes one developer field for ResultRecord. Field numbers and names
 * follow the getters its callers use (written from those callers).
 */
public class Context2 extends Message3 {
   protected static final Message3 definition = new Message3("context2", 206);

   static {
      // The third argument is the FIT base type code: 2 uint8, 7 string, 132 (0x84) uint16.
      definition.addField(new FieldDefinition("slot", 0, 2, 1, 0, "", false, FieldType.UINT8));
      definition.addField(new FieldDefinition("offset", 1, 2, 1, 0, "", false, FieldType.UINT8));
      definition.addField(new FieldDefinition("byte_value", 2, 2, 1, 0, "", false, FieldType.UINT8));
      definition.addField(new FieldDefinition("label", 3, 7, 1, 0, "", false, FieldType.STRING));
      definition.addField(new FieldDefinition("limit", 4, 2, 1, 0, "", false, FieldType.UINT8));
      definition.addField(new FieldDefinition("extra", 5, 132, 1, 0, "", false, FieldType.UINT16));
   }

   public Context2() {
      // Built from the prototype TagFactory holds for 206.
      super(TagFactory.findPrototype(206));
   }

   public Context2(Message3 message) {
      super(message);
   }

   public Short getSlot() {
      // uint8 values come back as Short so 0..255 stay positive.
      return getShort(0, 0, 0xFFFF);
   }

   public Short getOffset() {
      return getShort(1, 0, 0xFFFF);
   }

   public Byte getByteValue() {
      return getByte(2, 0, 0xFFFF);
   }

   /**
    * The label is read per index, one string per stored value.
    */
   public String getLabel(int index) {
      return getString(3, index, 0xFFFF);
   }

   public Short getLimit() {
      return getShort(4, 0, 0xFFFF);
   }

   public Short getExtra() {
      return getShort(5, 0, 0xFFFF);
   }
}
