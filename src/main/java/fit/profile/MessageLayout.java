package fit.profile;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Definition record of a message: local and global number, then number, size and base type of
 * each field (ByteTriple) and of each developer field (ResultRecord). Little endian.
 */
public class MessageLayout {
   protected int localNum;
   protected int globalNum;
   protected int architecture;
   protected ArrayList triples = new ArrayList();
   protected ArrayList results = new ArrayList();

   public MessageLayout(Message3 message) {
      localNum = message.getLocalNum();
      globalNum = message.getGlobalNum();
      // 0 marks little endian, the order write uses.
      architecture = 0;
      for (FieldDefinition field : (ArrayList<FieldDefinition>) message.fields) {
         triples.add(new ByteTriple(field));
      }
      for (DevField devField : (ArrayList<DevField>) message.devFields) {
         ResultRecord record = new ResultRecord(devField.getDefinition());
         // The record carries the developer field's size in bytes.
         record.setValue(devField.getKind());
         results.add(record);
      }
   }

   public int getLocalNum() {
      return localNum;
   }

   public int getGlobalNum() {
      return globalNum;
   }

   public void write(OutputStream output) {
      try {
         // definition header: bit 6 marks a definition, bit 5 developer fields
         output.write(0x40 | (results.isEmpty() ? 0 : 0x20) | (localNum & 0x0F));
         // Reserved byte.
         output.write(0);
         output.write(architecture);
         // Global number, low byte first.
         output.write(globalNum & 0xFF);
         output.write((globalNum >> 8) & 0xFF);
         // One byte each, so counts must stay at 255 or below.
         output.write(triples.size());
         for (ByteTriple triple : (ArrayList<ByteTriple>) triples) {
            triple.writeTo(output);
         }
         // Same condition as header bit 5, so the header and body always agree.
         if (!results.isEmpty()) {
            output.write(results.size());
            for (ResultRecord record : (ArrayList<ResultRecord>) results) {
               record.writeFields(output);
            }
         }
      } catch (IOException e) {
         // Rethrown unchecked so callers need no IOException handling.
         throw new FitRuntimeException(e);
      }
   }
}
