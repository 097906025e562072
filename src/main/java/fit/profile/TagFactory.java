package fit.profile;

/**
 * Static lookup over a fixed table of message prototypes, plus a number-to-subclass dispatch. Both
 * the table and the switch must list the same numbers for lookups and typed copies to agree.
 */
public abstract class TagFactory {

	// Prototype of every known message, searched by global message number.
	private static final Message3[] prototypes;

	/**
	 * Returns a definition for field fieldNumber of the message numbered mesgComponentNumber. It
	 * takes the first prototype whose globalNum matches, so a duplicate number in the table would
	 * shadow the later entry.
	 */
	public static FieldDefinition fromCode(int mesgComponentNumber, int fieldNumber) {
		for (int i = 0; i < prototypes.length; i++) {
			if (prototypes[i].globalNum == mesgComponentNumber) {
				// The field comes from the shared prototype and is passed into a new
				// FieldDefinition, so the result is a separate object from the one the table
				// holds. What getField returns for a field number the prototype lacks depends on
				// Message3.
				return new FieldDefinition(prototypes[i].getField(fieldNumber));
			}
		}
		// When no prototype matches, the result is a placeholder ENUM field named "unknown". It
		// keeps the requested field number, uses scale 1.0, offset 0.0 and empty units, and passes
		// false for its boolean flag, so an unknown field's value is used exactly as read.
		return new FieldDefinition("unknown", fieldNumber, 0, 1.0, 0.0, "",
				false, FieldType.ENUM);
	}

	/**
	 * Looks up a message by global number and returns a new Message3 built from the matching
	 * prototype, never the prototype itself. Callers therefore work on their own instance rather
	 * than the entry held in the shared table.
	 */
	public static Message3 findPrototype(int mesgComponentNumber) {
		for (int i = 0; i < prototypes.length; i++) {
			if (prototypes[i].globalNum == mesgComponentNumber) {
				return new Message3(prototypes[i]);
			}
		}
		// An unmatched number still yields a usable message named "unknown" that keeps the
		// requested number, so a message from a newer profile can still be carried through.
		// Compare copyOfKind, whose fallback drops the number.
		return new Message3("unknown", mesgComponentNumber);
	}

