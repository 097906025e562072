/*
 * Holds the result of one SensorDataFactory.parse call: the type it was parsed as, plus one slot
 * for each kind of decoded record. The factory fills only the slot that matches the type, so every
 * other slot stays null. The setters are package-private except setTrainingReadiness, which is
 * public and can also be called from outside the package.
 */
package device.sensor.data;

public class SensorDataBundle {
   private ActiveTimeData activeTime;
   private AccelerometerPacket accelerometer;
   private AscentData ascent;
   private BodyBatteryData bodyBattery;
   private CaloriesData calories;
   private HeartRateData heartRate;
   private HeartRateVariabilityData heartRateVariability;
   private IntensityMinutesData intensityMinutes;
   private RespirationData respiration;
   private Spo2Data spo2;
   private StepsData steps;
   private StressData stress;
   private TrainingReadinessData trainingReadiness;
   /**
    * Fixed at construction; the setters do not check that the record they receive matches this
    * type.
    */
   private final SensorDataType type;

   SensorDataBundle(SensorDataType type) {
      this.type = type;
   }

   /**
    * Each setter replaces the slot's previous value without any check, and it accepts null.
    */
   void setAccelerometer(AccelerometerPacket accelerometer) {
      this.accelerometer = accelerometer;
   }

   void setActiveTime(ActiveTimeData activeTime) {
      this.activeTime = activeTime;
   }

   void setBodyBattery(BodyBatteryData bodyBattery) {
      this.bodyBattery = bodyBattery;
   }

   void setCalories(CaloriesData calories) {
      this.calories = calories;
   }

   void setHeartRate(HeartRateData heartRate) {
      this.heartRate = heartRate;
   }

   void setHeartRateVariability(HeartRateVariabilityData heartRateVariability) {
      this.heartRateVariability = heartRateVariability;
   }

   void setIntensityMinutes(IntensityMinutesData intensityMinutes) {
      this.intensityMinutes = intensityMinutes;
   }

   void setAscent(AscentData ascent) {
      this.ascent = ascent;
   }

   void setRespiration(RespirationData respiration) {
      this.respiration = respiration;
   }

   void setSpo2(Spo2Data spo2) {
      this.spo2 = spo2;
   }

   void setSteps(StepsData steps) {
      this.steps = steps;
   }

   void setStress(StressData stress) {
      this.stress = stress;
   }

   public void setTrainingReadiness(TrainingReadinessData trainingReadiness) {
      this.trainingReadiness = trainingReadiness;
   }
}
