package fit.profile;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a FIT stream one record at a time for StreamDispatcher. Definition records are kept per
 * local number (0..15) across calls, so the data of a later payload is read with the definitions
 * of an earlier one. skipHeader reads records without the 12/14-byte file header;
 * incompleteStream reads until the stream ends instead of to the header's data size (and no CRC).
 */
public class FitEncoder implements StreamContext {
   /**
    * Indexed by local number; a new definition replaces the earlier one for that number.
    */
   private final Definition[] definitions = new Definition[16];
   private boolean skipHeader;
   private boolean incompleteStream;
   private boolean headerRead;
   private long remaining;
   private int recordSize;

   public void skipHeader() {
      skipHeader = true;
   }

   public void incompleteStream() {
      incompleteStream = true;
   }

   @Override
   public boolean hasMoreData(InputStream stream) throws IOException {
      if (!skipHeader && !headerRead) {
         readHeader(stream);
      }
      if (!incompleteStream) {
         // remaining counts the data bytes still to read; advance lowers it.
         if (remaining > 0) return true;
         if (headerRead) {
            // data done: the file CRC follows
            readBytes(stream, 2);
            headerRead = false;
         }
         return false;
      }
      // Peeks one byte and puts it back, so the next read still sees it.
      if (stream.markSupported()) {
         stream.mark(1);
         int next = stream.read();
         stream.reset();
         return next >= 0;
      }
      return stream.available() > 0;
   }

   @Override
   public void read(InputStream stream, StreamDispatcher listener) throws IOException {
      int header = readByte(stream);
      // Counts the header byte, which readByte doesn't add; readBytes adds the rest. A data record
      // with 4- and 2-byte fields totals 1 + 4 + 2 = 7.
      recordSize = 1;
      if ((header & 0x80) != 0) {
         // compressed timestamp header: local number in bits 5-6
         readData(stream, header >> 5 & 0x03, listener);
      } else if ((header & 0x40) != 0) {
         readDefinition(stream, header, listener);
      } else {
         readData(stream, header & 0x0F, listener);
      }
   }

   @Override
   public void advance() {
      // Call once after each read, or remaining never reaches 0.
      remaining -= recordSize;
      recordSize = 0;
   }

   private void readHeader(InputStream stream) throws IOException {
      // Byte 0 is the header size, 12 or 14; rest holds bytes 1 onward.
      int size = readByte(stream);
      if (size < 12) throw new FitRuntimeException("FIT header too short: " + size);
      byte[] rest = readBytes(stream, size - 1);
      // Header bytes 4-7, little endian: bytes 10 27 00 00 give 10000 data bytes.
      remaining = (rest[3] & 0xFFL) | (rest[4] & 0xFFL) << 8 | (rest[5] & 0xFFL) << 16 | (rest[6] & 0xFFL) << 24;
      if (rest[7] != '.' || rest[8] != 'F' || rest[9] != 'I' || rest[10] != 'T') {
         throw new FitRuntimeException("Not a FIT stream");
      }
      headerRead = true;
   }

   private void readDefinition(InputStream stream, int header, StreamDispatcher listener) throws IOException {
      Definition definition = new Definition();
      definition.localNum = header & 0x0F;
      // Reserved byte, architecture (1 big endian), global number, field count.
      byte[] fixed = readBytes(stream, 5);
      definition.bigEndian = fixed[1] == 1;
      definition.globalNum = definition.bigEndian
            ? (fixed[2] & 0xFF) << 8 | fixed[3] & 0xFF : fixed[2] & 0xFF | (fixed[3] & 0xFF) << 8;
      int count = fixed[4] & 0xFF;
      // Three bytes per field: number, size, base type.
      byte[] fields = readBytes(stream, count * 3);
      definition.fields = fields;
      if ((header & 0x20) != 0) {
         int devCount = readByte(stream);
         byte[] devFields = readBytes(stream, devCount * 3);
         // Only the sizes of developer fields are kept, so data records can skip their bytes.
         for (int i = 0; i < devCount; i++) definition.devSize += devFields[i * 3 + 1] & 0xFF;
      }
      definitions[definition.localNum] = definition;
      // The layout takes the field triples from the wire, not from a profile message.
      Message3 layoutSource = new Message3("unknown", definition.globalNum);
      layoutSource.localNum = definition.localNum;
      MessageLayout layout = new MessageLayout(layoutSource);
      for (int i = 0; i < count; i++) {
         ByteTriple triple = new ByteTriple();
         triple.header = fields[i * 3] & 0xFF;
         triple.kind = fields[i * 3 + 1] & 0xFF;
         triple.flags = fields[i * 3 + 2] & 0xFF;
         layout.triples.add(triple);
      }
      // Keeps the byte order the device declared.
      layout.architecture = fixed[1];
      listener.onMessage(layout);
   }

