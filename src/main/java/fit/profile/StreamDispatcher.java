/*
 * Routes decoded FIT-style messages by their global number. readStream loops over an InputStream
 * through the shared StreamContext and passes this dispatcher as the callback argument to
 * context.read. The two onMessage overloads are how layouts and messages come in. Every Message3
 * first goes to the general handlers list, and then a switch on getGlobalNum wraps it in a
 * number-specific type. Number 20 becomes a MesgEvent for its listener list and the private
 * eventBus, number 1 becomes a CapabilitiesMessage for listeners added through addPacketListener,
 * and six numbers are appended to frameBuffer. MessageLayout objects skip the switch and go only
 * to frameListeners.
 */
package fit.profile;

import android.support.v4.media.session.ListenerTypeCheck;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements both listener interfaces so one instance can be handed to context.read as a single
 * callback. MessageListener3 supplies the layout overload and MessageListener4 the message
 * overload. These match the element types cast from frameListeners and handlers, so the dispatcher
 * has the same shape as the listeners it forwards to.
 */
public class StreamDispatcher implements MessageListener4, MessageListener3 {

  /**
   * Source of all stream logic: readStream calls hasMoreData, read and advance on it, in that
   * order, on each pass. It is stored without a null check, so a null context fails only when
   * readStream first calls it, with a NullPointerException.
   */
  private final StreamContext context;

  /**
   * Each dispatcher appends to its own FrameBuffer instance. The only writes in this class are the
   * add calls for global numbers 18, 19, 21, 34, 101 and 142, made in the order the messages
   * arrive.
   */
  private final FrameBuffer frameBuffer;

  /**
   * Per-instance MesgEventDispatcher that is touched only by the number-20 case. It receives each
   * MesgEvent after the listeners20 entries have seen it.
   */
  private final MesgEventDispatcher eventBus;

  /**
   * Raw list whose elements are read as MessageListener4. Every Message3 passed to onMessage goes
   * to each entry in list order before the switch runs, whatever its global number. An element of
   * another type raises ClassCastException at the for loop's implicit cast.
   */
  private final List handlers;
  /**
   * Raw list whose elements are read as MessageListener3; it is the only destination for
   * MessageLayout callbacks. As with handlers, an element of the wrong type fails with
   * ClassCastException when the loop reaches it.
   */
  private final List frameListeners;

  /**
   * One list per message number that has its own case in the dispatch switch; the number in each
   * name is the case label whose block reads it, so listeners142 is consulted for global number
   * 142. Number 1 is the exception: it uses packetListeners and has no numbered list. The order of
   * these declarations follows no numeric pattern and has no effect, because each list is found by
   * name in its case.
   */
  private final List listeners0;
  private final List listeners49;
  private final List listeners189;
  private final List listeners162;
  private final List listeners35;
  private final List listeners106;
  /**
   * Filled only through addPacketListener and read as MessageListener elements. Its entries
   * receive the CapabilitiesMessage built for global number 1 and nothing else.
   */
  private final List packetListeners;
  private final List listeners37;
  private final List listeners38;
  private final List listeners39;
  private final List listeners138;
  private final List listeners182;
  private final List listeners183;
  private final List listeners2;
  private final List listeners3;
  private final List listeners4;
  private final List listeners5;
  private final List listeners6;
  private final List listeners83;
  private final List listeners139;
  private final List listeners212;
  private final List listeners213;
  private final List listeners127;
  private final List listeners147;
  private final List listeners159;
  private final List listeners179;
  private final List listeners180;
  private final List listeners181;
  private final List listeners188;
  private final List listeners196;
  private final List listeners203;
  private final List listeners216;
  private final List listeners218;
  private final List listeners222;
  private final List listeners230;
  private final List listeners231;
  private final List listeners242;
  private final List listeners277;
  private final List listeners7;
  private final List listeners12;
  private final List listeners8;
  private final List listeners53;
  private final List listeners131;
  private final List listeners9;
  private final List listeners10;
  private final List listeners11;
  private final List listeners13;
  private final List listeners14;
  private final List listeners16;
  private final List listeners74;
  private final List listeners17;
  private final List listeners70;
  private final List listeners239;
  private final List listeners71;
  private final List listeners152;
  private final List listeners170;
  private final List listeners215;
  private final List listeners240;
  private final List listeners258;
  private final List listeners262;
  private final List listeners259;
  private final List listeners280;
  private final List listeners143;
  private final List listeners144;
  private final List listeners254;
  private final List listeners217;
  private final List listeners15;
  private final List listeners34;
  private final List listeners18;
  private final List listeners19;
  private final List listeners101;
  private final List listeners20;
  private final List listeners21;
  private final List listeners22;
  private final List listeners261;
  private final List listeners23;
  private final List listeners72;
  private final List listeners79;
  private final List listeners78;
  private final List listeners104;
  private final List listeners113;
  private final List listeners128;
  private final List listeners129;
  private final List listeners140;
  private final List listeners141;
  private final List listeners160;
  private final List listeners272;
  private final List listeners161;
  private final List listeners164;
  private final List listeners165;
  private final List listeners208;
  private final List listeners209;
  private final List listeners167;
  private final List listeners210;
  private final List listeners169;
  private final List listeners174;
  private final List listeners176;
  private final List listeners177;
  private final List listeners178;
  private final List listeners184;
  private final List listeners185;
  private final List listeners186;
  private final List listeners187;
  private final List listeners195;
  private final List listeners219;
  private final List listeners225;
  private final List listeners285;
  private final List listeners295;
  private final List listeners99;
  private final List listeners100;
  private final List listeners243;
  private final List listeners244;
  private final List listeners31;
  private final List listeners32;
  private final List listeners148;
  private final List listeners149;
  private final List listeners150;
  private final List listeners142;
  private final List listeners151;
  private final List listeners26;
  private final List listeners158;
  private final List listeners27;
  private final List listeners264;
  private final List listeners28;
  private final List listeners137;
  private final List listeners267;
  private final List listeners29;
  private final List listeners33;
  private final List listeners30;
  private final List listeners51;
  private final List listeners62;
  private final List listeners63;
  private final List listeners64;
  private final List listeners65;
  private final List listeners103;
  private final List listeners55;
  private final List listeners211;
  private final List listeners59;
  private final List listeners60;
  private final List listeners269;
  private final List listeners279;
  private final List listeners58;
  private final List listeners132;
  private final List listeners47;
  private final List listeners50;
  private final List listeners214;
  private final List listeners66;
  private final List listeners77;
  private final List listeners75;
  private final List listeners67;
  private final List listeners68;
  private final List listeners76;
  private final List listeners69;
  private final List listeners114;
  private final List listeners130;
  private final List listeners171;
  private final List listeners172;
  private final List listeners173;
  private final List listeners190;
  private final List listeners286;
  private final List listeners191;
  private final List listeners192;
  private final List listeners193;
  private final List listeners194;
  private final List listeners197;
  private final List listeners198;
  private final List listeners227;
  private final List listeners228;
  private final List listeners229;
  private final List listeners284;
  private final List listeners232;
  private final List listeners294;
  private final List listeners241;
  private final List listeners234;
  private final List listeners235;
  private final List listeners236;
  private final List listeners237;
  private final List listeners238;
  private final List listeners265;
  private final List listeners314;
  private final List listeners315;
  private final List listeners302;
  private final List listeners303;
  private final List listeners304;
  private final List listeners305;
  private final List listeners306;
  private final List listeners307;
  private final List listeners308;
  private final List listeners145;
  private final List listeners273;
  private final List listeners274;
  private final List listeners275;
  private final List listeners276;
  private final List listeners24;
  private final List listeners41;
  private final List listeners42;
  private final List listeners40;
  private final List listeners43;
  private final List listeners44;
  private final List listeners45;
  private final List listeners52;
  private final List listeners46;
  private final List listeners36;
  private final List listeners48;
  private final List listeners204;
  private final List listeners61;
  private final List listeners73;
  private final List listeners82;
  private final List listeners287;
  private final List listeners80;
  private final List listeners81;
  private final List listeners85;
  private final List listeners86;
  private final List listeners88;
  private final List listeners89;
  private final List listeners90;
  private final List listeners91;
  private final List listeners92;
  private final List listeners93;
  private final List listeners95;
  private final List listeners102;
  private final List listeners109;
  private final List listeners107;
  private final List listeners108;
  private final List listeners110;
  private final List listeners111;
  private final List listeners112;
  private final List listeners115;
  private final List listeners116;
  private final List listeners117;
  private final List listeners118;
  private final List listeners119;
  private final List listeners120;
  private final List listeners57;
  private final List listeners125;
  private final List listeners134;
  private final List listeners133;
  private final List listeners126;
  private final List listeners135;
  private final List listeners136;
  private final List listeners146;
  private final List listeners153;
  private final List listeners163;
  private final List listeners166;
  private final List listeners199;
  private final List listeners200;
  private final List listeners201;
  private final List listeners202;
  private final List listeners205;
  private final List listeners233;
  private final List listeners206;
  private final List listeners207;
  private final List listeners168;
  private final List listeners175;
  private final List listeners220;
  private final List listeners221;
  private final List listeners223;
  private final List listeners224;
  private final List listeners245;
  private final List listeners246;
  private final List listeners247;
  private final List listeners248;
  private final List listeners249;
  private final List listeners250;
  private final List listeners251;
  private final List listeners252;
  private final List listeners253;
  private final List listeners255;
  private final List listeners256;
  private final List listeners257;
  private final List listeners263;
  private final List listeners266;
  private final List listeners268;
  private final List listeners270;
  private final List listeners271;
  private final List listeners278;
  private final List listeners281;
  private final List listeners282;
  private final List listeners283;
  private final List listeners288;
  private final List listeners289;
  private final List listeners290;
  private final List listeners291;
  private final List listeners292;
  private final List listeners293;
  private final List listeners296;
  private final List listeners297;
  private final List listeners298;
  private final List listeners299;
  private final List listeners300;
  private final List listeners301;
  private final List listeners310;
  private final List listeners311;
  private final List listeners312;
  private final List listeners313;
  private final List listeners309;
  private final List listeners316;
  private final List listeners317;
  private final List listeners318;
  private final List listeners105;

