package fit.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the session, lap, length and segment frames of a decoded stream in arrival order.
 */
class FrameBuffer {
   private final List<Message3> frames = new ArrayList<>();

   void add(Message3 frame) {
      frames.add(frame);
   }
}
