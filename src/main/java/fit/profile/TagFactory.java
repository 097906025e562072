/*
 * Maps global message numbers to stored message prototypes, field definitions and typed message
 * subclasses. The static initializer fills one shared prototype array once, when the class is
 * first initialized. fromCode and findPrototype then scan that array linearly by number and return
 * new objects built from the matching prototype. copyOfKind does not read the array: it chooses a
 * subclass with a switch on the message's own number and builds it from the message passed in. A
 * number with no match never raises an error; each lookup falls back to a generic "unknown" result
 * instead.
 */
package fit.profile;

/**
 * The class is abstract and has only static members, so it cannot be instantiated itself and is
 * used only through its static lookups.
 */
public abstract class TagFactory {

	// Prototype of every known message, searched by global message number.
	private static final Message3[] prototypes;

	/**
	 * Resolves one field of one message type. The first prototype whose globalNum equals
	 * mesgComponentNumber supplies the field through getField(fieldNumber), and that result is
	 * wrapped in a new FieldDefinition. The lookup costs one pass over the prototype array per
	 * call.
	 */
	public static FieldDefinition fromCode(int mesgComponentNumber, int fieldNumber) {
		// The loop returns on the first match, so if two prototypes ever share a number, the one
		// placed earlier in the static block wins and the later one is never found here.
		for (int i = 0; i < prototypes.length; i++) {
			if (prototypes[i].globalNum == mesgComponentNumber) {
				// The lookup stops at the message level and never falls through to the unknown
				// case below. A known message with an unrecognised field number still goes through
				// getField, so whatever getField returns for that number is what gets wrapped.
				return new FieldDefinition(prototypes[i].getField(fieldNumber));
			}
		}
		// This is reached only when no prototype carries mesgComponentNumber. The caller's
		// fieldNumber is kept, and the definition is named "unknown" and typed FieldType.ENUM, so
		// decoding can continue rather than stop. For example, asking for field 5 of a message
		// number absent from the static block returns an "unknown" definition whose number is 5.
		return new FieldDefinition("unknown", fieldNumber, 0, 1.0, 0.0, "",
				false, FieldType.ENUM);
	}

	/**
	 * Uses the same first-match scan as fromCode over the same array, but yields a whole message.
	 * The result is a new Message3 constructed from the prototype, not the array element itself,
	 * so callers do not hold a reference to the stored entry.
	 */
	public static Message3 findPrototype(int mesgComponentNumber) {
		for (int i = 0; i < prototypes.length; i++) {
			if (prototypes[i].globalNum == mesgComponentNumber) {
				return new Message3(prototypes[i]);
			}
		}
		// An unmatched number still yields a usable message named "unknown" that keeps the
		// requested number, so a message from a newer profile can still be carried through.
		// copyOfKind's fallback keeps the number the same way.
		return new Message3("unknown", mesgComponentNumber);
	}