   private void readData(InputStream stream, int localNum, StreamDispatcher listener) throws IOException {
      Definition definition = definitions[localNum];
      if (definition == null) {
         throw new FitRuntimeException("No definition for local message " + localNum);
      }
      Message3 prototype = TagFactory.findPrototype(definition.globalNum);
      // A global number with no prototype still yields a message, named unknown.
      Message3 message = prototype != null ? new Message3(prototype) : new Message3("unknown", definition.globalNum);
      message.localNum = localNum;
      for (int i = 0; i < definition.fields.length / 3; i++) {
         int number = definition.fields[i * 3] & 0xFF;
         int size = definition.fields[i * 3 + 1] & 0xFF;
         int typeCode = definition.fields[i * 3 + 2] & 0xFF;
         byte[] bytes = readBytes(stream, size);
         FieldDefinition profileField = TagFactory.fromCode(definition.globalNum, number);
         // A field the profile doesn't know is kept as unknown with its number.
         FieldDefinition field = profileField != null ? new FieldDefinition(profileField)
               : new FieldDefinition("unknown", number, typeCode, 1, 0, "", false, FieldType.ENUM);
         // The wire's base type wins over the profile's, and the values are cleared so only this
         // record's values remain.
         field.typeCode = typeCode;
         field.values.clear();
         decodeValues(bytes, typeCode, definition.bigEndian, field);
         message.setField(field);
      }
      // Developer field bytes are read and dropped.
      readBytes(stream, definition.devSize);
      listener.onMessage(message);
   }

   /** Raw values as on the wire; a base type's invalid value is kept as null. */
   private static void decodeValues(byte[] bytes, int typeCode, boolean bigEndian, FieldDefinition field) {
      // String base type: bytes up to the first NUL as UTF-8; a leading NUL gives "".
      if ((typeCode & 0x1F) == 0x07) {
         int end = 0;
         while (end < bytes.length && bytes[end] != 0) end++;
         field.values.add(new String(bytes, 0, end, StandardCharsets.UTF_8));
         return;
      }
      int width = BaseField.baseSize(typeCode);
      long invalid = BaseField.invalid(typeCode);
      // Trailing bytes shorter than width are dropped: 5 bytes of uint16 give two values, and size
      // 0 gives none.
      for (int offset = 0; offset + width <= bytes.length; offset += width) {
         long bits = 0;
         for (int b = 0; b < width; b++) {
            // Builds the value high byte first; little endian 34 12 gives 0x1234.
            int index = bigEndian ? offset + b : offset + width - 1 - b;
            bits = bits << 8 | bytes[index] & 0xFF;
         }
         // Checked before sign extension, so invalid must be the raw unsigned bit pattern.
         if (bits == invalid) {
            field.values.add(null);
            continue;
         }
         switch (typeCode & 0x1F) {
            // Narrowing casts sign-extend: sint8 0xFF becomes -1. Other types keep the raw bits,
            // so a uint64 above 2^63 reads as negative.
            case 0x01: field.values.add((long) (byte) bits); break;
            case 0x03: field.values.add((long) (short) bits); break;
            case 0x05: field.values.add((long) (int) bits); break;
            case 0x08: field.values.add((double) Float.intBitsToFloat((int) bits)); break;
            case 0x09: field.values.add(Double.longBitsToDouble(bits)); break;
            default: field.values.add(bits);
         }
      }
   }

   private int readByte(InputStream stream) throws IOException {
      int value = stream.read();
      if (value < 0) throw new EOFException("FIT stream ended inside a record");
      return value;
   }

   private byte[] readBytes(InputStream stream, int count) throws IOException {
      byte[] bytes = new byte[count];
      int done = 0;
      while (done < count) {
         // read may return fewer bytes than asked, so it loops until count is filled.
         int n = stream.read(bytes, done, count - done);
         if (n < 0) throw new EOFException("FIT stream ended inside a record");
         done += n;
      }
      // Every byte read here counts toward the record size that advance subtracts.
      recordSize += count;
      return bytes;
   }

   private static final class Definition {
      int localNum;
      int globalNum;
      boolean bigEndian;
      byte[] fields;
      int devSize;
   }
}
