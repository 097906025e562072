/*
 * Catalogs each supported device as an enum constant that carries its product numbers, a
 * capability string, a DeviceOptions family and two handler class names. Each constant goes
 * through one of two constructors: the five-argument form sets both handler names directly, while
 * the three-argument form fills in the DefaultHandshakeHandler and NonSetupHandshakeStrategy names
 * whenever the family is non-null. Once all constants exist, a static block splits each constant's
 * comma-separated numbers into the shared productsByNumber map, so a product number string
 * resolves to its constant. A number listed under two constants stops class initialization with an
 * exception, so the numbers in the table must stay unique.
 */
package product;

import java.util.HashMap;
import java.util.Map;

import handshake.BtcHandshakeHandler;
import handshake.BtcNonSetupStrategy;
import handshake.DefaultHandshakeHandler;
import handshake.DeviceOptions;
import handshake.DeviceStatus;
import handshake.WatchHandshakeHandler;
import app.pairing.handshake.NonSetupHandshakeStrategy;

/**
 * Constants are grouped by product line, and values() returns them in this declaration order. The
 * static block uses that order only to decide which of two clashing constants is reported as the
 * earlier definer. Each first argument is a comma-separated list of numbers, and the same family
 * or handler pair may be shared by any number of constants.
 */
public enum DeviceProduct {
	/**
	 * NONE passes null for both handler names explicitly, so it gets no handler names even though
	 * a family constant is passed; the three-argument form would have supplied defaults instead.
	 */
	NONE("", "", DeviceOptions.NO_OPTIONS, null, null),
	/**
	 * Three-argument form: when OPTIONS_EDGE_25 is non-null, EDGE_25 gets the default handler
	 * pair, unlike its Edge neighbours below, which name the Btc pair directly.
	 */
	EDGE_25("2147,2288,2289", "FITNESS", DeviceOptions.OPTIONS_EDGE_25),
	/**
	 * Five-argument form: the main handler is BtcHandshakeHandler and the auxiliary one
	 * BtcNonSetupStrategy, both stored as the fully qualified names from Class.getName rather than
	 * as instances.
	 */
	EDGE_510("1561,1821,1742,1918", "FITNESS", DeviceOptions.OPTIONS_EDGE, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_520("2067,2260,2261", "FITNESS", DeviceOptions.OPTIONS_EDGE, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_810("1567,1822,1721,1823", "FITNESS", DeviceOptions.OPTIONS_EDGE, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_820("2530,2599,2600,2628,2629,2630", "FITNESS", DeviceOptions.OPTIONS_EDGE, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_820_Explore("2531", "FITNESS", DeviceOptions.OPTIONS_EDGE, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_1000("1836,2052,2053,2070,2100,2274", "FITNESS", DeviceOptions.OPTIONS_EDGE, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_1000_Touring("2204", "FITNESS", DeviceOptions.OPTIONS_EDGE, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	/**
	 * Family and handler names are chosen independently. EDGE_1030 switches to OPTIONS_EDGE_1030
	 * but keeps the same Btc pair as the OPTIONS_EDGE entries above.
	 */
	EDGE_1030("2713,2924", "FITNESS", DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_1030_BONTRAGER("3095", "FITNESS", DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	/**
	 * EDGE_130 uses the three-argument form, so despite its Edge name it gets the default handler
	 * pair rather than the Btc pair. The same holds for every OPTIONS_EDGE_130 and
	 * OPTIONS_EDGE_130_PLUS entry in this group.
	 */
	EDGE_130("2909,3092", "FITNESS", DeviceOptions.OPTIONS_EDGE_130),
	EDGE_1030_PLUS("3570,3812", "FITNESS", DeviceOptions.OPTIONS_EDGE_1030_PLUS, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	MEWTWO("4169", "FITNESS", DeviceOptions.OPTIONS_EDGE_130),
	EDGE_130_PLUS("3558,3813", "FITNESS", DeviceOptions.OPTIONS_EDGE_130_PLUS),
	EDGE_EXPLORE("3011", "FITNESS", DeviceOptions.OPTIONS_EDGE_130),
	EDGE_520_PLUS("3112,3142", "FITNESS", DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_530("3121,3349,4320,4330", "FITNESS", DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_830("3122,3350,4321,4331", "FITNESS", DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	EDGE_540("4061", "FITNESS", DeviceOptions.OPTIONS_EDGE_130),
	EDGE_840("4062", "FITNESS", DeviceOptions.OPTIONS_EDGE_130),
	EDGE_1040("3843,4305", "FITNESS", DeviceOptions.OPTIONS_EDGE_130),
	RUFUS("4440", "FITNESS", DeviceOptions.OPTIONS_EDGE_130),
	
	// Smart Scales
	INDEX_SMART_SCALE("2429", "WELLNESS", DeviceOptions.OPTIONS_SCALE, DeviceStatus.class.getName(), NonSetupHandshakeStrategy.class.getName()),
	
	// Fitness Tracker (Forerunners, Fenix's, etc)
	
	// Forerunners
	// Sport Watches

	FORERUNNER_220("1632,1931,1930,2073,2174", "FITNESS", DeviceOptions.OPTIONS_FORERUNNER_220),
	
	/**
	 * FORERUNNER_223 and FORERUNNER_225 share OPTIONS_FORERUNNER_225, so one family can serve
	 * several constants. The capability string is stored as given and is never split in this enum.
	 */
	FORERUNNER_223("2229", "FITNESS,WELLNESS",
	DeviceOptions.OPTIONS_FORERUNNER_225),	
	
	FORERUNNER_225("2153,2219,2220", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_225),
	
	FORERUNNER_230("2157,2313", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
	
	FORERUNNER_235("2431,2396,2397,2516,2653,2733", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
	
	FORERUNNER_235L("3144", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
	
	FORERUNNER_245("3076,3145,3914", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_245),
	
	FORERUNNER_245M("3077,3321,3913", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_245),
	
	/**
	 * The FORERUNNER_255 variants reuse OPTIONS_FORERUNNER_245. Each still needs its own numbers,
	 * since a number shared by two constants fails the uniqueness check in the static block.
	 */
	FORERUNNER_255S("3993", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_245),
	
	FORERUNNER_255("3992", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_245),
			
	FORERUNNER_255S_MUSIC("3991", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_245),
	
	FORERUNNER_255_MUSIC("3990", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_245),
			
	FORERUNNER_645("2886,3003", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
	
	FORERUNNER_645M("2888,3004", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
	
	FORERUNNER_935("2691,2833", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
	
	/**
	 * FORERUNNER_945 is the first entry here with the four-word capability string and
	 * OPTIONS_MULTISPORT. Like the other three-argument entries, it gets the default handler pair.
	 */
	FORERUNNER_945("3113,3441", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	FORERUNNER_945_LTE("3652,3978", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	FORERUNNER_955("4024", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	FORERUNNER_965("4315", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
			
	FORERUNNER_265S("4258", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	FORERUNNER_265("4257", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
				
	FILLY("4432", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	FILLYM("4433", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	// Triathlon
	
	FORERUNNER_620("1623,1929,1928,2072,2173", "FITNESS", DeviceOptions.OPTIONS_FORERUNNER_220),
	
	FORERUNNER_630("2156,2310,2311", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
	
	FORERUNNER_920XT("1765,2130,2131,2132", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_225),
	
	FORERUNNER_735XT("2158,2533,2534", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
			
	FORERUNNER_745("3589,3794", "FITNESS,WELLNESS,GOLF,OUTDOOR",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	//running
	
	FORERUNNER_25("2148", "FITNESS,WELLNESS",
            DeviceOptions.OPTIONS_FORERUNNER_225),

    /**
     * Six numbers give FORERUNNER_35 six separate keys in productsByNumber, all resolving to this
     * one constant.
     */
    FORERUNNER_35("2503,2667,2668,2650,2727,2814", "FITNESS,WELLNESS",
            DeviceOptions.OPTIONS_FORERUNNER_235),
			
	FORERUNNER_30("2891,2977", "FITNESS,WELLNESS", 
			DeviceOptions.OPTIONS_FORERUNNER_235),
			
	FORERUNNER_45("3282,3469", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
			
	FORERUNNER_45_PLUS("3847", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),
			
	FORERUNNER_55("3869,4033", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),

///Vivo
	VIVOFIT("1837", "WELLNESS", 
			DeviceOptions.OPTIONS_VIVOFIT),

	VIVOFIT2("2150", "FITNESS,WELLNESS",  // Vivofit 2
			DeviceOptions.OPTIONS_VIVOFIT),

	VIVOFIT3("2406", "FITNESS,WELLNESS",
            DeviceOptions.OPTIONS_VIVOFIT3),

	VIVOFIT4("2878", "FITNESS,WELLNESS",
            DeviceOptions.OPTIONS_VIVOFIT4),

	VIVOMOVE("2368", "WELLNESS",  
			DeviceOptions.OPTIONS_VIVOFIT),

	/**
	 * VIVOMOVE_HR keeps the default auxiliary name, NonSetupHandshakeStrategy, but swaps the main
	 * handler for WatchHandshakeHandler. That is why it must use the five-argument form.
	 */
	VIVOMOVE_HR("2772,2945", "FITNESS,WELLNESS",  
			DeviceOptions.OPTIONS_VIVOMOVE, WatchHandshakeHandler.class.getName(), NonSetupHandshakeStrategy.class.getName()),
	
	VIVOMOVE_3_CLASSIC("3308,3572", "FITNESS,WELLNESS", DeviceOptions.OPTIONS_VIVOMOVE, WatchHandshakeHandler.class.getName(), NonSetupHandshakeStrategy.class.getName()),
	
	VIVOMOVE_3_SPORT("3378,3422,3573","FITNESS,WELLNESS", DeviceOptions.OPTIONS_VIVOMOVE, WatchHandshakeHandler.class.getName(), NonSetupHandshakeStrategy.class.getName()),
	
    QUARTZ("3982", "FITNESS,WELLNESS",
            DeviceOptions.OPTIONS_VIVOMOVE, WatchHandshakeHandler.class.getName(), NonSetupHandshakeStrategy.class.getName()),

    JADE("3983", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_VIVOMOVE, WatchHandshakeHandler.class.getName(), NonSetupHandshakeStrategy.class.getName()),
	
	/**
	 * VIVOKI passes null for both handler names, so handlerClassName and auxHandlerClassName stay
	 * null while deviceFamily is still set. Readers of these fields must allow that combination.
	 */
	VIVOKI("1885", "WELLNESS", 
			DeviceOptions.OPTIONS_VIVOKI, null, null),

	VIVOSMART("1956,2135,2294", "WELLNESS",  
			DeviceOptions.OPTIONS_VIVOFIT),
			
	/**
	 * VIVOSMART_HR shares OPTIONS_VIVOMOVE with VIVOMOVE_HR but uses the three-argument form. When
	 * the family is non-null, the same family therefore ends up with DefaultHandshakeHandler
	 * instead of WatchHandshakeHandler.
	 */
	VIVOSMART_HR("2348,2361", "WELLNESS",  
			DeviceOptions.OPTIONS_VIVOMOVE),
			
	VIVOSMART_GPS_HR("2347,2362,2639", "FITNESS,WELLNESS",  
			DeviceOptions.OPTIONS_VIVOMOVE),

    VIVOSMART_3("2622,2831", "FITNESS,WELLNESS",
            DeviceOptions.OPTIONS_VIVOMOVE),

    VIVOSMART_4("2927,3218", "FITNESS,WELLNESS",
            DeviceOptions.OPTIONS_VIVOMOVE),

	FRANKLIN("4063", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_VIVOMOVE),

	VIVOSPORT("2623,2832", "FITNESS,WELLNESS", 
			DeviceOptions.OPTIONS_VIVOMOVE),
	
	VIVOACTIVE("1907,2160", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	VIVOACTIVE_HR("2337,2497", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	VIVOACTIVE_3("2700,2976", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	VIVOACTIVE_3T("3446", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	VIVOLIFE("3428", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	VIVOACTIVE_3_DAIMLER("3473,3477", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),
	
	VIVOACTIVE_3_MUSIC("2988,3163", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),

    VIVOACTIVE_3_MUSIC_LTE("3066", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

	VIVOACTIVE_4S("3224,3387", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),

    VIVOACTIVE_4_VENU("3226,3389", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

	VIVOACTIVE_4("3225,3388", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),

    VIVOACTIVE_4_CAPTAIN_MARVEL("3500,3535", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    VIVOACTIVE_4_FIRST_AVENGER("3501,3536", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    VIVOACTIVE_4_REY("3498,3537", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    VIVOACTIVE_4_DARTH_VADER("3499,3538", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    KOI_BASIC("4425", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),

    KOI_MUSIC("4426", "FITNESS,WELLNESS,GOLF",
			DeviceOptions.OPTIONS_MULTISPORT),

    LUMEN("3615,3809", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),
	
	LUNA("4380", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    VENU_D2_AIR("2187", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    VENU_DAIMLER("3740,3737", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

	VENU_2("3703,3950", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	VENU_2S("3704,3949", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    /**
     * Each piece of the list becomes its own key, so VENU_2_DAIMLER answers to three separate
     * lookups: "4171", "1731" and "4180".
     */
    VENU_2_DAIMLER("4171,1731,4180", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	VENU_2S_DAIMLER("4175,1732,4181", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	VENU_2_PLUS("3851,4017", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    VENU_2_PLUS_PROPELLER("4125,1693", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    JULIUS("4260", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

    VINCENT("4261", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	/**
	 * ELF contributes eight keys to productsByNumber, one per comma-separated number, all mapping
	 * to the same constant.
	 */
	ELF("3600,3837,3603,3596,3838,3599,4118,4119", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	IMP("4115,4116", "FITNESS,WELLNESS,GOLF",
            DeviceOptions.OPTIONS_MULTISPORT),

	// D2 & Pilot watches
	FENIX("1551,1676,1677,1678,1679", "FITNESS",
			DeviceOptions.OPTIONS_FENIX),

	FENIX2("1967,2054,2094", "FITNESS",
            DeviceOptions.OPTIONS_FENIX),

	/**
	 * FENIX3 lists the same four capability words as FORERUNNER_945, but in a different order.
	 * Because capabilities is kept verbatim, the two strings are not equal even though they hold
	 * the same words.
	 */
	FENIX3("2050,2051,2543,2188,2189,2293,2407,2408", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	FENIX3HR("2413,2473,2474,2475,2476,2477", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	FENIX_CHRONOS("2432,2675", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	FENIX_INSTINCT("3126,3273", "FITNESS,OUTDOOR,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),	
			
	FENIX_5("2697,2796", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	FENIX_5X("2604,2798,2084,2085,2086", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	FENIX_5S("2544,2797", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    FENIX_5_PLUS("3110,3089", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	FENIX_5S_PLUS("2900,3134", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	FENIX_5X_PLUS("3111,3135", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	INSTINCT_SOLAR("3466,3778,3779", "FITNESS,OUTDOOR,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	D2_CHARLIE("2819,2994", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	D2_DELTA("3197", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	D2_DELTA_S("3196", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	D2_DELTA_PX("3198,3324", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	FENIX_6("3290,3515,3767,3771,3782", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
	
	FENIX_6S("3288,3513,3765,3769", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	
	FENIX_6X("3291,3516,3783", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	FENIX_6_SPORT("3289,3514,3766", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    JORDAN_CT("4136", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    LONGLY_CT("4137", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	FENIX_6S_SPORT("3287,3512,3764", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
	
	ENDURO("3638,3872", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	MAPLE("3906,3909", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	BONSAI("3905,3908", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	SEQUOIA("3907,3910", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	LOKI("4374", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	THOR("4375", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	ODIN("4376", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	AUSTIN("3943,3944", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),	
			
	FREYA("4312", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	NORD("4313", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	MODI("4314", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	SHERMAN("4341", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	XWING("4079", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    EBONY("4135", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	CRANSTON("3888,4071", "FITNESS,OUTDOOR,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
		
	ODENKIRK("3889,4091", "FITNESS,OUTDOOR,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	INSTINCT_CROSSOVER("4155", "FITNESS,OUTDOOR,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	CRAWFORD("4394", "FITNESS,OUTDOOR,WELLNESS",
			DeviceOptions.OPTIONS_MULTISPORT),
			
	MARQ_ATHLETE("3251,3451", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	MARQ_AVIATOR("3247,3421", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	MARQ_CAPTAIN("3248,3448", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	MARQ_COMMANDER("3249,3449", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	OREO("4472", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	MARQ_DRIVER("3246,3420", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	MARQ_EXPEDITION("3250,3450", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	MARQ_ADVENTURER("3624,3648", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    MARQ_GOLFER("3739,3850", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    MAGNA("4105", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    MAGNA_AV("4124", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    EPIX("1988,2330,2331,2332,2457", "FITNESS,OUTDOOR,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

    D2_BRAVO("2262,2467", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),

	D2_BRAVO_TITANIUM("2547", "FITNESS,OUTDOOR,GOLF,WELLNESS",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	// GPSMAP Watches
	GPSMAP_64("1859,2123,2124,2281,2285", "OUTDOOR",  
			DeviceOptions.OPTIONS_GPSMAP),

    GPSMAP_64SC("2614,2763,2764,2765,2766,2767,2937,3115", "OUTDOOR",
            DeviceOptions.OPTIONS_GPSMAP),
			
	GPSMAP_64x("3431,3660,3661", "OUTDOOR",
            DeviceOptions.OPTIONS_GPSMAP),
			
	GPSMAP_64csx("3432,3663,3664,3665,3666,3667,3668", "OUTDOOR",
            DeviceOptions.OPTIONS_GPSMAP),
			
	GPSMAP_65("3725,4003", "OUTDOOR",
            DeviceOptions.OPTIONS_GPSMAP),
			
	/**
	 * GPSMAP_66 borrows OPTIONS_EDGE_1030 and the Btc handler pair, so apart from its numbers and
	 * its "OUTDOOR" capability it is configured like EDGE_1030.
	 */
	GPSMAP_66("3028,3657", "OUTDOOR",
            DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
			
	GPSMAP_66i("3284,3658", "OUTDOOR",
            DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
			
	GPSMAP_66sr("3694", "OUTDOOR",
            DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),

	BRIMSTONE("4336,4473", "OUTDOOR",
            DeviceOptions.OPTIONS_GPSMAP),
			
	GPSMAP_86s("3452", "OUTDOOR",
            DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
			
	GPSMAP_86sc("3453", "OUTDOOR",
            DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
			
	GPSMAP_86I("3454", "OUTDOOR",
            DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
			
	GPSMAP_86scI("3455", "OUTDOOR",
            DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),

	MONTANA_7XX("3459,4415", "OUTDOOR",
			DeviceOptions.OPTIONS_EDGE_1030, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
			
	// other
	
	ETREX_TOUCH_35("2140,2563,2997", "FITNESS,OUTDOOR", 
			DeviceOptions.OPTIONS_FENIX),

// Marco & Polo
	MARCO("4201,4367", "OUTDOOR" , 
			DeviceOptions.OPTIONS_FENIX),
	POLO("4202", "OUTDOOR" , 
			DeviceOptions.OPTIONS_FENIX),
			
	/**
	 * OREGON_7XX is the only entry with OPTIONS_OREGON, and it pairs that family with the Btc
	 * handlers through the five-argument form.
	 */
	OREGON_7XX("2512,2444,2479,2681,2692,3187,3262", "OUTDOOR", 
			DeviceOptions.OPTIONS_OREGON, BtcHandshakeHandler.class.getName(), BtcNonSetupStrategy.class.getName()),
	FORETREX("2769,3317", "OUTDOOR", 
			DeviceOptions.OPTIONS_FENIX),
	STRETFORD("4362", "OUTDOOR", 
			DeviceOptions.OPTIONS_FENIX),
	
	//Approach
	APPROACH_G7("1842", "GOLF", 
			DeviceOptions.OPTIONS_APPROACH),

	APPROACH_G8("1917", "GOLF", 
			DeviceOptions.OPTIONS_APPROACH),
			
	APPROACH_G30("2652", "GOLF",
            DeviceOptions.OPTIONS_APPROACH),		
			
	APPROACH_S2("1649,1999,1891", "GOLF", 
			DeviceOptions.OPTIONS_APPROACH),
			
	APPROACH_S4("1811,2035", "GOLF", 
			DeviceOptions.OPTIONS_APPROACH),
			
	APPROACH_S5("2182", "GOLF", 
			DeviceOptions.OPTIONS_APPROACH),
			
	APPROACH_S6("1936,2194", "GOLF", 
			DeviceOptions.OPTIONS_APPROACH),
	
	APPROACH_S12("3823,3986", "GOLF",
			DeviceOptions.OPTIONS_APPROACH),

	APPROACH_S20("2266,2559", "GOLF,WELLNESS",
			DeviceOptions.OPTIONS_APPROACH),

	APPROACH_S60("2656,2907", "GOLF,WELLNESS",
			DeviceOptions.OPTIONS_APPROACH),
			
	APPROACH_S62("3393,3700", "GOLF,WELLNESS",
			DeviceOptions.OPTIONS_APPROACH),

    FUNBOARD("4234", "GOLF,WELLNESS",
            DeviceOptions.OPTIONS_APPROACH),

    /**
     * FISHBOARD's capability string has a space after the comma, unlike FUNBOARD's; APPROACH_S40
     * and APPROACH_S42 are written the same way. Since capabilities is stored verbatim, such
     * strings differ from their unspaced counterparts.
     */
    FISHBOARD("4233", "GOLF, WELLNESS",
            DeviceOptions.OPTIONS_APPROACH),
			
	APPROACH_G80("3085,3519", "GOLF,WELLNESS",
			DeviceOptions.OPTIONS_APPROACH_G),
			
	APPROACH_G12("3927,4001", "GOLF,WELLNESS",
			DeviceOptions.OPTIONS_APPROACH_G),
			
	SIROS("3871", "GOLF",
			DeviceOptions.OPTIONS_APPROACH),	
			
	APPROACH_Z82("3526,3710", "GOLF",
			DeviceOptions.OPTIONS_APPROACH),

    APPROACH_R10("3622", "GOLF",
            DeviceOptions.OPTIONS_APPROACH_G),

	APPROACH_S40("3314,3447", "GOLF, WELLNESS",
			DeviceOptions.OPTIONS_APPROACH_S40),

    APPROACH_S42("3934,4002", "GOLF, WELLNESS",
            DeviceOptions.OPTIONS_APPROACH_S40),

	APPROACH_X40("2292", "GOLF,WELLNESS",
			DeviceOptions.OPTIONS_APPROACH_X40),

	// other golf
	TRU_SWING("2175", "GOLF", 
			DeviceOptions.OPTIONS_VIVOKI, null, null),
			
	// Descent
	DESCENT("2859,2991", "FITNESS,OUTDOOR,GOLF,WELLNESS,DIVE",
			DeviceOptions.OPTIONS_MULTISPORT),
			
	/**
	 * The Descent entries add DIVE to the capability string while sharing OPTIONS_MULTISPORT and
	 * the default handlers with the watches above. Besides their numbers, the capability string is
	 * what sets them apart.
	 */
	DESCENT_MK2("3258,3702", "FITNESS,OUTDOOR,GOLF,WELLNESS,DIVE",
			DeviceOptions.OPTIONS_MULTISPORT),

    DESCENT_MK2S("3542,3930", "FITNESS,OUTDOOR,GOLF,WELLNESS,DIVE",
            DeviceOptions.OPTIONS_MULTISPORT),
			
	LEVIATHAN("4223,4225", "FITNESS,OUTDOOR,GOLF,WELLNESS,DIVE",
			DeviceOptions.OPTIONS_MULTISPORT),
			
	NESSIE("4222,4224", "FITNESS,OUTDOOR,GOLF,WELLNESS,DIVE",
			DeviceOptions.OPTIONS_MULTISPORT),
			
	MINKE("4005,4132", "FITNESS,OUTDOOR,GOLF,WELLNESS,DIVE",
			DeviceOptions.OPTIONS_MULTISPORT),	
			
	// Other
	SPEED_SENSOR_ORCA("3192", "",
			DeviceOptions.OPTIONS_SPEED_SENSOR),
			
	SPEED_SENSOR_ORCA_CND("3307", "",
            DeviceOptions.OPTIONS_SPEED_SENSOR),		
	
	GARMIN_SWIM_2("3405,3639", "FITNESS,WELLNESS",
			DeviceOptions.OPTIONS_FORERUNNER_235),

	/**
	 * VECTOR_3, VECTOR_AIR, VIVOFITJR and VIVOFITJR2 take the explicit null handler pair, like
	 * VIVOKI and TRU_SWING, so their handler names stay null.
	 */
	VECTOR_3("2787", "", 
			DeviceOptions.OPTIONS_VIVOKI, null, null),
	VECTOR_AIR("2839", "", 
			DeviceOptions.OPTIONS_VIVOKI, null, null),
	
	VIVOFITJR("2606", "",  
			DeviceOptions.OPTIONS_VIVOFITJR, null, null),

	VIVOFITJR2("2944", "",
			DeviceOptions.OPTIONS_VIVOFITJR, null, null),
	
	/**
	 * INDEX_SMART_SCALE_2 uses the three-argument form, so when OPTIONS_SCALE is non-null it gets
	 * DefaultHandshakeHandler rather than the DeviceStatus name given to INDEX_SMART_SCALE.
	 * MERCURY is built the same way.
	 */
	INDEX_SMART_SCALE_2("3461", "WELLNESS", DeviceOptions.OPTIONS_SCALE),
	HRM_DUAL_ADVANCED("3300", "", 
			DeviceOptions.OPTIONS_HRM),
			
	RALLY("3578", "", 
			DeviceOptions.OPTIONS_RALLY),
			
	MERCURY("3827", "WELLNESS", 
			DeviceOptions.OPTIONS_SCALE),		

    SPLASH("4130", "",
            DeviceOptions.OPTIONS_HRM),
	
	/**
	 * The semicolon after the last constant ends the constant list, so new constants go above it.
	 * Their numbers then enter productsByNumber through values() without further changes.
	 */
	HERA("4446", "",
            DeviceOptions.OPTIONS_HRM);
	

	/**
	 * Holds one entry per product number string, for example "2531" mapped to EDGE_820_Explore. It
	 * is declared as a raw Map, which is why the static block casts what put returns. This null
	 * initializer runs before the static block because it appears earlier in the text; the block
	 * then replaces it with the filled map.
	 */
	public static Map productsByNumber = null;
    // Maps every product number to its product; a number may belong to only one product.
    static {
    	// Static initialization of an enum runs only after every constant above has been
    	// constructed, so values() is complete here. Keys stay exact strings and are never parsed
    	// into integers.
    	productsByNumber = new HashMap<String, DeviceProduct>();
    	for (DeviceProduct d : values()) {
    		// split(",") does not trim, so each piece is used exactly as written. Writing "2429,
    		// 3461" would store the key " 3461" with its leading space, and a lookup for "3461"
    		// would miss it.
    		for (String productNumber : d.productNumbers.split(",")) {
    			// put returns the constant previously stored under this number, or null if the
    			// number is new. Testing that value detects a duplicate in the same step that
    			// inserts, without a separate containsKey lookup.
    			DeviceProduct prevDef = (DeviceProduct) productsByNumber.put(productNumber, d);
    			if (prevDef != null) {
    				// For example, if FORERUNNER_255 also listed 3993, the loop would reach it
    				// after FORERUNNER_255S and throw "Product number 3993 for FORERUNNER_255
    				// already defined by FORERUNNER_255S". Thrown from a static initializer, it
    				// surfaces as ExceptionInInitializerError on first use, and the enum stays
    				// unusable afterwards.
    				throw new IllegalArgumentException("Product number " +
    					productNumber + " for " + d.name() + " already defined by " + prevDef.name());
    			}
    		}
    	}
    }
    
	/**
	 * Comma-separated product numbers; the static block turns each one into a key in
	 * productsByNumber.
	 */
	public final String productNumbers;
	/**
	 * Capability names as one comma-separated string, stored exactly as passed, spaces included.
	 */
	public final String capabilities;
	/**
	 * Options constant shared by many products. The three-argument constructor tests it against
	 * null to decide whether to fill in the default handler names.
	 */
	public final DeviceOptions deviceFamily;
	/**
	 * Fully qualified class names, not instances. Either may be null, set through an explicit null
	 * pair or through a null family in the three-argument constructor.
	 */
	public final String handlerClassName, auxHandlerClassName;
	
	// Uses the default handlers unless no device family is given.
	DeviceProduct(String productNumbers, String capabilities, DeviceOptions deviceFamily) {
		// Both conditions test the same value, so the two names are either both set or both null.
		// A non-null family yields the DefaultHandshakeHandler and NonSetupHandshakeStrategy
		// names; a null family yields two nulls.
		this(productNumbers, capabilities, deviceFamily, deviceFamily != null ? DefaultHandshakeHandler.class.getName() : null, deviceFamily != null ? NonSetupHandshakeStrategy.class.getName() : null);
	}
	/**
	 * Stores all five values as given, without checks, so nulls and unsplit strings pass straight
	 * through. Every constant ends up here, including those built through the three-argument form.
	 */
	DeviceProduct(String productNumbers, String capabilities, DeviceOptions deviceFamily, String handlerClassName, String auxHandlerClassName) {
		this.productNumbers = productNumbers;
		this.capabilities = capabilities;
		this.deviceFamily = deviceFamily;
		this.handlerClassName = handlerClassName;
		this.auxHandlerClassName = auxHandlerClassName;
	}
}