	// Wraps the given message in the subclass that belongs to its number.
	public static Message3 copyOfKind(Message3 mesg) {
		// Dispatch here depends only on the number and is independent of the prototype array. To
		// add a message type, its prototype goes into the static block and, if it needs a typed
		// wrapper, a case goes here; neither list is derived from the other. Each case hands the
		// whole incoming message to the subclass constructor. For example, a message whose number
		// is 8 comes back as an HrZoneMessage, while 9 has no case and reaches default.
		switch(mesg.getGlobalNum()) {








			// The cases run in ascending number order. Numbers skipped between cases, such as 9
			// and 10 here, get no subclass.
			case 8: return new HrZoneMessage(mesg);



			case 11: return new DeltaZoneProfile(mesg);


			case 13: return new TrainingSettings(mesg);

			case 14: return new TrainingPagesProfile(mesg);


			case 16: return new TrainingDurationAlert(mesg);

			case 17: return new TrainingTargetAlertMessage(mesg);







			case 24: return new DebugMessage(mesg);




			case 29: return new LocationData(mesg);


			case 31: return new CourseMessage(mesg);




			case 35: return new SoftwareMesg(mesg);

			case 36: return new SdmFieldData(mesg);




			case 40: return new DsiConfig(mesg);

			case 41: return new DebugState(mesg);

			case 42: return new DebugEvent(mesg);


			case 44: return new InertialEvent(mesg);



			case 47: return new HrmData(mesg);

			case 48: return new HrmEventMesg(mesg);


			case 50: return new BikeDataMesg(mesg);


			case 52: return new DebugSampleInfo(mesg);

			case 53: return new SpeedZoneMessage(mesg);


			case 57: return new ActivityDataMessage(mesg);

			case 58: return new SdmData(mesg);

			case 59: return new SessionConfigProfile(mesg);


			case 61: return new UiMessage(mesg);

			case 62: return new Glucose(mesg);

			case 63: return new GlucoseInfluencerMessage(mesg);




			case 67: return new UiResponseOptionMesg(mesg);

			case 68: return new UiActiveQuestionMessage(mesg);


			case 70: return new MapProfileMesg(mesg);

			case 71: return new RoutingProfileMesg(mesg);




			case 75: return new UiCommentMessage(mesg);

			case 76: return new UiActiveCommentMesg(mesg);



			case 79: return new FirstbeatProfileMessage(mesg);




			case 83: return new ActivityMonitorProfileMessage(mesg);


			case 86: return new SsSpinCalData(mesg);

			case 88: return new SsCalDataMessage(mesg);

			case 89: return new SwimDebugEventMesg(mesg);


			case 91: return new SpindleCalCmdMessage(mesg);


			case 93: return new SpindleFinishSpinCal(mesg);

			case 95: return new SpindleCalStatus(mesg);

			case 99: return new GraphSeriesMesg(mesg);





			case 104: return new BatteryProfile(mesg);





			case 109: return new SpindleCoreStatus(mesg);



			case 112: return new SpindleTemperatureDataMesg(mesg);

			case 113: return new PersonalRecordEvent(mesg);


			case 115: return new BridgeTempCalVex(mesg);

			case 116: return new BridgeTempCalMessage(mesg);



			case 119: return new TempCalErrorMessage(mesg);

			case 120: return new BridgeTempCalConvergence(mesg);






			case 130: return new GlucoseTodAlert(mesg);





			case 135: return new BridgeInterCalBinMesg(mesg);


			case 137: return new TrainingPlan(mesg);

			case 138: return new FileDescription(mesg);

			case 139: return new LevProfile(mesg);




			// Adjacent numbers can map to related wrappers: 143 builds a Multisport, and 144
			// builds a MultisportLegMessage.
			case 143: return new Multisport(mesg);

			case 144: return new MultisportLegMessage(mesg);








			case 152: return new MetronomeSettingsMesg(mesg);

			case 153: return new VectorCadenceTruth(mesg);






			case 163: return new VectorRiderPositionTruth(mesg);





			case 168: return new MemoryTransferDataMessage(mesg);

			case 169: return new VideoFrameProfile(mesg);

			case 170: return new ConnectIqDataFieldsMesg(mesg);



			case 173: return new ClubInfo(mesg);






			case 179: return new BikeLightAutoSettings(mesg);

			case 180: return new BikelightButtonSettingsMesg(mesg);

			case 181: return new BikelightControllerAutoSettingsMessage(mesg);



			case 184: return new Video2(mesg);

			case 185: return new VideoTitleMessage(mesg);



			case 188: return new OhrSettingsMessage(mesg);

			case 189: return new FileImportMessage(mesg);



			case 192: return new PlayerHoleStatsMesg(mesg);





			case 197: return new CallbackDelayProfile(mesg);

			case 198: return new TrueUpMessage(mesg);

			case 199: return new WhrmActivityLevelMessage(mesg);




			case 203: return new BikeRadarSettingsMessage(mesg);



			case 206: return new Context2(mesg);

			case 207: return new Profile(mesg);





			case 212: return new BikeRadarProfile(mesg);

			case 213: return new BikeLightProfile(mesg);

			case 214: return new BikeRadarData(mesg);

			case 215: return new BatterySaveModeSettings(mesg);


			case 217: return new SettingsChange(mesg);

			case 218: return new VideoSettings(mesg);

			case 219: return new CameraStatusMesg(mesg);

			case 220: return new IopProfile(mesg);







			case 228: return new ManualStressLevelMessage(mesg);

			case 229: return new MaxMetDataMessage(mesg);


			case 231: return new NavAlertSettingsMessage(mesg);

			case 232: return new TrainingHistoryResultsMesg(mesg);

			case 233: return new WhrDiagMessage(mesg);



			case 236: return new BatProfile(mesg);



			case 239: return new MapProfileExtended(mesg);

			case 240: return new AvtnSettingsMessage(mesg);


			case 242: return new MusicPlayerSettingsMessage(mesg);


			case 244: return new MusicPlayerEventMesg(mesg);

			case 245: return new BleDataMessage(mesg);




			case 249: return new StrainTempCalConvergenceMessage(mesg);

			case 250: return new AccelTempCalStart(mesg);

			case 251: return new AccelTempCalOffsetProfile(mesg);

			case 252: return new AccelTempCalConvergenceMesg(mesg);

			case 253: return new DogContainmentMessage(mesg);


			case 255: return new Vector3InterCalMessage(mesg);

			case 256: return new Vector3InterCalSample(mesg);






			case 263: return new DeviceFieldMap(mesg);




			case 267: return new ScheduleResultMessage(mesg);



			case 270: return new ChallengeData(mesg);

			case 271: return new ChallengeParticipant(mesg);


			case 273: return new NeuralNetworkInfoMesg(mesg);



			case 276: return new EndOfFileMesg(mesg);

			case 277: return new VectorAirSettings(mesg);


			case 279: return new MonitoringEnvironmentMesg(mesg);


			case 281: return new HeatAltitudeAcclimatizationData(mesg);

			case 282: return new LivingAltitude(mesg);

			case 283: return new DogBarkQualityFactorMessage(mesg);

			case 284: return new RecoveryTime(mesg);


			case 286: return new RoundInfo2Message(mesg);

			case 287: return new AntMeasurementOutputMessage(mesg);




			case 291: return new SystemUserBehaviorMessage(mesg);


			case 293: return new PaymentUserBehaviorProfile(mesg);


			case 295: return new SetSummaryMessage(mesg);


			case 297: return new RespirationRateMesg(mesg);

			case 298: return new RespirationRateWakeAverageMessage(mesg);

			case 299: return new GunProfile(mesg);

			case 300: return new ShotDataMessage(mesg);




			case 304: return new HsaStepDataMessage(mesg);





			// This is the highest number with its own subclass. Any number above 309, and any gap
			// below it, falls to the default branch.
			case 309: return new MtbSettings(mesg);










			// Like findPrototype, the fallback keeps the incoming number: the result is a plain
			// Message3 copy of the argument, with its name and fields.
			default: return new Message3(mesg);
		}
	}

