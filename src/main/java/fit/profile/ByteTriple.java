/*
 * Holds three ints taken from a FieldDefinition's number, kind and type code, exposes the kind as
 * its value, writes the three as single bytes in header, kind, flags order, and compares and
 * hashes instances by all three.
 */
package fit.profile;

import java.io.IOException;
import java.io.OutputStream;

public class ByteTriple
extends ValueProvider
{
   protected int header;
   protected int kind;
   protected int flags;

   /**
    * The protected default sets header to 255 and kind to 0, while flags keeps Java's default of
    * 0.
    */
   protected ByteTriple() {
      this.header = 255;
      this.kind = 0;
   }

   public ByteTriple(FieldDefinition definition)
   {
      this.header = definition.getNumber();
      this.kind = definition.getKind();
      this.flags = definition.getTypeCode();
   }

   @Override
   public int getValue()
   {
      // The value reported is kind alone, not header or flags.
      return kind;
   }

   /**
    * OutputStream.write(int) keeps only the low 8 bits, so values above 255 are truncated. An
    * IOException is rethrown as a FitRuntimeException; a failed write can leave between 0 and 3 bytes written.
    */
   protected void writeTo(OutputStream stream) {
      try {
         stream.write(header);
         stream.write(kind);
         stream.write(flags);
      }
      catch (IOException localIOException)
      {
         throw new FitRuntimeException(localIOException);
      }
   }

   @Override
   public boolean equals(Object compare)
   {
      if (this == compare) {
         return true;
      }
      if (!(compare instanceof ByteTriple)) {
         return false;
      }

      ByteTriple other = (ByteTriple)compare;
      if (header != other.header)
         return false;
      if (kind != other.kind)
         return false;
      if (flags != other.flags)
         return false;
      return true;
   }

   @Override
   public int hashCode()
   {
      // Example: header 1, kind 2, flags 3 gives 47+1=48, then 31*48+2=1490, then 19*1490+3=28313,
      // since Integer.hashCode returns the int itself.
      int result = 47 + new Integer(header).hashCode();
      result = 31 * result + new Integer(kind).hashCode();
      result = 19 * result + new Integer(flags).hashCode();
      return result;
   }
}
