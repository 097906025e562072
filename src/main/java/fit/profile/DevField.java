package fit.profile;

/**
 * Value of a developer field, described by the ResultRecord it was created from: the record gives
 * the field number (getOffset), the developer data index (getSlot), the name and the base type.
 */
public class DevField extends BaseField {
   private final ResultRecord definition;

   public DevField(DevField other) {
      super(other);
      definition = new ResultRecord(other.definition);
   }

   public DevField(ResultRecord definition) {
      super(null);
      this.definition = definition;
   }

   public ResultRecord getDefinition() {
      return definition;
   }

   public short getNumber() {
      // The developer field number is the record's offset value.
      return definition.getOffset();
   }

   public int getDevIndex() {
      return definition.getSlot();
   }

   /** Encoded size in bytes, as a developer field definition gives it. */
   public int getValue() {
      return getKind();
   }

   @Override
   protected String getName() {
      return definition.getLabel();
   }

   /**
    * Developer values are read as stored: offset 0 and scale 1.
    */
   @Override
   protected double getOffset() {
      return 0;
   }

   @Override
   protected double getScale() {
      return 1;
   }

   @Override
   protected SubField getSubField(int index) {
      // Developer fields have no subfields.
      return null;
   }

   @Override
   public int getTypeCode() {
      // The base type code comes from the record's byte value.
      return definition.getByteValue();
   }
}