	static {
		// The array is built once, during class initialization, before any lookup can run. Reading
		// each static field below first triggers initialization of the class that owns it. Entries
		// are grouped by kind rather than sorted by number; the linear scans do not need sorting,
		// but position still matters when numbers repeat. A prototype left out of this list makes
		// fromCode and findPrototype fall back to "unknown" for that number, even if copyOfKind
		// has a case for it.
		prototypes = new Message3[] {
				FileImportMessage.message,
				SoftwareMesg.definition,
				FileDescription.mesg,
				ActivityMonitorProfileMessage.message,
				LevProfile.profile,
				BikeRadarProfile.profileMesg,
				BikeLightProfile.profile,
				BikeLightAutoSettings.mesg,
				BikelightButtonSettingsMesg.definition,
				BikelightControllerAutoSettingsMessage.message,
				OhrSettingsMessage.definition,
				BikeRadarSettingsMessage.message,
				VideoSettings.profileMesg,
				NavAlertSettingsMessage.TYPE,
				MusicPlayerSettingsMessage.message,
				VectorAirSettings.definition,
				HrZoneMessage.message,
				SpeedZoneMessage.definition,
				DeltaZoneProfile.DELTA_ZONE,
				TrainingSettings.profileMesg,
				TrainingPagesProfile.profile,
				TrainingDurationAlert.definition,
				TrainingTargetAlertMessage.message,
				MapProfileMesg.definition,
				MapProfileExtended.mesg,
				RoutingProfileMesg.definition,
				MetronomeSettingsMesg.definition,
				ConnectIqDataFieldsMesg.definition,
				BatterySaveModeSettings.definition,
				AvtnSettingsMessage.definition,
				Multisport.mesg,
				MultisportLegMessage.message,
				SettingsChange.mesg,
				FirstbeatProfileMessage.TYPE,
				BatteryProfile.BATTERY,
				PersonalRecordEvent.mesg,
				VideoFrameProfile.profile,
				Video2.mesg,
				VideoTitleMessage.message,
				CameraStatusMesg.definition,
				SetSummaryMessage.message,
				GraphSeriesMesg.definition,
				MusicPlayerEventMesg.definition,
				CourseMessage.TYPE,
				TrainingPlan.mesg,
				ScheduleResultMessage.definition,
				LocationData.definition,
				Glucose.definition,
				GlucoseInfluencerMessage.definition,
				SessionConfigProfile.profile,
				MonitoringEnvironmentMesg.definition,
				SdmData.definition,
				HrmData.mesg,
				BikeDataMesg.definition,
				BikeRadarData.definition,
				UiCommentMessage.TYPE,
				UiResponseOptionMesg.definition,
				UiActiveQuestionMessage.message,
				UiActiveCommentMesg.definition,
				GlucoseTodAlert.mesg,
				ClubInfo.mesg,
				RoundInfo2Message.TYPE,
				PlayerHoleStatsMesg.definition,
				CallbackDelayProfile.CALLBACK_DELAY,
				TrueUpMessage.message,
				ManualStressLevelMessage.message,
				MaxMetDataMessage.message,
				RecoveryTime.mesg,
				TrainingHistoryResultsMesg.definition,
				BatProfile.mesg,
				HsaStepDataMessage.definition,
				NeuralNetworkInfoMesg.definition,
				EndOfFileMesg.definition,
				DebugMessage.definition,
				DebugState.mesg,
				DebugEvent.DEFINITION,
				DsiConfig.definition,
				InertialEvent.mesg,
				DebugSampleInfo.definition,
				SdmFieldData.mesg,
				HrmEventMesg.definition,
				UiMessage.TYPE,
				AntMeasurementOutputMessage.TYPE,
				SsSpinCalData.mesg,
				SsCalDataMessage.message,
				SpindleCalCmdMessage.definition,
				SpindleFinishSpinCal.definition,
				SpindleCalStatus.definition,
				SpindleCoreStatus.mesg,
				SpindleTemperatureDataMesg.definition,
				BridgeTempCalVex.definition,
				BridgeTempCalMessage.definition,
				TempCalErrorMessage.definition,
				BridgeTempCalConvergence.DEFINITION,
				SwimDebugEventMesg.definition,
				ActivityDataMessage.message,
				BridgeInterCalBinMesg.definition,
				VectorCadenceTruth.mesg,
				VectorRiderPositionTruth.definition,
				WhrmActivityLevelMessage.TYPE,
				WhrDiagMessage.TYPE,
				Context2.definition,
				Profile.definition,
				MemoryTransferDataMessage.TYPE,
				IopProfile.IOP,
				BleDataMessage.TYPE,
				StrainTempCalConvergenceMessage.message,
				AccelTempCalStart.mesg,
				AccelTempCalOffsetProfile.profile,
				AccelTempCalConvergenceMesg.definition,
				DogContainmentMessage.TYPE,
				Vector3InterCalMessage.definition,
				Vector3InterCalSample.definition,
				DeviceFieldMap.mesg,
				ChallengeData.definition,
				ChallengeParticipant.profileMesg,
				HeatAltitudeAcclimatizationData.definition,
				LivingAltitude.mesg,
				DogBarkQualityFactorMessage.TYPE,
				SystemUserBehaviorMessage.definition,
				PaymentUserBehaviorProfile.PAYMENT_USER_BEHAVIOR,
				RespirationRateMesg.definition,
				RespirationRateWakeAverageMessage.message,
				GunProfile.profile,
				ShotDataMessage.message,
				MtbSettings.settings,
				SettingsMessage.definition,
		};
	}

}
