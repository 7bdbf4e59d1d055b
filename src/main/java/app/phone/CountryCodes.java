/*
 * Builds one process-wide table of country regions, keyed by the country code each region object
 * reports, alongside a separate default region. The static initializer reads the shared INSTANCE
 * of each of the 236 numbered region classes and of DefaultCountryRegion. It pairs each one with
 * its getCountryCode() value in a 237-slot array and passes that array to bh0.a1_2.W, whose result
 * becomes regionsByCode. findFormats then answers format lookups from that map for a named region,
 * or from the default region when given null. The two getters return the same static fields
 * through the single shared instance, and all four fields are final once class initialization
 * finishes.
 */
package app.phone;

import java.util.List;
import java.util.Map;

import androidx.annotation.RestrictTo;

import androidx.compose.runtime.internal.StabilityInferred;

import regions.CountryRegion000;
import regions.CountryRegion001;
import regions.CountryRegion002;
import regions.CountryRegion003;
import regions.CountryRegion004;
import regions.CountryRegion005;
import regions.CountryRegion006;
import regions.CountryRegion007;
import regions.CountryRegion008;
import regions.CountryRegion009;
import regions.CountryRegion010;
import regions.CountryRegion011;
import regions.CountryRegion012;
import regions.CountryRegion013;
import regions.CountryRegion014;
import regions.CountryRegion015;
import regions.CountryRegion016;
import regions.CountryRegion017;
import regions.CountryRegion018;
import regions.CountryRegion019;
import regions.CountryRegion020;
import regions.CountryRegion021;
import regions.CountryRegion022;
import regions.CountryRegion023;
import regions.CountryRegion024;
import regions.CountryRegion025;
import regions.CountryRegion026;
import regions.CountryRegion027;
import regions.CountryRegion028;
import regions.CountryRegion029;
import regions.CountryRegion030;
import regions.CountryRegion031;
import regions.CountryRegion032;
import regions.CountryRegion033;
import regions.CountryRegion034;
import regions.CountryRegion035;
import regions.CountryRegion036;
import regions.CountryRegion037;
import regions.CountryRegion038;
import regions.CountryRegion039;
import regions.CountryRegion040;
import regions.CountryRegion041;
import regions.CountryRegion042;
import regions.CountryRegion043;
import regions.CountryRegion044;
import regions.CountryRegion045;
import regions.CountryRegion046;
import regions.CountryRegion047;
import regions.CountryRegion048;
import regions.CountryRegion049;
import regions.CountryRegion050;
import regions.CountryRegion051;
import regions.CountryRegion052;
import regions.CountryRegion053;
import regions.CountryRegion054;
import regions.CountryRegion055;
import regions.CountryRegion056;
import regions.CountryRegion057;
import regions.CountryRegion058;
import regions.CountryRegion059;
import regions.CountryRegion060;
import regions.CountryRegion061;
import regions.CountryRegion062;
import regions.CountryRegion063;
import regions.CountryRegion064;
import regions.CountryRegion065;
import regions.CountryRegion066;
import regions.CountryRegion067;
import regions.CountryRegion068;
import regions.CountryRegion069;
import regions.CountryRegion070;
import regions.CountryRegion071;
import regions.CountryRegion072;
import regions.CountryRegion073;
import regions.CountryRegion074;
import regions.CountryRegion075;
import regions.CountryRegion076;
import regions.CountryRegion077;
import regions.CountryRegion078;
import regions.CountryRegion079;
import regions.CountryRegion080;
import regions.CountryRegion081;
import regions.CountryRegion082;
import regions.CountryRegion083;
import regions.CountryRegion084;
import regions.CountryRegion085;
import regions.CountryRegion086;
import regions.CountryRegion087;
import regions.CountryRegion088;
import regions.CountryRegion089;
import regions.CountryRegion090;
import regions.CountryRegion091;
import regions.CountryRegion092;
import regions.CountryRegion093;
import regions.CountryRegion094;
import regions.CountryRegion095;
import regions.CountryRegion096;
import regions.CountryRegion097;
import regions.CountryRegion098;
import regions.CountryRegion099;
import regions.CountryRegion100;
import regions.CountryRegion101;
import regions.CountryRegion102;
import regions.CountryRegion103;
import regions.CountryRegion104;
import regions.CountryRegion105;
import regions.CountryRegion106;
import regions.CountryRegion107;
import regions.CountryRegion108;
import regions.CountryRegion109;
import regions.CountryRegion110;
import regions.CountryRegion111;
import regions.CountryRegion112;
import regions.CountryRegion113;
import regions.CountryRegion114;
import regions.CountryRegion115;
import regions.CountryRegion116;
import regions.CountryRegion117;
import regions.CountryRegion118;
import regions.CountryRegion119;
import regions.CountryRegion120;
import regions.CountryRegion121;
import regions.CountryRegion122;
import regions.CountryRegion123;
import regions.CountryRegion124;
import regions.CountryRegion125;
import regions.CountryRegion126;
import regions.CountryRegion127;
import regions.CountryRegion128;
import regions.CountryRegion129;
import regions.CountryRegion130;
import regions.CountryRegion131;
import regions.CountryRegion132;
import regions.CountryRegion133;
import regions.CountryRegion134;
import regions.CountryRegion135;
import regions.CountryRegion136;
import regions.CountryRegion137;
import regions.CountryRegion138;
import regions.CountryRegion139;
import regions.CountryRegion140;
import regions.CountryRegion141;
import regions.CountryRegion142;
import regions.CountryRegion143;
import regions.CountryRegion144;
import regions.CountryRegion145;
import regions.CountryRegion146;
import regions.CountryRegion147;
import regions.CountryRegion148;
import regions.CountryRegion149;
import regions.CountryRegion150;
import regions.CountryRegion151;
import regions.CountryRegion152;
import regions.CountryRegion153;
import regions.CountryRegion154;
import regions.CountryRegion155;
import regions.CountryRegion156;
import regions.CountryRegion157;
import regions.CountryRegion158;
import regions.CountryRegion159;
import regions.CountryRegion160;
import regions.CountryRegion161;
import regions.CountryRegion162;
import regions.CountryRegion163;
import regions.CountryRegion164;
import regions.CountryRegion165;
import regions.CountryRegion166;
import regions.CountryRegion167;
import regions.CountryRegion168;
import regions.CountryRegion169;
import regions.CountryRegion170;
import regions.CountryRegion171;
import regions.CountryRegion172;
import regions.CountryRegion173;
import regions.CountryRegion174;
import regions.CountryRegion175;
import regions.CountryRegion176;
import regions.CountryRegion177;
import regions.CountryRegion178;
import regions.CountryRegion179;
import regions.CountryRegion180;
import regions.CountryRegion181;
import regions.CountryRegion182;
import regions.CountryRegion183;
import regions.CountryRegion184;
import regions.CountryRegion185;
import regions.CountryRegion186;
import regions.CountryRegion187;
import regions.CountryRegion188;
import regions.CountryRegion189;
import regions.CountryRegion190;
import regions.CountryRegion191;
import regions.CountryRegion192;
import regions.CountryRegion193;
import regions.CountryRegion194;
import regions.CountryRegion195;
import regions.CountryRegion196;
import regions.CountryRegion197;
import regions.CountryRegion198;
import regions.CountryRegion199;
import regions.CountryRegion200;
import regions.CountryRegion201;
import regions.CountryRegion202;
import regions.CountryRegion203;
import regions.CountryRegion204;
import regions.CountryRegion205;
import regions.CountryRegion206;
import regions.CountryRegion207;
import regions.CountryRegion208;
import regions.CountryRegion209;
import regions.CountryRegion210;
import regions.CountryRegion211;
import regions.CountryRegion212;
import regions.CountryRegion213;
import regions.CountryRegion214;
import regions.CountryRegion215;
import regions.CountryRegion216;
import regions.CountryRegion217;
import regions.CountryRegion218;
import regions.CountryRegion219;
import regions.CountryRegion220;
import regions.CountryRegion221;
import regions.CountryRegion222;
import regions.CountryRegion223;
import regions.CountryRegion224;
import regions.CountryRegion225;
import regions.CountryRegion226;
import regions.CountryRegion227;
import regions.CountryRegion228;
import regions.CountryRegion229;
import regions.CountryRegion230;
import regions.CountryRegion231;
import regions.CountryRegion232;
import regions.CountryRegion233;
import regions.CountryRegion234;
import regions.CountryRegion235;
import regions.DefaultCountryRegion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Outside code cannot create this class because its constructor is private, so the static instance
 * field is the only object of it. The RestrictTo annotation marks the class for use inside its own
 * library group. All real state lives in static fields, so the instance methods behave the same no
 * matter which reference reaches them.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@StabilityInferred(parameters = 0)