  /**
   * Keeps the given context as the source of stream reads and builds fresh, empty state for
   * everything else: one FrameBuffer, one MesgEventDispatcher and one ArrayList per list field.
   * Because every field is final, later code can change the lists' contents but never replace
   * them. A reference obtained to any of these objects therefore stays the one the dispatcher uses
   * for its whole life.
   */
  public StreamDispatcher(StreamContext context) {
    this.context = context;
    // A new buffer per dispatcher, so buffered frames belong to the instance that read them rather
    // than to a shared store.
    this.frameBuffer = new FrameBuffer();
    this.eventBus = new MesgEventDispatcher();
    // Every list starts empty, so a message whose path has an empty list reaches no listener on
    // that path. For example, a number-20 message with listeners20 empty still reaches eventBus,
    // and a number-1 message with no packet listener is wrapped and then dropped.
    this.handlers = new ArrayList<>();
    this.frameListeners = new ArrayList<>();
    this.listeners0 = new ArrayList<>();
    this.listeners49 = new ArrayList<>();
    this.listeners189 = new ArrayList<>();
    this.listeners162 = new ArrayList<>();
    this.listeners35 = new ArrayList<>();
    this.listeners106 = new ArrayList<>();
    // packetListeners is created empty like the others; addPacketListener is the way entries get
    // into it, so number-1 messages reach nobody until it has been called.
    this.packetListeners = new ArrayList<>();
    this.listeners37 = new ArrayList<>();
    this.listeners38 = new ArrayList<>();
    this.listeners39 = new ArrayList<>();
    this.listeners138 = new ArrayList<>();
    this.listeners182 = new ArrayList<>();
    this.listeners183 = new ArrayList<>();
    this.listeners2 = new ArrayList<>();
    this.listeners3 = new ArrayList<>();
    this.listeners4 = new ArrayList<>();
    this.listeners5 = new ArrayList<>();
    this.listeners6 = new ArrayList<>();
    this.listeners83 = new ArrayList<>();
    this.listeners139 = new ArrayList<>();
    this.listeners212 = new ArrayList<>();
    this.listeners213 = new ArrayList<>();
    this.listeners127 = new ArrayList<>();
    this.listeners147 = new ArrayList<>();
    this.listeners159 = new ArrayList<>();
    this.listeners179 = new ArrayList<>();
    this.listeners180 = new ArrayList<>();
    this.listeners181 = new ArrayList<>();
    this.listeners188 = new ArrayList<>();
    this.listeners196 = new ArrayList<>();
    this.listeners203 = new ArrayList<>();
    this.listeners216 = new ArrayList<>();
    this.listeners218 = new ArrayList<>();
    this.listeners222 = new ArrayList<>();
    this.listeners230 = new ArrayList<>();
    this.listeners231 = new ArrayList<>();
    this.listeners242 = new ArrayList<>();
    this.listeners277 = new ArrayList<>();
    this.listeners7 = new ArrayList<>();
    this.listeners12 = new ArrayList<>();
    this.listeners8 = new ArrayList<>();
    this.listeners53 = new ArrayList<>();
    this.listeners131 = new ArrayList<>();
    this.listeners9 = new ArrayList<>();
    this.listeners10 = new ArrayList<>();
    this.listeners11 = new ArrayList<>();
    this.listeners13 = new ArrayList<>();
    this.listeners14 = new ArrayList<>();
    this.listeners16 = new ArrayList<>();
    this.listeners74 = new ArrayList<>();
    this.listeners17 = new ArrayList<>();
    this.listeners70 = new ArrayList<>();
    this.listeners239 = new ArrayList<>();
    this.listeners71 = new ArrayList<>();
    this.listeners152 = new ArrayList<>();
    this.listeners170 = new ArrayList<>();
    this.listeners215 = new ArrayList<>();
    this.listeners240 = new ArrayList<>();
    this.listeners258 = new ArrayList<>();
    this.listeners262 = new ArrayList<>();
    this.listeners259 = new ArrayList<>();
    this.listeners280 = new ArrayList<>();
    this.listeners143 = new ArrayList<>();
    this.listeners144 = new ArrayList<>();
    this.listeners254 = new ArrayList<>();
    this.listeners217 = new ArrayList<>();
    this.listeners15 = new ArrayList<>();
    this.listeners34 = new ArrayList<>();
    this.listeners18 = new ArrayList<>();
    this.listeners19 = new ArrayList<>();
    this.listeners101 = new ArrayList<>();
    this.listeners20 = new ArrayList<>();
    this.listeners21 = new ArrayList<>();
    this.listeners22 = new ArrayList<>();
    this.listeners261 = new ArrayList<>();
    this.listeners23 = new ArrayList<>();
    this.listeners72 = new ArrayList<>();
    this.listeners79 = new ArrayList<>();
    this.listeners78 = new ArrayList<>();
    this.listeners104 = new ArrayList<>();
    this.listeners113 = new ArrayList<>();
    this.listeners128 = new ArrayList<>();
    this.listeners129 = new ArrayList<>();
    this.listeners140 = new ArrayList<>();
    this.listeners141 = new ArrayList<>();
    this.listeners160 = new ArrayList<>();
    this.listeners272 = new ArrayList<>();
    this.listeners161 = new ArrayList<>();
    this.listeners164 = new ArrayList<>();
    this.listeners165 = new ArrayList<>();
    this.listeners208 = new ArrayList<>();
    this.listeners209 = new ArrayList<>();
    this.listeners167 = new ArrayList<>();
    this.listeners210 = new ArrayList<>();
    this.listeners169 = new ArrayList<>();
    this.listeners174 = new ArrayList<>();
    this.listeners176 = new ArrayList<>();
    this.listeners177 = new ArrayList<>();
    this.listeners178 = new ArrayList<>();
    this.listeners184 = new ArrayList<>();
    this.listeners185 = new ArrayList<>();
    this.listeners186 = new ArrayList<>();
    this.listeners187 = new ArrayList<>();
    this.listeners195 = new ArrayList<>();
    this.listeners219 = new ArrayList<>();
    this.listeners225 = new ArrayList<>();
    this.listeners285 = new ArrayList<>();
    this.listeners295 = new ArrayList<>();
    this.listeners99 = new ArrayList<>();
    this.listeners100 = new ArrayList<>();
    this.listeners243 = new ArrayList<>();
    this.listeners244 = new ArrayList<>();
    this.listeners31 = new ArrayList<>();
    this.listeners32 = new ArrayList<>();
    this.listeners148 = new ArrayList<>();
    this.listeners149 = new ArrayList<>();
    this.listeners150 = new ArrayList<>();
    this.listeners142 = new ArrayList<>();
    this.listeners151 = new ArrayList<>();
    this.listeners26 = new ArrayList<>();
    this.listeners158 = new ArrayList<>();
    this.listeners27 = new ArrayList<>();
    this.listeners264 = new ArrayList<>();
    this.listeners28 = new ArrayList<>();
    this.listeners137 = new ArrayList<>();
    this.listeners267 = new ArrayList<>();
    this.listeners29 = new ArrayList<>();
    this.listeners33 = new ArrayList<>();
    this.listeners30 = new ArrayList<>();
    this.listeners51 = new ArrayList<>();
    this.listeners62 = new ArrayList<>();
    this.listeners63 = new ArrayList<>();
    this.listeners64 = new ArrayList<>();
    this.listeners65 = new ArrayList<>();
    this.listeners103 = new ArrayList<>();
    this.listeners55 = new ArrayList<>();
    this.listeners211 = new ArrayList<>();
    this.listeners59 = new ArrayList<>();
    this.listeners60 = new ArrayList<>();
    this.listeners269 = new ArrayList<>();
    this.listeners279 = new ArrayList<>();
    this.listeners58 = new ArrayList<>();
    this.listeners132 = new ArrayList<>();
    this.listeners47 = new ArrayList<>();
    this.listeners50 = new ArrayList<>();
    this.listeners214 = new ArrayList<>();
    this.listeners66 = new ArrayList<>();
    this.listeners77 = new ArrayList<>();
    this.listeners75 = new ArrayList<>();
    this.listeners67 = new ArrayList<>();
    this.listeners68 = new ArrayList<>();
    this.listeners76 = new ArrayList<>();
    this.listeners69 = new ArrayList<>();
    this.listeners114 = new ArrayList<>();
    this.listeners130 = new ArrayList<>();
    this.listeners171 = new ArrayList<>();
    this.listeners172 = new ArrayList<>();
    this.listeners173 = new ArrayList<>();
    this.listeners190 = new ArrayList<>();
    this.listeners286 = new ArrayList<>();
    this.listeners191 = new ArrayList<>();
    this.listeners192 = new ArrayList<>();
    this.listeners193 = new ArrayList<>();
    this.listeners194 = new ArrayList<>();
    this.listeners197 = new ArrayList<>();
    this.listeners198 = new ArrayList<>();
    this.listeners227 = new ArrayList<>();
    this.listeners228 = new ArrayList<>();
    this.listeners229 = new ArrayList<>();
    this.listeners284 = new ArrayList<>();
    this.listeners232 = new ArrayList<>();
    this.listeners294 = new ArrayList<>();
    this.listeners241 = new ArrayList<>();
    this.listeners234 = new ArrayList<>();
    this.listeners235 = new ArrayList<>();
    this.listeners236 = new ArrayList<>();
    this.listeners237 = new ArrayList<>();
    this.listeners238 = new ArrayList<>();
    this.listeners265 = new ArrayList<>();
    this.listeners314 = new ArrayList<>();
    this.listeners315 = new ArrayList<>();
    this.listeners302 = new ArrayList<>();
    this.listeners303 = new ArrayList<>();
    this.listeners304 = new ArrayList<>();
    this.listeners305 = new ArrayList<>();
    this.listeners306 = new ArrayList<>();
    this.listeners307 = new ArrayList<>();
    this.listeners308 = new ArrayList<>();
    this.listeners145 = new ArrayList<>();
    this.listeners273 = new ArrayList<>();
    this.listeners274 = new ArrayList<>();
    this.listeners275 = new ArrayList<>();
    this.listeners276 = new ArrayList<>();
    this.listeners24 = new ArrayList<>();
    this.listeners41 = new ArrayList<>();
    this.listeners42 = new ArrayList<>();
    this.listeners40 = new ArrayList<>();
    this.listeners43 = new ArrayList<>();
    this.listeners44 = new ArrayList<>();
    this.listeners45 = new ArrayList<>();
    this.listeners52 = new ArrayList<>();
    this.listeners46 = new ArrayList<>();
    this.listeners36 = new ArrayList<>();
    this.listeners48 = new ArrayList<>();
    this.listeners204 = new ArrayList<>();
    this.listeners61 = new ArrayList<>();
    this.listeners73 = new ArrayList<>();
    this.listeners82 = new ArrayList<>();
    this.listeners287 = new ArrayList<>();
    this.listeners80 = new ArrayList<>();
    this.listeners81 = new ArrayList<>();
    this.listeners85 = new ArrayList<>();
    this.listeners86 = new ArrayList<>();
    this.listeners88 = new ArrayList<>();
    this.listeners89 = new ArrayList<>();
    this.listeners90 = new ArrayList<>();
    this.listeners91 = new ArrayList<>();
    this.listeners92 = new ArrayList<>();
    this.listeners93 = new ArrayList<>();
    this.listeners95 = new ArrayList<>();
    this.listeners102 = new ArrayList<>();
    this.listeners109 = new ArrayList<>();
    this.listeners107 = new ArrayList<>();
    this.listeners108 = new ArrayList<>();
    this.listeners110 = new ArrayList<>();
    this.listeners111 = new ArrayList<>();
    this.listeners112 = new ArrayList<>();
    this.listeners115 = new ArrayList<>();
    this.listeners116 = new ArrayList<>();
    this.listeners117 = new ArrayList<>();
    this.listeners118 = new ArrayList<>();
    this.listeners119 = new ArrayList<>();
    this.listeners120 = new ArrayList<>();
    this.listeners57 = new ArrayList<>();
    this.listeners125 = new ArrayList<>();
    this.listeners134 = new ArrayList<>();
    this.listeners133 = new ArrayList<>();
    this.listeners126 = new ArrayList<>();
    this.listeners135 = new ArrayList<>();
    this.listeners136 = new ArrayList<>();
    this.listeners146 = new ArrayList<>();
    this.listeners153 = new ArrayList<>();
    this.listeners163 = new ArrayList<>();
    this.listeners166 = new ArrayList<>();
    this.listeners199 = new ArrayList<>();
    this.listeners200 = new ArrayList<>();
    this.listeners201 = new ArrayList<>();
    this.listeners202 = new ArrayList<>();
    this.listeners205 = new ArrayList<>();
    this.listeners233 = new ArrayList<>();
    this.listeners206 = new ArrayList<>();
    this.listeners207 = new ArrayList<>();
    this.listeners168 = new ArrayList<>();
    this.listeners175 = new ArrayList<>();
    this.listeners220 = new ArrayList<>();
    this.listeners221 = new ArrayList<>();
    this.listeners223 = new ArrayList<>();
    this.listeners224 = new ArrayList<>();
    this.listeners245 = new ArrayList<>();
    this.listeners246 = new ArrayList<>();
    this.listeners247 = new ArrayList<>();
    this.listeners248 = new ArrayList<>();
    this.listeners249 = new ArrayList<>();
    this.listeners250 = new ArrayList<>();
    this.listeners251 = new ArrayList<>();
    this.listeners252 = new ArrayList<>();
    this.listeners253 = new ArrayList<>();
    this.listeners255 = new ArrayList<>();
    this.listeners256 = new ArrayList<>();
    this.listeners257 = new ArrayList<>();
    this.listeners263 = new ArrayList<>();
    this.listeners266 = new ArrayList<>();
    this.listeners268 = new ArrayList<>();
    this.listeners270 = new ArrayList<>();
    this.listeners271 = new ArrayList<>();
    this.listeners278 = new ArrayList<>();
    this.listeners281 = new ArrayList<>();
    this.listeners282 = new ArrayList<>();
    this.listeners283 = new ArrayList<>();
    this.listeners288 = new ArrayList<>();
    this.listeners289 = new ArrayList<>();
    this.listeners290 = new ArrayList<>();
    this.listeners291 = new ArrayList<>();
    this.listeners292 = new ArrayList<>();
    this.listeners293 = new ArrayList<>();
    this.listeners296 = new ArrayList<>();
    this.listeners297 = new ArrayList<>();
    this.listeners298 = new ArrayList<>();
    this.listeners299 = new ArrayList<>();
    this.listeners300 = new ArrayList<>();
    this.listeners301 = new ArrayList<>();
    this.listeners310 = new ArrayList<>();
    this.listeners311 = new ArrayList<>();
    this.listeners312 = new ArrayList<>();
    this.listeners313 = new ArrayList<>();
    this.listeners309 = new ArrayList<>();
    this.listeners316 = new ArrayList<>();
    this.listeners317 = new ArrayList<>();
    this.listeners318 = new ArrayList<>();
    this.listeners105 = new ArrayList<>();
  }

