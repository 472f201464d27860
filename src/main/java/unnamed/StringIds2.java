/*
 * Holds int ids as public static final constants for other code to read by name. There are 380
 * literal values, each named by a letter with an optional digit suffix, followed by 17 named
 * fields that copy ids from the generated R.string class. The class has no methods and no mutable
 * state, so reading a field needs no setup or call order beyond normal class loading.
 */
package unnamed;

/**
 * Declares only constant fields, so callers read them as StringIds2.name without creating an
 * instance.
 */
public final class StringIds2 {
  /**
   * Each literal field is a compile-time constant, so javac copies its value into every class that
   * reads it. A changed number takes effect in those classes only after they are recompiled too.
   * Within one letter the value rises with the suffix, e.g. stringIdA 2131954641, stringIdA0
   * 2131954755, up to stringIdA5 2131969354.
   */
  public static final int stringIdA = 2131954641;
  public static final int stringIdA0 = 2131954755;
  public static final int stringIdA1 = 2131955947;
  public static final int stringIdA2 = 2131959251;
  public static final int stringIdA3 = 2131959327;
  public static final int stringIdA4 = 2131959638;
  public static final int stringIdA5 = 2131969354;
  public static final int stringIdB = 2131954645;
  public static final int stringIdB0 = 2131954757;
  public static final int stringIdB1 = 2131956001;
  public static final int stringIdB2 = 2131959252;
  public static final int stringIdB3 = 2131959328;
  public static final int stringIdB4 = 2131959639;
  public static final int stringIdB5 = 2131969890;
  public static final int stringIdC = 2131954646;
  public static final int stringIdC0 = 2131954758;
  public static final int stringIdC1 = 2131956008;
  public static final int stringIdC2 = 2131959253;
  public static final int stringIdC3 = 2131959329;
  public static final int stringIdC4 = 2131959640;
  public static final int stringIdC5 = 2131969934;
  public static final int stringIdD = 2131954647;
  public static final int stringIdD0 = 2131954763;
  public static final int stringIdD1 = 2131956009;
  public static final int stringIdD2 = 2131959256;
  public static final int stringIdD3 = 2131959330;
  public static final int stringIdD4 = 2131959641;
  public static final int stringIdD5 = 2131970086;
  public static final int stringIdE = 2131954650;
  public static final int stringIdE0 = 2131954764;
  public static final int stringIdE1 = 2131956043;
  public static final int stringIdE2 = 2131959257;
  public static final int stringIdE3 = 2131959333;
  public static final int stringIdE4 = 2131959642;
  public static final int stringIdE5 = 2131970088;
  public static final int stringIdF = 2131954653;
  public static final int stringIdF0 = 2131954768;
  public static final int stringIdF1 = 2131956044;
  public static final int stringIdF2 = 2131959258;
  public static final int stringIdF3 = 2131959335;
  public static final int stringIdF4 = 2131959643;
  public static final int stringIdF5 = 2131970329;
  public static final int stringIdG = 2131954656;
  public static final int stringIdG0 = 2131954769;
  public static final int stringIdG1 = 2131956045;
  public static final int stringIdG2 = 2131959259;
  public static final int stringIdG3 = 2131959336;
  public static final int stringIdG4 = 2131959644;
  public static final int stringIdG5 = 2131970330;
  public static final int stringIdH = 2131954659;
  public static final int stringIdH0 = 2131954770;
  public static final int stringIdH1 = 2131956048;
  public static final int stringIdH2 = 2131959260;
  public static final int stringIdH3 = 2131959337;
  public static final int stringIdH4 = 2131959645;
  public static final int stringIdH5 = 2131970331;
  public static final int stringIdI = 2131954660;
  public static final int stringIdI0 = 2131954775;
  public static final int stringIdI1 = 2131956080;
  public static final int stringIdI2 = 2131959261;
  public static final int stringIdI3 = 2131959338;
  public static final int stringIdI4 = 2131959646;
  public static final int stringIdI5 = 2131970356;
  public static final int stringIdJ = 2131954664;
  public static final int stringIdJ0 = 2131954776;
  public static final int stringIdJ1 = 2131956081;
  public static final int stringIdJ2 = 2131959262;
  public static final int stringIdJ3 = 2131959347;
  public static final int stringIdJ4 = 2131959647;
  public static final int stringIdJ5 = 2131970357;
  public static final int stringIdK = 2131954665;
  public static final int stringIdK0 = 2131954779;
  public static final int stringIdK1 = 2131956098;
  public static final int stringIdK2 = 2131959264;
  public static final int stringIdK3 = 2131959348;
  public static final int stringIdK4 = 2131959648;
  public static final int stringIdK5 = 2131970358;
  public static final int stringIdL = 2131954674;
  public static final int stringIdL0 = 2131954787;
  public static final int stringIdL1 = 2131956099;
  public static final int stringIdL2 = 2131959266;
  public static final int stringIdL3 = 2131959349;
  public static final int stringIdL4 = 2131959650;
  public static final int stringIdL5 = 2131970359;
  public static final int stringIdM = 2131954690;
  public static final int stringIdM0 = 2131954789;
  public static final int stringIdM1 = 2131956101;
  public static final int stringIdM2 = 2131959268;
  public static final int stringIdM3 = 2131959350;
  public static final int stringIdM4 = 2131959651;
  public static final int stringIdM5 = 2131970360;
  public static final int stringIdN = 2131954691;
  public static final int stringIdN0 = 2131954791;
  public static final int stringIdN1 = 2131956126;
  public static final int stringIdN2 = 2131959269;
  public static final int stringIdN3 = 2131959351;
  /**
   * Steps between neighbours vary: stringIdN4 is 2131959678 and stringIdO4 is 2131960115, a gap of
   * 437, while the uppercase 4-suffix values before it differ by at most 27.
   */
  public static final int stringIdN4 = 2131959678;
  public static final int stringIdN5 = 2131970361;
  public static final int stringIdO = 2131954694;
  public static final int stringIdO0 = 2131954793;
  public static final int stringIdO1 = 2131956152;
  public static final int stringIdO2 = 2131959270;
  public static final int stringIdO3 = 2131959356;
  public static final int stringIdO4 = 2131960115;
  public static final int stringIdO5 = 2131970362;
  public static final int stringIdP = 2131954696;
  public static final int stringIdP0 = 2131954797;
  public static final int stringIdP1 = 2131956181;
  public static final int stringIdP2 = 2131959271;
  public static final int stringIdP3 = 2131959357;
  public static final int stringIdP4 = 2131960118;
  public static final int stringIdP5 = 2131970363;
  public static final int stringIdQ = 2131954697;
  public static final int stringIdQ0 = 2131954798;
  public static final int stringIdQ1 = 2131956597;
  public static final int stringIdQ2 = 2131959272;
  public static final int stringIdQ3 = 2131959358;
  public static final int stringIdQ4 = 2131960119;
  public static final int stringIdQ5 = 2131970364;
  public static final int stringIdR = 2131954698;
  public static final int stringIdR0 = 2131954799;
  public static final int stringIdR1 = 2131956598;
  public static final int stringIdR2 = 2131959273;
  public static final int stringIdR3 = 2131959359;
  public static final int stringIdR4 = 2131960137;
  public static final int stringIdR5 = 2131970373;
  public static final int stringIdS = 2131954700;
  public static final int stringIdS0 = 2131954806;
  public static final int stringIdS1 = 2131956603;
  public static final int stringIdS2 = 2131959274;
  public static final int stringIdS3 = 2131959360;
  public static final int stringIdS4 = 2131960151;
  public static final int stringIdS5 = 2131970399;
  public static final int stringIdT = 2131954701;
  public static final int stringIdT0 = 2131954808;
  public static final int stringIdT1 = 2131956660;
  public static final int stringIdT2 = 2131959276;
  public static final int stringIdT3 = 2131959361;
  public static final int stringIdT4 = 2131960220;
  public static final int stringIdT5 = 2131970400;
  public static final int stringIdU = 2131954704;
  public static final int stringIdU0 = 2131954810;
  public static final int stringIdU1 = 2131956689;
  public static final int stringIdU2 = 2131959277;
  public static final int stringIdU3 = 2131959364;
  public static final int stringIdU4 = 2131960222;
  public static final int stringIdU5 = 2131970427;
  public static final int stringIdV = 2131954705;
  public static final int stringIdV0 = 2131954811;
  public static final int stringIdV1 = 2131956690;
  public static final int stringIdV2 = 2131959279;
  public static final int stringIdV3 = 2131959365;
  public static final int stringIdV4 = 2131960238;
  public static final int stringIdV5 = 2131970434;
  public static final int stringIdW = 2131954706;
  public static final int stringIdW0 = 2131954812;
  public static final int stringIdW1 = 2131956692;
  public static final int stringIdW2 = 2131959281;
  public static final int stringIdW3 = 2131959369;
  public static final int stringIdW4 = 2131960309;
  public static final int stringIdW5 = 2131970465;
  public static final int stringIdX = 2131954708;
  public static final int stringIdX0 = 2131954816;
  public static final int stringIdX1 = 2131956805;
  public static final int stringIdX2 = 2131959282;
  public static final int stringIdX3 = 2131959370;
  public static final int stringIdX4 = 2131961495;
  public static final int stringIdX5 = 2131970466;
  public static final int stringIdY = 2131954709;
  public static final int stringIdY0 = 2131954827;
  /**
   * stringIdX1 is 2131956805 and stringIdY1 is 2131957927, a gap of 1122, so a missing value
   * between two names is not a sign that a field is absent.
   */
  public static final int stringIdY1 = 2131957927;
  public static final int stringIdY2 = 2131959284;
  public static final int stringIdY3 = 2131959371;
  public static final int stringIdY4 = 2131961963;
  public static final int stringIdY5 = 2131970467;
  public static final int stringIdZ = 2131954712;
  public static final int stringIdZ0 = 2131954829;
  public static final int stringIdZ1 = 2131958065;
  public static final int stringIdZ2 = 2131959288;
  public static final int stringIdZ3 = 2131959372;
  public static final int stringIdZ4 = 2131962102;
  /**
   * stringIdZ5, 2131970468, is one below stringIdLowerA6, 2131970469, where the sequence continues
   * after all the suffix-5 names.
   */
  public static final int stringIdZ5 = 2131970468;
  /**
   * The lowercase bare names hold the smallest values, and 2131951956 here is the minimum. Read in
   * the order a to z, A to Z, a0 to z0, A0 to Z0, a1 and so on, the values rise strictly with no
   * repeats, e.g. stringIdLowerZ 2131954636, stringIdA 2131954641, stringIdZ 2131954712,
   * stringIdLowerA0 2131954713. The file groups fields by letter, so line order does not follow
   * value order. All values lie between 2131951956 and 2131973748, so each fits a positive int.
   */
  public static final int stringIdLowerA = 2131951956;
  public static final int stringIdLowerA0 = 2131954713;
  public static final int stringIdLowerA1 = 2131954831;
  public static final int stringIdLowerA2 = 2131958075;
  public static final int stringIdLowerA3 = 2131959291;
  public static final int stringIdLowerA4 = 2131959373;
  /**
   * stringIdLowerA5 comes right after stringIdZ4, 2131962102, in that ordering, with a gap of
   * 4427.
   */
  public static final int stringIdLowerA5 = 2131966529;
  /**
   * Only lowercase a to p have a 6 suffix, 16 fields in all, so the ordering ends at
   * stringIdLowerP6.
   */
  public static final int stringIdLowerA6 = 2131970469;
  public static final int stringIdLowerB = 2131952006;
  public static final int stringIdLowerB0 = 2131954714;
  public static final int stringIdLowerB1 = 2131954832;
  public static final int stringIdLowerB2 = 2131958197;
  public static final int stringIdLowerB3 = 2131959293;
  public static final int stringIdLowerB4 = 2131959376;
  public static final int stringIdLowerB5 = 2131967091;
  public static final int stringIdLowerB6 = 2131971181;
  public static final int stringIdLowerC = 2131954588;
  public static final int stringIdLowerC0 = 2131954715;
  public static final int stringIdLowerC1 = 2131954834;
  public static final int stringIdLowerC2 = 2131958199;
  public static final int stringIdLowerC3 = 2131959294;
  public static final int stringIdLowerC4 = 2131959381;
  public static final int stringIdLowerC5 = 2131967100;
  public static final int stringIdLowerC6 = 2131972178;
  public static final int stringIdLowerD = 2131954594;
  public static final int stringIdLowerD0 = 2131954716;
  public static final int stringIdLowerD1 = 2131954835;
  public static final int stringIdLowerD2 = 2131958200;
  public static final int stringIdLowerD3 = 2131959295;
  public static final int stringIdLowerD4 = 2131959382;
  public static final int stringIdLowerD5 = 2131967101;
  public static final int stringIdLowerD6 = 2131972289;
  public static final int stringIdLowerE = 2131954595;
  public static final int stringIdLowerE0 = 2131954717;
  public static final int stringIdLowerE1 = 2131954836;
  public static final int stringIdLowerE2 = 2131958201;
  public static final int stringIdLowerE3 = 2131959296;
  public static final int stringIdLowerE4 = 2131959383;
  public static final int stringIdLowerE5 = 2131967310;
  public static final int stringIdLowerE6 = 2131972336;
  public static final int stringIdLowerF = 2131954596;
  public static final int stringIdLowerF0 = 2131954718;
  public static final int stringIdLowerF1 = 2131954838;
  public static final int stringIdLowerF2 = 2131958202;
  public static final int stringIdLowerF3 = 2131959297;
  public static final int stringIdLowerF4 = 2131959384;
  public static final int stringIdLowerF5 = 2131967313;
  public static final int stringIdLowerF6 = 2131972337;
  public static final int stringIdLowerG = 2131954597;
  public static final int stringIdLowerG0 = 2131954719;
  public static final int stringIdLowerG1 = 2131954839;
  public static final int stringIdLowerG2 = 2131958204;
  public static final int stringIdLowerG3 = 2131959298;
  public static final int stringIdLowerG4 = 2131959385;
  public static final int stringIdLowerG5 = 2131967459;
  public static final int stringIdLowerG6 = 2131972338;
  public static final int stringIdLowerH = 2131954598;
  public static final int stringIdLowerH0 = 2131954722;
  public static final int stringIdLowerH1 = 2131954840;
  public static final int stringIdLowerH2 = 2131958206;
  public static final int stringIdLowerH3 = 2131959299;
  public static final int stringIdLowerH4 = 2131959386;
  public static final int stringIdLowerH5 = 2131967460;
  public static final int stringIdLowerH6 = 2131972339;
  public static final int stringIdLowerI = 2131954599;
  public static final int stringIdLowerI0 = 2131954723;
  public static final int stringIdLowerI1 = 2131954841;
  public static final int stringIdLowerI2 = 2131958207;
  public static final int stringIdLowerI3 = 2131959300;
  public static final int stringIdLowerI4 = 2131959387;
  public static final int stringIdLowerI5 = 2131967504;
  public static final int stringIdLowerI6 = 2131972340;
  public static final int stringIdLowerJ = 2131954600;
  public static final int stringIdLowerJ0 = 2131954724;
  public static final int stringIdLowerJ1 = 2131954842;
  public static final int stringIdLowerJ2 = 2131958208;
  public static final int stringIdLowerJ3 = 2131959301;
  public static final int stringIdLowerJ4 = 2131959388;
  public static final int stringIdLowerJ5 = 2131967971;
  public static final int stringIdLowerJ6 = 2131972361;
  public static final int stringIdLowerK = 2131954601;
  public static final int stringIdLowerK0 = 2131954725;
  public static final int stringIdLowerK1 = 2131954843;
  public static final int stringIdLowerK2 = 2131958238;
  public static final int stringIdLowerK3 = 2131959302;
  public static final int stringIdLowerK4 = 2131959389;
  public static final int stringIdLowerK5 = 2131967972;
  public static final int stringIdLowerK6 = 2131972362;
  public static final int stringIdLowerL = 2131954602;
  public static final int stringIdLowerL0 = 2131954726;
  public static final int stringIdLowerL1 = 2131954844;
  public static final int stringIdLowerL2 = 2131958239;
  public static final int stringIdLowerL3 = 2131959303;
  public static final int stringIdLowerL4 = 2131959390;
  public static final int stringIdLowerL5 = 2131968423;
  public static final int stringIdLowerL6 = 2131972363;
  public static final int stringIdLowerM = 2131954610;
  public static final int stringIdLowerM0 = 2131954727;
  public static final int stringIdLowerM1 = 2131954849;
  public static final int stringIdLowerM2 = 2131958246;
  public static final int stringIdLowerM3 = 2131959309;
  public static final int stringIdLowerM4 = 2131959391;
  public static final int stringIdLowerM5 = 2131968424;
  public static final int stringIdLowerM6 = 2131972364;
  public static final int stringIdLowerN = 2131954615;
  public static final int stringIdLowerN0 = 2131954728;
  public static final int stringIdLowerN1 = 2131954850;
  public static final int stringIdLowerN2 = 2131958252;
  public static final int stringIdLowerN3 = 2131959310;
  public static final int stringIdLowerN4 = 2131959392;
  public static final int stringIdLowerN5 = 2131968425;
  public static final int stringIdLowerN6 = 2131972365;
  public static final int stringIdLowerO = 2131954619;
  public static final int stringIdLowerO0 = 2131954735;
  /**
   * Values need not be consecutive: stringIdLowerN1 is 2131954850 and the next name,
   * stringIdLowerO1, is 2131955547, a gap of 697.
   */
  public static final int stringIdLowerO1 = 2131955547;
  public static final int stringIdLowerO2 = 2131958265;
  public static final int stringIdLowerO3 = 2131959311;
  public static final int stringIdLowerO4 = 2131959393;
  public static final int stringIdLowerO5 = 2131968426;
  public static final int stringIdLowerO6 = 2131973262;
  public static final int stringIdLowerP = 2131954620;
  public static final int stringIdLowerP0 = 2131954741;
  public static final int stringIdLowerP1 = 2131955593;
  public static final int stringIdLowerP2 = 2131959230;
  public static final int stringIdLowerP3 = 2131959312;
  public static final int stringIdLowerP4 = 2131959394;
  public static final int stringIdLowerP5 = 2131968445;
  /**
   * 2131973748 is the largest literal value here and the last one in the name ordering.
   */
  public static final int stringIdLowerP6 = 2131973748;
  public static final int stringIdLowerQ = 2131954622;
  public static final int stringIdLowerQ0 = 2131954742;
  public static final int stringIdLowerQ1 = 2131955615;
  public static final int stringIdLowerQ2 = 2131959231;
  public static final int stringIdLowerQ3 = 2131959313;
  public static final int stringIdLowerQ4 = 2131959395;
  /**
   * From q on, each lowercase group has seven fields, bare plus 0 to 5, like each uppercase group.
   */
  public static final int stringIdLowerQ5 = 2131968448;
  public static final int stringIdLowerR = 2131954623;
  public static final int stringIdLowerR0 = 2131954743;
  public static final int stringIdLowerR1 = 2131955620;
  public static final int stringIdLowerR2 = 2131959233;
  public static final int stringIdLowerR3 = 2131959314;
  public static final int stringIdLowerR4 = 2131959396;
  public static final int stringIdLowerR5 = 2131968450;
  public static final int stringIdLowerS = 2131954624;
  public static final int stringIdLowerS0 = 2131954744;
  public static final int stringIdLowerS1 = 2131955624;
  public static final int stringIdLowerS2 = 2131959239;
  public static final int stringIdLowerS3 = 2131959315;
  public static final int stringIdLowerS4 = 2131959397;
  public static final int stringIdLowerS5 = 2131968452;
  public static final int stringIdLowerT = 2131954627;
  public static final int stringIdLowerT0 = 2131954745;
  public static final int stringIdLowerT1 = 2131955706;
  public static final int stringIdLowerT2 = 2131959240;
  public static final int stringIdLowerT3 = 2131959316;
  public static final int stringIdLowerT4 = 2131959398;
  public static final int stringIdLowerT5 = 2131968460;
  public static final int stringIdLowerU = 2131954630;
  public static final int stringIdLowerU0 = 2131954746;
  public static final int stringIdLowerU1 = 2131955709;
  public static final int stringIdLowerU2 = 2131959241;
  public static final int stringIdLowerU3 = 2131959317;
  public static final int stringIdLowerU4 = 2131959399;
  public static final int stringIdLowerU5 = 2131968461;
  public static final int stringIdLowerV = 2131954631;
  public static final int stringIdLowerV0 = 2131954747;
  public static final int stringIdLowerV1 = 2131955727;
  public static final int stringIdLowerV2 = 2131959242;
  public static final int stringIdLowerV3 = 2131959322;
  public static final int stringIdLowerV4 = 2131959570;
  public static final int stringIdLowerV5 = 2131968462;
  public static final int stringIdLowerW = 2131954633;
  public static final int stringIdLowerW0 = 2131954748;
  public static final int stringIdLowerW1 = 2131955752;
  public static final int stringIdLowerW2 = 2131959243;
  public static final int stringIdLowerW3 = 2131959323;
  public static final int stringIdLowerW4 = 2131959634;
  public static final int stringIdLowerW5 = 2131968506;
  public static final int stringIdLowerX = 2131954634;
  public static final int stringIdLowerX0 = 2131954749;
  public static final int stringIdLowerX1 = 2131955756;
  public static final int stringIdLowerX2 = 2131959246;
  public static final int stringIdLowerX3 = 2131959324;
  public static final int stringIdLowerX4 = 2131959635;
  public static final int stringIdLowerX5 = 2131968509;
  public static final int stringIdLowerY = 2131954635;
  public static final int stringIdLowerY0 = 2131954750;
  public static final int stringIdLowerY1 = 2131955757;
  public static final int stringIdLowerY2 = 2131959247;
  public static final int stringIdLowerY3 = 2131959325;
  public static final int stringIdLowerY4 = 2131959636;
  public static final int stringIdLowerY5 = 2131969311;
  public static final int stringIdLowerZ = 2131954636;
  public static final int stringIdLowerZ0 = 2131954751;
  public static final int stringIdLowerZ1 = 2131955765;
  public static final int stringIdLowerZ2 = 2131959249;
  public static final int stringIdLowerZ3 = 2131959326;
  public static final int stringIdLowerZ4 = 2131959637;
  public static final int stringIdLowerZ5 = 2131969340;
  // Strings the disk's access application names.
  public static final int fileAuthApplyTitle = cn.crec.wxwork.R.string.file_auth_apply_title;
  public static final int applyStateErrorMessage = cn.crec.wxwork.R.string.file_auth_apply_state_error;
  /**
   * The field and resource names differ here: loadPermissionFailedMessage copies
   * file_auth_load_failed.
   */
  public static final int loadPermissionFailedMessage = cn.crec.wxwork.R.string.file_auth_load_failed;
  public static final int applyUnavailableMessage = cn.crec.wxwork.R.string.file_auth_apply_unavailable;
  public static final int applyFailedMessage = cn.crec.wxwork.R.string.file_auth_apply_failed;
  /**
   * Refers to file_auth_network_unavailable, a different resource from the one that
   * network_unavailable at the end of the class copies.
   */
  public static final int networkUnavailableMessage = cn.crec.wxwork.R.string.file_auth_network_unavailable;
  /**
   * okButtonText and confirmButtonText take the unprefixed resources ok and confirm, not file_auth
   * ones, so editing those resources changes this text and any other use of them.
   */
  public static final int okButtonText = cn.crec.wxwork.R.string.ok;
  public static final int confirmButtonText = cn.crec.wxwork.R.string.confirm;
  // QyDiskLauncher's load failures and its doc picker's detail-page button.
  public static final int spaceLoadFailed = cn.crec.wxwork.R.string.qydisk_space_load_failed;
  public static final int fileLoadFailed = cn.crec.wxwork.R.string.qydisk_file_load_failed;
  /**
   * Field and resource names differ: detailPageRightButtonTitle copies qydisk_doc_detail_send.
   */
  public static final int detailPageRightButtonTitle = cn.crec.wxwork.R.string.qydisk_doc_detail_send;
  // The disk API's tips: a mail attachment (FTN) file refused, and a file's info that could not be fetched.
  public static final int ftnAuthFailedTip = cn.crec.wxwork.R.string.qydisk_ftn_auth_failed;
  /**
   * Kept apart from ftnAuthFailedTip, with its own resource, so a refused file and a failed
   * permission check can be told apart.
   */
  public static final int ftnPermissionCheckFailedTip = cn.crec.wxwork.R.string.qydisk_ftn_permission_check_failed;
  public static final int fetchFileInfoFailedTip = cn.crec.wxwork.R.string.qydisk_fetch_file_info_failed;
  /**
   * Holds the resource id of the prefix, not its text, so the text needs a resource lookup before
   * use.
   */
  public static final int errorCodePrefix = cn.crec.wxwork.R.string.qydisk_error_code_prefix;
  /**
   * These two fields keep the resources' snake_case names instead of camelCase, and callers must
   * use them exactly as written.
   */
  public static final int save_file_link_failed = cn.crec.wxwork.R.string.qydisk_save_file_link_failed;
  public static final int network_unavailable = cn.crec.wxwork.R.string.network_unavailable;
}