public final   class CountryCodes   {
    /**
     * The static block creates this before anything else. Its only role is to give callers a
     * receiver for findFormats and the two getters, which are instance methods even though they
     * only read static fields.
     */
    @NotNull
    public static final CountryCodes instance;
    /**
     * This is DefaultCountryRegion.INSTANCE, used in two places: as the fallback when findFormats
     * gets a null region, and as the final entry in the array that builds regionsByCode. That
     * second use is why it has to be assigned before the array is filled.
     */
    @NotNull
    public static final DefaultCountryRegion defaultRegion;
    /**
     * Each key is whatever getCountryCode() returned for a region when the class was initialized,
     * and the value is that region object. getRegionsByCode hands out this same field rather than
     * building a new map per call, so every caller and findFormats share one object.
     */
    @NotNull
    public static final Map<String, CountryEntry> regionsByCode;
    /**
     * The static block sets this to the fixed value 8; it is not computed from the region table.
     * Because it is assigned in a static initializer rather than by a constant expression at its
     * declaration, Java does not treat it as a compile-time constant. Callers therefore read it
     * from this class at run time instead of having the value copied into their own code.
     */
    public static final int  maxNumberLength;

    /**
     * The static initializer calls this exactly once to fill the instance field. Making it private
     * keeps that the only object and keeps any second one from being created.
     */
    private CountryCodes() {
        super();
    }

    // A null region falls back to the default region's formats
    @Nullable
    public final List<PhoneFormat> findFormats(@Nullable String region) {
        // This local holds the single result. Each branch below assigns it, and it is returned at
        // one exit point.
        List<PhoneFormat> entry;
        // A null region is the only input that reaches the default region directly. Any non-null
        // string, whatever it holds, goes through the map lookup instead.
        if (region != null)
        {
            // This is a plain lookup in the table built at class initialization. It matches only
            // keys that some region's getCountryCode() produced, so a code no region reported
            // finds nothing. For example, passing the code reported by CountryRegion005 returns
            // that object; passing a string no region reported returns null.
            CountryEntry regionEntry = regionsByCode.get(region);
            // This check separates "the map has this code" from "the map has no such code".
            // Without it, the call to getFormats below would be made on a null reference and
            // throw.
            if (regionEntry != null)
            {
                // The region's own format list is returned as given. This method does not check or
                // change it.
                entry = regionEntry.getFormats();
            }
            else
            {
                // An unrecognized code gives null here and does not fall back to the default
                // region. A caller that wants default formats for unknown codes has to detect the
                // null and call again with null, or use getDefaultRegion. Trace: findFormats("no
                // such code") misses in the map, then returns null, not
                // defaultRegion.getFormats().
                entry = null;
            }
        }
        else
        {
            // This is the one place the method reads defaultRegion directly and skips the map.
            // Trace: findFormats(null) goes straight here and returns
            // DefaultCountryRegion.INSTANCE.getFormats().
            entry = CountryCodes.defaultRegion.getFormats();
        }
        // There is a single exit for all three outcomes: the formats of a found region, null for
        // an unknown code, or the default region's formats for a null input.
        return entry;
    }