	// Wraps the given message in the subclass that belongs to its number.
	public static Message3 copyOfKind(Message3 mesg) {
		// Dispatch is on the message's own global number, so the subclass chosen depends only on
		// that number, not on the runtime class of the argument. Numbers with no case, such as 25,
		// 54, 56, 84, 87, 94, 96 to 98, 121 to 124, 154 to 157, 226, 260 and anything above 318,
		// fall through to the default.
		switch(mesg.getGlobalNum()) {
			case 0: return new GlobalMesg0(mesg);

			case 1: return new Message2(mesg);

			case 2: return new GlobalMesg2(mesg);

			case 3: return new GlobalMesg3(mesg);

			case 4: return new GlobalMesg4(mesg);

			case 5: return new GlobalMesg5(mesg);

			case 6: return new DtoMapper(mesg);

			case 7: return new GlobalMesg7(mesg);

			case 8: return new HrZoneMessage(mesg);

			case 9: return new GlobalMesg9(mesg);

			case 10: return new GlobalMesg10(mesg);

			case 11: return new DeltaZoneProfile(mesg);

			case 12: return new GlobalMesg12(mesg);

			case 13: return new TrainingSettings(mesg);

			case 14: return new TrainingPagesProfile(mesg);

			case 15: return new GlobalMesg15(mesg);

			case 16: return new TrainingDurationAlert(mesg);

			case 17: return new TrainingTargetAlertMessage(mesg);

			case 18: return new GlobalMesg18(mesg);

			case 19: return new GlobalMesg19(mesg);

			case 20: return new MesgEvent(mesg);

			case 21: return new GlobalMesg21(mesg);

			case 22: return new GlobalMesg22(mesg);

			case 23: return new GlobalMesg23(mesg);

			case 24: return new DebugMessage(mesg);

			case 26: return new GlobalMesg26(mesg);

			case 27: return new GlobalMesg27(mesg);

			case 28: return new GlobalMesg28(mesg);

			case 29: return new LocationData(mesg);

			case 30: return new GlobalMesg30(mesg);

			case 31: return new CourseMessage(mesg);

			case 32: return new GlobalMesg32(mesg);

			case 33: return new GlobalMesg33(mesg);

			case 34: return new FlashStepDiffCallback(mesg);

			case 35: return new SoftwareMesg(mesg);

			case 36: return new SdmFieldData(mesg);

			case 37: return new GlobalMesg37(mesg);

			case 38: return new GlobalMesg38(mesg);

			case 39: return new GlobalMesg39(mesg);

			case 40: return new DsiConfig(mesg);

			case 41: return new DebugState(mesg);

			case 42: return new DebugEvent(mesg);

			case 43: return new GlobalMesg43(mesg);

			case 44: return new InertialEvent(mesg);

			case 45: return new GlobalMesg45(mesg);

			case 46: return new GlobalMesg46(mesg);

			case 47: return new HrmData(mesg);

			case 48: return new HrmEventMesg(mesg);

			case 49: return new GlobalMesg49(mesg);

			case 50: return new BikeDataMesg(mesg);

			case 51: return new GlobalMesg51(mesg);

			case 52: return new DebugSampleInfo(mesg);

			case 53: return new SpeedZoneMessage(mesg);

			case 55: return new GlobalMesg55(mesg);

			case 57: return new ActivityDataMessage(mesg);

			case 58: return new SdmData(mesg);

			case 59: return new SessionConfigProfile(mesg);

			case 60: return new GlobalMesg60(mesg);

			case 61: return new UiMessage(mesg);

			case 62: return new Glucose(mesg);

			case 63: return new GlucoseInfluencerMessage(mesg);

			case 64: return new GlobalMesg64(mesg);

			case 65: return new GlobalMesg65(mesg);

			case 66: return new GlobalMesg66(mesg);

			case 67: return new UiResponseOptionMesg(mesg);

			case 68: return new UiActiveQuestionMessage(mesg);

			case 69: return new GlobalMesg69(mesg);

			case 70: return new MapProfileMesg(mesg);

			case 71: return new RoutingProfileMesg(mesg);

			case 72: return new GlobalMesg72(mesg);

			case 73: return new GlobalMesg73(mesg);

			case 74: return new GlobalMesg74(mesg);

			case 75: return new UiCommentMessage(mesg);

			case 76: return new UiActiveCommentMesg(mesg);

			case 77: return new GlobalMesg77(mesg);

			case 78: return new GlobalMesg78(mesg);

			case 79: return new FirstbeatProfileMessage(mesg);

			case 80: return new StepKind(mesg);

			case 81: return new GlobalMesg81(mesg);

			case 82: return new GlobalMesg82(mesg);

			case 83: return new ActivityMonitorProfileMessage(mesg);

			case 85: return new RadarMappingsKt(mesg);

			case 86: return new SsSpinCalData(mesg);

			case 88: return new SsCalDataMessage(mesg);

			case 89: return new SwimDebugEventMesg(mesg);

			case 90: return new GlobalMesg90(mesg);

			case 91: return new SpindleCalCmdMessage(mesg);

			case 92: return new GlobalMesg92(mesg);

			case 93: return new SpindleFinishSpinCal(mesg);

			case 95: return new SpindleCalStatus(mesg);

			case 99: return new GraphSeriesMesg(mesg);

			case 100: return new GlobalMesg100(mesg);

			case 101: return new GlobalMesg101(mesg);

			case 102: return new GlobalMesg102(mesg);

			case 103: return new GlobalMesg103(mesg);

			case 104: return new BatteryProfile(mesg);

			case 105: return new GlobalMesg105(mesg);

			case 106: return new GlobalMesg106(mesg);

			case 107: return new GlobalMesg107(mesg);

			case 108: return new GlobalMesg108(mesg);

			case 109: return new SpindleCoreStatus(mesg);

			case 110: return new GlobalMesg110(mesg);

			case 111: return new GlobalMesg111(mesg);

			case 112: return new SpindleTemperatureDataMesg(mesg);

			case 113: return new PersonalRecordEvent(mesg);

			case 114: return new GlobalMesg114(mesg);

			case 115: return new BridgeTempCalVex(mesg);

			case 116: return new BridgeTempCalMessage(mesg);

			case 117: return new DeviceStatus(mesg);

			case 118: return new DeviceState(mesg);

			case 119: return new TempCalErrorMessage(mesg);

			case 120: return new BridgeTempCalConvergence(mesg);

			case 125: return new GlobalMesg125(mesg);

			case 126: return new GlobalMesg126(mesg);

			case 127: return new GlobalMesg127(mesg);

			case 128: return new GlobalMesg128(mesg);

			case 129: return new GlobalMesg129(mesg);

			case 130: return new GlucoseTodAlert(mesg);

			case 131: return new GlobalMesg131(mesg);

			case 132: return new GlobalMesg132(mesg);

			case 133: return new GlobalMesg133(mesg);

			case 134: return new GlobalMesg134(mesg);

			case 135: return new BridgeInterCalBinMesg(mesg);

			case 136: return new GlobalMesg136(mesg);

			case 137: return new TrainingPlan(mesg);

			case 138: return new FileDescription(mesg);

			case 139: return new LevProfile(mesg);

			case 140: return new GlobalMesg140(mesg);

			case 141: return new GlobalMesg141(mesg);

			case 142: return new GlobalMesg142(mesg);

			case 143: return new Multisport(mesg);

			case 144: return new MultisportLegMessage(mesg);

			case 145: return new GlobalMesg145(mesg);

			case 146: return new GlobalMesg146(mesg);

			case 147: return new GlobalMesg147(mesg);

			case 148: return new GlobalMesg148(mesg);

			case 149: return new GlobalMesg149(mesg);

			case 150: return new GlobalMesg150(mesg);

			case 151: return new GlobalMesg151(mesg);

			case 152: return new MetronomeSettingsMesg(mesg);

			case 153: return new VectorCadenceTruth(mesg);

			case 158: return new GlobalMesg158(mesg);

			case 159: return new GlobalMesg159(mesg);

			case 160: return new GlobalMesg160(mesg);

			case 161: return new GlobalMesg161(mesg);

			case 162: return new GlobalMesg162(mesg);

			case 163: return new VectorRiderPositionTruth(mesg);

			case 164: return new GlobalMesg164(mesg);

			case 165: return new GlobalMesg165(mesg);

			case 166: return new GlobalMesg166(mesg);

			case 167: return new GlobalMesg167(mesg);

			case 168: return new MemoryTransferDataMessage(mesg);

			case 169: return new VideoFrameProfile(mesg);

			case 170: return new ConnectIqDataFieldsMesg(mesg);

			case 171: return new GlobalMesg171(mesg);

			case 172: return new GlobalMesg172(mesg);

			case 173: return new ClubInfo(mesg);

			case 174: return new GlobalMesg174(mesg);

			case 175: return new GlobalMesg175(mesg);

			case 176: return new GlobalMesg176(mesg);

			case 177: return new GlobalMesg177(mesg);

			case 178: return new ConnectionErrorType(mesg);

			case 179: return new BikeLightAutoSettings(mesg);

			case 180: return new BikelightButtonSettingsMesg(mesg);

			case 181: return new BikelightControllerAutoSettingsMessage(mesg);

			case 182: return new GlobalMesg182(mesg);

			case 183: return new GlobalMesg183(mesg);

			case 184: return new Video2(mesg);

			case 185: return new VideoTitleMessage(mesg);

			case 186: return new GlobalMesg186(mesg);

			case 187: return new GlobalMesg187(mesg);

			case 188: return new OhrSettingsMessage(mesg);

			case 189: return new FileImportMessage(mesg);

			case 190: return new GlobalMesg190(mesg);

			case 191: return new GlobalMesg191(mesg);

			case 192: return new PlayerHoleStatsMesg(mesg);

			case 193: return new GlobalMesg193(mesg);

			case 194: return new GlobalMesg194(mesg);

			case 195: return new GlobalMesg195(mesg);

			case 196: return new GlobalMesg196(mesg);

			case 197: return new CallbackDelayProfile(mesg);

			case 198: return new TrueUpMessage(mesg);

			case 199: return new WhrmActivityLevelMessage(mesg);

			case 200: return new GlobalMesg200(mesg);

			case 201: return new GlobalMesg201(mesg);

			case 202: return new GlobalMesg202(mesg);

			case 203: return new BikeRadarSettingsMessage(mesg);

			case 204: return new GlobalMesg204(mesg);

			case 205: return new GlobalMesg205(mesg);

			case 206: return new Context2(mesg);

			case 207: return new Profile(mesg);

			case 208: return new GlobalMesg208(mesg);

			case 209: return new VideoLengthViewModel(mesg);

			case 210: return new GlobalMesg210(mesg);

			case 211: return new GlobalMesg211(mesg);

			case 212: return new BikeRadarProfile(mesg);

			case 213: return new BikeLightProfile(mesg);

			case 214: return new BikeRadarData(mesg);

			case 215: return new BatterySaveModeSettings(mesg);

			case 216: return new GlobalMesg216(mesg);

			case 217: return new SettingsChange(mesg);

			case 218: return new VideoSettings(mesg);

			case 219: return new CameraStatusMesg(mesg);

			case 220: return new IopProfile(mesg);

			case 221: return new GlobalMesg221(mesg);

			case 222: return new GlobalMesg222(mesg);

			case 223: return new GlobalMesg223(mesg);

			case 224: return new GlobalMesg224(mesg);

			case 225: return new GlobalMesg225(mesg);

			case 227: return new GlobalMesg227(mesg);

			case 228: return new ManualStressLevelMessage(mesg);

			case 229: return new MaxMetDataMessage(mesg);

			case 230: return new GlobalMesg230(mesg);

			case 231: return new NavAlertSettingsMessage(mesg);

			case 232: return new TrainingHistoryResultsMesg(mesg);

			case 233: return new WhrDiagMessage(mesg);

			case 234: return new GlobalMesg234(mesg);

			case 235: return new GlobalMesg235(mesg);

			case 236: return new BatProfile(mesg);

			case 237: return new CommandsHolder(mesg);

			case 238: return new GlobalMesg238(mesg);

			case 239: return new MapProfileExtended(mesg);

			case 240: return new AvtnSettingsMessage(mesg);

			case 241: return new GlobalMesg241(mesg);

			case 242: return new MusicPlayerSettingsMessage(mesg);

			case 243: return new GlobalMesg243(mesg);

			case 244: return new MusicPlayerEventMesg(mesg);

			case 245: return new BleDataMessage(mesg);

			case 246: return new GlobalMesg246(mesg);

			case 247: return new GlobalMesg247(mesg);

			case 248: return new GlobalMesg248(mesg);

			case 249: return new StrainTempCalConvergenceMessage(mesg);

			case 250: return new AccelTempCalStart(mesg);

			case 251: return new AccelTempCalOffsetProfile(mesg);

			case 252: return new AccelTempCalConvergenceMesg(mesg);

			case 253: return new DogContainmentMessage(mesg);

			case 254: return new GlobalMesg254(mesg);

			case 255: return new Vector3InterCalMessage(mesg);

			case 256: return new Vector3InterCalSample(mesg);

			case 257: return new GlobalMesg257(mesg);

			case 258: return new GlobalMesg258(mesg);

			case 259: return new GlobalMesg259(mesg);

			case 261: return new GlobalMesg261(mesg);

			case 262: return new GlobalMesg262(mesg);

			case 263: return new DeviceFieldMap(mesg);

			case 264: return new GlobalMesg264(mesg);

			case 265: return new GlobalMesg265(mesg);

			case 266: return new GlobalMesg266(mesg);

			case 267: return new ScheduleResultMessage(mesg);

			case 268: return new GlobalMesg268(mesg);

			case 269: return new GlobalMesg269(mesg);

			case 270: return new ChallengeData(mesg);

			case 271: return new ChallengeParticipant(mesg);

			case 272: return new GlobalMesg272(mesg);

			case 273: return new NeuralNetworkInfoMesg(mesg);

			case 274: return new GlobalMesg274(mesg);

			case 275: return new GlobalMesg275(mesg);

			case 276: return new EndOfFileMesg(mesg);

			case 277: return new VectorAirSettings(mesg);

			case 278: return new GlobalMesg278(mesg);

			case 279: return new MonitoringEnvironmentMesg(mesg);

			case 280: return new GlobalMesg280(mesg);

			case 281: return new HeatAltitudeAcclimatizationData(mesg);

			case 282: return new LivingAltitude(mesg);

			case 283: return new DogBarkQualityFactorMessage(mesg);

			case 284: return new RecoveryTime(mesg);

			case 285: return new GlobalMesg285(mesg);

			case 286: return new RoundInfo2Message(mesg);

			case 287: return new AntMeasurementOutputMessage(mesg);

			case 288: return new GlobalMesg288(mesg);

			case 289: return new RadarUiState(mesg);

			case 290: return new GlobalMesg290(mesg);

			case 291: return new SystemUserBehaviorMessage(mesg);

			case 292: return new GlobalMesg292(mesg);

			case 293: return new PaymentUserBehaviorProfile(mesg);

			case 294: return new GlobalMesg294(mesg);

			case 295: return new SetSummaryMessage(mesg);

			case 296: return new GlobalMesg296(mesg);

			case 297: return new RespirationRateMesg(mesg);

			case 298: return new RespirationRateWakeAverageMessage(mesg);

			case 299: return new GunProfile(mesg);

			case 300: return new ShotDataMessage(mesg);

			case 301: return new GlobalMesg301(mesg);

			case 302: return new GlobalMesg302(mesg);

			case 303: return new GlobalMesg303(mesg);

			case 304: return new HsaStepDataMessage(mesg);

			case 305: return new GlobalMesg305(mesg);

			case 306: return new GlobalMesg306(mesg);

			case 307: return new GlobalMesg307(mesg);

			case 308: return new GlobalMesg308(mesg);

			case 309: return new MtbSettings(mesg);

			case 310: return new GlobalMesg310(mesg);

			case 311: return new GlobalMesg311(mesg);

			case 312: return new GlobalMesg312(mesg);

			case 313: return new GlobalMesg313(mesg);

			case 314: return new GlobalMesg314(mesg);

			case 315: return new GlobalMesg315(mesg);

			case 316: return new GlobalMesg316(mesg);

			case 317: return new GlobalMesg317(mesg);

			case 318: return new GlobalMesg318(mesg);

			// Unlike findPrototype, the fallback here drops the incoming number and tags the
			// result with InvalidValue.INVALID, and none of the argument's contents are passed on.
			// Callers can no longer tell which number was unrecognised from the returned message.
			default: return new Message3("unknown", InvalidValue.INVALID);
		}
	}