  /**
   * Forwards the layout unchanged to each frameListeners entry in list order. A layout never
   * reaches the switch, handlers, frameBuffer or eventBus. With the list empty the call does
   * nothing, and an exception thrown by one listener propagates to the caller and skips the
   * listeners after it.
   */
  @Override
  public void onMessage(MessageLayout layout) {
    for (MessageListener3 listener : (List<MessageListener3>)frameListeners) {
      listener.onMessage(layout);
    }
  }

  /**
   * Dispatches in two stages: first every handlers entry sees the raw Message3, then the switch on
   * getGlobalNum picks a type-specific path. The handlers therefore run even for numbers that have
   * no case, and they have already run by the time any wrapper constructor is called. For example,
   * a message with global number 25, which has no case, reaches only the handlers and then falls
   * to default.
   */
  @Override
  public void onMessage(Message3 message) {
    // Running handlers first means they see every message in raw form before any number-specific
    // wrapper exists. A wrapper constructor that throws in the switch cannot stop them from having
    // seen the message.
    for (MessageListener4 listener : (List<MessageListener4>)handlers) {
      listener.onMessage(message);
    }
    // Each case body sits in its own braces so that the locals named frame and iterator are scoped
    // to that case and can be declared again by the next one; without the braces the repeated
    // declarations would not compile. Numbers with no case, such as 25, 54, 226 or 260, or
    // anything above 318, go to default and leave the switch without further work.
    switch (message.getGlobalNum()) {
      // The labels are not in numeric order: 18, 34, 101, 20, 142, 1 and 21 come first. A switch
      // matches by value, so the label order has no effect on which block runs.
      case 18:
        {
          // Number 18 is one of the six numbers whose wrapper is kept in a local, because the same
          // object is appended to frameBuffer at the end of the case.
          FitMessage18 frame = new FitMessage18(message);
          Iterator iterator = listeners18.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          // Appends to the dispatcher-wide buffer. Later messages with numbers 18, 19, 21, 34, 101
          // or 142 append after this one, so the buffer keeps arrival order across all six types
          // rather than grouping them by number.
          frameBuffer.add(frame);
          break;
        }
      case 34:
        {
          // Number 34 takes the same buffered path as 18: the wrapper is held in frame so the same
          // object can be added to frameBuffer.
          FitMessage34 frame = new FitMessage34(message);
          Iterator iterator = listeners34.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          // The number-34 wrapper joins the same buffer as the other five buffered types, in
          // arrival order.
          frameBuffer.add(frame);
          break;
        }
      case 101:
        {
          // Number 101 is buffered like 18 and 34, while its neighbours 99, 100 and 102 are
          // wrapped by their own cases and never added to frameBuffer.
          FitMessage101 frame = new FitMessage101(message);
          Iterator iterator = listeners101.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          // As with the other buffered numbers, the append comes last in the case, after the
          // wrapper has been fully constructed.
          frameBuffer.add(frame);
          break;
        }
      // Number 20 is the only case that builds a MesgEvent or touches eventBus. The same event
      // object goes to every listeners20 entry and then to eventBus, so a change a listener makes
      // to it is visible to eventBus.
      case 20:
        {
          MesgEvent mesgEvent = new MesgEvent(message);
          // listeners20 is read as MessageListener2 elements, in list order. An element of another
          // type fails with ClassCastException at the loop's implicit cast before any later
          // listener runs.
          for (MessageListener2 listener : (List<MessageListener2>)listeners20) {
            listener.onMessage(mesgEvent);
          }
          // eventBus runs after the listener loop, so it sees the event only once every
          // listeners20 entry has returned. If a listener throws, the exception propagates and
          // eventBus never receives this event.
          eventBus.onMessage(mesgEvent);
          break;
        }
      // Number 142 is buffered, while its neighbours 141 and 143 take the unbuffered path of their
      // own cases.
      case 142:
        {
          FitMessage142 frame = new FitMessage142(message);
          Iterator iterator = listeners142.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          // Same append as the other buffered cases; number 142 adds no other processing.
          frameBuffer.add(frame);
          break;
        }
      // Number 1 is wrapped as a CapabilitiesMessage and goes only to packetListeners. It is not
      // buffered and does not reach eventBus.
      case 1:
        {
          CapabilitiesMessage message2 = new CapabilitiesMessage(message);
          // Listeners run in the order they were added. A listener added twice receives the
          // message twice, since ArrayList keeps duplicates, and an exception from one listener
          // skips the rest and propagates out of onMessage.
          for (MessageListener listener : (List<MessageListener>)packetListeners) {
            listener.onMessage(message2);
          }
          break;
        }
      // Number 21 is buffered alongside 18 and 19, while 20, between them, goes to the event path
      // instead.
      case 21:
        {
          FitMessage21 frame = new FitMessage21(message);
          Iterator iterator = listeners21.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          // Number-21 wrappers share the buffer with the other buffered types and keep arrival
          // order relative to them.
          frameBuffer.add(frame);
          break;
        }
      case 2:
        {
          new FitMessage2(message);
          Iterator iterator = listeners2.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 3:
        {
          new FitMessage3(message);
          Iterator iterator = listeners3.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 4:
        {
          new FitMessage4(message);
          Iterator iterator = listeners4.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 5:
        {
          new FitMessage5(message);
          Iterator iterator = listeners5.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 6:
        {
          new FitMessage6(message);
          Iterator iterator = listeners6.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 7:
        {
          new FitMessage7(message);
          Iterator iterator = listeners7.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 8:
        {
          new FitMessage8(message);
          Iterator iterator = listeners8.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 9:
        {
          new FitMessage9(message);
          Iterator iterator = listeners9.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 10:
        {
          new FitMessage10(message);
          Iterator iterator = listeners10.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 11:
        {
          new FitMessage11(message);
          Iterator iterator = listeners11.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 12:
        {
          new FitMessage12(message);
          Iterator iterator = listeners12.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 13:
        {
          new FitMessage13(message);
          Iterator iterator = listeners13.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 14:
        {
          new FitMessage14(message);
          Iterator iterator = listeners14.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 15:
        {
          new FitMessage15(message);
          Iterator iterator = listeners15.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 16:
        {
          new FitMessage16(message);
          Iterator iterator = listeners16.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 17:
        {
          new FitMessage17(message);
          Iterator iterator = listeners17.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      // Number 19 takes the buffering path of 18 and 21. Its label sits later in the switch, which
      // does not change the result, because matching is by value.
      case 19:
        {
          FitMessage19 frame = new FitMessage19(message);
          Iterator iterator = listeners19.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          // Appends the number-19 wrapper after any frames already buffered, whatever their
          // number.
          frameBuffer.add(frame);
          break;
        }
      case 22:
        {
          new FitMessage22(message);
          Iterator iterator = listeners22.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 23:
        {
          new FitMessage23(message);
          Iterator iterator = listeners23.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 24:
        {
          new FitMessage24(message);
          Iterator iterator = listeners24.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 26:
        {
          new FitMessage26(message);
          Iterator iterator = listeners26.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 27:
        {
          new FitMessage27(message);
          Iterator iterator = listeners27.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 28:
        {
          new FitMessage28(message);
          Iterator iterator = listeners28.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 29:
        {
          new FitMessage29(message);
          Iterator iterator = listeners29.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 30:
        {
          new FitMessage30(message);
          Iterator iterator = listeners30.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 31:
        {
          new FitMessage31(message);
          Iterator iterator = listeners31.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 32:
        {
          new FitMessage32(message);
          Iterator iterator = listeners32.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 33:
        {
          new FitMessage33(message);
          Iterator iterator = listeners33.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 35:
        {
          new FitMessage35(message);
          Iterator iterator = listeners35.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 36:
        {
          new FitMessage36(message);
          Iterator iterator = listeners36.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 37:
        {
          new FitMessage37(message);
          Iterator iterator = listeners37.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 38:
        {
          new FitMessage38(message);
          Iterator iterator = listeners38.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 39:
        {
          new FitMessage39(message);
          Iterator iterator = listeners39.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 40:
        {
          new FitMessage40(message);
          Iterator iterator = listeners40.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 41:
        {
          new FitMessage41(message);
          Iterator iterator = listeners41.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 42:
        {
          new FitMessage42(message);
          Iterator iterator = listeners42.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 43:
        {
          new FitMessage43(message);
          Iterator iterator = listeners43.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 44:
        {
          new FitMessage44(message);
          Iterator iterator = listeners44.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 45:
        {
          new FitMessage45(message);
          Iterator iterator = listeners45.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 46:
        {
          new FitMessage46(message);
          Iterator iterator = listeners46.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 47:
        {
          new FitMessage47(message);
          Iterator iterator = listeners47.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 48:
        {
          new FitMessage48(message);
          Iterator iterator = listeners48.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 49:
        {
          new FitMessage49(message);
          Iterator iterator = listeners49.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 50:
        {
          new FitMessage50(message);
          Iterator iterator = listeners50.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 51:
        {
          new FitMessage51(message);
          Iterator iterator = listeners51.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 52:
        {
          new FitMessage52(message);
          Iterator iterator = listeners52.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 53:
        {
          new FitMessage53(message);
          Iterator iterator = listeners53.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 55:
        {
          new FitMessage55(message);
          Iterator iterator = listeners55.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 57:
        {
          new FitMessage57(message);
          Iterator iterator = listeners57.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 58:
        {
          new FitMessage58(message);
          Iterator iterator = listeners58.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 59:
        {
          new FitMessage59(message);
          Iterator iterator = listeners59.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 60:
        {
          new FitMessage60(message);
          Iterator iterator = listeners60.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 61:
        {
          new FitMessage61(message);
          Iterator iterator = listeners61.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 62:
        {
          new FitMessage62(message);
          Iterator iterator = listeners62.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 63:
        {
          new FitMessage63(message);
          Iterator iterator = listeners63.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 64:
        {
          new FitMessage64(message);
          Iterator iterator = listeners64.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 65:
        {
          new FitMessage65(message);
          Iterator iterator = listeners65.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 66:
        {
          new FitMessage66(message);
          Iterator iterator = listeners66.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 67:
        {
          new FitMessage67(message);
          Iterator iterator = listeners67.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 68:
        {
          new FitMessage68(message);
          Iterator iterator = listeners68.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 69:
        {
          new FitMessage69(message);
          Iterator iterator = listeners69.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 70:
        {
          new FitMessage70(message);
          Iterator iterator = listeners70.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 71:
        {
          new FitMessage71(message);
          Iterator iterator = listeners71.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 72:
        {
          new FitMessage72(message);
          Iterator iterator = listeners72.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 73:
        {
          new FitMessage73(message);
          Iterator iterator = listeners73.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 74:
        {
          new FitMessage74(message);
          Iterator iterator = listeners74.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 75:
        {
          new FitMessage75(message);
          Iterator iterator = listeners75.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 76:
        {
          new FitMessage76(message);
          Iterator iterator = listeners76.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 77:
        {
          new FitMessage77(message);
          Iterator iterator = listeners77.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 78:
        {
          new FitMessage78(message);
          Iterator iterator = listeners78.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 79:
        {
          new FitMessage79(message);
          Iterator iterator = listeners79.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 80:
        {
          new FitMessage80(message);
          Iterator iterator = listeners80.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 81:
        {
          new FitMessage81(message);
          Iterator iterator = listeners81.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 82:
        {
          new FitMessage82(message);
          Iterator iterator = listeners82.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 83:
        {
          new FitMessage83(message);
          Iterator iterator = listeners83.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 85:
        {
          new FitMessage85(message);
          Iterator iterator = listeners85.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 86:
        {
          new FitMessage86(message);
          Iterator iterator = listeners86.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 88:
        {
          new FitMessage88(message);
          Iterator iterator = listeners88.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 89:
        {
          new FitMessage89(message);
          Iterator iterator = listeners89.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 90:
        {
          new FitMessage90(message);
          Iterator iterator = listeners90.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 91:
        {
          new FitMessage91(message);
          Iterator iterator = listeners91.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 92:
        {
          new FitMessage92(message);
          Iterator iterator = listeners92.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 93:
        {
          new FitMessage93(message);
          Iterator iterator = listeners93.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 95:
        {
          new FitMessage95(message);
          Iterator iterator = listeners95.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 99:
        {
          new FitMessage99(message);
          Iterator iterator = listeners99.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 100:
        {
          new FitMessage100(message);
          Iterator iterator = listeners100.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 102:
        {
          new FitMessage102(message);
          Iterator iterator = listeners102.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 103:
        {
          new FitMessage103(message);
          Iterator iterator = listeners103.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 104:
        {
          new FitMessage104(message);
          Iterator iterator = listeners104.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 105:
        {
          new FitMessage105(message);
          Iterator iterator = listeners105.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 106:
        {
          new FitMessage106(message);
          Iterator iterator = listeners106.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 107:
        {
          new FitMessage107(message);
          Iterator iterator = listeners107.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 108:
        {
          new FitMessage108(message);
          Iterator iterator = listeners108.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 109:
        {
          new FitMessage109(message);
          Iterator iterator = listeners109.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 110:
        {
          new FitMessage110(message);
          Iterator iterator = listeners110.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 111:
        {
          new FitMessage111(message);
          Iterator iterator = listeners111.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 112:
        {
          new FitMessage112(message);
          Iterator iterator = listeners112.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 113:
        {
          new FitMessage113(message);
          Iterator iterator = listeners113.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 114:
        {
          new FitMessage114(message);
          Iterator iterator = listeners114.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 115:
        {
          new FitMessage115(message);
          Iterator iterator = listeners115.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 116:
        {
          new FitMessage116(message);
          Iterator iterator = listeners116.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 117:
        {
          new FitMessage117(message);
          Iterator iterator = listeners117.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 118:
        {
          new FitMessage118(message);
          Iterator iterator = listeners118.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 119:
        {
          new FitMessage119(message);
          Iterator iterator = listeners119.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 120:
        {
          new FitMessage120(message);
          Iterator iterator = listeners120.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 125:
        {
          new FitMessage125(message);
          Iterator iterator = listeners125.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 126:
        {
          new FitMessage126(message);
          Iterator iterator = listeners126.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 127:
        {
          new FitMessage127(message);
          Iterator iterator = listeners127.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 128:
        {
          new FitMessage128(message);
          Iterator iterator = listeners128.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 129:
        {
          new FitMessage129(message);
          Iterator iterator = listeners129.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 130:
        {
          new FitMessage130(message);
          Iterator iterator = listeners130.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 131:
        {
          new FitMessage131(message);
          Iterator iterator = listeners131.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 132:
        {
          new FitMessage132(message);
          Iterator iterator = listeners132.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 133:
        {
          new FitMessage133(message);
          Iterator iterator = listeners133.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 134:
        {
          new FitMessage134(message);
          Iterator iterator = listeners134.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 135:
        {
          new FitMessage135(message);
          Iterator iterator = listeners135.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 136:
        {
          new FitMessage136(message);
          Iterator iterator = listeners136.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 137:
        {
          new FitMessage137(message);
          Iterator iterator = listeners137.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 138:
        {
          new FitMessage138(message);
          Iterator iterator = listeners138.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 139:
        {
          new FitMessage139(message);
          Iterator iterator = listeners139.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 140:
        {
          new FitMessage140(message);
          Iterator iterator = listeners140.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 141:
        {
          new FitMessage141(message);
          Iterator iterator = listeners141.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 143:
        {
          new FitMessage143(message);
          Iterator iterator = listeners143.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 144:
        {
          new FitMessage144(message);
          Iterator iterator = listeners144.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 145:
        {
          new FitMessage145(message);
          Iterator iterator = listeners145.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 146:
        {
          new FitMessage146(message);
          Iterator iterator = listeners146.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 147:
        {
          new FitMessage147(message);
          Iterator iterator = listeners147.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 148:
        {
          new FitMessage148(message);
          Iterator iterator = listeners148.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 149:
        {
          new FitMessage149(message);
          Iterator iterator = listeners149.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 150:
        {
          new FitMessage150(message);
          Iterator iterator = listeners150.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 151:
        {
          new FitMessage151(message);
          Iterator iterator = listeners151.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 152:
        {
          new FitMessage152(message);
          Iterator iterator = listeners152.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 153:
        {
          new FitMessage153(message);
          Iterator iterator = listeners153.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 158:
        {
          new FitMessage158(message);
          Iterator iterator = listeners158.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 159:
        {
          new FitMessage159(message);
          Iterator iterator = listeners159.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 160:
        {
          new FitMessage160(message);
          Iterator iterator = listeners160.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 161:
        {
          new FitMessage161(message);
          Iterator iterator = listeners161.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 162:
        {
          new FitMessage162(message);
          Iterator iterator = listeners162.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 163:
        {
          new FitMessage163(message);
          Iterator iterator = listeners163.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 164:
        {
          new FitMessage164(message);
          Iterator iterator = listeners164.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 165:
        {
          new FitMessage165(message);
          Iterator iterator = listeners165.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 166:
        {
          new FitMessage166(message);
          Iterator iterator = listeners166.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 167:
        {
          new FitMessage167(message);
          Iterator iterator = listeners167.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 168:
        {
          new FitMessage168(message);
          Iterator iterator = listeners168.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 169:
        {
          new FitMessage169(message);
          Iterator iterator = listeners169.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 170:
        {
          new FitMessage170(message);
          Iterator iterator = listeners170.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 171:
        {
          new FitMessage171(message);
          Iterator iterator = listeners171.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 172:
        {
          new FitMessage172(message);
          Iterator iterator = listeners172.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 173:
        {
          new FitMessage173(message);
          Iterator iterator = listeners173.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 174:
        {
          new FitMessage174(message);
          Iterator iterator = listeners174.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 175:
        {
          new FitMessage175(message);
          Iterator iterator = listeners175.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 176:
        {
          new FitMessage176(message);
          Iterator iterator = listeners176.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 177:
        {
          new FitMessage177(message);
          Iterator iterator = listeners177.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 178:
        {
          new FitMessage178(message);
          Iterator iterator = listeners178.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 179:
        {
          new FitMessage179(message);
          Iterator iterator = listeners179.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 180:
        {
          new FitMessage180(message);
          Iterator iterator = listeners180.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 181:
        {
          new FitMessage181(message);
          Iterator iterator = listeners181.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 182:
        {
          new FitMessage182(message);
          Iterator iterator = listeners182.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 183:
        {
          new FitMessage183(message);
          Iterator iterator = listeners183.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 184:
        {
          new FitMessage184(message);
          Iterator iterator = listeners184.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 185:
        {
          new FitMessage185(message);
          Iterator iterator = listeners185.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 186:
        {
          new FitMessage186(message);
          Iterator iterator = listeners186.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 187:
        {
          new FitMessage187(message);
          Iterator iterator = listeners187.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 188:
        {
          new FitMessage188(message);
          Iterator iterator = listeners188.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 189:
        {
          new FitMessage189(message);
          Iterator iterator = listeners189.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 190:
        {
          new FitMessage190(message);
          Iterator iterator = listeners190.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 191:
        {
          new FitMessage191(message);
          Iterator iterator = listeners191.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 192:
        {
          new FitMessage192(message);
          Iterator iterator = listeners192.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 193:
        {
          new FitMessage193(message);
          Iterator iterator = listeners193.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 194:
        {
          new FitMessage194(message);
          Iterator iterator = listeners194.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 195:
        {
          new FitMessage195(message);
          Iterator iterator = listeners195.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 196:
        {
          new FitMessage196(message);
          Iterator iterator = listeners196.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 197:
        {
          new FitMessage197(message);
          Iterator iterator = listeners197.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 198:
        {
          new FitMessage198(message);
          Iterator iterator = listeners198.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 199:
        {
          new FitMessage199(message);
          Iterator iterator = listeners199.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 200:
        {
          new FitMessage200(message);
          Iterator iterator = listeners200.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 201:
        {
          new FitMessage201(message);
          Iterator iterator = listeners201.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 202:
        {
          new FitMessage202(message);
          Iterator iterator = listeners202.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 203:
        {
          new FitMessage203(message);
          Iterator iterator = listeners203.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 204:
        {
          new FitMessage204(message);
          Iterator iterator = listeners204.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 205:
        {
          new FitMessage205(message);
          Iterator iterator = listeners205.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 206:
        {
          new FitMessage206(message);
          Iterator iterator = listeners206.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 207:
        {
          new FitMessage207(message);
          Iterator iterator = listeners207.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 208:
        {
          new FitMessage208(message);
          Iterator iterator = listeners208.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 209:
        {
          new FitMessage209(message);
          Iterator iterator = listeners209.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 210:
        {
          new FitMessage210(message);
          Iterator iterator = listeners210.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 211:
        {
          new FitMessage211(message);
          Iterator iterator = listeners211.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 212:
        {
          new FitMessage212(message);
          Iterator iterator = listeners212.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 213:
        {
          new FitMessage213(message);
          Iterator iterator = listeners213.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 214:
        {
          new FitMessage214(message);
          Iterator iterator = listeners214.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 215:
        {
          new FitMessage215(message);
          Iterator iterator = listeners215.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 216:
        {
          new FitMessage216(message);
          Iterator iterator = listeners216.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 217:
        {
          new FitMessage217(message);
          Iterator iterator = listeners217.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 218:
        {
          new FitMessage218(message);
          Iterator iterator = listeners218.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 219:
        {
          new FitMessage219(message);
          Iterator iterator = listeners219.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 220:
        {
          new FitMessage220(message);
          Iterator iterator = listeners220.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 221:
        {
          new FitMessage221(message);
          Iterator iterator = listeners221.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 222:
        {
          new FitMessage222(message);
          Iterator iterator = listeners222.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 223:
        {
          new FitMessage223(message);
          Iterator iterator = listeners223.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 224:
        {
          new FitMessage224(message);
          Iterator iterator = listeners224.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 225:
        {
          new FitMessage225(message);
          Iterator iterator = listeners225.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 227:
        {
          new FitMessage227(message);
          Iterator iterator = listeners227.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 228:
        {
          new FitMessage228(message);
          Iterator iterator = listeners228.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 229:
        {
          new FitMessage229(message);
          Iterator iterator = listeners229.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 230:
        {
          new FitMessage230(message);
          Iterator iterator = listeners230.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 231:
        {
          new FitMessage231(message);
          Iterator iterator = listeners231.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 232:
        {
          new FitMessage232(message);
          Iterator iterator = listeners232.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 233:
        {
          new FitMessage233(message);
          Iterator iterator = listeners233.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 234:
        {
          new FitMessage234(message);
          Iterator iterator = listeners234.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 235:
        {
          new FitMessage235(message);
          Iterator iterator = listeners235.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 236:
        {
          new FitMessage236(message);
          Iterator iterator = listeners236.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 237:
        {
          new FitMessage237(message);
          Iterator iterator = listeners237.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 238:
        {
          new FitMessage238(message);
          Iterator iterator = listeners238.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 239:
        {
          new FitMessage239(message);
          Iterator iterator = listeners239.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 240:
        {
          new FitMessage240(message);
          Iterator iterator = listeners240.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 241:
        {
          new FitMessage241(message);
          Iterator iterator = listeners241.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 242:
        {
          new FitMessage242(message);
          Iterator iterator = listeners242.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 243:
        {
          new FitMessage243(message);
          Iterator iterator = listeners243.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 244:
        {
          new FitMessage244(message);
          Iterator iterator = listeners244.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 245:
        {
          new FitMessage245(message);
          Iterator iterator = listeners245.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 246:
        {
          new FitMessage246(message);
          Iterator iterator = listeners246.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 247:
        {
          new FitMessage247(message);
          Iterator iterator = listeners247.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 248:
        {
          new FitMessage248(message);
          Iterator iterator = listeners248.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 249:
        {
          new FitMessage249(message);
          Iterator iterator = listeners249.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 250:
        {
          new FitMessage250(message);
          Iterator iterator = listeners250.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 251:
        {
          new FitMessage251(message);
          Iterator iterator = listeners251.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 252:
        {
          new FitMessage252(message);
          Iterator iterator = listeners252.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 253:
        {
          new FitMessage253(message);
          Iterator iterator = listeners253.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 254:
        {
          new FitMessage254(message);
          Iterator iterator = listeners254.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 255:
        {
          new FitMessage255(message);
          Iterator iterator = listeners255.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 256:
        {
          new FitMessage256(message);
          Iterator iterator = listeners256.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 257:
        {
          new FitMessage257(message);
          Iterator iterator = listeners257.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 258:
        {
          new FitMessage258(message);
          Iterator iterator = listeners258.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 259:
        {
          new FitMessage259(message);
          Iterator iterator = listeners259.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 261:
        {
          new FitMessage261(message);
          Iterator iterator = listeners261.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 262:
        {
          new FitMessage262(message);
          Iterator iterator = listeners262.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 263:
        {
          new FitMessage263(message);
          Iterator iterator = listeners263.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 264:
        {
          new FitMessage264(message);
          Iterator iterator = listeners264.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 265:
        {
          new FitMessage265(message);
          Iterator iterator = listeners265.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 266:
        {
          new FitMessage266(message);
          Iterator iterator = listeners266.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 267:
        {
          new FitMessage267(message);
          Iterator iterator = listeners267.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 268:
        {
          new FitMessage268(message);
          Iterator iterator = listeners268.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 269:
        {
          new FitMessage269(message);
          Iterator iterator = listeners269.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 270:
        {
          new FitMessage270(message);
          Iterator iterator = listeners270.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 271:
        {
          new FitMessage271(message);
          Iterator iterator = listeners271.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 272:
        {
          new FitMessage272(message);
          Iterator iterator = listeners272.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 273:
        {
          new FitMessage273(message);
          Iterator iterator = listeners273.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 274:
        {
          new FitMessage274(message);
          Iterator iterator = listeners274.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 275:
        {
          new FitMessage275(message);
          Iterator iterator = listeners275.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 276:
        {
          new FitMessage276(message);
          Iterator iterator = listeners276.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 277:
        {
          new FitMessage277(message);
          Iterator iterator = listeners277.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 278:
        {
          new FitMessage278(message);
          Iterator iterator = listeners278.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 279:
        {
          new FitMessage279(message);
          Iterator iterator = listeners279.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 280:
        {
          new FitMessage280(message);
          Iterator iterator = listeners280.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 281:
        {
          new FitMessage281(message);
          Iterator iterator = listeners281.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 282:
        {
          new FitMessage282(message);
          Iterator iterator = listeners282.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 283:
        {
          new FitMessage283(message);
          Iterator iterator = listeners283.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 284:
        {
          new FitMessage284(message);
          Iterator iterator = listeners284.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 285:
        {
          new FitMessage285(message);
          Iterator iterator = listeners285.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 286:
        {
          new FitMessage286(message);
          Iterator iterator = listeners286.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 287:
        {
          new FitMessage287(message);
          Iterator iterator = listeners287.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 288:
        {
          new FitMessage288(message);
          Iterator iterator = listeners288.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 289:
        {
          new FitMessage289(message);
          Iterator iterator = listeners289.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 290:
        {
          new FitMessage290(message);
          Iterator iterator = listeners290.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 291:
        {
          new FitMessage291(message);
          Iterator iterator = listeners291.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 292:
        {
          new FitMessage292(message);
          Iterator iterator = listeners292.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 293:
        {
          new FitMessage293(message);
          Iterator iterator = listeners293.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 294:
        {
          new FitMessage294(message);
          Iterator iterator = listeners294.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 295:
        {
          new FitMessage295(message);
          Iterator iterator = listeners295.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 296:
        {
          new FitMessage296(message);
          Iterator iterator = listeners296.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 297:
        {
          new FitMessage297(message);
          Iterator iterator = listeners297.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 298:
        {
          new FitMessage298(message);
          Iterator iterator = listeners298.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 299:
        {
          new FitMessage299(message);
          Iterator iterator = listeners299.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 300:
        {
          new FitMessage300(message);
          Iterator iterator = listeners300.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 301:
        {
          new FitMessage301(message);
          Iterator iterator = listeners301.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 302:
        {
          new FitMessage302(message);
          Iterator iterator = listeners302.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 303:
        {
          new FitMessage303(message);
          Iterator iterator = listeners303.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 304:
        {
          new FitMessage304(message);
          Iterator iterator = listeners304.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 305:
        {
          new FitMessage305(message);
          Iterator iterator = listeners305.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 306:
        {
          new FitMessage306(message);
          Iterator iterator = listeners306.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 307:
        {
          new FitMessage307(message);
          Iterator iterator = listeners307.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 308:
        {
          new FitMessage308(message);
          Iterator iterator = listeners308.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 309:
        {
          new FitMessage309(message);
          Iterator iterator = listeners309.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 310:
        {
          new FitMessage310(message);
          Iterator iterator = listeners310.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 311:
        {
          new FitMessage311(message);
          Iterator iterator = listeners311.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 312:
        {
          new FitMessage312(message);
          Iterator iterator = listeners312.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 313:
        {
          new FitMessage313(message);
          Iterator iterator = listeners313.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 314:
        {
          new FitMessage314(message);
          Iterator iterator = listeners314.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 315:
        {
          new FitMessage315(message);
          Iterator iterator = listeners315.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 316:
        {
          new FitMessage316(message);
          Iterator iterator = listeners316.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 317:
        {
          new FitMessage317(message);
          Iterator iterator = listeners317.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      case 318:
        {
          new FitMessage318(message);
          Iterator iterator = listeners318.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
      // Its position before case 0 has no effect on matching: the switch jumps straight to the
      // label equal to the value, and default runs only when no case matches. The break matters
      // here, because without it every unmatched number would fall through into the case 0 block
      // below.
      default:
        break;
      // Reached only for global number 0, even though it follows default. Its trailing break ends
      // the switch as in every other case.
      case 0:
        {
          new FitMessage0(message);
          Iterator iterator = listeners0.iterator();
          if (iterator.hasNext()) {
            ListenerTypeCheck.fail(iterator.next());
            throw null;
          }
          break;
        }
    }
  }

  /**
   * Appends without checking for null or duplicates. A listener added twice receives each number-1
   * message twice. A null entry makes the case 1 loop throw NullPointerException when it reaches
   * that entry, after earlier listeners have already run.
   */
  public void addPacketListener(MessageListener packetListener) {
    packetListeners.add(packetListener);
  }

  /**
   * Drives the whole pipeline. While the context reports more data, it calls read with this
   * dispatcher as the callback target and then advances the context, so each pass can produce any
   * number of onMessage calls. For example, if hasMoreData returns true twice and then false, read
   * and advance each run twice and the method then returns.
   */
  public void readStream(InputStream stream) {
    // The try wraps the whole loop rather than a single pass, so the first IOException stops all
    // further reading instead of skipping one step.
    try {
      // The check runs before every pass, so if the context reports no data for the stream at the
      // start, read is never called.
      while (context.hasMoreData(stream)) {
        // Passing this gives read access to both onMessage overloads, because the dispatcher
        // implements both listener interfaces. Any listener work, buffering or event dispatch
        // triggered by this pass happens inside this call.
        context.read(stream, this);
        // advance runs after every read that returns normally. If read throws, advance is skipped
        // for that pass and the catch below takes over.
        context.advance();
      }
    }
    catch (IOException iOException) {
      // An IOException from hasMoreData, read or advance ends the method with a normal return, and
      // no exception reaches the caller. Whatever was dispatched or buffered before that point
      // stays in place. A RuntimeException, such as one thrown by a listener, is not caught here
      // and propagates to the caller.
      return;
    }
  }
}