    /**
     * This exposes the same map findFormats searches. Any change made through the returned object,
     * if that map allows changes, would also change what findFormats finds for every caller.
     */
    @NotNull
    public final Map<String, CountryEntry> getRegionsByCode() {
        // This returns the static field itself, so repeated calls give the same reference.
        return CountryCodes.regionsByCode;
    }

    /**
     * This gives callers the same default region object findFormats falls back to on null. They
     * can use it after an unknown code has made findFormats return null.
     */
    @NotNull
    public final DefaultCountryRegion getDefaultRegion() {
        // This returns the static field set once in the static block, so every call gives the same
        // object.
        return CountryCodes.defaultRegion;
    }

    static {
        // The instance is created first. It depends on no region data, so nothing else in the
        // initializer has to run before it.
        instance = new CountryCodes();
        // This must stay above the array-filling steps, because the last slot reads
        // CountryCodes.defaultRegion. If this assignment moved below that slot, the qualified read
        // would see null, the getCountryCode call would throw NullPointerException, and
        // initializing CountryCodes would fail.
        defaultRegion = DefaultCountryRegion.INSTANCE;

        // Each region keyed by its country code; the default region goes last
        Pair[] region = new Pair[237];

        // Each slot reads a region's INSTANCE twice: once to take its code as the key and once as
        // the value, so both sides come from the same object. Reading INSTANCE first initializes
        // that region class. If any region's initialization throws, the error comes out of
        // CountryCodes' static initializer, and the class cannot be used afterward.
        region[0] = TuplesKt.to(CountryRegion000.INSTANCE.getCountryCode(), CountryRegion000.INSTANCE);
        // The slot index always equals the three-digit number in the class name. For example,
        // region[1] takes CountryRegion001 and region[42] takes CountryRegion042, which makes a
        // missing or doubled region easy to spot by eye.
        region[1] = TuplesKt.to(CountryRegion001.INSTANCE.getCountryCode(), CountryRegion001.INSTANCE);
        region[2] = TuplesKt.to(CountryRegion002.INSTANCE.getCountryCode(), CountryRegion002.INSTANCE);
        region[3] = TuplesKt.to(CountryRegion003.INSTANCE.getCountryCode(), CountryRegion003.INSTANCE);
        region[4] = TuplesKt.to(CountryRegion004.INSTANCE.getCountryCode(), CountryRegion004.INSTANCE);
        region[5] = TuplesKt.to(CountryRegion005.INSTANCE.getCountryCode(), CountryRegion005.INSTANCE);
        region[6] = TuplesKt.to(CountryRegion006.INSTANCE.getCountryCode(), CountryRegion006.INSTANCE);
        region[7] = TuplesKt.to(CountryRegion007.INSTANCE.getCountryCode(), CountryRegion007.INSTANCE);
        region[8] = TuplesKt.to(CountryRegion008.INSTANCE.getCountryCode(), CountryRegion008.INSTANCE);
        region[9] = TuplesKt.to(CountryRegion009.INSTANCE.getCountryCode(), CountryRegion009.INSTANCE);
        region[10] = TuplesKt.to(CountryRegion010.INSTANCE.getCountryCode(), CountryRegion010.INSTANCE);
        region[11] = TuplesKt.to(CountryRegion011.INSTANCE.getCountryCode(), CountryRegion011.INSTANCE);
        region[12] = TuplesKt.to(CountryRegion012.INSTANCE.getCountryCode(), CountryRegion012.INSTANCE);
        region[13] = TuplesKt.to(CountryRegion013.INSTANCE.getCountryCode(), CountryRegion013.INSTANCE);
        region[14] = TuplesKt.to(CountryRegion014.INSTANCE.getCountryCode(), CountryRegion014.INSTANCE);
        region[15] = TuplesKt.to(CountryRegion015.INSTANCE.getCountryCode(), CountryRegion015.INSTANCE);
        region[16] = TuplesKt.to(CountryRegion016.INSTANCE.getCountryCode(), CountryRegion016.INSTANCE);
        region[17] = TuplesKt.to(CountryRegion017.INSTANCE.getCountryCode(), CountryRegion017.INSTANCE);
        region[18] = TuplesKt.to(CountryRegion018.INSTANCE.getCountryCode(), CountryRegion018.INSTANCE);
        region[19] = TuplesKt.to(CountryRegion019.INSTANCE.getCountryCode(), CountryRegion019.INSTANCE);
        region[20] = TuplesKt.to(CountryRegion020.INSTANCE.getCountryCode(), CountryRegion020.INSTANCE);
        region[21] = TuplesKt.to(CountryRegion021.INSTANCE.getCountryCode(), CountryRegion021.INSTANCE);
        region[22] = TuplesKt.to(CountryRegion022.INSTANCE.getCountryCode(), CountryRegion022.INSTANCE);
        region[23] = TuplesKt.to(CountryRegion023.INSTANCE.getCountryCode(), CountryRegion023.INSTANCE);
        region[24] = TuplesKt.to(CountryRegion024.INSTANCE.getCountryCode(), CountryRegion024.INSTANCE);
        region[25] = TuplesKt.to(CountryRegion025.INSTANCE.getCountryCode(), CountryRegion025.INSTANCE);
        region[26] = TuplesKt.to(CountryRegion026.INSTANCE.getCountryCode(), CountryRegion026.INSTANCE);
        region[27] = TuplesKt.to(CountryRegion027.INSTANCE.getCountryCode(), CountryRegion027.INSTANCE);
        region[28] = TuplesKt.to(CountryRegion028.INSTANCE.getCountryCode(), CountryRegion028.INSTANCE);
        region[29] = TuplesKt.to(CountryRegion029.INSTANCE.getCountryCode(), CountryRegion029.INSTANCE);
        region[30] = TuplesKt.to(CountryRegion030.INSTANCE.getCountryCode(), CountryRegion030.INSTANCE);
        region[31] = TuplesKt.to(CountryRegion031.INSTANCE.getCountryCode(), CountryRegion031.INSTANCE);
        region[32] = TuplesKt.to(CountryRegion032.INSTANCE.getCountryCode(), CountryRegion032.INSTANCE);
        region[33] = TuplesKt.to(CountryRegion033.INSTANCE.getCountryCode(), CountryRegion033.INSTANCE);
        region[34] = TuplesKt.to(CountryRegion034.INSTANCE.getCountryCode(), CountryRegion034.INSTANCE);
        region[35] = TuplesKt.to(CountryRegion035.INSTANCE.getCountryCode(), CountryRegion035.INSTANCE);
        region[36] = TuplesKt.to(CountryRegion036.INSTANCE.getCountryCode(), CountryRegion036.INSTANCE);
        region[37] = TuplesKt.to(CountryRegion037.INSTANCE.getCountryCode(), CountryRegion037.INSTANCE);
        region[38] = TuplesKt.to(CountryRegion038.INSTANCE.getCountryCode(), CountryRegion038.INSTANCE);
        region[39] = TuplesKt.to(CountryRegion039.INSTANCE.getCountryCode(), CountryRegion039.INSTANCE);
        region[40] = TuplesKt.to(CountryRegion040.INSTANCE.getCountryCode(), CountryRegion040.INSTANCE);
        region[41] = TuplesKt.to(CountryRegion041.INSTANCE.getCountryCode(), CountryRegion041.INSTANCE);
        region[42] = TuplesKt.to(CountryRegion042.INSTANCE.getCountryCode(), CountryRegion042.INSTANCE);
        region[43] = TuplesKt.to(CountryRegion043.INSTANCE.getCountryCode(), CountryRegion043.INSTANCE);
        region[44] = TuplesKt.to(CountryRegion044.INSTANCE.getCountryCode(), CountryRegion044.INSTANCE);
        region[45] = TuplesKt.to(CountryRegion045.INSTANCE.getCountryCode(), CountryRegion045.INSTANCE);
        region[46] = TuplesKt.to(CountryRegion046.INSTANCE.getCountryCode(), CountryRegion046.INSTANCE);
        region[47] = TuplesKt.to(CountryRegion047.INSTANCE.getCountryCode(), CountryRegion047.INSTANCE);
        region[48] = TuplesKt.to(CountryRegion048.INSTANCE.getCountryCode(), CountryRegion048.INSTANCE);
        region[49] = TuplesKt.to(CountryRegion049.INSTANCE.getCountryCode(), CountryRegion049.INSTANCE);
        region[50] = TuplesKt.to(CountryRegion050.INSTANCE.getCountryCode(), CountryRegion050.INSTANCE);
        region[51] = TuplesKt.to(CountryRegion051.INSTANCE.getCountryCode(), CountryRegion051.INSTANCE);
        region[52] = TuplesKt.to(CountryRegion052.INSTANCE.getCountryCode(), CountryRegion052.INSTANCE);
        region[53] = TuplesKt.to(CountryRegion053.INSTANCE.getCountryCode(), CountryRegion053.INSTANCE);
        region[54] = TuplesKt.to(CountryRegion054.INSTANCE.getCountryCode(), CountryRegion054.INSTANCE);
        region[55] = TuplesKt.to(CountryRegion055.INSTANCE.getCountryCode(), CountryRegion055.INSTANCE);
        region[56] = TuplesKt.to(CountryRegion056.INSTANCE.getCountryCode(), CountryRegion056.INSTANCE);
        region[57] = TuplesKt.to(CountryRegion057.INSTANCE.getCountryCode(), CountryRegion057.INSTANCE);
        region[58] = TuplesKt.to(CountryRegion058.INSTANCE.getCountryCode(), CountryRegion058.INSTANCE);
        region[59] = TuplesKt.to(CountryRegion059.INSTANCE.getCountryCode(), CountryRegion059.INSTANCE);
        region[60] = TuplesKt.to(CountryRegion060.INSTANCE.getCountryCode(), CountryRegion060.INSTANCE);
        region[61] = TuplesKt.to(CountryRegion061.INSTANCE.getCountryCode(), CountryRegion061.INSTANCE);
        region[62] = TuplesKt.to(CountryRegion062.INSTANCE.getCountryCode(), CountryRegion062.INSTANCE);
        region[63] = TuplesKt.to(CountryRegion063.INSTANCE.getCountryCode(), CountryRegion063.INSTANCE);
        region[64] = TuplesKt.to(CountryRegion064.INSTANCE.getCountryCode(), CountryRegion064.INSTANCE);
        region[65] = TuplesKt.to(CountryRegion065.INSTANCE.getCountryCode(), CountryRegion065.INSTANCE);
        region[66] = TuplesKt.to(CountryRegion066.INSTANCE.getCountryCode(), CountryRegion066.INSTANCE);
        region[67] = TuplesKt.to(CountryRegion067.INSTANCE.getCountryCode(), CountryRegion067.INSTANCE);
        region[68] = TuplesKt.to(CountryRegion068.INSTANCE.getCountryCode(), CountryRegion068.INSTANCE);
        region[69] = TuplesKt.to(CountryRegion069.INSTANCE.getCountryCode(), CountryRegion069.INSTANCE);
        region[70] = TuplesKt.to(CountryRegion070.INSTANCE.getCountryCode(), CountryRegion070.INSTANCE);
        region[71] = TuplesKt.to(CountryRegion071.INSTANCE.getCountryCode(), CountryRegion071.INSTANCE);
        region[72] = TuplesKt.to(CountryRegion072.INSTANCE.getCountryCode(), CountryRegion072.INSTANCE);
        region[73] = TuplesKt.to(CountryRegion073.INSTANCE.getCountryCode(), CountryRegion073.INSTANCE);
        region[74] = TuplesKt.to(CountryRegion074.INSTANCE.getCountryCode(), CountryRegion074.INSTANCE);
        region[75] = TuplesKt.to(CountryRegion075.INSTANCE.getCountryCode(), CountryRegion075.INSTANCE);
        region[76] = TuplesKt.to(CountryRegion076.INSTANCE.getCountryCode(), CountryRegion076.INSTANCE);
        region[77] = TuplesKt.to(CountryRegion077.INSTANCE.getCountryCode(), CountryRegion077.INSTANCE);
        region[78] = TuplesKt.to(CountryRegion078.INSTANCE.getCountryCode(), CountryRegion078.INSTANCE);
        region[79] = TuplesKt.to(CountryRegion079.INSTANCE.getCountryCode(), CountryRegion079.INSTANCE);
        region[80] = TuplesKt.to(CountryRegion080.INSTANCE.getCountryCode(), CountryRegion080.INSTANCE);
        region[81] = TuplesKt.to(CountryRegion081.INSTANCE.getCountryCode(), CountryRegion081.INSTANCE);
        region[82] = TuplesKt.to(CountryRegion082.INSTANCE.getCountryCode(), CountryRegion082.INSTANCE);
        region[83] = TuplesKt.to(CountryRegion083.INSTANCE.getCountryCode(), CountryRegion083.INSTANCE);
        region[84] = TuplesKt.to(CountryRegion084.INSTANCE.getCountryCode(), CountryRegion084.INSTANCE);
        region[85] = TuplesKt.to(CountryRegion085.INSTANCE.getCountryCode(), CountryRegion085.INSTANCE);
        region[86] = TuplesKt.to(CountryRegion086.INSTANCE.getCountryCode(), CountryRegion086.INSTANCE);
        region[87] = TuplesKt.to(CountryRegion087.INSTANCE.getCountryCode(), CountryRegion087.INSTANCE);
        region[88] = TuplesKt.to(CountryRegion088.INSTANCE.getCountryCode(), CountryRegion088.INSTANCE);
        region[89] = TuplesKt.to(CountryRegion089.INSTANCE.getCountryCode(), CountryRegion089.INSTANCE);
        region[90] = TuplesKt.to(CountryRegion090.INSTANCE.getCountryCode(), CountryRegion090.INSTANCE);
        region[91] = TuplesKt.to(CountryRegion091.INSTANCE.getCountryCode(), CountryRegion091.INSTANCE);
        region[92] = TuplesKt.to(CountryRegion092.INSTANCE.getCountryCode(), CountryRegion092.INSTANCE);
        region[93] = TuplesKt.to(CountryRegion093.INSTANCE.getCountryCode(), CountryRegion093.INSTANCE);
        region[94] = TuplesKt.to(CountryRegion094.INSTANCE.getCountryCode(), CountryRegion094.INSTANCE);
        region[95] = TuplesKt.to(CountryRegion095.INSTANCE.getCountryCode(), CountryRegion095.INSTANCE);
        region[96] = TuplesKt.to(CountryRegion096.INSTANCE.getCountryCode(), CountryRegion096.INSTANCE);
        region[97] = TuplesKt.to(CountryRegion097.INSTANCE.getCountryCode(), CountryRegion097.INSTANCE);
        region[98] = TuplesKt.to(CountryRegion098.INSTANCE.getCountryCode(), CountryRegion098.INSTANCE);
        // The numbering goes straight from 099 to 100 with no gap here. The numbered entries stay
        // contiguous from index 0 through 235, so no slot before the default one is left null.
        region[99] = TuplesKt.to(CountryRegion099.INSTANCE.getCountryCode(), CountryRegion099.INSTANCE);
        // The numbers now reach three digits on their own, but the index-to-name rule is
        // unchanged: region[100] takes CountryRegion100.
        region[100] = TuplesKt.to(CountryRegion100.INSTANCE.getCountryCode(), CountryRegion100.INSTANCE);
        region[101] = TuplesKt.to(CountryRegion101.INSTANCE.getCountryCode(), CountryRegion101.INSTANCE);
        region[102] = TuplesKt.to(CountryRegion102.INSTANCE.getCountryCode(), CountryRegion102.INSTANCE);
        region[103] = TuplesKt.to(CountryRegion103.INSTANCE.getCountryCode(), CountryRegion103.INSTANCE);
        region[104] = TuplesKt.to(CountryRegion104.INSTANCE.getCountryCode(), CountryRegion104.INSTANCE);
        region[105] = TuplesKt.to(CountryRegion105.INSTANCE.getCountryCode(), CountryRegion105.INSTANCE);
        region[106] = TuplesKt.to(CountryRegion106.INSTANCE.getCountryCode(), CountryRegion106.INSTANCE);
        region[107] = TuplesKt.to(CountryRegion107.INSTANCE.getCountryCode(), CountryRegion107.INSTANCE);
        region[108] = TuplesKt.to(CountryRegion108.INSTANCE.getCountryCode(), CountryRegion108.INSTANCE);
        region[109] = TuplesKt.to(CountryRegion109.INSTANCE.getCountryCode(), CountryRegion109.INSTANCE);
        region[110] = TuplesKt.to(CountryRegion110.INSTANCE.getCountryCode(), CountryRegion110.INSTANCE);
        region[111] = TuplesKt.to(CountryRegion111.INSTANCE.getCountryCode(), CountryRegion111.INSTANCE);
        region[112] = TuplesKt.to(CountryRegion112.INSTANCE.getCountryCode(), CountryRegion112.INSTANCE);
        region[113] = TuplesKt.to(CountryRegion113.INSTANCE.getCountryCode(), CountryRegion113.INSTANCE);
        region[114] = TuplesKt.to(CountryRegion114.INSTANCE.getCountryCode(), CountryRegion114.INSTANCE);
        region[115] = TuplesKt.to(CountryRegion115.INSTANCE.getCountryCode(), CountryRegion115.INSTANCE);
        region[116] = TuplesKt.to(CountryRegion116.INSTANCE.getCountryCode(), CountryRegion116.INSTANCE);
        region[117] = TuplesKt.to(CountryRegion117.INSTANCE.getCountryCode(), CountryRegion117.INSTANCE);
        region[118] = TuplesKt.to(CountryRegion118.INSTANCE.getCountryCode(), CountryRegion118.INSTANCE);
        region[119] = TuplesKt.to(CountryRegion119.INSTANCE.getCountryCode(), CountryRegion119.INSTANCE);
        region[120] = TuplesKt.to(CountryRegion120.INSTANCE.getCountryCode(), CountryRegion120.INSTANCE);
        region[121] = TuplesKt.to(CountryRegion121.INSTANCE.getCountryCode(), CountryRegion121.INSTANCE);
        region[122] = TuplesKt.to(CountryRegion122.INSTANCE.getCountryCode(), CountryRegion122.INSTANCE);
        region[123] = TuplesKt.to(CountryRegion123.INSTANCE.getCountryCode(), CountryRegion123.INSTANCE);
        region[124] = TuplesKt.to(CountryRegion124.INSTANCE.getCountryCode(), CountryRegion124.INSTANCE);
        region[125] = TuplesKt.to(CountryRegion125.INSTANCE.getCountryCode(), CountryRegion125.INSTANCE);
        region[126] = TuplesKt.to(CountryRegion126.INSTANCE.getCountryCode(), CountryRegion126.INSTANCE);
        region[127] = TuplesKt.to(CountryRegion127.INSTANCE.getCountryCode(), CountryRegion127.INSTANCE);
        region[128] = TuplesKt.to(CountryRegion128.INSTANCE.getCountryCode(), CountryRegion128.INSTANCE);
        region[129] = TuplesKt.to(CountryRegion129.INSTANCE.getCountryCode(), CountryRegion129.INSTANCE);
        region[130] = TuplesKt.to(CountryRegion130.INSTANCE.getCountryCode(), CountryRegion130.INSTANCE);
        region[131] = TuplesKt.to(CountryRegion131.INSTANCE.getCountryCode(), CountryRegion131.INSTANCE);
        region[132] = TuplesKt.to(CountryRegion132.INSTANCE.getCountryCode(), CountryRegion132.INSTANCE);
        region[133] = TuplesKt.to(CountryRegion133.INSTANCE.getCountryCode(), CountryRegion133.INSTANCE);
        region[134] = TuplesKt.to(CountryRegion134.INSTANCE.getCountryCode(), CountryRegion134.INSTANCE);
        region[135] = TuplesKt.to(CountryRegion135.INSTANCE.getCountryCode(), CountryRegion135.INSTANCE);
        region[136] = TuplesKt.to(CountryRegion136.INSTANCE.getCountryCode(), CountryRegion136.INSTANCE);
        region[137] = TuplesKt.to(CountryRegion137.INSTANCE.getCountryCode(), CountryRegion137.INSTANCE);
        region[138] = TuplesKt.to(CountryRegion138.INSTANCE.getCountryCode(), CountryRegion138.INSTANCE);
        region[139] = TuplesKt.to(CountryRegion139.INSTANCE.getCountryCode(), CountryRegion139.INSTANCE);
        region[140] = TuplesKt.to(CountryRegion140.INSTANCE.getCountryCode(), CountryRegion140.INSTANCE);
        region[141] = TuplesKt.to(CountryRegion141.INSTANCE.getCountryCode(), CountryRegion141.INSTANCE);
        region[142] = TuplesKt.to(CountryRegion142.INSTANCE.getCountryCode(), CountryRegion142.INSTANCE);
        region[143] = TuplesKt.to(CountryRegion143.INSTANCE.getCountryCode(), CountryRegion143.INSTANCE);
        region[144] = TuplesKt.to(CountryRegion144.INSTANCE.getCountryCode(), CountryRegion144.INSTANCE);
        region[145] = TuplesKt.to(CountryRegion145.INSTANCE.getCountryCode(), CountryRegion145.INSTANCE);
        region[146] = TuplesKt.to(CountryRegion146.INSTANCE.getCountryCode(), CountryRegion146.INSTANCE);
        region[147] = TuplesKt.to(CountryRegion147.INSTANCE.getCountryCode(), CountryRegion147.INSTANCE);
        region[148] = TuplesKt.to(CountryRegion148.INSTANCE.getCountryCode(), CountryRegion148.INSTANCE);
        region[149] = TuplesKt.to(CountryRegion149.INSTANCE.getCountryCode(), CountryRegion149.INSTANCE);
        region[150] = TuplesKt.to(CountryRegion150.INSTANCE.getCountryCode(), CountryRegion150.INSTANCE);
        region[151] = TuplesKt.to(CountryRegion151.INSTANCE.getCountryCode(), CountryRegion151.INSTANCE);
        region[152] = TuplesKt.to(CountryRegion152.INSTANCE.getCountryCode(), CountryRegion152.INSTANCE);
        region[153] = TuplesKt.to(CountryRegion153.INSTANCE.getCountryCode(), CountryRegion153.INSTANCE);
        region[154] = TuplesKt.to(CountryRegion154.INSTANCE.getCountryCode(), CountryRegion154.INSTANCE);
        region[155] = TuplesKt.to(CountryRegion155.INSTANCE.getCountryCode(), CountryRegion155.INSTANCE);
        region[156] = TuplesKt.to(CountryRegion156.INSTANCE.getCountryCode(), CountryRegion156.INSTANCE);
        region[157] = TuplesKt.to(CountryRegion157.INSTANCE.getCountryCode(), CountryRegion157.INSTANCE);
        region[158] = TuplesKt.to(CountryRegion158.INSTANCE.getCountryCode(), CountryRegion158.INSTANCE);
        region[159] = TuplesKt.to(CountryRegion159.INSTANCE.getCountryCode(), CountryRegion159.INSTANCE);
        region[160] = TuplesKt.to(CountryRegion160.INSTANCE.getCountryCode(), CountryRegion160.INSTANCE);
        region[161] = TuplesKt.to(CountryRegion161.INSTANCE.getCountryCode(), CountryRegion161.INSTANCE);
        region[162] = TuplesKt.to(CountryRegion162.INSTANCE.getCountryCode(), CountryRegion162.INSTANCE);
        region[163] = TuplesKt.to(CountryRegion163.INSTANCE.getCountryCode(), CountryRegion163.INSTANCE);
        region[164] = TuplesKt.to(CountryRegion164.INSTANCE.getCountryCode(), CountryRegion164.INSTANCE);
        region[165] = TuplesKt.to(CountryRegion165.INSTANCE.getCountryCode(), CountryRegion165.INSTANCE);
        region[166] = TuplesKt.to(CountryRegion166.INSTANCE.getCountryCode(), CountryRegion166.INSTANCE);
        region[167] = TuplesKt.to(CountryRegion167.INSTANCE.getCountryCode(), CountryRegion167.INSTANCE);
        region[168] = TuplesKt.to(CountryRegion168.INSTANCE.getCountryCode(), CountryRegion168.INSTANCE);
        region[169] = TuplesKt.to(CountryRegion169.INSTANCE.getCountryCode(), CountryRegion169.INSTANCE);
        region[170] = TuplesKt.to(CountryRegion170.INSTANCE.getCountryCode(), CountryRegion170.INSTANCE);
        region[171] = TuplesKt.to(CountryRegion171.INSTANCE.getCountryCode(), CountryRegion171.INSTANCE);
        region[172] = TuplesKt.to(CountryRegion172.INSTANCE.getCountryCode(), CountryRegion172.INSTANCE);
        region[173] = TuplesKt.to(CountryRegion173.INSTANCE.getCountryCode(), CountryRegion173.INSTANCE);
        region[174] = TuplesKt.to(CountryRegion174.INSTANCE.getCountryCode(), CountryRegion174.INSTANCE);
        region[175] = TuplesKt.to(CountryRegion175.INSTANCE.getCountryCode(), CountryRegion175.INSTANCE);
        region[176] = TuplesKt.to(CountryRegion176.INSTANCE.getCountryCode(), CountryRegion176.INSTANCE);
        region[177] = TuplesKt.to(CountryRegion177.INSTANCE.getCountryCode(), CountryRegion177.INSTANCE);
        region[178] = TuplesKt.to(CountryRegion178.INSTANCE.getCountryCode(), CountryRegion178.INSTANCE);
        region[179] = TuplesKt.to(CountryRegion179.INSTANCE.getCountryCode(), CountryRegion179.INSTANCE);
        region[180] = TuplesKt.to(CountryRegion180.INSTANCE.getCountryCode(), CountryRegion180.INSTANCE);
        region[181] = TuplesKt.to(CountryRegion181.INSTANCE.getCountryCode(), CountryRegion181.INSTANCE);
        region[182] = TuplesKt.to(CountryRegion182.INSTANCE.getCountryCode(), CountryRegion182.INSTANCE);
        region[183] = TuplesKt.to(CountryRegion183.INSTANCE.getCountryCode(), CountryRegion183.INSTANCE);
        region[184] = TuplesKt.to(CountryRegion184.INSTANCE.getCountryCode(), CountryRegion184.INSTANCE);
        region[185] = TuplesKt.to(CountryRegion185.INSTANCE.getCountryCode(), CountryRegion185.INSTANCE);
        region[186] = TuplesKt.to(CountryRegion186.INSTANCE.getCountryCode(), CountryRegion186.INSTANCE);
        region[187] = TuplesKt.to(CountryRegion187.INSTANCE.getCountryCode(), CountryRegion187.INSTANCE);
        region[188] = TuplesKt.to(CountryRegion188.INSTANCE.getCountryCode(), CountryRegion188.INSTANCE);
        region[189] = TuplesKt.to(CountryRegion189.INSTANCE.getCountryCode(), CountryRegion189.INSTANCE);
        region[190] = TuplesKt.to(CountryRegion190.INSTANCE.getCountryCode(), CountryRegion190.INSTANCE);
        region[191] = TuplesKt.to(CountryRegion191.INSTANCE.getCountryCode(), CountryRegion191.INSTANCE);
        region[192] = TuplesKt.to(CountryRegion192.INSTANCE.getCountryCode(), CountryRegion192.INSTANCE);
        region[193] = TuplesKt.to(CountryRegion193.INSTANCE.getCountryCode(), CountryRegion193.INSTANCE);
        region[194] = TuplesKt.to(CountryRegion194.INSTANCE.getCountryCode(), CountryRegion194.INSTANCE);
        region[195] = TuplesKt.to(CountryRegion195.INSTANCE.getCountryCode(), CountryRegion195.INSTANCE);
        region[196] = TuplesKt.to(CountryRegion196.INSTANCE.getCountryCode(), CountryRegion196.INSTANCE);
        region[197] = TuplesKt.to(CountryRegion197.INSTANCE.getCountryCode(), CountryRegion197.INSTANCE);
        region[198] = TuplesKt.to(CountryRegion198.INSTANCE.getCountryCode(), CountryRegion198.INSTANCE);
        region[199] = TuplesKt.to(CountryRegion199.INSTANCE.getCountryCode(), CountryRegion199.INSTANCE);
        region[200] = TuplesKt.to(CountryRegion200.INSTANCE.getCountryCode(), CountryRegion200.INSTANCE);
        region[201] = TuplesKt.to(CountryRegion201.INSTANCE.getCountryCode(), CountryRegion201.INSTANCE);
        region[202] = TuplesKt.to(CountryRegion202.INSTANCE.getCountryCode(), CountryRegion202.INSTANCE);
        region[203] = TuplesKt.to(CountryRegion203.INSTANCE.getCountryCode(), CountryRegion203.INSTANCE);
        region[204] = TuplesKt.to(CountryRegion204.INSTANCE.getCountryCode(), CountryRegion204.INSTANCE);
        region[205] = TuplesKt.to(CountryRegion205.INSTANCE.getCountryCode(), CountryRegion205.INSTANCE);
        region[206] = TuplesKt.to(CountryRegion206.INSTANCE.getCountryCode(), CountryRegion206.INSTANCE);
        region[207] = TuplesKt.to(CountryRegion207.INSTANCE.getCountryCode(), CountryRegion207.INSTANCE);
        region[208] = TuplesKt.to(CountryRegion208.INSTANCE.getCountryCode(), CountryRegion208.INSTANCE);
        region[209] = TuplesKt.to(CountryRegion209.INSTANCE.getCountryCode(), CountryRegion209.INSTANCE);
        region[210] = TuplesKt.to(CountryRegion210.INSTANCE.getCountryCode(), CountryRegion210.INSTANCE);
        region[211] = TuplesKt.to(CountryRegion211.INSTANCE.getCountryCode(), CountryRegion211.INSTANCE);
        region[212] = TuplesKt.to(CountryRegion212.INSTANCE.getCountryCode(), CountryRegion212.INSTANCE);
        region[213] = TuplesKt.to(CountryRegion213.INSTANCE.getCountryCode(), CountryRegion213.INSTANCE);
        region[214] = TuplesKt.to(CountryRegion214.INSTANCE.getCountryCode(), CountryRegion214.INSTANCE);
        region[215] = TuplesKt.to(CountryRegion215.INSTANCE.getCountryCode(), CountryRegion215.INSTANCE);
        region[216] = TuplesKt.to(CountryRegion216.INSTANCE.getCountryCode(), CountryRegion216.INSTANCE);
        region[217] = TuplesKt.to(CountryRegion217.INSTANCE.getCountryCode(), CountryRegion217.INSTANCE);
        region[218] = TuplesKt.to(CountryRegion218.INSTANCE.getCountryCode(), CountryRegion218.INSTANCE);
        region[219] = TuplesKt.to(CountryRegion219.INSTANCE.getCountryCode(), CountryRegion219.INSTANCE);
        region[220] = TuplesKt.to(CountryRegion220.INSTANCE.getCountryCode(), CountryRegion220.INSTANCE);
        region[221] = TuplesKt.to(CountryRegion221.INSTANCE.getCountryCode(), CountryRegion221.INSTANCE);
        region[222] = TuplesKt.to(CountryRegion222.INSTANCE.getCountryCode(), CountryRegion222.INSTANCE);
        region[223] = TuplesKt.to(CountryRegion223.INSTANCE.getCountryCode(), CountryRegion223.INSTANCE);
        region[224] = TuplesKt.to(CountryRegion224.INSTANCE.getCountryCode(), CountryRegion224.INSTANCE);
        region[225] = TuplesKt.to(CountryRegion225.INSTANCE.getCountryCode(), CountryRegion225.INSTANCE);
        region[226] = TuplesKt.to(CountryRegion226.INSTANCE.getCountryCode(), CountryRegion226.INSTANCE);
        region[227] = TuplesKt.to(CountryRegion227.INSTANCE.getCountryCode(), CountryRegion227.INSTANCE);
        region[228] = TuplesKt.to(CountryRegion228.INSTANCE.getCountryCode(), CountryRegion228.INSTANCE);
        region[229] = TuplesKt.to(CountryRegion229.INSTANCE.getCountryCode(), CountryRegion229.INSTANCE);
        region[230] = TuplesKt.to(CountryRegion230.INSTANCE.getCountryCode(), CountryRegion230.INSTANCE);
        region[231] = TuplesKt.to(CountryRegion231.INSTANCE.getCountryCode(), CountryRegion231.INSTANCE);
        region[232] = TuplesKt.to(CountryRegion232.INSTANCE.getCountryCode(), CountryRegion232.INSTANCE);
        region[233] = TuplesKt.to(CountryRegion233.INSTANCE.getCountryCode(), CountryRegion233.INSTANCE);
        region[234] = TuplesKt.to(CountryRegion234.INSTANCE.getCountryCode(), CountryRegion234.INSTANCE);
        // This is the last numbered region, at index 235. The 236 numbered classes fill indices 0
        // to 235, and the array length of 237 leaves exactly one slot for the default region.
        // Adding a CountryRegion236 would mean raising the length to 238 and moving the default
        // entry to index 237; otherwise the write runs past the array or overwrites the default.
        region[235] = TuplesKt.to(CountryRegion235.INSTANCE.getCountryCode(), CountryRegion235.INSTANCE);
        // This is the only slot filled from the static field rather than from a class's INSTANCE
        // directly. It relies on defaultRegion having been assigned earlier in this block. It also
        // places the default region in the map under the code it reports.
        region[236] = TuplesKt.to(CountryCodes.defaultRegion.getCountryCode(), CountryCodes.defaultRegion);
        // This runs only after all 237 slots are written, so the array passed on has no unfilled
        // entries. The local array is not stored in any field, so after this line the class keeps
        // only what bh0.a1_2.W returned, as regionsByCode.
        regionsByCode = bh0.a1_2.W(region);
        // This is the last assignment in the initializer and takes the literal 8. It does not
        // depend on the region entries above, so its position among the other steps does not
        // matter to them.
        maxNumberLength = 8;
    }
}
