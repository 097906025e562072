package fit.profile;

import java.io.IOException;
import java.io.InputStream;

/**
 * The reading side of a FIT stream, driven record by record by StreamDispatcher.readStream.
 */
public interface StreamContext {
   /** True while the stream holds another record. */
   boolean hasMoreData(InputStream stream) throws IOException;

   /** Reads one record: a definition goes to onMessage(MessageLayout), a data record to onMessage(Message3). */
   void read(InputStream stream, StreamDispatcher listener) throws IOException;

   /** Moves past the record just read. */
   void advance();
}