	static {
		// Entries are not in message-number order, so lookups scan the whole array linearly
		// instead of indexing or binary-searching by number. A new message needs an entry here as
		// well as a case in copyOfKind; without the entry, findPrototype and fromCode fall back to
		// "unknown" even though copyOfKind knows the number.
		prototypes = new Message3[] {
				GlobalMesg0.definition,
				GlobalMesg49.definition,
				FileImportMessage.fileImportType,
				GlobalMesg162.definition,
				SoftwareMesg.definition,
				GlobalMesg106.definition,
				Message2.definition,
				GlobalMesg37.definition,
				GlobalMesg38.definition,
				GlobalMesg39.definition,
				FileDescription.mesg,
				GlobalMesg182.definition,
				GlobalMesg183.definition,
				GlobalMesg2.definition,
				GlobalMesg3.definition,
				GlobalMesg4.definition,
				GlobalMesg5.definition,
				DtoMapper.definition,
				ActivityMonitorProfileMessage.activityMonitorProfileType,
				LevProfile.profile,
				BikeRadarProfile.profileMesg,
				BikeLightProfile.profile,
				GlobalMesg127.definition,
				GlobalMesg147.definition,
				GlobalMesg159.definition,
				BikeLightAutoSettings.mesg,
				BikelightButtonSettingsMesg.definition,
				BikelightControllerAutoSettingsMessage.bikelightControllerAutoSettingsType,
				OhrSettingsMessage.definition,
				GlobalMesg196.definition,
				BikeRadarSettingsMessage.message,
				GlobalMesg216.definition,
				VideoSettings.profileMesg,
				GlobalMesg222.definition,
				GlobalMesg230.definition,
				NavAlertSettingsMessage.TYPE,
				MusicPlayerSettingsMessage.musicPlayerSettingsType,
				VectorAirSettings.definition,
				GlobalMesg7.definition,
				GlobalMesg12.definition,
				HrZoneMessage.message,
				SpeedZoneMessage.definition,
				GlobalMesg131.definition,
				GlobalMesg9.definition,
				GlobalMesg10.definition,
				DeltaZoneProfile.DELTA_ZONE,
				TrainingSettings.profileMesg,
				TrainingPagesProfile.profile,
				TrainingDurationAlert.definition,
				GlobalMesg74.definition,
				TrainingTargetAlertMessage.message,
				MapProfileMesg.definition,
				MapProfileExtended.mesg,
				RoutingProfileMesg.definition,
				MetronomeSettingsMesg.definition,
				ConnectIqDataFieldsMesg.definition,
				BatterySaveModeSettings.definition,
				AvtnSettingsMessage.definition,
				GlobalMesg258.definition,
				GlobalMesg262.definition,
				GlobalMesg259.definition,
				GlobalMesg280.definition,
				Multisport.mesg,
				MultisportLegMessage.message,
				GlobalMesg254.definition,
				SettingsChange.mesg,
				GlobalMesg15.definition,
				FlashStepDiffCallback.definition,
				GlobalMesg18.definition,
				GlobalMesg19.definition,
				GlobalMesg101.definition,
				MesgEvent.definition,
				GlobalMesg21.definition,
				GlobalMesg22.definition,
				GlobalMesg261.definition,
				GlobalMesg23.definition,
				GlobalMesg72.definition,
				FirstbeatProfileMessage.TYPE,
				GlobalMesg78.definition,
				BatteryProfile.BATTERY,
				PersonalRecordEvent.mesg,
				GlobalMesg128.definition,
				GlobalMesg129.definition,
				GlobalMesg140.definition,
				GlobalMesg141.definition,
				GlobalMesg160.definition,
				GlobalMesg272.definition,
				GlobalMesg161.definition,
				GlobalMesg164.definition,
				GlobalMesg165.definition,
				GlobalMesg208.definition,
				VideoLengthViewModel.definition,
				GlobalMesg167.definition,
				GlobalMesg210.definition,
				VideoFrameProfile.profile,
				GlobalMesg174.definition,
				GlobalMesg176.definition,
				GlobalMesg177.definition,
				ConnectionErrorType.definition,
				Video2.mesg,
				VideoTitleMessage.message,
				GlobalMesg186.definition,
				GlobalMesg187.definition,
				GlobalMesg195.definition,
				CameraStatusMesg.definition,
				GlobalMesg225.definition,
				GlobalMesg285.definition,
				SetSummaryMessage.message,
				GraphSeriesMesg.definition,
				GlobalMesg100.definition,
				GlobalMesg243.definition,
				MusicPlayerEventMesg.definition,
				CourseMessage.TYPE,
				GlobalMesg32.definition,
				GlobalMesg148.definition,
				GlobalMesg149.definition,
				GlobalMesg150.definition,
				GlobalMesg142.definition,
				GlobalMesg151.definition,
				GlobalMesg26.definition,
				GlobalMesg158.definition,
				GlobalMesg27.definition,
				GlobalMesg264.definition,
				GlobalMesg28.definition,
				TrainingPlan.mesg,
				ScheduleResultMessage.definition,
				LocationData.definition,
				GlobalMesg33.definition,
				GlobalMesg30.definition,
				GlobalMesg51.definition,
				Glucose.definition,
				GlucoseInfluencerMessage.definition,
				GlobalMesg64.definition,
				GlobalMesg65.definition,
				GlobalMesg103.definition,
				GlobalMesg55.definition,
				GlobalMesg211.definition,
				SessionConfigProfile.profile,
				GlobalMesg60.definition,
				GlobalMesg269.definition,
				MonitoringEnvironmentMesg.definition,
				SdmData.definition,
				GlobalMesg132.definition,
				HrmData.mesg,
				BikeDataMesg.definition,
				BikeRadarData.definition,
				GlobalMesg66.definition,
				GlobalMesg77.definition,
				UiCommentMessage.TYPE,
				UiResponseOptionMesg.definition,
				UiActiveQuestionMessage.uiActiveQuestionType,
				UiActiveCommentMesg.definition,
				GlobalMesg69.definition,
				GlobalMesg114.definition,
				GlucoseTodAlert.mesg,
				GlobalMesg171.definition,
				GlobalMesg172.definition,
				ClubInfo.mesg,
				GlobalMesg190.definition,
				RoundInfo2Message.TYPE,
				GlobalMesg191.definition,
				PlayerHoleStatsMesg.definition,
				GlobalMesg193.definition,
				GlobalMesg194.definition,
				CallbackDelayProfile.CALLBACK_DELAY,
				TrueUpMessage.message,
				GlobalMesg227.definition,
				ManualStressLevelMessage.message,
				MaxMetDataMessage.maxMetDataType,
				RecoveryTime.mesg,
				TrainingHistoryResultsMesg.definition,
				GlobalMesg294.definition,
				GlobalMesg241.definition,
				GlobalMesg234.definition,
				GlobalMesg235.definition,
				BatProfile.mesg,
				CommandsHolder.definition,
				GlobalMesg238.definition,
				GlobalMesg265.definition,
				GlobalMesg314.definition,
				GlobalMesg315.definition,
				GlobalMesg302.definition,
				GlobalMesg303.definition,
				HsaStepDataMessage.definition,
				GlobalMesg305.definition,
				GlobalMesg306.definition,
				GlobalMesg307.definition,
				GlobalMesg308.definition,
				GlobalMesg145.definition,
				NeuralNetworkInfoMesg.definition,
				GlobalMesg274.definition,
				GlobalMesg275.definition,
				EndOfFileMesg.definition,
				DebugMessage.definition,
				DebugState.mesg,
				DebugEvent.DEFINITION,
				DsiConfig.definition,
				GlobalMesg43.definition,
				InertialEvent.mesg,
				GlobalMesg45.definition,
				DebugSampleInfo.definition,
				GlobalMesg46.definition,
				SdmFieldData.mesg,
				HrmEventMesg.definition,
				GlobalMesg204.definition,
				UiMessage.TYPE,
				GlobalMesg73.definition,
				GlobalMesg82.definition,
				AntMeasurementOutputMessage.TYPE,
				StepKind.definition,
				GlobalMesg81.definition,
				RadarMappingsKt.definition,
				SsSpinCalData.mesg,
				SsCalDataMessage.message,
				GlobalMesg90.definition,
				SpindleCalCmdMessage.definition,
				GlobalMesg92.definition,
				SpindleFinishSpinCal.definition,
				SpindleCalStatus.definition,
				GlobalMesg102.definition,
				SpindleCoreStatus.mesg,
				GlobalMesg107.definition,
				GlobalMesg108.definition,
				GlobalMesg110.definition,
				GlobalMesg111.definition,
				SpindleTemperatureDataMesg.definition,
				BridgeTempCalVex.definition,
				BridgeTempCalMessage.definition,
				DeviceStatus.definition,
				DeviceState.definition,
				TempCalErrorMessage.definition,
				BridgeTempCalConvergence.DEFINITION,
				SwimDebugEventMesg.definition,
				ActivityDataMessage.message,
				GlobalMesg125.definition,
				GlobalMesg134.definition,
				GlobalMesg133.definition,
				GlobalMesg126.definition,
				BridgeInterCalBinMesg.definition,
				GlobalMesg136.definition,
				GlobalMesg146.definition,
				VectorCadenceTruth.mesg,
				VectorRiderPositionTruth.definition,
				GlobalMesg166.definition,
				WhrmActivityLevelMessage.TYPE,
				GlobalMesg200.definition,
				GlobalMesg201.definition,
				GlobalMesg202.definition,
				GlobalMesg205.definition,
				WhrDiagMessage.TYPE,
				Context2.definition,
				Profile.definition,
				MemoryTransferDataMessage.TYPE,
				GlobalMesg175.definition,
				IopProfile.IOP,
				GlobalMesg221.definition,
				GlobalMesg223.definition,
				GlobalMesg224.definition,
				BleDataMessage.TYPE,
				GlobalMesg246.definition,
				GlobalMesg247.definition,
				GlobalMesg248.definition,
				StrainTempCalConvergenceMessage.strainTempCalConvergenceType,
				AccelTempCalStart.mesg,
				AccelTempCalOffsetProfile.profile,
				AccelTempCalConvergenceMesg.definition,
				DogContainmentMessage.TYPE,
				Vector3InterCalMessage.definition,
				Vector3InterCalSample.definition,
				GlobalMesg257.definition,
				DeviceFieldMap.mesg,
				GlobalMesg266.definition,
				GlobalMesg268.definition,
				ChallengeData.definition,
				ChallengeParticipant.profileMesg,
				GlobalMesg278.definition,
				HeatAltitudeAcclimatizationData.definition,
				LivingAltitude.mesg,
				DogBarkQualityFactorMessage.TYPE,
				GlobalMesg288.definition,
				RadarUiState.definition,
				GlobalMesg290.definition,
				SystemUserBehaviorMessage.definition,
				GlobalMesg292.definition,
				PaymentUserBehaviorProfile.PAYMENT_USER_BEHAVIOR,
				GlobalMesg296.definition,
				RespirationRateMesg.definition,
				RespirationRateWakeAverageMessage.respirationRateWakeAverageType,
				GunProfile.profile,
				ShotDataMessage.shotDataType,
				GlobalMesg301.definition,
				GlobalMesg310.definition,
				GlobalMesg311.definition,
				GlobalMesg312.definition,
				GlobalMesg313.definition,
				MtbSettings.settings,
				GlobalMesg316.definition,
				GlobalMesg317.definition,
				GlobalMesg318.definition,
				GlobalMesg105.definition
		};
	}

}
