package fit.profile;

/**
 * Settings the phone sends the device after the FIT capabilities (FitHandler.sendSettings): eleven
 * bool flags, flag N in field N - 1. The tree holds no profile entry for it, so its global number
 * (127) and field numbers are this class's own.
 */
public class SettingsMessage extends Message3 {
   protected static final Message3 definition = new Message3("settings", 127);

   static {
      for (int i = 0; i < 11; i++) {
         // Base type 0 for each bool; flag1 is field 0 and flag11 field 10.
         definition.addField(new FieldDefinition("flag" + (i + 1), i, 0, 1, 0, "", false, FieldType.BOOL));
      }
   }

   public SettingsMessage() {
      // Built from the prototype TagFactory holds for 127.
      super(TagFactory.findPrototype(127));
   }

   public SettingsMessage(Message3 message) {
      super(message);
   }

   public void setLocalNum(short n) {
      super.setLocalNum(n);
   }

   // FIT bool: 0 false, 1 true, 0xFF invalid
   private void setFlag(int fieldNum, TriState value) {
      // INVALID and null both write 0xFF, so the device reads the flag as not set.
      setValue(fieldNum, 0, value == TriState.TRUE ? 1L : value == TriState.FALSE ? 0L : 0xFFL, 0xFFFF);
   }

   public void setFlag1(TriState value) { setFlag(0, value); }

   public void setFlag2(TriState value) { setFlag(1, value); }

   public void setFlag3(TriState value) { setFlag(2, value); }

   public void setFlag4(TriState value) { setFlag(3, value); }

   public void setFlag5(TriState value) { setFlag(4, value); }

   public void setFlag6(TriState value) { setFlag(5, value); }

   public void setFlag7(TriState value) { setFlag(6, value); }

   public void setFlag8(TriState value) { setFlag(7, value); }

   public void setFlag9(TriState value) { setFlag(8, value); }

   public void setFlag10(TriState value) { setFlag(9, value); }

   public void setFlag11(TriState value) { setFlag(10, value); }
}
