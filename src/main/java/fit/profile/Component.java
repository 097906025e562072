package fit.profile;

/**
 * Part of a field's bits that stands for another field: target field number, whether it
 * accumulates, its bit width, scale and offset.
 */
public class Component {
   protected int fieldNum;
   protected boolean accumulate;
   protected int bits;
   protected double scale;
   protected double offset;

   /**
    * Values are stored as given; bits and scale are not range-checked here.
    */
   protected Component(int fieldNum, boolean accumulate, int bits, double scale, double offset) {
      this.fieldNum = fieldNum;
      this.accumulate = accumulate;
      this.bits = bits;
      this.scale = scale;
      this.offset = offset;
   }
}
