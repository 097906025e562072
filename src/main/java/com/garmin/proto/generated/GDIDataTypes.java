package com.garmin.proto.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GDIDataTypes {
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DataTypes_DataTransferItem_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DataTypes_DataTransferItem_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DataTypes_Locale_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DataTypes_Locale_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DataTypes_ScPoint_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DataTypes_ScPoint_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DataTypes_UUID_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DataTypes_UUID_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012GDIDataTypes.proto\u0012\u0013GDI.Proto.DataTypes\"#\n\u0007ScPoint\u0012\u000b\n\u0003lat\u0018\u0001 \u0002(\u0011\u0012\u000b\n\u0003lon\u0018\u0002 \u0002(\u0011\";\n\u0004UUID\u0012\u0018\n\u0010most_significant\u0018\u0001 \u0002(\u0006\u0012\u0019\n\u0011least_significant\u0018\u0002 \u0002(\u0006\"5\n\u0006Locale\u0012\u0015\n\rlanguage_code\u0018\u0001 \u0002(\t\u0012\u0014\n\fcountry_code\u0018\u0002 \u0001(\t\",\n\u0010DataTransferItem\u0012\n\n\u0002id\u0018\u0001 \u0002(\r\u0012\f\n\u0004size\u0018\u0002 \u0002(\r*\u0092\u0001\n\nGPSFixType\u0012\u0015\n\u0011FORCE_NO_SOLUTION\u0010\u0001\u0012\u000f\n\u000bNO_SOLUTION\u0010\u0002\u0012\u0012\n\u000eDEAD_RECKONING\u0010\u0003\u0012\t\n\u0005TWO_D\u0010\u0004\u0012\u000b\n\u0007THREE_D\u0010\u0005\u0012\u0016\n\u0012TWO_D_DIFFERENTIAL\u0010\u0006\u0012\u0018\n\u0014THREE_D_DIFFERENTIAL\u0010\u0007*\u00f0\b\n\tLanguages\u0012\u000b\n\u0007UNKNOWN\u0010\u0000\u0012\r\n\tAFRIKAANS\u0010\u0001\u0012\f\n\bALBANIAN\u0010\u0002\u0012\n\n\u0006ARABIC\u0010\u0003\u0012\f\n\bARMENIAN\u0010\u0004\u0012\u000f\n\u000bAZERBAIJANI\u0010\u0005\u0012\n\n\u0006BASQUE\u0010\u0006\u0012\u000e\n\nBELARUSIAN\u0010\u0007\u0012\u000b\n\u0007BENGALI\u0010\b\u0012\u000b\n\u0007BOSNIAN\u0010\t\u0012\r\n\tBULGARIAN\u0010\n\u0012\u000b\n\u0007CATALAN\u0010\u000b\u0012\u0016\n\u0012CHINESE_SIMPLIFIED\u0010\f\u0012!\n\u001dCHINESE_TRADITIONAL_HONG_KONG\u0010\r\u0012\u001e\n\u001aCHINESE_TRADITIONAL_TAIWAN\u0010\u000e\u0012\f\n\bCROATIAN\u0010\u000f\u0012\t\n\u0005CZECH\u0010\u0010\u0012\n\n\u0006DANISH\u0010\u0011\u0012\t\n\u0005DUTCH\u0010\u0012\u0012\u000e\n\nENGLISH_UK\u0010\u0013\u0012\u000e\n\nENGLISH_US\u0010\u0014\u0012\r\n\tESPERANTO\u0010\u0015\u0012\f\n\bESTONIAN\u0010\u0016\u0012\u000b\n\u0007FAROESE\u0010\u0017\u0012\f\n\bFILIPINO\u0010\u0018\u0012\u000b\n\u0007FINNISH\u0010\u0019\u0012\u0011\n\rFRENCH_CANADA\u0010\u001a\u0012\u0011\n\rFRENCH_FRANCE\u0010\u001b\u0012\u000b\n\u0007FRISIAN\u0010\u001c\u0012\f\n\bGALICIAN\u0010\u001d\u0012\f\n\bGEORGIAN\u0010\u001e\u0012\n\n\u0006GERMAN\u0010\u001f\u0012\t\n\u0005GREEK\u0010 \u0012\n\n\u0006HEBREW\u0010!\u0012\t\n\u0005HINDI\u0010\"\u0012\r\n\tHUNGARIAN\u0010#\u0012\r\n\tICELANDIC\u0010$\u0012\u000e\n\nINDONESIAN\u0010%\u0012\t\n\u0005IRISH\u0010&\u0012\u000b\n\u0007ITALIAN\u0010'\u0012\f\n\bJAPANESE\u0010(\u0012\t\n\u0005KHMER\u0010)\u0012\n\n\u0006KOREAN\u0010*\u0012\u000b\n\u0007KURDISH\u0010+\u0012\t\n\u0005LATIN\u0010,\u0012\u000b\n\u0007LATVIAN\u0010-\u0012\u000e\n\nLITHUANIAN\u0010.\u0012\u000e\n\nMACEDONIAN\u0010/\u0012\t\n\u0005MALAY\u00100\u0012\r\n\tMALAYALAM\u00101\u0012\n\n\u0006NEPALI\u00102\u0012\u0014\n\u0010NORWEGIAN_BOKMAL\u00103\u0012\u0015\n\u0011NORWEGIAN_NYNORSK\u00104\u0012\n\n\u0006PASHTO\u00105\u0012\u000b\n\u0007PERSIAN\u00106\u0012\n\n\u0006POLISH\u00107\u0012\u0015\n\u0011PORTUGUESE_BRAZIL\u00108\u0012\u0017\n\u0013PORTUGUESE_PORTUGAL\u00109\u0012\u000b\n\u0007PUNJABI\u0010:\u0012\f\n\bROMANIAN\u0010;\u0012\u000b\n\u0007RUSSIAN\u0010<\u0012\u000b\n\u0007SERBIAN\u0010=\u0012\n\n\u0006SLOVAK\u0010>\u0012\r\n\tSLOVENIAN\u0010?\u0012\u000b\n\u0007SPANISH\u0010@\u0012\u0011\n\rSPANISH_SPAIN\u0010A\u0012\u000b\n\u0007SWAHILI\u0010B\u0012\u000b\n\u0007SWEDISH\u0010C\u0012\t\n\u0005TAMIL\u0010D\u0012\n\n\u0006TELUGU\u0010E\u0012\b\n\u0004THAI\u0010F\u0012\u000b\n\u0007TURKISH\u0010G\u0012\r\n\tUKRAINIAN\u0010H\u0012\u000e\n\nVIETNAMESE\u0010I\u0012\t\n\u0005WELSH\u0010J\u0012\u0015\n\u0011ENGLISH_AUSTRALIA\u0010K*(\n\u0010CoordinateSystem\u0012\t\n\u0005WGS84\u0010\u0000\u0012\t\n\u0005GCJ02\u0010\u0001*\u009c\u0002\n\u0010CompassDirection\u0012\t\n\u0005NORTH\u0010\u0000\u0012\u0013\n\u000fNORTH_NORTHEAST\u0010\u0001\u0012\r\n\tNORTHEAST\u0010\u0002\u0012\u0012\n\u000eEAST_NORTHEAST\u0010\u0003\u0012\b\n\u0004EAST\u0010\u0004\u0012\u0012\n\u000eEAST_SOUTHEAST\u0010\u0005\u0012\r\n\tSOUTHEAST\u0010\u0006\u0012\u0013\n\u000fSOUTH_SOUTHEAST\u0010\u0007\u0012\t\n\u0005SOUTH\u0010\b\u0012\u0013\n\u000fSOUTH_SOUTHWEST\u0010\t\u0012\r\n\tSOUTHWEST\u0010\n\u0012\u0012\n\u000eWEST_SOUTHWEST\u0010\u000b\u0012\b\n\u0004WEST\u0010\f\u0012\u0012\n\u000eWEST_NORTHWEST\u0010\r\u0012\r\n\tNORTHWEST\u0010\u000e\u0012\u0013\n\u000fNORTH_NORTHWEST\u0010\u000fB,\n\u001acom.garmin.proto.generatedB\fGDIDataTypesH\u0003"}, new Descriptors.FileDescriptor[0]);
   private GDIDataTypes() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      internal_static_GDI_Proto_DataTypes_ScPoint_descriptor = getDescriptor().getMessageTypes().get(0);
      String[] internal_static_GDI_Proto_DataTypes_ScPoint_descriptor_fields = new String[]{"Lat", "Lon"};
      internal_static_GDI_Proto_DataTypes_ScPoint_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_DataTypes_ScPoint_descriptor, internal_static_GDI_Proto_DataTypes_ScPoint_descriptor_fields);
      internal_static_GDI_Proto_DataTypes_UUID_descriptor = getDescriptor().getMessageTypes().get(1);
      String[] internal_static_GDI_Proto_DataTypes_UUID_descriptor_fields = new String[]{"MostSignificant", "LeastSignificant"};
      internal_static_GDI_Proto_DataTypes_UUID_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_DataTypes_UUID_descriptor, internal_static_GDI_Proto_DataTypes_UUID_descriptor_fields);
      internal_static_GDI_Proto_DataTypes_Locale_descriptor = getDescriptor().getMessageTypes().get(2);
      String[] internal_static_GDI_Proto_DataTypes_Locale_descriptor_fields = new String[]{"LanguageCode", "CountryCode"};
      internal_static_GDI_Proto_DataTypes_Locale_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_DataTypes_Locale_descriptor, internal_static_GDI_Proto_DataTypes_Locale_descriptor_fields);
      internal_static_GDI_Proto_DataTypes_DataTransferItem_descriptor = getDescriptor().getMessageTypes().get(3);
      String[] internal_static_GDI_Proto_DataTypes_DataTransferItem_descriptor_fields = new String[]{"Id", "Size"};
      internal_static_GDI_Proto_DataTypes_DataTransferItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_DataTypes_DataTransferItem_descriptor, internal_static_GDI_Proto_DataTypes_DataTransferItem_descriptor_fields);
   }

   public static enum Languages implements ProtocolMessageEnum {
      UNKNOWN(0),
      AFRIKAANS(1),
      ALBANIAN(2),
      ARABIC(3),
      ARMENIAN(4),
      AZERBAIJANI(5),
      BASQUE(6),
      BELARUSIAN(7),
      BENGALI(8),
      BOSNIAN(9),
      BULGARIAN(10),
      CATALAN(11),
      CHINESE_SIMPLIFIED(12),
      CHINESE_TRADITIONAL_HONG_KONG(13),
      CHINESE_TRADITIONAL_TAIWAN(14),
      CROATIAN(15),
      CZECH(16),
      DANISH(17),
      DUTCH(18),
      ENGLISH_UK(19),
      ENGLISH_US(20),
      ESPERANTO(21),
      ESTONIAN(22),
      FAROESE(23),
      FILIPINO(24),
      FINNISH(25),
      FRENCH_CANADA(26),
      FRENCH_FRANCE(27),
      FRISIAN(28),
      GALICIAN(29),
      GEORGIAN(30),
      GERMAN(31),
      GREEK(32),
      HEBREW(33),
      HINDI(34),
      HUNGARIAN(35),
      ICELANDIC(36),
      INDONESIAN(37),
      IRISH(38),
      ITALIAN(39),
      JAPANESE(40),
      KHMER(41),
      KOREAN(42),
      KURDISH(43),
      LATIN(44),
      LATVIAN(45),
      LITHUANIAN(46),
      MACEDONIAN(47),
      MALAY(48),
      MALAYALAM(49),
      NEPALI(50),
      NORWEGIAN_BOKMAL(51),
      NORWEGIAN_NYNORSK(52),
      PASHTO(53),
      PERSIAN(54),
      POLISH(55),
      PORTUGUESE_BRAZIL(56),
      PORTUGUESE_PORTUGAL(57),
      PUNJABI(58),
      ROMANIAN(59),
      RUSSIAN(60),
      SERBIAN(61),
      SLOVAK(62),
      SLOVENIAN(63),
      SPANISH(64),
      SPANISH_SPAIN(65),
      SWAHILI(66),
      SWEDISH(67),
      TAMIL(68),
      TELUGU(69),
      THAI(70),
      TURKISH(71),
      UKRAINIAN(72),
      VIETNAMESE(73),
      WELSH(74),
      ENGLISH_AUSTRALIA(75);

      public static final int UNKNOWN_VALUE = 0;
      public static final int AFRIKAANS_VALUE = 1;
      public static final int ALBANIAN_VALUE = 2;
      public static final int ARABIC_VALUE = 3;
      public static final int ARMENIAN_VALUE = 4;
      public static final int AZERBAIJANI_VALUE = 5;
      public static final int BASQUE_VALUE = 6;
      public static final int BELARUSIAN_VALUE = 7;
      public static final int BENGALI_VALUE = 8;
      public static final int BOSNIAN_VALUE = 9;
      public static final int BULGARIAN_VALUE = 10;
      public static final int CATALAN_VALUE = 11;
      public static final int CHINESE_SIMPLIFIED_VALUE = 12;
      public static final int CHINESE_TRADITIONAL_HONG_KONG_VALUE = 13;
      public static final int CHINESE_TRADITIONAL_TAIWAN_VALUE = 14;
      public static final int CROATIAN_VALUE = 15;
      public static final int CZECH_VALUE = 16;
      public static final int DANISH_VALUE = 17;
      public static final int DUTCH_VALUE = 18;
      public static final int ENGLISH_UK_VALUE = 19;
      public static final int ENGLISH_US_VALUE = 20;
      public static final int ESPERANTO_VALUE = 21;
      public static final int ESTONIAN_VALUE = 22;
      public static final int FAROESE_VALUE = 23;
      public static final int FILIPINO_VALUE = 24;
      public static final int FINNISH_VALUE = 25;
      public static final int FRENCH_CANADA_VALUE = 26;
      public static final int FRENCH_FRANCE_VALUE = 27;
      public static final int FRISIAN_VALUE = 28;
      public static final int GALICIAN_VALUE = 29;
      public static final int GEORGIAN_VALUE = 30;
      public static final int GERMAN_VALUE = 31;
      public static final int GREEK_VALUE = 32;
      public static final int HEBREW_VALUE = 33;
      public static final int HINDI_VALUE = 34;
      public static final int HUNGARIAN_VALUE = 35;
      public static final int ICELANDIC_VALUE = 36;
      public static final int INDONESIAN_VALUE = 37;
      public static final int IRISH_VALUE = 38;
      public static final int ITALIAN_VALUE = 39;
      public static final int JAPANESE_VALUE = 40;
      public static final int KHMER_VALUE = 41;
      public static final int KOREAN_VALUE = 42;
      public static final int KURDISH_VALUE = 43;
      public static final int LATIN_VALUE = 44;
      public static final int LATVIAN_VALUE = 45;
      public static final int LITHUANIAN_VALUE = 46;
      public static final int MACEDONIAN_VALUE = 47;
      public static final int MALAY_VALUE = 48;
      public static final int MALAYALAM_VALUE = 49;
      public static final int NEPALI_VALUE = 50;
      public static final int NORWEGIAN_BOKMAL_VALUE = 51;
      public static final int NORWEGIAN_NYNORSK_VALUE = 52;
      public static final int PASHTO_VALUE = 53;
      public static final int PERSIAN_VALUE = 54;
      public static final int POLISH_VALUE = 55;
      public static final int PORTUGUESE_BRAZIL_VALUE = 56;
      public static final int PORTUGUESE_PORTUGAL_VALUE = 57;
      public static final int PUNJABI_VALUE = 58;
      public static final int ROMANIAN_VALUE = 59;
      public static final int RUSSIAN_VALUE = 60;
      public static final int SERBIAN_VALUE = 61;
      public static final int SLOVAK_VALUE = 62;
      public static final int SLOVENIAN_VALUE = 63;
      public static final int SPANISH_VALUE = 64;
      public static final int SPANISH_SPAIN_VALUE = 65;
      public static final int SWAHILI_VALUE = 66;
      public static final int SWEDISH_VALUE = 67;
      public static final int TAMIL_VALUE = 68;
      public static final int TELUGU_VALUE = 69;
      public static final int THAI_VALUE = 70;
      public static final int TURKISH_VALUE = 71;
      public static final int UKRAINIAN_VALUE = 72;
      public static final int VIETNAMESE_VALUE = 73;
      public static final int WELSH_VALUE = 74;
      public static final int ENGLISH_AUSTRALIA_VALUE = 75;
      private static final Internal.EnumLiteMap<Languages> internalValueMap = new Internal.EnumLiteMap<Languages>() {
         public Languages findValueByNumber(int number) {
            return Languages.forNumber(number);
         }
      };
      private static final Languages[] VALUES = values();
      private final int value;

      private Languages(int value) {
         this.value = value;
      }

      @Deprecated
      public static Languages valueOf(int value) {
         return forNumber(value);
      }

      public static Languages forNumber(int value) {
         switch(value) {
         case 0:
            return UNKNOWN;
         case 1:
            return AFRIKAANS;
         case 2:
            return ALBANIAN;
         case 3:
            return ARABIC;
         case 4:
            return ARMENIAN;
         case 5:
            return AZERBAIJANI;
         case 6:
            return BASQUE;
         case 7:
            return BELARUSIAN;
         case 8:
            return BENGALI;
         case 9:
            return BOSNIAN;
         case 10:
            return BULGARIAN;
         case 11:
            return CATALAN;
         case 12:
            return CHINESE_SIMPLIFIED;
         case 13:
            return CHINESE_TRADITIONAL_HONG_KONG;
         case 14:
            return CHINESE_TRADITIONAL_TAIWAN;
         case 15:
            return CROATIAN;
         case 16:
            return CZECH;
         case 17:
            return DANISH;
         case 18:
            return DUTCH;
         case 19:
            return ENGLISH_UK;
         case 20:
            return ENGLISH_US;
         case 21:
            return ESPERANTO;
         case 22:
            return ESTONIAN;
         case 23:
            return FAROESE;
         case 24:
            return FILIPINO;
         case 25:
            return FINNISH;
         case 26:
            return FRENCH_CANADA;
         case 27:
            return FRENCH_FRANCE;
         case 28:
            return FRISIAN;
         case 29:
            return GALICIAN;
         case 30:
            return GEORGIAN;
         case 31:
            return GERMAN;
         case 32:
            return GREEK;
         case 33:
            return HEBREW;
         case 34:
            return HINDI;
         case 35:
            return HUNGARIAN;
         case 36:
            return ICELANDIC;
         case 37:
            return INDONESIAN;
         case 38:
            return IRISH;
         case 39:
            return ITALIAN;
         case 40:
            return JAPANESE;
         case 41:
            return KHMER;
         case 42:
            return KOREAN;
         case 43:
            return KURDISH;
         case 44:
            return LATIN;
         case 45:
            return LATVIAN;
         case 46:
            return LITHUANIAN;
         case 47:
            return MACEDONIAN;
         case 48:
            return MALAY;
         case 49:
            return MALAYALAM;
         case 50:
            return NEPALI;
         case 51:
            return NORWEGIAN_BOKMAL;
         case 52:
            return NORWEGIAN_NYNORSK;
         case 53:
            return PASHTO;
         case 54:
            return PERSIAN;
         case 55:
            return POLISH;
         case 56:
            return PORTUGUESE_BRAZIL;
         case 57:
            return PORTUGUESE_PORTUGAL;
         case 58:
            return PUNJABI;
         case 59:
            return ROMANIAN;
         case 60:
            return RUSSIAN;
         case 61:
            return SERBIAN;
         case 62:
            return SLOVAK;
         case 63:
            return SLOVENIAN;
         case 64:
            return SPANISH;
         case 65:
            return SPANISH_SPAIN;
         case 66:
            return SWAHILI;
         case 67:
            return SWEDISH;
         case 68:
            return TAMIL;
         case 69:
            return TELUGU;
         case 70:
            return THAI;
         case 71:
            return TURKISH;
         case 72:
            return UKRAINIAN;
         case 73:
            return VIETNAMESE;
         case 74:
            return WELSH;
         case 75:
            return ENGLISH_AUSTRALIA;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<Languages> internalGetValueMap() {
         return internalValueMap;
      }

      public final int getNumber() {
         return this.value;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)GDIDataTypes.getDescriptor().getEnumTypes().get(1);
      }

      public static Languages valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }
   }

   public static enum GPSFixType implements ProtocolMessageEnum {
      FORCE_NO_SOLUTION(1),
      NO_SOLUTION(2),
      DEAD_RECKONING(3),
      TWO_D(4),
      THREE_D(5),
      TWO_D_DIFFERENTIAL(6),
      THREE_D_DIFFERENTIAL(7);

      public static final int FORCE_NO_SOLUTION_VALUE = 1;
      public static final int NO_SOLUTION_VALUE = 2;
      public static final int DEAD_RECKONING_VALUE = 3;
      public static final int TWO_D_VALUE = 4;
      public static final int THREE_D_VALUE = 5;
      public static final int TWO_D_DIFFERENTIAL_VALUE = 6;
      public static final int THREE_D_DIFFERENTIAL_VALUE = 7;
      private static final Internal.EnumLiteMap<GPSFixType> internalValueMap = new Internal.EnumLiteMap<GPSFixType>() {
         public GPSFixType findValueByNumber(int number) {
            return GPSFixType.forNumber(number);
         }
      };
      private static final GPSFixType[] VALUES = values();
      private final int value;

      private GPSFixType(int value) {
         this.value = value;
      }

      @Deprecated
      public static GPSFixType valueOf(int value) {
         return forNumber(value);
      }

      public static GPSFixType forNumber(int value) {
         switch(value) {
         case 1:
            return FORCE_NO_SOLUTION;
         case 2:
            return NO_SOLUTION;
         case 3:
            return DEAD_RECKONING;
         case 4:
            return TWO_D;
         case 5:
            return THREE_D;
         case 6:
            return TWO_D_DIFFERENTIAL;
         case 7:
            return THREE_D_DIFFERENTIAL;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<GPSFixType> internalGetValueMap() {
         return internalValueMap;
      }

      public final int getNumber() {
         return this.value;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)GDIDataTypes.getDescriptor().getEnumTypes().get(0);
      }

      public static GPSFixType valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }
   }

   public static enum CompassDirection implements ProtocolMessageEnum {
      NORTH(0),
      NORTH_NORTHEAST(1),
      NORTHEAST(2),
      EAST_NORTHEAST(3),
      EAST(4),
      EAST_SOUTHEAST(5),
      SOUTHEAST(6),
      SOUTH_SOUTHEAST(7),
      SOUTH(8),
      SOUTH_SOUTHWEST(9),
      SOUTHWEST(10),
      WEST_SOUTHWEST(11),
      WEST(12),
      WEST_NORTHWEST(13),
      NORTHWEST(14),
      NORTH_NORTHWEST(15);

      public static final int NORTH_VALUE = 0;
      public static final int NORTH_NORTHEAST_VALUE = 1;
      public static final int NORTHEAST_VALUE = 2;
      public static final int EAST_NORTHEAST_VALUE = 3;
      public static final int EAST_VALUE = 4;
      public static final int EAST_SOUTHEAST_VALUE = 5;
      public static final int SOUTHEAST_VALUE = 6;
      public static final int SOUTH_SOUTHEAST_VALUE = 7;
      public static final int SOUTH_VALUE = 8;
      public static final int SOUTH_SOUTHWEST_VALUE = 9;
      public static final int SOUTHWEST_VALUE = 10;
      public static final int WEST_SOUTHWEST_VALUE = 11;
      public static final int WEST_VALUE = 12;
      public static final int WEST_NORTHWEST_VALUE = 13;
      public static final int NORTHWEST_VALUE = 14;
      public static final int NORTH_NORTHWEST_VALUE = 15;
      private static final Internal.EnumLiteMap<CompassDirection> internalValueMap = new Internal.EnumLiteMap<CompassDirection>() {
         public CompassDirection findValueByNumber(int number) {
            return CompassDirection.forNumber(number);
         }
      };
      private static final CompassDirection[] VALUES = values();
      private final int value;

      private CompassDirection(int value) {
         this.value = value;
      }

      @Deprecated
      public static CompassDirection valueOf(int value) {
         return forNumber(value);
      }

      public static CompassDirection forNumber(int value) {
         switch(value) {
         case 0:
            return NORTH;
         case 1:
            return NORTH_NORTHEAST;
         case 2:
            return NORTHEAST;
         case 3:
            return EAST_NORTHEAST;
         case 4:
            return EAST;
         case 5:
            return EAST_SOUTHEAST;
         case 6:
            return SOUTHEAST;
         case 7:
            return SOUTH_SOUTHEAST;
         case 8:
            return SOUTH;
         case 9:
            return SOUTH_SOUTHWEST;
         case 10:
            return SOUTHWEST;
         case 11:
            return WEST_SOUTHWEST;
         case 12:
            return WEST;
         case 13:
            return WEST_NORTHWEST;
         case 14:
            return NORTHWEST;
         case 15:
            return NORTH_NORTHWEST;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<CompassDirection> internalGetValueMap() {
         return internalValueMap;
      }

      public final int getNumber() {
         return this.value;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)GDIDataTypes.getDescriptor().getEnumTypes().get(3);
      }

      public static CompassDirection valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }
   }

   public static enum CoordinateSystem implements ProtocolMessageEnum {
      WGS84(0),
      GCJ02(1);

      public static final int WGS84_VALUE = 0;
      public static final int GCJ02_VALUE = 1;
      private static final Internal.EnumLiteMap<CoordinateSystem> internalValueMap = new Internal.EnumLiteMap<CoordinateSystem>() {
         public CoordinateSystem findValueByNumber(int number) {
            return CoordinateSystem.forNumber(number);
         }
      };
      private static final CoordinateSystem[] VALUES = values();
      private final int value;

      private CoordinateSystem(int value) {
         this.value = value;
      }

      @Deprecated
      public static CoordinateSystem valueOf(int value) {
         return forNumber(value);
      }

      public static CoordinateSystem forNumber(int value) {
         switch(value) {
         case 0:
            return WGS84;
         case 1:
            return GCJ02;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<CoordinateSystem> internalGetValueMap() {
         return internalValueMap;
      }

      public final int getNumber() {
         return this.value;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)GDIDataTypes.getDescriptor().getEnumTypes().get(2);
      }

      public static CoordinateSystem valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }
   }

   public static final class ScPoint extends GeneratedMessageV3 implements ScPointOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int LAT_FIELD_NUMBER = 1;
      private int lat_;
      public static final int LON_FIELD_NUMBER = 2;
      private int lon_;
      private byte memoizedIsInitialized;
      private static final ScPoint DEFAULT_INSTANCE = new ScPoint();
      @Deprecated
      public static final Parser<ScPoint> PARSER = new AbstractParser<ScPoint>() {
         public ScPoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ScPoint(input, extensionRegistry);
         }
      };

      private ScPoint(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ScPoint() {
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ScPoint();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private ScPoint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 1;
                     this.lat_ = input.readSInt32();
                     break;
                  case 16:
                     this.bitField0_ |= 2;
                     this.lon_ = input.readSInt32();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDataTypes.internal_static_GDI_Proto_DataTypes_ScPoint_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDataTypes.internal_static_GDI_Proto_DataTypes_ScPoint_fieldAccessorTable.ensureFieldAccessorsInitialized(ScPoint.class, ScPoint.Builder.class);
      }

      public boolean hasLat() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getLat() {
         return this.lat_;
      }

      public boolean hasLon() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getLon() {
         return this.lon_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasLat()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasLon()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.writeSInt32(1, this.lat_);
         }

         if ((this.bitField0_ & 2) != 0) {
            output.writeSInt32(2, this.lon_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeSInt32Size(1, this.lat_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeSInt32Size(2, this.lon_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ScPoint)) {
            return super.equals(obj);
         } else {
            ScPoint other = (ScPoint)obj;
            if (this.hasLat() != other.hasLat()) {
               return false;
            } else if (this.hasLat() && this.getLat() != other.getLat()) {
               return false;
            } else if (this.hasLon() != other.hasLon()) {
               return false;
            } else if (this.hasLon() && this.getLon() != other.getLon()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasLat()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getLat();
            }

            if (this.hasLon()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getLon();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static ScPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (ScPoint)PARSER.parseFrom(data);
      }

      public static ScPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (ScPoint)PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (ScPoint)PARSER.parseFrom(data);
      }

      public static ScPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (ScPoint)PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (ScPoint)PARSER.parseFrom(data);
      }

      public static ScPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (ScPoint)PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScPoint parseFrom(InputStream input) throws IOException {
         return (ScPoint)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ScPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (ScPoint)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ScPoint parseDelimitedFrom(InputStream input) throws IOException {
         return (ScPoint)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ScPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (ScPoint)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ScPoint parseFrom(CodedInputStream input) throws IOException {
         return (ScPoint)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ScPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (ScPoint)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public ScPoint.Builder newBuilderForType() {
         return newBuilder();
      }

      public static ScPoint.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static ScPoint.Builder newBuilder(ScPoint prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public ScPoint.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new ScPoint.Builder() : (new ScPoint.Builder()).mergeFrom(this);
      }

      protected ScPoint.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         ScPoint.Builder builder = new ScPoint.Builder(parent);
         return builder;
      }

      public static ScPoint getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<ScPoint> parser() {
         return PARSER;
      }

      public Parser<ScPoint> getParserForType() {
         return PARSER;
      }

      public ScPoint getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static void setBitField0(ScPoint message, int value) {
         message.bitField0_ = value;
      }

      static void setLatValue(ScPoint message, int value) {
         message.lat_ = value;
      }

      static void setLonValue(ScPoint message, int value) {
         message.lon_ = value;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<ScPoint.Builder> implements ScPointOrBuilder {
         private int bitField0_;
         private int lat_;
         private int lon_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_ScPoint_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_ScPoint_fieldAccessorTable.ensureFieldAccessorsInitialized(ScPoint.class, ScPoint.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         public ScPoint.Builder clear() {
            super.clear();
            this.lat_ = 0;
            this.bitField0_ &= -2;
            this.lon_ = 0;
            this.bitField0_ &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_ScPoint_descriptor;
         }

         public ScPoint getDefaultInstanceForType() {
            return ScPoint.getDefaultInstance();
         }

         public ScPoint build() {
            ScPoint result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public ScPoint buildPartial() {
            ScPoint result = new ScPoint(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               ScPoint.setLatValue(result, this.lat_);
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               ScPoint.setLonValue(result, this.lon_);
               to_bitField0_ |= 2;
            }

            ScPoint.setBitField0(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public ScPoint.Builder clone() {
            return (ScPoint.Builder)super.clone();
         }

         public ScPoint.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (ScPoint.Builder)super.setField(field, value);
         }

         public ScPoint.Builder clearField(Descriptors.FieldDescriptor field) {
            return (ScPoint.Builder)super.clearField(field);
         }

         public ScPoint.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (ScPoint.Builder)super.clearOneof(oneof);
         }

         public ScPoint.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (ScPoint.Builder)super.setRepeatedField(field, index, value);
         }

         public ScPoint.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (ScPoint.Builder)super.addRepeatedField(field, value);
         }

         public ScPoint.Builder mergeFrom(Message other) {
            if (other instanceof ScPoint) {
               return this.mergeFrom((ScPoint)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ScPoint.Builder mergeFrom(ScPoint other) {
            if (other == ScPoint.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasLat()) {
                  this.setLat(other.getLat());
               }

               if (other.hasLon()) {
                  this.setLon(other.getLon());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasLat()) {
               return false;
            } else {
               return this.hasLon();
            }
         }

         public ScPoint.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ScPoint parsedMessage = null;

            try {
               parsedMessage = (ScPoint)ScPoint.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ScPoint)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasLat() {
            return (this.bitField0_ & 1) != 0;
         }

         public int getLat() {
            return this.lat_;
         }

         public ScPoint.Builder setLat(int value) {
            this.bitField0_ |= 1;
            this.lat_ = value;
            this.onChanged();
            return this;
         }

         public ScPoint.Builder clearLat() {
            this.bitField0_ &= -2;
            this.lat_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasLon() {
            return (this.bitField0_ & 2) != 0;
         }

         public int getLon() {
            return this.lon_;
         }

         public ScPoint.Builder setLon(int value) {
            this.bitField0_ |= 2;
            this.lon_ = value;
            this.onChanged();
            return this;
         }

         public ScPoint.Builder clearLon() {
            this.bitField0_ &= -3;
            this.lon_ = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public interface ScPointOrBuilder extends MessageOrBuilder {
      boolean hasLat();

      int getLat();

      boolean hasLon();

      int getLon();
   }

   public static final class UUID extends GeneratedMessageV3 implements UUIDOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int MOST_SIGNIFICANT_FIELD_NUMBER = 1;
      private long mostSignificant_;
      public static final int LEAST_SIGNIFICANT_FIELD_NUMBER = 2;
      private long leastSignificant_;
      private byte memoizedIsInitialized;
      private static final UUID DEFAULT_INSTANCE = new UUID();
      @Deprecated
      public static final Parser<UUID> PARSER = new AbstractParser<UUID>() {
         public UUID parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UUID(input, extensionRegistry);
         }
      };

      private UUID(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private UUID() {
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new UUID();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private UUID(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 9:
                     this.bitField0_ |= 1;
                     this.mostSignificant_ = input.readFixed64();
                     break;
                  case 17:
                     this.bitField0_ |= 2;
                     this.leastSignificant_ = input.readFixed64();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDataTypes.internal_static_GDI_Proto_DataTypes_UUID_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDataTypes.internal_static_GDI_Proto_DataTypes_UUID_fieldAccessorTable.ensureFieldAccessorsInitialized(UUID.class, UUID.Builder.class);
      }

      public boolean hasMostSignificant() {
         return (this.bitField0_ & 1) != 0;
      }

      public long getMostSignificant() {
         return this.mostSignificant_;
      }

      public boolean hasLeastSignificant() {
         return (this.bitField0_ & 2) != 0;
      }

      public long getLeastSignificant() {
         return this.leastSignificant_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasMostSignificant()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasLeastSignificant()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.writeFixed64(1, this.mostSignificant_);
         }

         if ((this.bitField0_ & 2) != 0) {
            output.writeFixed64(2, this.leastSignificant_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeFixed64Size(1, this.mostSignificant_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeFixed64Size(2, this.leastSignificant_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof UUID)) {
            return super.equals(obj);
         } else {
            UUID other = (UUID)obj;
            if (this.hasMostSignificant() != other.hasMostSignificant()) {
               return false;
            } else if (this.hasMostSignificant() && this.getMostSignificant() != other.getMostSignificant()) {
               return false;
            } else if (this.hasLeastSignificant() != other.hasLeastSignificant()) {
               return false;
            } else if (this.hasLeastSignificant() && this.getLeastSignificant() != other.getLeastSignificant()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasMostSignificant()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + Internal.hashLong(this.getMostSignificant());
            }

            if (this.hasLeastSignificant()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + Internal.hashLong(this.getLeastSignificant());
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UUID parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (UUID)PARSER.parseFrom(data);
      }

      public static UUID parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UUID)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UUID parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UUID)PARSER.parseFrom(data);
      }

      public static UUID parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UUID)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UUID parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UUID)PARSER.parseFrom(data);
      }

      public static UUID parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UUID)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UUID parseFrom(InputStream input) throws IOException {
         return (UUID)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UUID parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UUID)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UUID parseDelimitedFrom(InputStream input) throws IOException {
         return (UUID)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UUID parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UUID)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UUID parseFrom(CodedInputStream input) throws IOException {
         return (UUID)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UUID parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UUID)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public UUID.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UUID.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UUID.Builder newBuilder(UUID prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public UUID.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new UUID.Builder() : (new UUID.Builder()).mergeFrom(this);
      }

      protected UUID.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         UUID.Builder builder = new UUID.Builder(parent);
         return builder;
      }

      public static UUID getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UUID> parser() {
         return PARSER;
      }

      public Parser<UUID> getParserForType() {
         return PARSER;
      }

      public UUID getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static void setBitField0(UUID message, int value) {
         message.bitField0_ = value;
      }

      static void setMostSignificantValue(UUID message, long value) {
         message.mostSignificant_ = value;
      }

      static void setLeastSignificantValue(UUID message, long value) {
         message.leastSignificant_ = value;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<UUID.Builder> implements UUIDOrBuilder {
         private int bitField0_;
         private long mostSignificant_;
         private long leastSignificant_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_UUID_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_UUID_fieldAccessorTable.ensureFieldAccessorsInitialized(UUID.class, UUID.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         public UUID.Builder clear() {
            super.clear();
            this.mostSignificant_ = 0L;
            this.bitField0_ &= -2;
            this.leastSignificant_ = 0L;
            this.bitField0_ &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_UUID_descriptor;
         }

         public UUID getDefaultInstanceForType() {
            return UUID.getDefaultInstance();
         }

         public UUID build() {
            UUID result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public UUID buildPartial() {
            UUID result = new UUID(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               UUID.setMostSignificantValue(result, this.mostSignificant_);
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               UUID.setLeastSignificantValue(result, this.leastSignificant_);
               to_bitField0_ |= 2;
            }

            UUID.setBitField0(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public UUID.Builder clone() {
            return (UUID.Builder)super.clone();
         }

         public UUID.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (UUID.Builder)super.setField(field, value);
         }

         public UUID.Builder clearField(Descriptors.FieldDescriptor field) {
            return (UUID.Builder)super.clearField(field);
         }

         public UUID.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (UUID.Builder)super.clearOneof(oneof);
         }

         public UUID.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (UUID.Builder)super.setRepeatedField(field, index, value);
         }

         public UUID.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (UUID.Builder)super.addRepeatedField(field, value);
         }

         public UUID.Builder mergeFrom(Message other) {
            if (other instanceof UUID) {
               return this.mergeFrom((UUID)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public UUID.Builder mergeFrom(UUID other) {
            if (other == UUID.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasMostSignificant()) {
                  this.setMostSignificant(other.getMostSignificant());
               }

               if (other.hasLeastSignificant()) {
                  this.setLeastSignificant(other.getLeastSignificant());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasMostSignificant()) {
               return false;
            } else {
               return this.hasLeastSignificant();
            }
         }

         public UUID.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UUID parsedMessage = null;

            try {
               parsedMessage = (UUID)UUID.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UUID)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasMostSignificant() {
            return (this.bitField0_ & 1) != 0;
         }

         public long getMostSignificant() {
            return this.mostSignificant_;
         }

         public UUID.Builder setMostSignificant(long value) {
            this.bitField0_ |= 1;
            this.mostSignificant_ = value;
            this.onChanged();
            return this;
         }

         public UUID.Builder clearMostSignificant() {
            this.bitField0_ &= -2;
            this.mostSignificant_ = 0L;
            this.onChanged();
            return this;
         }

         public boolean hasLeastSignificant() {
            return (this.bitField0_ & 2) != 0;
         }

         public long getLeastSignificant() {
            return this.leastSignificant_;
         }

         public UUID.Builder setLeastSignificant(long value) {
            this.bitField0_ |= 2;
            this.leastSignificant_ = value;
            this.onChanged();
            return this;
         }

         public UUID.Builder clearLeastSignificant() {
            this.bitField0_ &= -3;
            this.leastSignificant_ = 0L;
            this.onChanged();
            return this;
         }
      }
   }

   public interface UUIDOrBuilder extends MessageOrBuilder {
      boolean hasMostSignificant();

      long getMostSignificant();

      boolean hasLeastSignificant();

      long getLeastSignificant();
   }

   public static final class Locale extends GeneratedMessageV3 implements LocaleOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int LANGUAGE_CODE_FIELD_NUMBER = 1;
      private volatile Object languageCode_;
      public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
      private volatile Object countryCode_;
      private byte memoizedIsInitialized;
      private static final Locale DEFAULT_INSTANCE = new Locale();
      @Deprecated
      public static final Parser<Locale> PARSER = new AbstractParser<Locale>() {
         public Locale parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Locale(input, extensionRegistry);
         }
      };

      private Locale(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Locale() {
         this.memoizedIsInitialized = -1;
         this.languageCode_ = "";
         this.countryCode_ = "";
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new Locale();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Locale(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     ByteString bs = input.readBytes();
                     this.bitField0_ |= 1;
                     this.languageCode_ = bs;
                     break;
                  }
                  case 18: {
                     ByteString bs = input.readBytes();
                     this.bitField0_ |= 2;
                     this.countryCode_ = bs;
                     break;
                  }
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDataTypes.internal_static_GDI_Proto_DataTypes_Locale_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDataTypes.internal_static_GDI_Proto_DataTypes_Locale_fieldAccessorTable.ensureFieldAccessorsInitialized(Locale.class, Locale.Builder.class);
      }

      public boolean hasLanguageCode() {
         return (this.bitField0_ & 1) != 0;
      }

      public String getLanguageCode() {
         Object ref = this.languageCode_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.languageCode_ = s;
            }

            return s;
         }
      }

      public ByteString getLanguageCodeBytes() {
         Object ref = this.languageCode_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.languageCode_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasCountryCode() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getCountryCode() {
         Object ref = this.countryCode_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.countryCode_ = s;
            }

            return s;
         }
      }

      public ByteString getCountryCodeBytes() {
         Object ref = this.countryCode_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.countryCode_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasLanguageCode()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            GeneratedMessageV3.writeString(output, 1, this.languageCode_);
         }

         if ((this.bitField0_ & 2) != 0) {
            GeneratedMessageV3.writeString(output, 2, this.countryCode_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += GeneratedMessageV3.computeStringSize(1, this.languageCode_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += GeneratedMessageV3.computeStringSize(2, this.countryCode_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Locale)) {
            return super.equals(obj);
         } else {
            Locale other = (Locale)obj;
            if (this.hasLanguageCode() != other.hasLanguageCode()) {
               return false;
            } else if (this.hasLanguageCode() && !this.getLanguageCode().equals(other.getLanguageCode())) {
               return false;
            } else if (this.hasCountryCode() != other.hasCountryCode()) {
               return false;
            } else if (this.hasCountryCode() && !this.getCountryCode().equals(other.getCountryCode())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasLanguageCode()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getLanguageCode().hashCode();
            }

            if (this.hasCountryCode()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getCountryCode().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static Locale parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (Locale)PARSER.parseFrom(data);
      }

      public static Locale parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Locale)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Locale parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (Locale)PARSER.parseFrom(data);
      }

      public static Locale parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Locale)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Locale parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Locale)PARSER.parseFrom(data);
      }

      public static Locale parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Locale)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Locale parseFrom(InputStream input) throws IOException {
         return (Locale)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Locale parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Locale)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Locale parseDelimitedFrom(InputStream input) throws IOException {
         return (Locale)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Locale parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Locale)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Locale parseFrom(CodedInputStream input) throws IOException {
         return (Locale)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Locale parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Locale)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Locale.Builder newBuilderForType() {
         return newBuilder();
      }

      public static Locale.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Locale.Builder newBuilder(Locale prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Locale.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Locale.Builder() : (new Locale.Builder()).mergeFrom(this);
      }

      protected Locale.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Locale.Builder builder = new Locale.Builder(parent);
         return builder;
      }

      public static Locale getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<Locale> parser() {
         return PARSER;
      }

      public Parser<Locale> getParserForType() {
         return PARSER;
      }

      public Locale getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static void setBitField0(Locale message, int value) {
         message.bitField0_ = value;
      }

      static void setLanguageCodeValue(Locale message, Object value) {
         message.languageCode_ = value;
      }

      static Object readLanguageCode(Locale message) {
         return message.languageCode_;
      }

      static void setCountryCodeValue(Locale message, Object value) {
         message.countryCode_ = value;
      }

      static Object readCountryCode(Locale message) {
         return message.countryCode_;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Locale.Builder> implements LocaleOrBuilder {
         private int bitField0_;
         private Object languageCode_;
         private Object countryCode_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_Locale_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_Locale_fieldAccessorTable.ensureFieldAccessorsInitialized(Locale.class, Locale.Builder.class);
         }

         private Builder() {
            this.languageCode_ = "";
            this.countryCode_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.languageCode_ = "";
            this.countryCode_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         public Locale.Builder clear() {
            super.clear();
            this.languageCode_ = "";
            this.bitField0_ &= -2;
            this.countryCode_ = "";
            this.bitField0_ &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_Locale_descriptor;
         }

         public Locale getDefaultInstanceForType() {
            return Locale.getDefaultInstance();
         }

         public Locale build() {
            Locale result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public Locale buildPartial() {
            Locale result = new Locale(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               to_bitField0_ |= 1;
            }

            Locale.setLanguageCodeValue(result, this.languageCode_);
            if ((from_bitField0_ & 2) != 0) {
               to_bitField0_ |= 2;
            }

            Locale.setCountryCodeValue(result, this.countryCode_);
            Locale.setBitField0(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public Locale.Builder clone() {
            return (Locale.Builder)super.clone();
         }

         public Locale.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Locale.Builder)super.setField(field, value);
         }

         public Locale.Builder clearField(Descriptors.FieldDescriptor field) {
            return (Locale.Builder)super.clearField(field);
         }

         public Locale.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Locale.Builder)super.clearOneof(oneof);
         }

         public Locale.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Locale.Builder)super.setRepeatedField(field, index, value);
         }

         public Locale.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Locale.Builder)super.addRepeatedField(field, value);
         }

         public Locale.Builder mergeFrom(Message other) {
            if (other instanceof Locale) {
               return this.mergeFrom((Locale)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Locale.Builder mergeFrom(Locale other) {
            if (other == Locale.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasLanguageCode()) {
                  this.bitField0_ |= 1;
                  this.languageCode_ = Locale.readLanguageCode(other);
                  this.onChanged();
               }

               if (other.hasCountryCode()) {
                  this.bitField0_ |= 2;
                  this.countryCode_ = Locale.readCountryCode(other);
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasLanguageCode()) {
               return false;
            } else {
               return true;
            }
         }

         public Locale.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Locale parsedMessage = null;

            try {
               parsedMessage = (Locale)Locale.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Locale)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasLanguageCode() {
            return (this.bitField0_ & 1) != 0;
         }

         public String getLanguageCode() {
            Object ref = this.languageCode_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.languageCode_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getLanguageCodeBytes() {
            Object ref = this.languageCode_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.languageCode_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Locale.Builder setLanguageCode(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.languageCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public Locale.Builder clearLanguageCode() {
            this.bitField0_ &= -2;
            this.languageCode_ = Locale.getDefaultInstance().getLanguageCode();
            this.onChanged();
            return this;
         }

         public Locale.Builder setLanguageCodeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.languageCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasCountryCode() {
            return (this.bitField0_ & 2) != 0;
         }

         public String getCountryCode() {
            Object ref = this.countryCode_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.countryCode_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getCountryCodeBytes() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.countryCode_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Locale.Builder setCountryCode(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.countryCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public Locale.Builder clearCountryCode() {
            this.bitField0_ &= -3;
            this.countryCode_ = Locale.getDefaultInstance().getCountryCode();
            this.onChanged();
            return this;
         }

         public Locale.Builder setCountryCodeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.countryCode_ = value;
               this.onChanged();
               return this;
            }
         }
      }
   }

   public interface LocaleOrBuilder extends MessageOrBuilder {
      boolean hasLanguageCode();

      String getLanguageCode();

      ByteString getLanguageCodeBytes();

      boolean hasCountryCode();

      String getCountryCode();

      ByteString getCountryCodeBytes();
   }

   public static final class DataTransferItem extends GeneratedMessageV3 implements DataTransferItemOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int ID_FIELD_NUMBER = 1;
      private int id_;
      public static final int SIZE_FIELD_NUMBER = 2;
      private int size_;
      private byte memoizedIsInitialized;
      private static final DataTransferItem DEFAULT_INSTANCE = new DataTransferItem();
      @Deprecated
      public static final Parser<DataTransferItem> PARSER = new AbstractParser<DataTransferItem>() {
         public DataTransferItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new DataTransferItem(input, extensionRegistry);
         }
      };

      private DataTransferItem(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private DataTransferItem() {
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new DataTransferItem();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private DataTransferItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 1;
                     this.id_ = input.readUInt32();
                     break;
                  case 16:
                     this.bitField0_ |= 2;
                     this.size_ = input.readUInt32();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDataTypes.internal_static_GDI_Proto_DataTypes_DataTransferItem_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDataTypes.internal_static_GDI_Proto_DataTypes_DataTransferItem_fieldAccessorTable.ensureFieldAccessorsInitialized(DataTransferItem.class, DataTransferItem.Builder.class);
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getId() {
         return this.id_;
      }

      public boolean hasSize() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getSize() {
         return this.size_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasSize()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.writeUInt32(1, this.id_);
         }

         if ((this.bitField0_ & 2) != 0) {
            output.writeUInt32(2, this.size_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeUInt32Size(1, this.id_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeUInt32Size(2, this.size_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof DataTransferItem)) {
            return super.equals(obj);
         } else {
            DataTransferItem other = (DataTransferItem)obj;
            if (this.hasId() != other.hasId()) {
               return false;
            } else if (this.hasId() && this.getId() != other.getId()) {
               return false;
            } else if (this.hasSize() != other.hasSize()) {
               return false;
            } else if (this.hasSize() && this.getSize() != other.getSize()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getId();
            }

            if (this.hasSize()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getSize();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static DataTransferItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (DataTransferItem)PARSER.parseFrom(data);
      }

      public static DataTransferItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (DataTransferItem)PARSER.parseFrom(data, extensionRegistry);
      }

      public static DataTransferItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (DataTransferItem)PARSER.parseFrom(data);
      }

      public static DataTransferItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (DataTransferItem)PARSER.parseFrom(data, extensionRegistry);
      }

      public static DataTransferItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (DataTransferItem)PARSER.parseFrom(data);
      }

      public static DataTransferItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (DataTransferItem)PARSER.parseFrom(data, extensionRegistry);
      }

      public static DataTransferItem parseFrom(InputStream input) throws IOException {
         return (DataTransferItem)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static DataTransferItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (DataTransferItem)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static DataTransferItem parseDelimitedFrom(InputStream input) throws IOException {
         return (DataTransferItem)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static DataTransferItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (DataTransferItem)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static DataTransferItem parseFrom(CodedInputStream input) throws IOException {
         return (DataTransferItem)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static DataTransferItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (DataTransferItem)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public DataTransferItem.Builder newBuilderForType() {
         return newBuilder();
      }

      public static DataTransferItem.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static DataTransferItem.Builder newBuilder(DataTransferItem prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public DataTransferItem.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new DataTransferItem.Builder() : (new DataTransferItem.Builder()).mergeFrom(this);
      }

      protected DataTransferItem.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         DataTransferItem.Builder builder = new DataTransferItem.Builder(parent);
         return builder;
      }

      public static DataTransferItem getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<DataTransferItem> parser() {
         return PARSER;
      }

      public Parser<DataTransferItem> getParserForType() {
         return PARSER;
      }

      public DataTransferItem getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static void setBitField0(DataTransferItem message, int value) {
         message.bitField0_ = value;
      }

      static void setIdValue(DataTransferItem message, int value) {
         message.id_ = value;
      }

      static void setSizeValue(DataTransferItem message, int value) {
         message.size_ = value;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<DataTransferItem.Builder> implements DataTransferItemOrBuilder {
         private int bitField0_;
         private int id_;
         private int size_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_DataTransferItem_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_DataTransferItem_fieldAccessorTable.ensureFieldAccessorsInitialized(DataTransferItem.class, DataTransferItem.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         public DataTransferItem.Builder clear() {
            super.clear();
            this.id_ = 0;
            this.bitField0_ &= -2;
            this.size_ = 0;
            this.bitField0_ &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDataTypes.internal_static_GDI_Proto_DataTypes_DataTransferItem_descriptor;
         }

         public DataTransferItem getDefaultInstanceForType() {
            return DataTransferItem.getDefaultInstance();
         }

         public DataTransferItem build() {
            DataTransferItem result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public DataTransferItem buildPartial() {
            DataTransferItem result = new DataTransferItem(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               DataTransferItem.setIdValue(result, this.id_);
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               DataTransferItem.setSizeValue(result, this.size_);
               to_bitField0_ |= 2;
            }

            DataTransferItem.setBitField0(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public DataTransferItem.Builder clone() {
            return (DataTransferItem.Builder)super.clone();
         }

         public DataTransferItem.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (DataTransferItem.Builder)super.setField(field, value);
         }

         public DataTransferItem.Builder clearField(Descriptors.FieldDescriptor field) {
            return (DataTransferItem.Builder)super.clearField(field);
         }

         public DataTransferItem.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (DataTransferItem.Builder)super.clearOneof(oneof);
         }

         public DataTransferItem.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (DataTransferItem.Builder)super.setRepeatedField(field, index, value);
         }

         public DataTransferItem.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (DataTransferItem.Builder)super.addRepeatedField(field, value);
         }

         public DataTransferItem.Builder mergeFrom(Message other) {
            if (other instanceof DataTransferItem) {
               return this.mergeFrom((DataTransferItem)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public DataTransferItem.Builder mergeFrom(DataTransferItem other) {
            if (other == DataTransferItem.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasSize()) {
                  this.setSize(other.getSize());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasId()) {
               return false;
            } else if (!this.hasSize()) {
               return false;
            } else {
               return true;
            }
         }

         public DataTransferItem.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DataTransferItem parsedMessage = null;

            try {
               parsedMessage = (DataTransferItem)DataTransferItem.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (DataTransferItem)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasId() {
            return (this.bitField0_ & 1) != 0;
         }

         public int getId() {
            return this.id_;
         }

         public DataTransferItem.Builder setId(int value) {
            this.bitField0_ |= 1;
            this.id_ = value;
            this.onChanged();
            return this;
         }

         public DataTransferItem.Builder clearId() {
            this.bitField0_ &= -2;
            this.id_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasSize() {
            return (this.bitField0_ & 2) != 0;
         }

         public int getSize() {
            return this.size_;
         }

         public DataTransferItem.Builder setSize(int value) {
            this.bitField0_ |= 2;
            this.size_ = value;
            this.onChanged();
            return this;
         }

         public DataTransferItem.Builder clearSize() {
            this.bitField0_ &= -3;
            this.size_ = 0;
            this.onChanged();
            return this;
         }
      }
   }

   public interface DataTransferItemOrBuilder extends MessageOrBuilder {
      boolean hasId();

      int getId();

      boolean hasSize();

      int getSize();
   }
}
