/*
 * Maps numbered tables of integer resource ids (ATTRS_1 to ATTRS_142) to named positions inside
 * them, so code elsewhere can read a value by position rather than by searching. Each
 * ATTRS_n_INDEX_i constant is only meaningful together with its own ATTRS_n array: it says where
 * one id sits in that array and nothing about any other. Every index constant here equals the
 * number in its own name. Some arrays have a constant for every position, some skip positions, and
 * many have none at all. The class has no methods and no instance state; it is abstract, so it is
 * never instantiated directly, and its only work is building the arrays during static
 * initialization.
 */
package app.res;

/**
 * Styleable attribute tables. Each ATTRS_n array lists attribute resource ids,
 * and each ATTRS_n_INDEX_i constant is the position of one attribute in that array.
 */
public abstract class ResourceIds {
    /**
     * Holds 29 ids in ascending order and has no index constants, so a caller must count positions
     * itself. The final modifier fixes only the array reference; its elements can still be
     * written, and every reader sees the same shared array. Five of these ids (2130968653,
     * 2130968660, 2130969140, 2130969702, 2130969852) also appear in ATTRS_5, at different
     * positions.
     */
    public static final int[] ATTRS_1 = new int[]{2130968653, 2130968660, 2130968661, 2130968909, 2130968910,
            2130968911, 2130968912, 2130968913, 2130968914, 2130968954, 2130968979, 2130968980, 2130969015,
            2130969140, 2130969148, 2130969156, 2130969157, 2130969161, 2130969180, 2130969204, 2130969330,
            2130969480, 2130969539, 2130969547, 2130969548, 2130969698, 2130969702, 2130969838, 2130969852};
    /**
     * Holds one id, so its only valid position is 0. The same id 16842931 is also the first entry
     * of ATTRS_43, ATTRS_68 and ATTRS_101, so position 0 reaches it in all four arrays.
     */
    public static final int[] ATTRS_2 = new int[]{16842931};
    /**
     * Holds the single id 16843071, which is also position 0 of ATTRS_27 and position 11 of
     * ATTRS_38, showing that one id can sit at different positions in different tables.
     */
    public static final int[] ATTRS_3 = new int[]{16843071};
    /**
     * A zero-length array: its length is 0, it holds no ids, and any element access throws
     * ArrayIndexOutOfBoundsException. ATTRS_14 is also empty, but it is a separate object, so
     * comparing the two with == gives false even though they hold the same contents.
     */
    public static final int[] ATTRS_4 = new int[0];
    /**
     * Six ids in ascending order; all but 2130968824 also appear in ATTRS_1, so a value read at a
     * given position here differs from the same position in ATTRS_1 (for example, position 2 here
     * is 2130968824, but in ATTRS_1 it is 2130968661).
     */
    public static final int[] ATTRS_5 = new int[]{2130968653, 2130968660, 2130968824, 2130969140, 2130969702,
            2130969852};
    public static final int[] ATTRS_6 = new int[]{2130969044, 2130969188};
    /**
     * Eight ids: one low value first, then seven in ascending order. It has no index constants, so
     * any caller reading it must use its own position numbers, and these break if entries are
     * inserted or reordered.
     */
    public static final int[] ATTRS_7 = new int[]{16842994, 2130968738, 2130968741, 2130969319, 2130969320,
            2130969475, 2130969625, 2130969645};
    /**
     * Holds exactly the same six ids in the same order as ATTRS_123, but as a separate array
     * object; writing into one leaves the other unchanged.
     */
    public static final int[] ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The id 16843161 appears here at position 1, in ATTRS_10 at position 0 and as the only entry
     * of ATTRS_124, so its position depends on the table it is read from.
     */
    public static final int[] ATTRS_9 = new int[]{16842960, 16843161};
    public static final int[] ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Nine ids: three low values first, then six higher ones in ascending order. It has no index
     * constants.
     */
    public static final int[] ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130969015, 2130969045, 2130969308,
            2130969309, 2130969310, 2130969688};
    public static final int[] ATTRS_12 = new int[]{2130969679, 2130969680, 2130969684, 2130969685};
    public static final int[] ATTRS_13 = new int[]{2130969304, 2130969305, 2130969306};
    /**
     * Empty like ATTRS_4: length 0, no valid position. Code that loops over it does nothing, and
     * direct indexing throws.
     */
    public static final int[] ATTRS_14 = new int[0];
    public static final int[] ATTRS_15 = new int[]{16843033, 2130969667, 2130969835, 2130969836};
    public static final int[] ATTRS_16 = new int[]{16843074, 2130969828, 2130969829, 2130969830};
    public static final int[] ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    /**
     * Twenty-two ids with no index constants. Its last four ids (2130969115, 2130969124,
     * 2130969747, 2130969802) are also the last four entries of ATTRS_130, at positions 12 to 15
     * there but 18 to 21 here.
     */
    public static final int[] ATTRS_18 = new int[]{16842804, 2130968646, 2130968647, 2130968648, 2130968649,
            2130968650, 2130968992, 2130968994, 2130968995, 2130968996, 2130968999, 2130969000, 2130969001,
            2130969002, 2130969019, 2130969079, 2130969115, 2130969124, 2130969232, 2130969312, 2130969747,
            2130969802};
    /**
     * Lists its ids in ascending order, from 16842839 up to 2130969923, with no index constants.
     * Ids within a run are not always consecutive (2130968591 is followed by 2130968593), so a
     * position cannot be worked out from an id by subtraction.
     */
    public static final int[] ATTRS_19 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
            2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968621, 2130968622,
            2130968623, 2130968624, 2130968644, 2130968710, 2130968730, 2130968731, 2130968732, 2130968733,
            2130968734, 2130968743, 2130968744, 2130968770, 2130968781, 2130968837, 2130968838, 2130968839,
            2130968841, 2130968842, 2130968843, 2130968844, 2130968869, 2130968871, 2130968893, 2130968924,
            2130968976, 2130968977, 2130968978, 2130968982, 2130968987, 2130969006, 2130969007, 2130969012,
            2130969013, 2130969014, 2130969156, 2130969174, 2130969315, 2130969316, 2130969317, 2130969318,
            2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
            2130969329, 2130969507, 2130969508, 2130969509, 2130969538, 2130969540, 2130969555, 2130969557,
            2130969558, 2130969559, 2130969593, 2130969596, 2130969597, 2130969598, 2130969655, 2130969656,
            2130969710, 2130969770, 2130969772, 2130969773, 2130969774, 2130969776, 2130969777, 2130969778,
            2130969779, 2130969790, 2130969791, 2130969855, 2130969856, 2130969858, 2130969859, 2130969900,
            2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921,
            2130969922, 2130969923};
    /**
     * Twenty-two ids, and the constants that follow cover every position from 0 to 21. Positions
     * are consecutive while ids are not: position 5 is 2130968668, position 6 is 2130968670, and
     * ATTRS_20_INDEX_15 selects 2130969158.
     */
    public static final int[] ATTRS_20 = new int[]{2130968654, 2130968664, 2130968665, 2130968666, 2130968667,
            2130968668, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
            2130968677, 2130968678, 2130969158, 2130969159, 2130969406, 2130969487, 2130969489, 2130969898,
            2130969899};
    /**
     * Each index constant is a compile-time constant, so the compiler copies its value into every
     * class that uses it. After a value here changes, code using it keeps the old number until it
     * is recompiled.
     */
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_20_INDEX_1 = 1;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_20_INDEX_3 = 3;
    public static final int ATTRS_20_INDEX_4 = 4;
    public static final int ATTRS_20_INDEX_5 = 5;
    public static final int ATTRS_20_INDEX_6 = 6;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_20_INDEX_9 = 9;
    public static final int ATTRS_20_INDEX_10 = 10;
    public static final int ATTRS_20_INDEX_11 = 11;
    public static final int ATTRS_20_INDEX_12 = 12;
    public static final int ATTRS_20_INDEX_13 = 13;
    public static final int ATTRS_20_INDEX_14 = 14;
    public static final int ATTRS_20_INDEX_15 = 15;
    public static final int ATTRS_20_INDEX_16 = 16;
    public static final int ATTRS_20_INDEX_17 = 17;
    public static final int ATTRS_20_INDEX_18 = 18;
    public static final int ATTRS_20_INDEX_19 = 19;
    public static final int ATTRS_20_INDEX_20 = 20;
    public static final int ATTRS_20_INDEX_21 = 21;
    /**
     * Nine ids. Its constants run from ATTRS_21_INDEX_1 to ATTRS_21_INDEX_8; position 0 (16843065)
     * has no named constant.
     */
    public static final int[] ATTRS_21 = new int[]{16843065, 2130969145, 2130969181, 2130969419, 2130969615,
            2130969618, 2130969868, 2130969871, 2130969876};
    /**
     * Selects position 1, the id 2130969145. If an id were inserted before it in ATTRS_21, this
     * and every later ATTRS_21 constant would have to move up by one to keep pointing at the same
     * ids.
     */
    public static final int ATTRS_21_INDEX_1 = 1;
    public static final int ATTRS_21_INDEX_2 = 2;
    public static final int ATTRS_21_INDEX_3 = 3;
    public static final int ATTRS_21_INDEX_4 = 4;
    public static final int ATTRS_21_INDEX_5 = 5;
    public static final int ATTRS_21_INDEX_6 = 6;
    public static final int ATTRS_21_INDEX_7 = 7;
    public static final int ATTRS_21_INDEX_8 = 8;
    /**
     * Seventeen ids in ascending order, with no index constants. The id 2130969015 appears here at
     * position 2 and also in many other tables in this class, each at its own position.
     */
    public static final int[] ATTRS_22 = new int[]{2130968620, 2130968662, 2130969015, 2130969063, 2130969064,
            2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969149, 2130969414, 2130969479,
            2130969500, 2130969502, 2130969503, 2130969569};
    public static final int[] ATTRS_23 = new int[]{16843072, 2130968899, 2130969198};
    /**
     * Twenty-four ids: three low values first, then 21 higher ones in ascending order. The
     * constants cover positions 0 to 21 and 23. Position 21 holds 2130969602 and position 22 holds
     * 2130969610.
     */
    public static final int[] ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130968662, 2130968696, 2130968697,
            2130968698, 2130968699, 2130968700, 2130968702, 2130968703, 2130968704, 2130968705, 2130969132,
            2130969355, 2130969356, 2130969357, 2130969500, 2130969502, 2130969503, 2130969506, 2130969602,
            2130969610, 2130969614};
    /**
     * Positions 0 to 4 here hold the same five ids as positions 0 to 4 of ATTRS_117 (16843039,
     * 16843040, 16843840, 2130968662, 2130968696), so for those five positions, index values from
     * either table select the same ids in both.
     */
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_24_INDEX_16 = 16;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_24_INDEX_18 = 18;
    public static final int ATTRS_24_INDEX_19 = 19;
    public static final int ATTRS_24_INDEX_20 = 20;
    public static final int ATTRS_24_INDEX_21 = 21;
    /**
     * Selects the last entry, 2130969614. The array has length 24, so 23 is its highest valid
     * position; there is no ATTRS_24_INDEX_22, so position 22 (2130969610) is reachable only by a
     * literal 22.
     */
    public static final int ATTRS_24_INDEX_23 = 23;
    /**
     * Holds one id, 2130968625, and no index constant; position 0 is its only valid position.
     */
    public static final int[] ATTRS_25 = new int[]{2130968625};
    public static final int[] ATTRS_26 = new int[]{2130969554, 2130969613};
    /**
     * Thirteen ids: two low values first, then eleven higher ones in ascending order. Its second
     * entry, 16843072, also appears in ATTRS_23, ATTRS_38 and other tables at different positions.
     */
    public static final int[] ATTRS_27 = new int[]{16843071, 16843072, 2130968747, 2130968748, 2130968749,
            2130968751, 2130968752, 2130968753, 2130968915, 2130968916, 2130968918, 2130968919, 2130968921};
    public static final int[] ATTRS_28 = new int[]{16843016, 2130968767, 2130968768, 2130968769};
    /**
     * Forty-two ids: seven low values first, then 35 higher ones in ascending order. The constants
     * cover every position from 0 to 41 except 2 and 38, which hold 16842904 and 2130969610.
     */
    public static final int[] ATTRS_29 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968773, 2130968774, 2130968778, 2130968779, 2130968782, 2130968783, 2130968784,
            2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968797,
            2130968798, 2130968799, 2130968801, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821,
            2130968822, 2130968823, 2130969031, 2130969146, 2130969162, 2130969166, 2130969574, 2130969602,
            2130969610, 2130969622, 2130969792, 2130969807};
    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_1 = 1;
    /**
     * Follows ATTRS_29_INDEX_1 directly: position 2 is skipped, so the constant for position 3
     * selects 16842923.
     */
    public static final int ATTRS_29_INDEX_3 = 3;
    public static final int ATTRS_29_INDEX_4 = 4;
    public static final int ATTRS_29_INDEX_5 = 5;
    public static final int ATTRS_29_INDEX_6 = 6;
    public static final int ATTRS_29_INDEX_7 = 7;
    public static final int ATTRS_29_INDEX_8 = 8;
    public static final int ATTRS_29_INDEX_9 = 9;
    public static final int ATTRS_29_INDEX_10 = 10;
    public static final int ATTRS_29_INDEX_11 = 11;
    public static final int ATTRS_29_INDEX_12 = 12;
    public static final int ATTRS_29_INDEX_13 = 13;
    public static final int ATTRS_29_INDEX_14 = 14;
    public static final int ATTRS_29_INDEX_15 = 15;
    public static final int ATTRS_29_INDEX_16 = 16;
    public static final int ATTRS_29_INDEX_17 = 17;
    public static final int ATTRS_29_INDEX_18 = 18;
    public static final int ATTRS_29_INDEX_19 = 19;
    public static final int ATTRS_29_INDEX_20 = 20;
    /**
     * Selects position 21, the id 2130968797. At this point the ids jump from 2130968792 at
     * position 20 while the positions stay consecutive, so id gaps do not create position gaps.
     */
    public static final int ATTRS_29_INDEX_21 = 21;
    public static final int ATTRS_29_INDEX_22 = 22;
    public static final int ATTRS_29_INDEX_23 = 23;
    public static final int ATTRS_29_INDEX_24 = 24;
    public static final int ATTRS_29_INDEX_25 = 25;
    public static final int ATTRS_29_INDEX_26 = 26;
    public static final int ATTRS_29_INDEX_27 = 27;
    public static final int ATTRS_29_INDEX_28 = 28;
    public static final int ATTRS_29_INDEX_29 = 29;
    public static final int ATTRS_29_INDEX_30 = 30;
    public static final int ATTRS_29_INDEX_31 = 31;
    public static final int ATTRS_29_INDEX_32 = 32;
    public static final int ATTRS_29_INDEX_33 = 33;
    public static final int ATTRS_29_INDEX_34 = 34;
    public static final int ATTRS_29_INDEX_35 = 35;
    public static final int ATTRS_29_INDEX_36 = 36;
    /**
     * Selects position 37, the id 2130969602. The next constant is ATTRS_29_INDEX_39, because
     * position 38 (2130969610) has no constant.
     */
    public static final int ATTRS_29_INDEX_37 = 37;
    public static final int ATTRS_29_INDEX_39 = 39;
    public static final int ATTRS_29_INDEX_40 = 40;
    /**
     * Selects the last entry, 2130969807; ATTRS_29 has length 42, so 41 is its highest valid
     * position.
     */
    public static final int ATTRS_29_INDEX_41 = 41;
    public static final int[] ATTRS_30 = new int[]{2130968772, 2130968793, 2130968794, 2130968795, 2130969599,
            2130969646, 2130969647};
    /**
     * Three ids, with constants for all three positions. The ids 2130969182, 2130969184 and
     * 2130969185 are in ascending order, but 2130969183 is not among them; it appears in ATTRS_69
     * instead.
     */
    public static final int[] ATTRS_31 = new int[]{2130969182, 2130969184, 2130969185};
    public static final int ATTRS_31_INDEX_0 = 0;
    public static final int ATTRS_31_INDEX_1 = 1;
    public static final int ATTRS_31_INDEX_2 = 2;
    /**
     * Two ids, each with a constant. Any value other than 0 or 1 is out of range for this array.
     */
    public static final int[] ATTRS_32 = new int[]{2130968813, 2130968816};
    public static final int ATTRS_32_INDEX_0 = 0;
    public static final int ATTRS_32_INDEX_1 = 1;
    /**
     * Three ids, each with a constant. Its middle id, 2130969386, is the only entry of ATTRS_107,
     * so the same id is at position 1 here and position 0 there.
     */
    public static final int[] ATTRS_33 = new int[]{2130968814, 2130969386, 2130969600};
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_33_INDEX_1 = 1;
    public static final int ATTRS_33_INDEX_2 = 2;
    /**
     * Twenty-four ids in ascending order, with no index constants. Its last entries lie close to,
     * but do not equal, those of ATTRS_1 and ATTRS_134; for example, 2130969838 is shared, but
     * 2130969840 is not in ATTRS_1.
     */
    public static final int[] ATTRS_34 = new int[]{2130968828, 2130968829, 2130968830, 2130968922, 2130969047,
            2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969062,
            2130969127, 2130969409, 2130969582, 2130969584, 2130969689, 2130969838, 2130969840, 2130969841,
            2130969848, 2130969851, 2130969854};
    public static final int[] ATTRS_35 = new int[]{2130969242, 2130969243};
    public static final int[] ATTRS_36 = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969227};
    public static final int[] ATTRS_37 = new int[]{16843015, 2130968735, 2130968745, 2130968746};
    /**
     * A large table: low values first, then higher ones in ascending order. It shares most of its
     * long run of ids from 2130969244 onward with ATTRS_39, ATTRS_41 and ATTRS_66, but the entries
     * before that run differ, so the shared ids sit at different positions in each table.
     */
    public static final int[] ATTRS_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968630, 2130968633, 2130968691, 2130968692, 2130968693, 2130968766, 2130968904,
            2130968905, 2130968991, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
            2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109,
            2130969110, 2130969111, 2130969112, 2130969113, 2130969135, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969302, 2130969307, 2130969469, 2130969470,
            2130969515, 2130969522, 2130969531, 2130969549, 2130969550, 2130969551, 2130969879, 2130969881,
            2130969883, 2130969905};
    /**
     * Another large table with no index constants. It contains 2130969262 where ATTRS_41 does not,
     * so from that id on the positions of shared ids differ between the two arrays by at least
     * one.
     */
    public static final int[] ATTRS_39 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968691,
            2130968692, 2130968693, 2130968766, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809,
            2130968901, 2130968904, 2130968905, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969135, 2130969236, 2130969244,
            2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
            2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969302, 2130969303,
            2130969307};
    public static final int[] ATTRS_40 = new int[]{2130968907, 2130969527};
    /**
     * A large table with no index constants. Compared with ATTRS_38, it adds 16843189 and 16843190
     * near the start and leaves out several ids, such as 2130969262 and 2130969285, so the two
     * cannot share index values.
     */
    public static final int[] ATTRS_41 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968630, 2130968633, 2130968691, 2130968692, 2130968693, 2130968766,
            2130968900, 2130968904, 2130968905, 2130968973, 2130968991, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
            2130969106, 2130969107, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969135,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969302, 2130969307, 2130969469,
            2130969470, 2130969515, 2130969522, 2130969531, 2130969551, 2130969881, 2130969883};
    public static final int[] ATTRS_42 = new int[]{2130969226, 2130969687};
    public static final int[] ATTRS_43 = new int[]{16842931, 2130969239, 2130969240, 2130969241, 2130969290,
            2130969300, 2130969301};
    public static final int[] ATTRS_44 = new int[]{2130968642, 2130968948, 2130968949, 2130968950, 2130968951,
            2130968952, 2130968953, 2130968955, 2130968956, 2130968957, 2130969416};
    public static final int[] ATTRS_45 = new int[]{2130968640, 2130968641, 2130968688, 2130968836, 2130968997,
            2130969131, 2130969654, 2130969813};
    public static final int[] ATTRS_46 = new int[]{2130969015};
    public static final int[] ATTRS_47 = new int[]{2130968827, 2130969015, 2130969055, 2130969056, 2130969146,
            2130969622, 2130969637};
    /**
     * Two ids with a constant for each position. Its position 0 holds 2130968694, which is also
     * the only entry of ATTRS_50.
     */
    public static final int[] ATTRS_48 = new int[]{2130968694, 2130968695};
    public static final int ATTRS_48_INDEX_0 = 0;
    public static final int ATTRS_48_INDEX_1 = 1;
    public static final int[] ATTRS_49 = new int[]{16842766, 2130968662, 2130968663, 2130968709, 2130969015,
            2130969031, 2130969070, 2130969071, 2130969146, 2130969160, 2130969408, 2130969545, 2130969574,
            2130969602, 2130969610, 2130969622, 2130969892};
    /**
     * One id, 2130968694. ATTRS_50_INDEX_0 and ATTRS_48_INDEX_0 are both 0 and select this same id
     * from their own arrays.
     */
    public static final int[] ATTRS_50 = new int[]{2130968694};
    public static final int ATTRS_50_INDEX_0 = 0;
    public static final int[] ATTRS_51 = new int[]{2130969215, 2130969313};
    public static final int[] ATTRS_52 = new int[]{2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
            2130969121, 2130969122};
    public static final int[] ATTRS_53 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969114,
            2130969123, 2130969124, 2130969125, 2130969888};
    /**
     * Three ids, each with a constant; valid positions are 0 to 2.
     */
    public static final int[] ATTRS_54 = new int[]{16843017, 16843264, 2130969129};
    public static final int ATTRS_54_INDEX_0 = 0;
    public static final int ATTRS_54_INDEX_1 = 1;
    public static final int ATTRS_54_INDEX_2 = 2;
    /**
     * Three ids; ATTRS_56 holds the same list without its middle entry, so 16842961 is at position
     * 2 here and at position 1 there.
     */
    public static final int[] ATTRS_55 = new int[]{16842755, 16842960, 16842961};
    /**
     * Two ids, both also in ATTRS_55. Because the middle entry of ATTRS_55 is absent here, a
     * position read from ATTRS_55 must not be used on this array.
     */
    public static final int[] ATTRS_56 = new int[]{16842755, 16842961};
    public static final int[] ATTRS_57 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_58 = new int[]{16843173, 16844052};
    public static final int[] ATTRS_59 = new int[]{2130968628, 2130968706, 2130968728, 2130968923, 2130968945,
            2130969175, 2130969176, 2130969177, 2130969178, 2130969498, 2130969576, 2130969577, 2130969579,
            2130969907};
    public static final int[] ATTRS_60 = new int[]{2130969355, 2130969356, 2130969357, 2130969500, 2130969502,
            2130969503, 2130969506};
    public static final int[] ATTRS_61 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968947, 2130969130, 2130969469,
            2130969471, 2130969879, 2130969881, 2130969883};
    /**
     * Twenty-one ids. The first sixteen are the same as the first sixteen of ATTRS_64, but its
     * tail is 2130969909 to 2130969913, while ATTRS_64 ends with 2130969908 to 2130969912, so
     * positions 16 to 20 select different ids in the two.
     */
    public static final int[] ATTRS_62 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968947, 2130969130, 2130969469, 2130969471, 2130969881,
            2130969883, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913};
    public static final int[] ATTRS_63 = new int[]{2130968947, 2130968991, 2130969130, 2130969224, 2130969471,
            2130969515, 2130969517, 2130969518, 2130969519, 2130969520, 2130969648, 2130969881};
    /**
     * Twenty-one ids whose tail runs from 2130969908 to 2130969912. Position 16 here is
     * 2130969908, but in ATTRS_62 it is 2130969909; each later shared id is one place further left
     * here.
     */
    public static final int[] ATTRS_64 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968947, 2130969130, 2130969469, 2130969471, 2130969881,
            2130969883, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912};
    public static final int[] ATTRS_65 = new int[]{2130969130, 2130969471, 2130969472, 2130969473, 2130969490,
            2130969492, 2130969493, 2130969885, 2130969886, 2130969887, 2130969902, 2130969903, 2130969904};
    /**
     * A large table with no index constants. Its last four ids (2130969407, 2130969411,
     * 2130969418, 2130969422) do not appear in ATTRS_38, ATTRS_39 or ATTRS_41, although most of
     * its earlier ids do.
     */
    public static final int[] ATTRS_66 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968691, 2130968692, 2130968693, 2130968766, 2130968904, 2130968905,
            2130969135, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969302,
            2130969307, 2130969407, 2130969411, 2130969418, 2130969422};
    public static final int[] ATTRS_67 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968980,
            2130968985, 2130969412, 2130969619};
    public static final int[] ATTRS_68 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_69 = new int[]{2130969179, 2130969183};
    public static final int[] ATTRS_70 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_71 = new int[]{2130968655, 2130968656, 2130968657, 2130968658};
    public static final int[] ATTRS_72 = new int[]{2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
            2130969363};
    /**
     * Six ids, with constants for all positions 0 to 5. Positions 2 to 5 hold the consecutive ids
     * 2130969641 to 2130969644.
     */
    public static final int[] ATTRS_73 = new int[]{16843296, 16843916, 2130969641, 2130969642, 2130969643,
            2130969644};
    public static final int ATTRS_73_INDEX_0 = 0;
    public static final int ATTRS_73_INDEX_1 = 1;
    public static final int ATTRS_73_INDEX_2 = 2;
    public static final int ATTRS_73_INDEX_3 = 3;
    public static final int ATTRS_73_INDEX_4 = 4;
    public static final int ATTRS_73_INDEX_5 = 5;
    /**
     * Twenty-two ids. The constants cover positions 0 to 16 and 19 to 21; positions 17 and 18,
     * holding 2130969602 and 2130969610, have none. Its ids 16843191 to 16843194 sit at positions
     * 1 to 4, while in ATTRS_77 they sit at 0 to 3.
     */
    public static final int[] ATTRS_74 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968662, 2130968663, 2130968933, 2130969015, 2130969161, 2130969163, 2130969164, 2130969165,
            2130969167, 2130969168, 2130969574, 2130969602, 2130969610, 2130969690, 2130969691, 2130969853};
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_74_INDEX_7 = 7;
    public static final int ATTRS_74_INDEX_8 = 8;
    public static final int ATTRS_74_INDEX_9 = 9;
    public static final int ATTRS_74_INDEX_10 = 10;
    public static final int ATTRS_74_INDEX_11 = 11;
    public static final int ATTRS_74_INDEX_12 = 12;
    public static final int ATTRS_74_INDEX_13 = 13;
    public static final int ATTRS_74_INDEX_14 = 14;
    public static final int ATTRS_74_INDEX_15 = 15;
    public static final int ATTRS_74_INDEX_16 = 16;
    /**
     * Follows ATTRS_74_INDEX_16 and skips two positions, so it selects 2130969690; position 19
     * here is not the nineteenth id counting from one, but the twentieth.
     */
    public static final int ATTRS_74_INDEX_19 = 19;
    public static final int ATTRS_74_INDEX_20 = 20;
    /**
     * Selects the last entry, 2130969853; the array has length 22.
     */
    public static final int ATTRS_74_INDEX_21 = 21;
    /**
     * Four ids, each with a constant. Its last two ids, 2130969599 and 2130969647, also appear in
     * ATTRS_30, at positions 4 and 6 there.
     */
    public static final int[] ATTRS_75 = new int[]{16842766, 2130968771, 2130969599, 2130969647};
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_75_INDEX_3 = 3;
    /**
     * Ten ids. The constants cover positions 1 to 4 and 6 to 9; positions 0 (16843277) and 5
     * (2130969485) have none.
     */
    public static final int[] ATTRS_76 = new int[]{16843277, 2130968960, 2130968961, 2130968962, 2130968963,
            2130969485, 2130969556, 2130969924, 2130969925, 2130969926};
    /**
     * Selects 2130968960. Positions 1 to 4 hold the consecutive ids 2130968960 to 2130968963.
     */
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_3 = 3;
    public static final int ATTRS_76_INDEX_4 = 4;
    /**
     * Selects 2130969556, the entry after the unnamed position 5. The three later constants select
     * 2130969924, 2130969925 and 2130969926.
     */
    public static final int ATTRS_76_INDEX_6 = 6;
    public static final int ATTRS_76_INDEX_7 = 7;
    public static final int ATTRS_76_INDEX_8 = 8;
    public static final int ATTRS_76_INDEX_9 = 9;
    /**
     * Ten ids, each with a constant from 0 to 9. The id 2130969221 at position 9 is also in
     * ATTRS_99 and ATTRS_101, where it is at other positions.
     */
    public static final int[] ATTRS_77 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969196, 2130969208,
            2130969209, 2130969216, 2130969217, 2130969221};
    public static final int ATTRS_77_INDEX_0 = 0;
    public static final int ATTRS_77_INDEX_1 = 1;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_77_INDEX_6 = 6;
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_77_INDEX_8 = 8;
    public static final int ATTRS_77_INDEX_9 = 9;
    /**
     * Thirteen ids with no index constants. It contains 2130969602 and 2130969610 at positions 8
     * and 9, and the same pair appears in many other tables here at various positions.
     */
    public static final int[] ATTRS_78 = new int[]{16843237, 2130968750, 2130968773, 2130968775, 2130968776,
            2130968777, 2130968778, 2130969574, 2130969602, 2130969610, 2130969681, 2130969690, 2130969691};
    /**
     * Eleven ids. The constants cover every position except 5, which holds 2130968745; that id is
     * position 0 in ATTRS_82.
     */
    public static final int[] ATTRS_79 = new int[]{16843015, 2130968735, 2130968737, 2130968739, 2130968740,
            2130968745, 2130968765, 2130968780, 2130969033, 2130969040, 2130969894};
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_79_INDEX_1 = 1;
    public static final int ATTRS_79_INDEX_2 = 2;
    public static final int ATTRS_79_INDEX_3 = 3;
    public static final int ATTRS_79_INDEX_4 = 4;
    /**
     * Selects position 6, the id 2130968765, following ATTRS_79_INDEX_4; no constant selects
     * position 5.
     */
    public static final int ATTRS_79_INDEX_6 = 6;
    public static final int ATTRS_79_INDEX_7 = 7;
    public static final int ATTRS_79_INDEX_8 = 8;
    public static final int ATTRS_79_INDEX_9 = 9;
    /**
     * Selects the last entry, 2130969894. That id is also position 1 in ATTRS_82 and the only
     * entry of ATTRS_127.
     */
    public static final int ATTRS_79_INDEX_10 = 10;
    public static final int[] ATTRS_80 = new int[]{2130969682, 2130969683};
    public static final int[] ATTRS_81 = new int[]{2130968981, 2130968983, 2130968984, 2130968986, 2130969233};
    /**
     * Two ids that are positions 5 and 10 of ATTRS_79. Here they are at 0 and 1, so
     * ATTRS_82_INDEX_1 is 1 but selects the same id that ATTRS_79_INDEX_10 selects from ATTRS_79.
     */
    public static final int[] ATTRS_82 = new int[]{2130968745, 2130969894};
    public static final int ATTRS_82_INDEX_0 = 0;
    public static final int ATTRS_82_INDEX_1 = 1;
    /**
     * Holds just the pair 2130969602 and 2130969610 at positions 0 and 1. The same pair appears at
     * positions 21 and 22 of ATTRS_24, 37 and 38 of ATTRS_29, 17 and 18 of ATTRS_74, and 60 and 61
     * of ATTRS_132, so these constants apply only to this array.
     */
    public static final int[] ATTRS_83 = new int[]{2130969602, 2130969610};
    public static final int ATTRS_83_INDEX_0 = 0;
    public static final int ATTRS_83_INDEX_1 = 1;
    public static final int[] ATTRS_84 = new int[]{2130969816, 2130969817, 2130969818, 2130969872, 2130969873,
            2130969874};
    /**
     * Three ids, each with a constant. Positions 1 and 2 hold the same ids as positions 1 and 2 of
     * ATTRS_86 (16844159 and 2130969312); only position 0 differs.
     */
    public static final int[] ATTRS_85 = new int[]{16843958, 16844159, 2130969312};
    public static final int ATTRS_85_INDEX_0 = 0;
    public static final int ATTRS_85_INDEX_1 = 1;
    public static final int ATTRS_85_INDEX_2 = 2;
    /**
     * Three ids with constants. ATTRS_86_INDEX_0 selects 16842804, while ATTRS_85_INDEX_0, also 0,
     * selects 16843958 from ATTRS_85.
     */
    public static final int[] ATTRS_86 = new int[]{16842804, 16844159, 2130969312};
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_86_INDEX_1 = 1;
    public static final int ATTRS_86_INDEX_2 = 2;
    public static final int[] ATTRS_87 = new int[]{2130968815, 2130969225};
    /**
     * Five ids in ascending order, each with a constant from 0 to 4.
     */
    public static final int[] ATTRS_88 = new int[]{2130969331, 2130969333, 2130969479, 2130969699, 2130969839};
    public static final int ATTRS_88_INDEX_0 = 0;
    public static final int ATTRS_88_INDEX_1 = 1;
    public static final int ATTRS_88_INDEX_2 = 2;
    public static final int ATTRS_88_INDEX_3 = 3;
    public static final int ATTRS_88_INDEX_4 = 4;
    public static final int[] ATTRS_89 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_90 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612,
            2130968614, 2130968627, 2130968908, 2130969167, 2130969168, 2130969488, 2130969616, 2130969861};
    public static final int[] ATTRS_91 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969544, 2130969692};
    public static final int[] ATTRS_92 = new int[]{2130969423, 2130969424, 2130969425, 2130969426, 2130969427,
            2130969428};
    public static final int[] ATTRS_93 = new int[]{2130968630, 2130968633, 2130968991, 2130969468, 2130969470,
            2130969515, 2130969549, 2130969550, 2130969551, 2130969881};
    public static final int[] ATTRS_94 = new int[]{2130969491, 2130969494};
    public static final int[] ATTRS_95 = new int[]{2130968637, 2130968946, 2130969236, 2130969429, 2130969469,
            2130969623};
    public static final int[] ATTRS_96 = new int[]{2130968964, 2130969237};
    public static final int[] ATTRS_97 = new int[]{2130969743, 2130969744, 2130969745};
    public static final int[] ATTRS_98 = new int[]{16843093, 16843097, 16843173, 2130969354, 2130969602};
    public static final int[] ATTRS_99 = new int[]{2130968662, 2130969015, 2130969194, 2130969195, 2130969200,
            2130969201, 2130969205, 2130969206, 2130969207, 2130969219, 2130969220, 2130969221, 2130969231,
            2130969413};
    public static final int[] ATTRS_100 = new int[]{2130969138, 2130969203, 2130969415, 2130969500, 2130969506};
    public static final int[] ATTRS_101 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968712, 2130968983,
            2130968984, 2130969004, 2130969015, 2130969138, 2130969195, 2130969197, 2130969199, 2130969200,
            2130969201, 2130969202, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969213, 2130969214, 2130969218, 2130969221, 2130969222, 2130969413, 2130969602, 2130969610,
            2130969693, 2130969694, 2130969695, 2130969696, 2130969862};
    public static final int[] ATTRS_102 = new int[]{2130968812, 2130969741};
    public static final int[] ATTRS_103 = new int[]{2130968643, 2130968988, 2130968989, 2130968990, 2130969311,
            2130969403, 2130969410, 2130969474, 2130969483, 2130969496, 2130969575, 2130969662, 2130969663,
            2130969664, 2130969665, 2130969666, 2130969863, 2130969864, 2130969865};
    public static final int[] ATTRS_104 = new int[]{16843126, 16843465, 2130969497};
    public static final int[] ATTRS_105 = new int[]{2130969678};
    public static final int[] ATTRS_106 = new int[]{16842972, 16843551, 2130969278, 2130969469, 2130969905};
    /**
     * A single id, 2130969386; its one constant, ATTRS_107_INDEX_0, is 0, the only valid position.
     */
    public static final int[] ATTRS_107 = new int[]{2130969386};
    public static final int ATTRS_107_INDEX_0 = 0;
    public static final int[] ATTRS_108 = new int[]{2130969420, 2130969897};
    public static final int[] ATTRS_109 = new int[]{2130969499, 2130969505};
    public static final int[] ATTRS_110 = new int[]{16842948, 16842987, 16842993, 2130969072, 2130969073,
            2130969074, 2130969075, 2130969076, 2130969238, 2130969573, 2130969653, 2130969668};
    public static final int[] ATTRS_111 = new int[]{2130969189};
    /**
     * A single id, 2130968701, read through ATTRS_112_INDEX_0.
     */
    public static final int[] ATTRS_112 = new int[]{2130968701};
    public static final int ATTRS_112_INDEX_0 = 0;
    public static final int[] ATTRS_113 = new int[]{16842804, 16843087, 16843088, 2130968965, 2130968968,
            2130969015, 2130969128, 2130969147, 2130969479, 2130969690, 2130969691, 2130969837};
    public static final int[] ATTRS_114 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968631, 2130968632, 2130968645, 2130968817, 2130968898, 2130968967, 2130969133,
            2130969138, 2130969147, 2130969169, 2130969235, 2130969552, 2130969553, 2130969590, 2130969591,
            2130969592, 2130969697, 2130969706, 2130969893, 2130969906};
    /**
     * Ten ids with constants for every position. The run skips 2130968933, so ATTRS_115_INDEX_4
     * selects 2130968932 and ATTRS_115_INDEX_5 selects 2130968934.
     */
    public static final int[] ATTRS_115 = new int[]{2130968928, 2130968929, 2130968930, 2130968931, 2130968932,
            2130968934, 2130968935, 2130968936, 2130968937, 2130968938};
    public static final int ATTRS_115_INDEX_0 = 0;
    public static final int ATTRS_115_INDEX_1 = 1;
    public static final int ATTRS_115_INDEX_2 = 2;
    public static final int ATTRS_115_INDEX_3 = 3;
    public static final int ATTRS_115_INDEX_4 = 4;
    public static final int ATTRS_115_INDEX_5 = 5;
    public static final int ATTRS_115_INDEX_6 = 6;
    public static final int ATTRS_115_INDEX_7 = 7;
    public static final int ATTRS_115_INDEX_8 = 8;
    public static final int ATTRS_115_INDEX_9 = 9;
    public static final int[] ATTRS_116 = new int[]{2130968915, 2130968916, 2130968917, 2130968918, 2130968919,
            2130968920, 2130968921, 2130969602, 2130969610, 2130969690, 2130969691};
    /**
     * Eight ids. The constants cover only positions 2 to 6, so positions 0, 1 and 7 (16843039,
     * 16843040 and 2130969610) are unnamed.
     */
    public static final int[] ATTRS_117 = new int[]{16843039, 16843040, 16843840, 2130968662, 2130968696,
            2130968927, 2130969602, 2130969610};
    /**
     * Selects 16843840. ATTRS_117_INDEX_6 selects 2130969602, and the id after it, 2130969610, has
     * no constant.
     */
    public static final int ATTRS_117_INDEX_2 = 2;
    public static final int ATTRS_117_INDEX_3 = 3;
    public static final int ATTRS_117_INDEX_4 = 4;
    public static final int ATTRS_117_INDEX_5 = 5;
    public static final int ATTRS_117_INDEX_6 = 6;
    public static final int[] ATTRS_118 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969136,
            2130969137, 2130969228, 2130969230, 2130969421, 2130969814, 2130969815, 2130969819, 2130969820,
            2130969821, 2130969825, 2130969826, 2130969827, 2130969831, 2130969832, 2130969833, 2130969868,
            2130969869, 2130969870, 2130969875};
    public static final int[] ATTRS_119 = new int[]{2130969650, 2130969651, 2130969652};
    /**
     * Ten ids with constants for all positions 0 to 9. Here the pair 2130969602 and 2130969610
     * sits at positions 8 and 9, both named.
     */
    public static final int[] ATTRS_120 = new int[]{16843039, 2130968613, 2130968634, 2130968659, 2130968662,
            2130968663, 2130969015, 2130969404, 2130969602, 2130969610};
    public static final int ATTRS_120_INDEX_0 = 0;
    public static final int ATTRS_120_INDEX_1 = 1;
    public static final int ATTRS_120_INDEX_2 = 2;
    public static final int ATTRS_120_INDEX_3 = 3;
    public static final int ATTRS_120_INDEX_4 = 4;
    public static final int ATTRS_120_INDEX_5 = 5;
    public static final int ATTRS_120_INDEX_6 = 6;
    public static final int ATTRS_120_INDEX_7 = 7;
    public static final int ATTRS_120_INDEX_8 = 8;
    public static final int ATTRS_120_INDEX_9 = 9;
    public static final int[] ATTRS_121 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969539};
    public static final int[] ATTRS_122 = new int[]{16842960, 2130968906};
    /**
     * Holds the same six ids in the same order as ATTRS_8, but is a separate array object; only
     * its contents compare equal.
     */
    public static final int[] ATTRS_123 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Holds only 16843161, which also appears in ATTRS_9 at position 1 and in ATTRS_10 at position
     * 0.
     */
    public static final int[] ATTRS_124 = new int[]{16843161};
    public static final int[] ATTRS_125 = new int[]{2130968969};
    public static final int[] ATTRS_126 = new int[]{16843044, 16843045, 16843074, 2130969624, 2130969661,
            2130969708, 2130969709, 2130969711, 2130969822, 2130969823, 2130969824, 2130969867, 2130969877,
            2130969878};
    public static final int[] ATTRS_127 = new int[]{2130969894};
    public static final int[] ATTRS_128 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-seven ids in ascending order, with constants for every position from 0 to 26.
     * Positions 0 to 21 hold 2130969712 to 2130969733, but the ids then skip 2130969734 and
     * 2130969737.
     */
    public static final int[] ATTRS_129 = new int[]{2130969712, 2130969713, 2130969714, 2130969715, 2130969716,
            2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724,
            2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732,
            2130969733, 2130969735, 2130969736, 2130969738, 2130969739, 2130969740};
    public static final int ATTRS_129_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_1 = 1;
    public static final int ATTRS_129_INDEX_2 = 2;
    public static final int ATTRS_129_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_4 = 4;
    public static final int ATTRS_129_INDEX_5 = 5;
    public static final int ATTRS_129_INDEX_6 = 6;
    public static final int ATTRS_129_INDEX_7 = 7;
    public static final int ATTRS_129_INDEX_8 = 8;
    public static final int ATTRS_129_INDEX_9 = 9;
    public static final int ATTRS_129_INDEX_10 = 10;
    public static final int ATTRS_129_INDEX_11 = 11;
    public static final int ATTRS_129_INDEX_12 = 12;
    public static final int ATTRS_129_INDEX_13 = 13;
    public static final int ATTRS_129_INDEX_14 = 14;
    public static final int ATTRS_129_INDEX_15 = 15;
    public static final int ATTRS_129_INDEX_16 = 16;
    public static final int ATTRS_129_INDEX_17 = 17;
    public static final int ATTRS_129_INDEX_18 = 18;
    public static final int ATTRS_129_INDEX_19 = 19;
    public static final int ATTRS_129_INDEX_20 = 20;
    public static final int ATTRS_129_INDEX_21 = 21;
    /**
     * Selects 2130969735, not 2130969734, because the run of ids skips one value at this point; a
     * position here cannot be computed as an id minus 2130969712.
     */
    public static final int ATTRS_129_INDEX_22 = 22;
    public static final int ATTRS_129_INDEX_23 = 23;
    public static final int ATTRS_129_INDEX_24 = 24;
    public static final int ATTRS_129_INDEX_25 = 25;
    public static final int ATTRS_129_INDEX_26 = 26;
    /**
     * Sixteen ids. The constants cover positions 0 to 10, 12 and 14; positions 11, 13 and 15
     * (16844165, 2130969124 and 2130969802) are unnamed.
     */
    public static final int[] ATTRS_130 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969115, 2130969124, 2130969747,
            2130969802};
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_10 = 10;
    /**
     * Selects 2130969115, skipping the unnamed position 11.
     */
    public static final int ATTRS_130_INDEX_12 = 12;
    /**
     * Selects 2130969747. No constant selects the last entry, 2130969802, at position 15.
     */
    public static final int ATTRS_130_INDEX_14 = 14;
    /**
     * A single id, 2130969797, read through ATTRS_131_INDEX_0.
     */
    public static final int[] ATTRS_131 = new int[]{2130969797};
    public static final int ATTRS_131_INDEX_0 = 0;
    /**
     * Seventy-two ids: seven low values first, then 65 higher ones in ascending order. The
     * constants cover positions 0 to 59 and 62 to 71; positions 60 and 61 hold 2130969602 and
     * 2130969610 and have no constant.
     */
    public static final int[] ATTRS_132 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723,
            2130968724, 2130968725, 2130968726, 2130968727, 2130968939, 2130968940, 2130968941, 2130968942,
            2130968943, 2130968944, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026,
            2130969027, 2130969028, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
            2130969041, 2130969042, 2130969046, 2130969141, 2130969142, 2130969143, 2130969144, 2130969152,
            2130969153, 2130969154, 2130969155, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514,
            2130969524, 2130969525, 2130969526, 2130969541, 2130969542, 2130969543, 2130969602, 2130969610,
            2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969703,
            2130969704, 2130969705};
    public static final int ATTRS_132_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_5 = 5;
    public static final int ATTRS_132_INDEX_6 = 6;
    public static final int ATTRS_132_INDEX_7 = 7;
    public static final int ATTRS_132_INDEX_8 = 8;
    public static final int ATTRS_132_INDEX_9 = 9;
    public static final int ATTRS_132_INDEX_10 = 10;
    public static final int ATTRS_132_INDEX_11 = 11;
    public static final int ATTRS_132_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_13 = 13;
    public static final int ATTRS_132_INDEX_14 = 14;
    public static final int ATTRS_132_INDEX_15 = 15;
    public static final int ATTRS_132_INDEX_16 = 16;
    public static final int ATTRS_132_INDEX_17 = 17;
    public static final int ATTRS_132_INDEX_18 = 18;
    public static final int ATTRS_132_INDEX_19 = 19;
    public static final int ATTRS_132_INDEX_20 = 20;
    public static final int ATTRS_132_INDEX_21 = 21;
    public static final int ATTRS_132_INDEX_22 = 22;
    public static final int ATTRS_132_INDEX_23 = 23;
    public static final int ATTRS_132_INDEX_24 = 24;
    public static final int ATTRS_132_INDEX_25 = 25;
    public static final int ATTRS_132_INDEX_26 = 26;
    public static final int ATTRS_132_INDEX_27 = 27;
    public static final int ATTRS_132_INDEX_28 = 28;
    public static final int ATTRS_132_INDEX_29 = 29;
    public static final int ATTRS_132_INDEX_30 = 30;
    public static final int ATTRS_132_INDEX_31 = 31;
    public static final int ATTRS_132_INDEX_32 = 32;
    public static final int ATTRS_132_INDEX_33 = 33;
    public static final int ATTRS_132_INDEX_34 = 34;
    public static final int ATTRS_132_INDEX_35 = 35;
    public static final int ATTRS_132_INDEX_36 = 36;
    public static final int ATTRS_132_INDEX_37 = 37;
    public static final int ATTRS_132_INDEX_38 = 38;
    public static final int ATTRS_132_INDEX_39 = 39;
    public static final int ATTRS_132_INDEX_40 = 40;
    public static final int ATTRS_132_INDEX_41 = 41;
    public static final int ATTRS_132_INDEX_42 = 42;
    public static final int ATTRS_132_INDEX_43 = 43;
    public static final int ATTRS_132_INDEX_44 = 44;
    public static final int ATTRS_132_INDEX_45 = 45;
    public static final int ATTRS_132_INDEX_46 = 46;
    public static final int ATTRS_132_INDEX_47 = 47;
    public static final int ATTRS_132_INDEX_48 = 48;
    public static final int ATTRS_132_INDEX_49 = 49;
    public static final int ATTRS_132_INDEX_50 = 50;
    public static final int ATTRS_132_INDEX_51 = 51;
    public static final int ATTRS_132_INDEX_52 = 52;
    public static final int ATTRS_132_INDEX_53 = 53;
    public static final int ATTRS_132_INDEX_54 = 54;
    public static final int ATTRS_132_INDEX_55 = 55;
    public static final int ATTRS_132_INDEX_56 = 56;
    public static final int ATTRS_132_INDEX_57 = 57;
    public static final int ATTRS_132_INDEX_58 = 58;
    /**
     * Selects 2130969543, the last named entry before the unnamed pair at positions 60 and 61.
     */
    public static final int ATTRS_132_INDEX_59 = 59;
    /**
     * Selects 2130969671, the first of seven consecutive ids at positions 62 to 68. The last
     * constant, ATTRS_132_INDEX_71, selects 2130969705, the final entry of the 72.
     */
    public static final int ATTRS_132_INDEX_62 = 62;
    public static final int ATTRS_132_INDEX_63 = 63;
    public static final int ATTRS_132_INDEX_64 = 64;
    public static final int ATTRS_132_INDEX_65 = 65;
    public static final int ATTRS_132_INDEX_66 = 66;
    public static final int ATTRS_132_INDEX_67 = 67;
    public static final int ATTRS_132_INDEX_68 = 68;
    public static final int ATTRS_132_INDEX_69 = 69;
    public static final int ATTRS_132_INDEX_70 = 70;
    public static final int ATTRS_132_INDEX_71 = 71;
    /**
     * Three ids with constants for all three positions. Its first id, 16842804, is also position 0
     * in ATTRS_18, ATTRS_29 and ATTRS_86.
     */
    public static final int[] ATTRS_133 = new int[]{16842804, 2130969029, 2130969030};
    public static final int ATTRS_133_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_2 = 2;
    /**
     * Thirty ids with no index constants. Its ids 2130968909 to 2130968914 also appear in ATTRS_1,
     * at positions 3 to 8 there but 5 to 10 here.
     */
    public static final int[] ATTRS_134 = new int[]{16842927, 16843072, 2130968736, 2130968825, 2130968826,
            2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130969330, 2130969332,
            2130969405, 2130969413, 2130969477, 2130969478, 2130969539, 2130969698, 2130969700, 2130969701,
            2130969838, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969849,
            2130969850};
    public static final int[] ATTRS_135 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968662};
    /**
     * Twelve ids in ascending order with no index constants. Most of them also appear, in the same
     * order, in ATTRS_61.
     */
    public static final int[] ATTRS_136 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969879};
    public static final int[] ATTRS_137 = new int[]{16842960, 2130968651, 2130968902, 2130968903, 2130969008,
            2130969237, 2130969466, 2130969515, 2130969669, 2130969880, 2130969882};
    public static final int[] ATTRS_138 = new int[]{2130968906, 2130969565, 2130969566, 2130969567, 2130969568};
    public static final int[] ATTRS_139 = new int[]{16842752, 16842970, 2130969501, 2130969504, 2130969812};
    public static final int[] ATTRS_140 = new int[]{16842964, 2130968662, 2130968663};
    public static final int[] ATTRS_141 = new int[]{16842948};
    /**
     * The last table, three ids with no index constants; reading it by position means using
     * literal numbers from 0 to 2.
     */
    public static final int[] ATTRS_142 = new int[]{16842960, 16842994, 16842995};
}
