/*
 * Converts emoji text between colon-wrapped shortnames, Unicode characters and HTML img tags, and
 * turns classic ASCII emoticons into Unicode characters. UNICODE_MAPPING is the one
 * shortname/character table; two lazily built HashMap singletons index it in each direction, a
 * third singleton maps emoticons to code points, and EMOJIS_TO_URL maps shortnames to image URLs.
 * The shortname and character scans compile a regex, walk the input with a Matcher and, for each
 * match, rewrite every occurrence of that token in a working copy through the matching map; tokens
 * without an entry are left as they are. The emoticon step instead runs one guarded replaceAll per
 * table key. replaceEmojisToUnicode runs shortnames before emoticons so that emoticon keys cannot
 * eat into a shortname.
 */
package com.mivarix.utils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class to translate emojis from different formats:
 * <p/>
 * From replaceEmojisToImg to HTML img tag
 * From ASCII to UTF
 */
public class EmojiTranslator {

    /**
     * Characters that may not touch an emoticon on either side: hyphen, underscore, both
     * parentheses, semicolon, colon, asterisk, both angle brackets, equals and slash. The hyphen
     * is literal because it opens the class. Both lookaround fragments below embed this one class,
     * so a character added here blocks matches on the left and on the right at once.
     */
    private static final String REGEX_CLASS_SPECIAL_CHARS = "[-_)(;:*<>=/]";
    /**
     * Zero-width guard placed before every emoticon search: the match fails when the character
     * just before the emoticon is in the special class. Example: in '>:(' the ':(' key is preceded
     * by '>', so it is not replaced. At the start of the text there is no preceding character, so
     * a negative lookbehind succeeds and a leading ':(' is replaced.
     */
    private static final String REGEX_NEGATIVE_LOOKBEHIND = "(?<!" + REGEX_CLASS_SPECIAL_CHARS + ")";
    private static final String REGEX_NEGATIVE_LOOKAHEAD = "(?!" + REGEX_CLASS_SPECIAL_CHARS + ")";
    /**
     * Shortname token: a colon, one or more characters from a union class that includes a-z, A-Z,
     * 0-9 and '+', then a closing colon. The class holds no colon, so one match never spans two
     * tokens: in ':a:b:' the first find is ':a:' and scanning resumes at 'b:', which has no
     * opening colon left. ':+1:', ':100:' and ':rage1:' all match as whole tokens, so ':rage1:'
     * never triggers the ':rage:' entry; '::' does not match because at least one inner character
     * is required.
     */
    private static final String REGEX_CLASS_SHORT_NAME = "(\\:[[a-z][A-Z][0-9][+]-_]+\\:)";
    /**
     * Character pattern for the reverse direction: one char from the two surrogate ranges, or one
     * char from U+2000 to U+3FFF (8192 to 16383 decimal). Single-char rows such as 8252 for
     * ':bangbang:' and 12953 for ':secret:' fall inside that second range. Each match is handed
     * as-is to the reverse map, so a match is converted only when it equals a complete mapped
     * string.
     */
    private static final String REGEX_CLASS_UNICODE = "([\\uD83C-\\uDBFF\\uDC00-\\uDFFF]|[\\u2000-\\u3FFF])";
    private static final String REGEX_CLASS_CLASSIC_EMOJIS = "([>]{0,1}[:;x=<][-']{0,1}[Pp)(*3[|/OD]|\\*_\\*)";

    /**
     * Shortname-to-character table that feeds both ReplacementsByShortNameMap and
     * ReplacementsByUnicodeMap; each row is {shortname, string of one code point}. getUnicodeChar
     * builds that string: a code point below 65536 gives one char (169 gives a single char), a
     * larger one gives a surrogate pair (128516 = 0x1F604, minus 0x10000 is 0xF604, so the high
     * unit is 0xD800 + 0x3D = 0xD83D and the low unit is 0xDC00 + 0x204 = 0xDE04). Several
     * shortnames share one code point, e.g. ':phone:' and ':telephone:' both use 9742; the forward
     * map keeps every alias, the reverse map keeps the later row only.
     */
    private static final String[][] UNICODE_MAPPING = new String[][]{
            {":copyright:", getUnicodeChar(169)},
            {":registered:", getUnicodeChar(174)},
            {":bangbang:", getUnicodeChar(8252)},
            {":interrobang:", getUnicodeChar(8265)},
            {":tm:", getUnicodeChar(8482)},
            {":information_source:", getUnicodeChar(8505)},
            {":left_right_arrow:", getUnicodeChar(8596)},
            {":arrow_up_down:", getUnicodeChar(8597)},
            {":arrow_upper_left:", getUnicodeChar(8598)},
            {":arrow_upper_right:", getUnicodeChar(8599)},
            {":arrow_lower_right:", getUnicodeChar(8600)},
            {":arrow_lower_left:", getUnicodeChar(8601)},
            {":leftwards_arrow_with_hook:", getUnicodeChar(8617)},
            {":arrow_right_hook:", getUnicodeChar(8618)},
            {":watch:", getUnicodeChar(8986)},
            {":hourglass:", getUnicodeChar(8987)},
            {":fast_forward:", getUnicodeChar(9193)},
            {":rewind:", getUnicodeChar(9194)},
            {":arrow_double_up:", getUnicodeChar(9195)},
            {":arrow_double_down:", getUnicodeChar(9196)},
            {":alarm_clock:", getUnicodeChar(9200)},
            {":hourglass_flowing_sand:", getUnicodeChar(9203)},
            {":m:", getUnicodeChar(9410)},
            {":black_small_square:", getUnicodeChar(9642)},
            {":white_small_square:", getUnicodeChar(9643)},
            {":arrow_forward:", getUnicodeChar(9654)},
            {":arrow_backward:", getUnicodeChar(9664)},
            {":white_medium_square:", getUnicodeChar(9723)},
            {":black_medium_square:", getUnicodeChar(9724)},
            {":white_medium_small_square:", getUnicodeChar(9725)},
            {":black_medium_small_square:", getUnicodeChar(9726)},
            {":sunny:", getUnicodeChar(9728)},
            {":cloud:", getUnicodeChar(9729)},
            {":phone:", getUnicodeChar(9742)},
            {":telephone:", getUnicodeChar(9742)},
            {":ballot_box_with_check:", getUnicodeChar(9745)},
            {":umbrella:", getUnicodeChar(9748)},
            {":coffee:", getUnicodeChar(9749)},
            {":point_up:", getUnicodeChar(9757)},
            {":relaxed:", getUnicodeChar(9786)},
            {":aries:", getUnicodeChar(9800)},
            {":taurus:", getUnicodeChar(9801)},
            {":gemini:", getUnicodeChar(9802)},
            {":cancer:", getUnicodeChar(9803)},
            {":leo:", getUnicodeChar(9804)},
            {":virgo:", getUnicodeChar(9805)},
            {":libra:", getUnicodeChar(9806)},
            {":scorpius:", getUnicodeChar(9807)},
            {":sagittarius:", getUnicodeChar(9808)},
            {":capricorn:", getUnicodeChar(9809)},
            {":aquarius:", getUnicodeChar(9810)},
            {":pisces:", getUnicodeChar(9811)},
            {":spades:", getUnicodeChar(9824)},
            {":clubs:", getUnicodeChar(9827)},
            {":hearts:", getUnicodeChar(9829)},
            {":diamonds:", getUnicodeChar(9830)},
            {":hotsprings:", getUnicodeChar(9832)},
            {":recycle:", getUnicodeChar(9851)},
            {":wheelchair:", getUnicodeChar(9855)},
            {":anchor:", getUnicodeChar(9875)},
            {":warning:", getUnicodeChar(9888)},
            {":zap:", getUnicodeChar(9889)},
            {":white_circle:", getUnicodeChar(9898)},
            {":black_circle:", getUnicodeChar(9899)},
            {":soccer:", getUnicodeChar(9917)},
            {":baseball:", getUnicodeChar(9918)},
            {":snowman:", getUnicodeChar(9924)},
            {":partly_sunny:", getUnicodeChar(9925)},
            {":ophiuchus:", getUnicodeChar(9934)},
            {":no_entry:", getUnicodeChar(9940)},
            {":church:", getUnicodeChar(9962)},
            {":fountain:", getUnicodeChar(9970)},
            {":golf:", getUnicodeChar(9971)},
            {":boat:", getUnicodeChar(9973)},
            {":sailboat:", getUnicodeChar(9973)},
            {":tent:", getUnicodeChar(9978)},
            {":fuelpump:", getUnicodeChar(9981)},
            {":scissors:", getUnicodeChar(9986)},
            {":white_check_mark:", getUnicodeChar(9989)},
            {":airplane:", getUnicodeChar(9992)},
            {":email:", getUnicodeChar(9993)},
            {":envelope:", getUnicodeChar(9993)},
            {":fist:", getUnicodeChar(9994)},
            {":hand:", getUnicodeChar(9995)},
            {":raised_hand:", getUnicodeChar(9995)},
            {":v:", getUnicodeChar(9996)},
            {":pencil2:", getUnicodeChar(9999)},
            {":black_nib:", getUnicodeChar(10002)},
            {":heavy_check_mark:", getUnicodeChar(10004)},
            {":heavy_multiplication_x:", getUnicodeChar(10006)},
            {":sparkles:", getUnicodeChar(10024)},
            {":eight_spoked_asterisk:", getUnicodeChar(10035)},
            {":eight_pointed_black_star:", getUnicodeChar(10036)},
            {":snowflake:", getUnicodeChar(10052)},
            {":sparkle:", getUnicodeChar(10055)},
            {":x:", getUnicodeChar(10060)},
            {":negative_squared_cross_mark:", getUnicodeChar(10062)},
            {":question:", getUnicodeChar(10067)},
            {":grey_question:", getUnicodeChar(10068)},
            {":grey_exclamation:", getUnicodeChar(10069)},
            {":exclamation:", getUnicodeChar(10071)},
            {":heavy_exclamation_mark:", getUnicodeChar(10071)},
            {":heart:", getUnicodeChar(10084)},
            {":heavy_plus_sign:", getUnicodeChar(10133)},
            {":heavy_minus_sign:", getUnicodeChar(10134)},
            {":heavy_division_sign:", getUnicodeChar(10135)},
            {":arrow_right:", getUnicodeChar(10145)},
            {":curly_loop:", getUnicodeChar(10160)},
            {":loop:", getUnicodeChar(10175)},
            {":arrow_heading_up:", getUnicodeChar(10548)},
            {":arrow_heading_down:", getUnicodeChar(10549)},
            {":arrow_left:", getUnicodeChar(11013)},
            {":arrow_up:", getUnicodeChar(11014)},
            {":arrow_down:", getUnicodeChar(11015)},
            {":black_square:", getUnicodeChar(11035)},
            {":white_large_square:", getUnicodeChar(11036)},
            {":star:", getUnicodeChar(11088)},
            {":o:", getUnicodeChar(11093)},
            {":wavy_dash:", getUnicodeChar(12336)},
            {":part_alternation_mark:", getUnicodeChar(12349)},
            {":congratulations:", getUnicodeChar(12951)},
            {":secret:", getUnicodeChar(12953)},
            {":mahjong:", getUnicodeChar(126980)},
            {":black_joker:", getUnicodeChar(127183)},
            {":a:", getUnicodeChar(127344)},
            {":b:", getUnicodeChar(127345)},
            {":o2:", getUnicodeChar(127358)},
            {":parking:", getUnicodeChar(127359)},
            {":ab:", getUnicodeChar(127374)},
            {":cl:", getUnicodeChar(127377)},
            {":cool:", getUnicodeChar(127378)},
            {":free:", getUnicodeChar(127379)},
            {":id:", getUnicodeChar(127380)},
            {":new:", getUnicodeChar(127381)},
            {":ng:", getUnicodeChar(127382)},
            {":ok:", getUnicodeChar(127383)},
            {":sos:", getUnicodeChar(127384)},
            {":up:", getUnicodeChar(127385)},
            {":vs:", getUnicodeChar(127386)},
            {":koko:", getUnicodeChar(127489)},
            {":sa:", getUnicodeChar(127490)},
            {":u7121:", getUnicodeChar(127514)},
            {":u6307:", getUnicodeChar(127535)},
            {":u7981:", getUnicodeChar(127538)},
            {":u7a7a:", getUnicodeChar(127539)},
            {":u5408:", getUnicodeChar(127540)},
            {":u6e80:", getUnicodeChar(127541)},
            {":u6709:", getUnicodeChar(127542)},
            {":u6708:", getUnicodeChar(127543)},
            {":u7533:", getUnicodeChar(127544)},
            {":u5272:", getUnicodeChar(127545)},
            {":u55b6:", getUnicodeChar(127546)},
            {":ideograph_advantage:", getUnicodeChar(127568)},
            {":accept:", getUnicodeChar(127569)},
            {":cyclone:", getUnicodeChar(127744)},
            {":foggy:", getUnicodeChar(127745)},
            {":closed_umbrella:", getUnicodeChar(127746)},
            {":night_with_stars:", getUnicodeChar(127747)},
            {":sunrise_over_mountains:", getUnicodeChar(127748)},
            {":sunrise:", getUnicodeChar(127749)},
            {":city_sunset:", getUnicodeChar(127750)},
            {":city_sunrise:", getUnicodeChar(127751)},
            {":rainbow:", getUnicodeChar(127752)},
            {":bridge_at_night:", getUnicodeChar(127753)},
            {":ocean:", getUnicodeChar(127754)},
            {":volcano:", getUnicodeChar(127755)},
            {":milky_way:", getUnicodeChar(127756)},
            {":earth_africa:", getUnicodeChar(127757)},
            {":earth_americas:", getUnicodeChar(127758)},
            {":earth_asia:", getUnicodeChar(127759)},
            {":globe_with_meridians:", getUnicodeChar(127760)},
            {":new_moon:", getUnicodeChar(127761)},
            {":waxing_crescent_moon:", getUnicodeChar(127762)},
            {":first_quarter_moon:", getUnicodeChar(127763)},
            {":moon:", getUnicodeChar(127764)},
            {":waxing_gibbous_moon:", getUnicodeChar(127764)},
            {":full_moon:", getUnicodeChar(127765)},
            {":waning_gibbous_moon:", getUnicodeChar(127766)},
            {":last_quarter_moon:", getUnicodeChar(127767)},
            {":waning_crescent_moon:", getUnicodeChar(127768)},
            {":crescent_moon:", getUnicodeChar(127769)},
            {":new_moon_with_face:", getUnicodeChar(127770)},
            {":first_quarter_moon_with_face:", getUnicodeChar(127771)},
            {":last_quarter_moon_with_face:", getUnicodeChar(127772)},
            {":full_moon_with_face:", getUnicodeChar(127773)},
            {":sun_with_face:", getUnicodeChar(127774)},
            {":star2:", getUnicodeChar(127775)},
            {":stars:", getUnicodeChar(127776)},
            {":chestnut:", getUnicodeChar(127792)},
            {":seedling:", getUnicodeChar(127793)},
            {":evergreen_tree:", getUnicodeChar(127794)},
            {":deciduous_tree:", getUnicodeChar(127795)},
            {":palm_tree:", getUnicodeChar(127796)},
            {":cactus:", getUnicodeChar(127797)},
            {":tulip:", getUnicodeChar(127799)},
            {":cherry_blossom:", getUnicodeChar(127800)},
            {":rose:", getUnicodeChar(127801)},
            {":hibiscus:", getUnicodeChar(127802)},
            {":sunflower:", getUnicodeChar(127803)},
            {":blossom:", getUnicodeChar(127804)},
            {":corn:", getUnicodeChar(127805)},
            {":ear_of_rice:", getUnicodeChar(127806)},
            {":herb:", getUnicodeChar(127807)},
            {":four_leaf_clover:", getUnicodeChar(127808)},
            {":maple_leaf:", getUnicodeChar(127809)},
            {":fallen_leaf:", getUnicodeChar(127810)},
            {":leaves:", getUnicodeChar(127811)},
            {":mushroom:", getUnicodeChar(127812)},
            {":tomato:", getUnicodeChar(127813)},
            {":eggplant:", getUnicodeChar(127814)},
            {":grapes:", getUnicodeChar(127815)},
            {":melon:", getUnicodeChar(127816)},
            {":watermelon:", getUnicodeChar(127817)},
            {":tangerine:", getUnicodeChar(127818)},
            {":lemon:", getUnicodeChar(127819)},
            {":banana:", getUnicodeChar(127820)},
            {":pineapple:", getUnicodeChar(127821)},
            {":apple:", getUnicodeChar(127822)},
            {":green_apple:", getUnicodeChar(127823)},
            {":pear:", getUnicodeChar(127824)},
            {":peach:", getUnicodeChar(127825)},
            {":cherries:", getUnicodeChar(127826)},
            {":strawberry:", getUnicodeChar(127827)},
            {":hamburger:", getUnicodeChar(127828)},
            {":pizza:", getUnicodeChar(127829)},
            {":meat_on_bone:", getUnicodeChar(127830)},
            {":poultry_leg:", getUnicodeChar(127831)},
            {":rice_cracker:", getUnicodeChar(127832)},
            {":rice_ball:", getUnicodeChar(127833)},
            {":rice:", getUnicodeChar(127834)},
            {":curry:", getUnicodeChar(127835)},
            {":ramen:", getUnicodeChar(127836)},
            {":spaghetti:", getUnicodeChar(127837)},
            {":bread:", getUnicodeChar(127838)},
            {":fries:", getUnicodeChar(127839)},
            {":sweet_potato:", getUnicodeChar(127840)},
            {":dango:", getUnicodeChar(127841)},
            {":oden:", getUnicodeChar(127842)},
            {":sushi:", getUnicodeChar(127843)},
            {":fried_shrimp:", getUnicodeChar(127844)},
            {":fish_cake:", getUnicodeChar(127845)},
            {":icecream:", getUnicodeChar(127846)},
            {":shaved_ice:", getUnicodeChar(127847)},
            {":ice_cream:", getUnicodeChar(127848)},
            {":doughnut:", getUnicodeChar(127849)},
            {":cookie:", getUnicodeChar(127850)},
            {":chocolate_bar:", getUnicodeChar(127851)},
            {":candy:", getUnicodeChar(127852)},
            {":lollipop:", getUnicodeChar(127853)},
            {":custard:", getUnicodeChar(127854)},
            {":honey_pot:", getUnicodeChar(127855)},
            {":cake:", getUnicodeChar(127856)},
            {":bento:", getUnicodeChar(127857)},
            {":stew:", getUnicodeChar(127858)},
            {":egg:", getUnicodeChar(127859)},
            {":fork_and_knife:", getUnicodeChar(127860)},
            {":tea:", getUnicodeChar(127861)},
            {":sake:", getUnicodeChar(127862)},
            {":wine_glass:", getUnicodeChar(127863)},
            {":cocktail:", getUnicodeChar(127864)},
            {":tropical_drink:", getUnicodeChar(127865)},
            {":beer:", getUnicodeChar(127866)},
            {":beers:", getUnicodeChar(127867)},
            {":baby_bottle:", getUnicodeChar(127868)},
            {":ribbon:", getUnicodeChar(127872)},
            {":gift:", getUnicodeChar(127873)},
            {":birthday:", getUnicodeChar(127874)},
            {":jack_o_lantern:", getUnicodeChar(127875)},
            {":christmas_tree:", getUnicodeChar(127876)},
            {":santa:", getUnicodeChar(127877)},
            {":fireworks:", getUnicodeChar(127878)},
            {":sparkler:", getUnicodeChar(127879)},
            {":balloon:", getUnicodeChar(127880)},
            {":tada:", getUnicodeChar(127881)},
            {":confetti_ball:", getUnicodeChar(127882)},
            {":tanabata_tree:", getUnicodeChar(127883)},
            {":crossed_flags:", getUnicodeChar(127884)},
            {":bamboo:", getUnicodeChar(127885)},
            {":dolls:", getUnicodeChar(127886)},
            {":flags:", getUnicodeChar(127887)},
            {":wind_chime:", getUnicodeChar(127888)},
            {":rice_scene:", getUnicodeChar(127889)},
            {":school_satchel:", getUnicodeChar(127890)},
            {":mortar_board:", getUnicodeChar(127891)},
            {":carousel_horse:", getUnicodeChar(127904)},
            {":ferris_wheel:", getUnicodeChar(127905)},
            {":roller_coaster:", getUnicodeChar(127906)},
            {":fishing_pole_and_fish:", getUnicodeChar(127907)},
            {":microphone:", getUnicodeChar(127908)},
            {":movie_camera:", getUnicodeChar(127909)},
            {":cinema:", getUnicodeChar(127910)},
            {":headphones:", getUnicodeChar(127911)},
            {":art:", getUnicodeChar(127912)},
            {":tophat:", getUnicodeChar(127913)},
            {":circus_tent:", getUnicodeChar(127914)},
            {":ticket:", getUnicodeChar(127915)},
            {":clapper:", getUnicodeChar(127916)},
            {":performing_arts:", getUnicodeChar(127917)},
            {":video_game:", getUnicodeChar(127918)},
            {":dart:", getUnicodeChar(127919)},
            {":slot_machine:", getUnicodeChar(127920)},
            {":8ball:", getUnicodeChar(127921)},
            {":game_die:", getUnicodeChar(127922)},
            {":bowling:", getUnicodeChar(127923)},
            {":flower_playing_cards:", getUnicodeChar(127924)},
            {":musical_note:", getUnicodeChar(127925)},
            {":notes:", getUnicodeChar(127926)},
            {":saxophone:", getUnicodeChar(127927)},
            {":guitar:", getUnicodeChar(127928)},
            {":musical_keyboard:", getUnicodeChar(127929)},
            {":trumpet:", getUnicodeChar(127930)},
            {":violin:", getUnicodeChar(127931)},
            {":musical_score:", getUnicodeChar(127932)},
            {":running_shirt_with_sash:", getUnicodeChar(127933)},
            {":tennis:", getUnicodeChar(127934)},
            {":ski:", getUnicodeChar(127935)},
            {":basketball:", getUnicodeChar(127936)},
            {":checkered_flag:", getUnicodeChar(127937)},
            {":snowboarder:", getUnicodeChar(127938)},
            {":runner:", getUnicodeChar(127939)},
            {":running:", getUnicodeChar(127939)},
            {":surfer:", getUnicodeChar(127940)},
            {":trophy:", getUnicodeChar(127942)},
            {":horse_racing:", getUnicodeChar(127943)},
            {":football:", getUnicodeChar(127944)},
            {":rugby_football:", getUnicodeChar(127945)},
            {":swimmer:", getUnicodeChar(127946)},
            {":house:", getUnicodeChar(127968)},
            {":house_with_garden:", getUnicodeChar(127969)},
            {":office:", getUnicodeChar(127970)},
            {":post_office:", getUnicodeChar(127971)},
            {":european_post_office:", getUnicodeChar(127972)},
            {":hospital:", getUnicodeChar(127973)},
            {":bank:", getUnicodeChar(127974)},
            {":atm:", getUnicodeChar(127975)},
            {":hotel:", getUnicodeChar(127976)},
            {":love_hotel:", getUnicodeChar(127977)},
            {":convenience_store:", getUnicodeChar(127978)},
            {":school:", getUnicodeChar(127979)},
            {":department_store:", getUnicodeChar(127980)},
            {":factory:", getUnicodeChar(127981)},
            {":izakaya_lantern:", getUnicodeChar(127982)},
            {":japanese_castle:", getUnicodeChar(127983)},
            {":european_castle:", getUnicodeChar(127984)},
            {":rat:", getUnicodeChar(128000)},
            {":mouse2:", getUnicodeChar(128001)},
            {":ox:", getUnicodeChar(128002)},
            {":water_buffalo:", getUnicodeChar(128003)},
            {":cow2:", getUnicodeChar(128004)},
            {":tiger2:", getUnicodeChar(128005)},
            {":leopard:", getUnicodeChar(128006)},
            {":rabbit2:", getUnicodeChar(128007)},
            {":cat2:", getUnicodeChar(128008)},
            {":dragon:", getUnicodeChar(128009)},
            {":crocodile:", getUnicodeChar(128010)},
            {":whale2:", getUnicodeChar(128011)},
            {":snail:", getUnicodeChar(128012)},
            {":snake:", getUnicodeChar(128013)},
            {":racehorse:", getUnicodeChar(128014)},
            {":ram:", getUnicodeChar(128015)},
            {":goat:", getUnicodeChar(128016)},
            {":sheep:", getUnicodeChar(128017)},
            {":monkey:", getUnicodeChar(128018)},
            {":rooster:", getUnicodeChar(128019)},
            {":chicken:", getUnicodeChar(128020)},
            {":dog2:", getUnicodeChar(128021)},
            {":pig2:", getUnicodeChar(128022)},
            {":boar:", getUnicodeChar(128023)},
            {":elephant:", getUnicodeChar(128024)},
            {":octopus:", getUnicodeChar(128025)},
            {":shell:", getUnicodeChar(128026)},
            {":bug:", getUnicodeChar(128027)},
            {":ant:", getUnicodeChar(128028)},
            {":bee:", getUnicodeChar(128029)},
            {":honeybee:", getUnicodeChar(128029)},
            {":beetle:", getUnicodeChar(128030)},
            {":fish:", getUnicodeChar(128031)},
            {":tropical_fish:", getUnicodeChar(128032)},
            {":blowfish:", getUnicodeChar(128033)},
            {":turtle:", getUnicodeChar(128034)},
            {":hatching_chick:", getUnicodeChar(128035)},
            {":baby_chick:", getUnicodeChar(128036)},
            {":hatched_chick:", getUnicodeChar(128037)},
            {":bird:", getUnicodeChar(128038)},
            {":penguin:", getUnicodeChar(128039)},
            {":koala:", getUnicodeChar(128040)},
            {":poodle:", getUnicodeChar(128041)},
            {":dromedary_camel:", getUnicodeChar(128042)},
            {":camel:", getUnicodeChar(128043)},
            {":dolphin:", getUnicodeChar(128044)},
            {":mouse:", getUnicodeChar(128045)},
            {":cow:", getUnicodeChar(128046)},
            {":tiger:", getUnicodeChar(128047)},
            {":rabbit:", getUnicodeChar(128048)},
            {":cat:", getUnicodeChar(128049)},
            {":dragon_face:", getUnicodeChar(128050)},
            {":whale:", getUnicodeChar(128051)},
            {":horse:", getUnicodeChar(128052)},
            {":monkey_face:", getUnicodeChar(128053)},
            {":dog:", getUnicodeChar(128054)},
            {":pig:", getUnicodeChar(128055)},
            {":frog:", getUnicodeChar(128056)},
            {":hamster:", getUnicodeChar(128057)},
            {":wolf:", getUnicodeChar(128058)},
            {":bear:", getUnicodeChar(128059)},
            {":panda_face:", getUnicodeChar(128060)},
            {":pig_nose:", getUnicodeChar(128061)},
            {":feet:", getUnicodeChar(128062)},
            {":paw_prints:", getUnicodeChar(128062)},
            {":eyes:", getUnicodeChar(128064)},
            {":ear:", getUnicodeChar(128066)},
            {":nose:", getUnicodeChar(128067)},
            {":lips:", getUnicodeChar(128068)},
            {":tongue:", getUnicodeChar(128069)},
            {":point_up_2:", getUnicodeChar(128070)},
            {":point_down:", getUnicodeChar(128071)},
            {":point_left:", getUnicodeChar(128072)},
            {":point_right:", getUnicodeChar(128073)},
            {":facepunch:", getUnicodeChar(128074)},
            {":punch:", getUnicodeChar(128074)},
            {":wave:", getUnicodeChar(128075)},
            {":ok_hand:", getUnicodeChar(128076)},
            {":thumbsup:", getUnicodeChar(128077)},
            {":+1:", getUnicodeChar(128077)},
            {":thumbsdown:", getUnicodeChar(128078)},
            {":-1:", getUnicodeChar(128078)},
            {":clap:", getUnicodeChar(128079)},
            {":open_hands:", getUnicodeChar(128080)},
            {":crown:", getUnicodeChar(128081)},
            {":womans_hat:", getUnicodeChar(128082)},
            {":eyeglasses:", getUnicodeChar(128083)},
            {":necktie:", getUnicodeChar(128084)},
            {":shirt:", getUnicodeChar(128085)},
            {":tshirt:", getUnicodeChar(128085)},
            {":jeans:", getUnicodeChar(128086)},
            {":dress:", getUnicodeChar(128087)},
            {":kimono:", getUnicodeChar(128088)},
            {":bikini:", getUnicodeChar(128089)},
            {":womans_clothes:", getUnicodeChar(128090)},
            {":purse:", getUnicodeChar(128091)},
            {":handbag:", getUnicodeChar(128092)},
            {":pouch:", getUnicodeChar(128093)},
            {":mans_shoe:", getUnicodeChar(128094)},
            {":shoe:", getUnicodeChar(128094)},
            {":athletic_shoe:", getUnicodeChar(128095)},
            {":high_heel:", getUnicodeChar(128096)},
            {":sandal:", getUnicodeChar(128097)},
            {":boot:", getUnicodeChar(128098)},
            {":footprints:", getUnicodeChar(128099)},
            {":bust_in_silhouette:", getUnicodeChar(128100)},
            {":busts_in_silhouette:", getUnicodeChar(128101)},
            {":boy:", getUnicodeChar(128102)},
            {":girl:", getUnicodeChar(128103)},
            {":man:", getUnicodeChar(128104)},
            {":woman:", getUnicodeChar(128105)},
            {":family:", getUnicodeChar(128106)},
            {":couple:", getUnicodeChar(128107)},
            {":two_men_holding_hands:", getUnicodeChar(128108)},
            {":two_women_holding_hands:", getUnicodeChar(128109)},
            {":cop:", getUnicodeChar(128110)},
            {":dancers:", getUnicodeChar(128111)},
            {":bride_with_veil:", getUnicodeChar(128112)},
            {":person_with_blond_hair:", getUnicodeChar(128113)},
            {":man_with_gua_pi_mao:", getUnicodeChar(128114)},
            {":man_with_turban:", getUnicodeChar(128115)},
            {":older_man:", getUnicodeChar(128116)},
            {":older_woman:", getUnicodeChar(128117)},
            {":baby:", getUnicodeChar(128118)},
            {":construction_worker:", getUnicodeChar(128119)},
            {":princess:", getUnicodeChar(128120)},
            {":japanese_ogre:", getUnicodeChar(128121)},
            {":japanese_goblin:", getUnicodeChar(128122)},
            {":ghost:", getUnicodeChar(128123)},
            {":angel:", getUnicodeChar(128124)},
            {":alien:", getUnicodeChar(128125)},
            {":space_invader:", getUnicodeChar(128126)},
            {":imp:", getUnicodeChar(128127)},
            {":skull:", getUnicodeChar(128128)},
            {":information_desk_person:", getUnicodeChar(128129)},
            {":guardsman:", getUnicodeChar(128130)},
            {":dancer:", getUnicodeChar(128131)},
            {":lipstick:", getUnicodeChar(128132)},
            {":nail_care:", getUnicodeChar(128133)},
            {":massage:", getUnicodeChar(128134)},
            {":haircut:", getUnicodeChar(128135)},
            {":barber:", getUnicodeChar(128136)},
            {":syringe:", getUnicodeChar(128137)},
            {":pill:", getUnicodeChar(128138)},
            {":kiss:", getUnicodeChar(128139)},
            {":love_letter:", getUnicodeChar(128140)},
            {":ring:", getUnicodeChar(128141)},
            {":gem:", getUnicodeChar(128142)},
            {":couplekiss:", getUnicodeChar(128143)},
            {":bouquet:", getUnicodeChar(128144)},
            {":couple_with_heart:", getUnicodeChar(128145)},
            {":wedding:", getUnicodeChar(128146)},
            {":heartbeat:", getUnicodeChar(128147)},
            {":broken_heart:", getUnicodeChar(128148)},
            {":two_hearts:", getUnicodeChar(128149)},
            {":sparkling_heart:", getUnicodeChar(128150)},
            {":heartpulse:", getUnicodeChar(128151)},
            {":cupid:", getUnicodeChar(128152)},
            {":blue_heart:", getUnicodeChar(128153)},
            {":green_heart:", getUnicodeChar(128154)},
            {":yellow_heart:", getUnicodeChar(128155)},
            {":purple_heart:", getUnicodeChar(128156)},
            {":gift_heart:", getUnicodeChar(128157)},
            {":revolving_hearts:", getUnicodeChar(128158)},
            {":heart_decoration:", getUnicodeChar(128159)},
            {":diamond_shape_with_a_dot_inside:", getUnicodeChar(128160)},
            {":bulb:", getUnicodeChar(128161)},
            {":anger:", getUnicodeChar(128162)},
            {":bomb:", getUnicodeChar(128163)},
            {":zzz:", getUnicodeChar(128164)},
            {":boom:", getUnicodeChar(128165)},
            {":collision:", getUnicodeChar(128165)},
            {":sweat_drops:", getUnicodeChar(128166)},
            {":droplet:", getUnicodeChar(128167)},
            {":dash:", getUnicodeChar(128168)},
            {":hankey:", getUnicodeChar(128169)},
            {":poop:", getUnicodeChar(128169)},
            {":shit:", getUnicodeChar(128169)},
            {":muscle:", getUnicodeChar(128170)},
            {":dizzy:", getUnicodeChar(128171)},
            {":speech_balloon:", getUnicodeChar(128172)},
            {":thought_balloon:", getUnicodeChar(128173)},
            {":white_flower:", getUnicodeChar(128174)},
            {":100:", getUnicodeChar(128175)},
            {":moneybag:", getUnicodeChar(128176)},
            {":currency_exchange:", getUnicodeChar(128177)},
            {":heavy_dollar_sign:", getUnicodeChar(128178)},
            {":credit_card:", getUnicodeChar(128179)},
            {":yen:", getUnicodeChar(128180)},
            {":dollar:", getUnicodeChar(128181)},
            {":euro:", getUnicodeChar(128182)},
            {":pound:", getUnicodeChar(128183)},
            {":money_with_wings:", getUnicodeChar(128184)},
            {":chart:", getUnicodeChar(128185)},
            {":seat:", getUnicodeChar(128186)},
            {":computer:", getUnicodeChar(128187)},
            {":briefcase:", getUnicodeChar(128188)},
            {":minidisc:", getUnicodeChar(128189)},
            {":floppy_disk:", getUnicodeChar(128190)},
            {":cd:", getUnicodeChar(128191)},
            {":dvd:", getUnicodeChar(128192)},
            {":file_folder:", getUnicodeChar(128193)},
            {":open_file_folder:", getUnicodeChar(128194)},
            {":page_with_curl:", getUnicodeChar(128195)},
            {":page_facing_up:", getUnicodeChar(128196)},
            {":date:", getUnicodeChar(128197)},
            {":calendar:", getUnicodeChar(128198)},
            {":card_index:", getUnicodeChar(128199)},
            {":chart_with_upwards_trend:", getUnicodeChar(128200)},
            {":chart_with_downwards_trend:", getUnicodeChar(128201)},
            {":bar_chart:", getUnicodeChar(128202)},
            {":clipboard:", getUnicodeChar(128203)},
            {":pushpin:", getUnicodeChar(128204)},
            {":round_pushpin:", getUnicodeChar(128205)},
            {":paperclip:", getUnicodeChar(128206)},
            {":straight_ruler:", getUnicodeChar(128207)},
            {":triangular_ruler:", getUnicodeChar(128208)},
            {":bookmark_tabs:", getUnicodeChar(128209)},
            {":ledger:", getUnicodeChar(128210)},
            {":notebook:", getUnicodeChar(128211)},
            {":notebook_with_decorative_cover:", getUnicodeChar(128212)},
            {":closed_book:", getUnicodeChar(128213)},
            {":book:", getUnicodeChar(128214)},
            {":open_book:", getUnicodeChar(128214)},
            {":green_book:", getUnicodeChar(128215)},
            {":blue_book:", getUnicodeChar(128216)},
            {":orange_book:", getUnicodeChar(128217)},
            {":books:", getUnicodeChar(128218)},
            {":name_badge:", getUnicodeChar(128219)},
            {":scroll:", getUnicodeChar(128220)},
            {":memo:", getUnicodeChar(128221)},
            {":pencil:", getUnicodeChar(128221)},
            {":telephone_receiver:", getUnicodeChar(128222)},
            {":pager:", getUnicodeChar(128223)},
            {":fax:", getUnicodeChar(128224)},
            {":satellite:", getUnicodeChar(128225)},
            {":loudspeaker:", getUnicodeChar(128226)},
            {":mega:", getUnicodeChar(128227)},
            {":outbox_tray:", getUnicodeChar(128228)},
            {":inbox_tray:", getUnicodeChar(128229)},
            {":package:", getUnicodeChar(128230)},
            {":e-mail:", getUnicodeChar(128231)},
            {":incoming_envelope:", getUnicodeChar(128232)},
            {":envelope_with_arrow:", getUnicodeChar(128233)},
            {":mailbox_closed:", getUnicodeChar(128234)},
            {":mailbox:", getUnicodeChar(128235)},
            {":mailbox_with_mail:", getUnicodeChar(128236)},
            {":mailbox_with_no_mail:", getUnicodeChar(128237)},
            {":postbox:", getUnicodeChar(128238)},
            {":postal_horn:", getUnicodeChar(128239)},
            {":newspaper:", getUnicodeChar(128240)},
            {":iphone:", getUnicodeChar(128241)},
            {":calling:", getUnicodeChar(128242)},
            {":vibration_mode:", getUnicodeChar(128243)},
            {":mobile_phone_off:", getUnicodeChar(128244)},
            {":no_mobile_phones:", getUnicodeChar(128245)},
            {":signal_strength:", getUnicodeChar(128246)},
            {":camera:", getUnicodeChar(128247)},
            {":video_camera:", getUnicodeChar(128249)},
            {":tv:", getUnicodeChar(128250)},
            {":radio:", getUnicodeChar(128251)},
            {":vhs:", getUnicodeChar(128252)},
            {":twisted_rightwards_arrows:", getUnicodeChar(128256)},
            {":repeat:", getUnicodeChar(128257)},
            {":repeat_one:", getUnicodeChar(128258)},
            {":arrows_clockwise:", getUnicodeChar(128259)},
            {":arrows_counterclockwise:", getUnicodeChar(128260)},
            {":low_brightness:", getUnicodeChar(128261)},
            {":high_brightness:", getUnicodeChar(128262)},
            {":mute:", getUnicodeChar(128263)},
            {":speaker:", getUnicodeChar(128264)},
            {":sound:", getUnicodeChar(128265)},
            {":loud_sound:", getUnicodeChar(128266)},
            {":battery:", getUnicodeChar(128267)},
            {":electric_plug:", getUnicodeChar(128268)},
            {":mag:", getUnicodeChar(128269)},
            {":mag_right:", getUnicodeChar(128270)},
            {":lock_with_ink_pen:", getUnicodeChar(128271)},
            {":closed_lock_with_key:", getUnicodeChar(128272)},
            {":key:", getUnicodeChar(128273)},
            {":lock:", getUnicodeChar(128274)},
            {":unlock:", getUnicodeChar(128275)},
            {":bell:", getUnicodeChar(128276)},
            {":no_bell:", getUnicodeChar(128277)},
            {":bookmark:", getUnicodeChar(128278)},
            {":link:", getUnicodeChar(128279)},
            {":radio_button:", getUnicodeChar(128280)},
            {":back:", getUnicodeChar(128281)},
            {":end:", getUnicodeChar(128282)},
            {":on:", getUnicodeChar(128283)},
            {":soon:", getUnicodeChar(128284)},
            {":top:", getUnicodeChar(128285)},
            {":underage:", getUnicodeChar(128286)},
            {":keycap_ten:", getUnicodeChar(128287)},
            {":capital_abcd:", getUnicodeChar(128288)},
            {":abcd:", getUnicodeChar(128289)},
            {":1234:", getUnicodeChar(128290)},
            {":symbols:", getUnicodeChar(128291)},
            {":abc:", getUnicodeChar(128292)},
            {":fire:", getUnicodeChar(128293)},
            {":flashlight:", getUnicodeChar(128294)},
            {":wrench:", getUnicodeChar(128295)},
            {":hammer:", getUnicodeChar(128296)},
            {":nut_and_bolt:", getUnicodeChar(128297)},
            {":hocho:", getUnicodeChar(128298)},
            {":gun:", getUnicodeChar(128299)},
            {":microscope:", getUnicodeChar(128300)},
            {":telescope:", getUnicodeChar(128301)},
            {":crystal_ball:", getUnicodeChar(128302)},
            {":six_pointed_star:", getUnicodeChar(128303)},
            {":beginner:", getUnicodeChar(128304)},
            {":trident:", getUnicodeChar(128305)},
            {":black_square_button:", getUnicodeChar(128306)},
            {":white_square_button:", getUnicodeChar(128307)},
            {":red_circle:", getUnicodeChar(128308)},
            {":large_blue_circle:", getUnicodeChar(128309)},
            {":large_orange_diamond:", getUnicodeChar(128310)},
            {":large_blue_diamond:", getUnicodeChar(128311)},
            {":small_orange_diamond:", getUnicodeChar(128312)},
            {":small_blue_diamond:", getUnicodeChar(128313)},
            {":small_red_triangle:", getUnicodeChar(128314)},
            {":small_red_triangle_down:", getUnicodeChar(128315)},
            {":arrow_up_small:", getUnicodeChar(128316)},
            {":arrow_down_small:", getUnicodeChar(128317)},
            {":clock1:", getUnicodeChar(128336)},
            {":clock2:", getUnicodeChar(128337)},
            {":clock3:", getUnicodeChar(128338)},
            {":clock4:", getUnicodeChar(128339)},
            {":clock5:", getUnicodeChar(128340)},
            {":clock6:", getUnicodeChar(128341)},
            {":clock7:", getUnicodeChar(128342)},
            {":clock8:", getUnicodeChar(128343)},
            {":clock9:", getUnicodeChar(128344)},
            {":clock10:", getUnicodeChar(128345)},
            {":clock11:", getUnicodeChar(128346)},
            {":clock12:", getUnicodeChar(128347)},
            {":clock130:", getUnicodeChar(128348)},
            {":clock230:", getUnicodeChar(128349)},
            {":clock330:", getUnicodeChar(128350)},
            {":clock430:", getUnicodeChar(128351)},
            {":clock530:", getUnicodeChar(128352)},
            {":clock630:", getUnicodeChar(128353)},
            {":clock730:", getUnicodeChar(128354)},
            {":clock830:", getUnicodeChar(128355)},
            {":clock930:", getUnicodeChar(128356)},
            {":clock1030:", getUnicodeChar(128357)},
            {":clock1130:", getUnicodeChar(128358)},
            {":clock1230:", getUnicodeChar(128359)},
            {":mount_fuji:", getUnicodeChar(128507)},
            {":tokyo_tower:", getUnicodeChar(128508)},
            {":statue_of_liberty:", getUnicodeChar(128509)},
            {":japan:", getUnicodeChar(128510)},
            {":moyai:", getUnicodeChar(128511)},
            {":grinning:", getUnicodeChar(128512)},
            {":grin:", getUnicodeChar(128513)},
            {":joy:", getUnicodeChar(128514)},
            {":smiley:", getUnicodeChar(128515)},
            {":smile:", getUnicodeChar(128516)},
            {":sweat_smile:", getUnicodeChar(128517)},
            {":laughing:", getUnicodeChar(128518)},
            {":satisfied:", getUnicodeChar(128518)},
            {":innocent:", getUnicodeChar(128519)},
            {":smiling_imp:", getUnicodeChar(128520)},
            {":wink:", getUnicodeChar(128521)},
            {":blush:", getUnicodeChar(128522)},
            {":yum:", getUnicodeChar(128523)},
            {":relieved:", getUnicodeChar(128524)},
            {":heart_eyes:", getUnicodeChar(128525)},
            {":sunglasses:", getUnicodeChar(128526)},
            {":smirk:", getUnicodeChar(128527)},
            {":neutral_face:", getUnicodeChar(128528)},
            {":expressionless:", getUnicodeChar(128529)},
            {":unamused:", getUnicodeChar(128530)},
            {":sweat:", getUnicodeChar(128531)},
            {":pensive:", getUnicodeChar(128532)},
            {":confused:", getUnicodeChar(128533)},
            {":confounded:", getUnicodeChar(128534)},
            {":kissing:", getUnicodeChar(128535)},
            {":kissing_heart:", getUnicodeChar(128536)},
            {":kissing_smiling_eyes:", getUnicodeChar(128537)},
            {":kissing_closed_eyes:", getUnicodeChar(128538)},
            {":stuck_out_tongue:", getUnicodeChar(128539)},
            {":stuck_out_tongue_winking_eye:", getUnicodeChar(128540)},
            {":stuck_out_tongue_closed_eyes:", getUnicodeChar(128541)},
            {":disappointed:", getUnicodeChar(128542)},
            {":worried:", getUnicodeChar(128543)},
            {":angry:", getUnicodeChar(128544)},
            {":rage:", getUnicodeChar(128545)},
            {":cry:", getUnicodeChar(128546)},
            {":persevere:", getUnicodeChar(128547)},
            {":triumph:", getUnicodeChar(128548)},
            {":disappointed_relieved:", getUnicodeChar(128549)},
            {":frowning:", getUnicodeChar(128550)},
            {":anguished:", getUnicodeChar(128551)},
            {":fearful:", getUnicodeChar(128552)},
            {":weary:", getUnicodeChar(128553)},
            {":sleepy:", getUnicodeChar(128554)},
            {":tired_face:", getUnicodeChar(128555)},
            {":grimacing:", getUnicodeChar(128556)},
            {":sob:", getUnicodeChar(128557)},
            {":open_mouth:", getUnicodeChar(128558)},
            {":hushed:", getUnicodeChar(128559)},
            {":cold_sweat:", getUnicodeChar(128560)},
            {":scream:", getUnicodeChar(128561)},
            {":astonished:", getUnicodeChar(128562)},
            {":flushed:", getUnicodeChar(128563)},
            {":sleeping:", getUnicodeChar(128564)},
            {":dizzy_face:", getUnicodeChar(128565)},
            {":no_mouth:", getUnicodeChar(128566)},
            {":mask:", getUnicodeChar(128567)},
            {":smile_cat:", getUnicodeChar(128568)},
            {":joy_cat:", getUnicodeChar(128569)},
            {":smiley_cat:", getUnicodeChar(128570)},
            {":heart_eyes_cat:", getUnicodeChar(128571)},
            {":smirk_cat:", getUnicodeChar(128572)},
            {":kissing_cat:", getUnicodeChar(128573)},
            {":pouting_cat:", getUnicodeChar(128574)},
            {":crying_cat_face:", getUnicodeChar(128575)},
            {":scream_cat:", getUnicodeChar(128576)},
            {":no_good:", getUnicodeChar(128581)},
            {":ok_woman:", getUnicodeChar(128582)},
            {":bow:", getUnicodeChar(128583)},
            {":see_no_evil:", getUnicodeChar(128584)},
            {":hear_no_evil:", getUnicodeChar(128585)},
            {":speak_no_evil:", getUnicodeChar(128586)},
            {":raising_hand:", getUnicodeChar(128587)},
            {":raised_hands:", getUnicodeChar(128588)},
            {":person_frowning:", getUnicodeChar(128589)},
            {":person_with_pouting_face:", getUnicodeChar(128590)},
            {":pray:", getUnicodeChar(128591)},
            {":rocket:", getUnicodeChar(128640)},
            {":helicopter:", getUnicodeChar(128641)},
            {":steam_locomotive:", getUnicodeChar(128642)},
            {":railway_car:", getUnicodeChar(128643)},
            {":bullettrain_side:", getUnicodeChar(128644)},
            {":bullettrain_front:", getUnicodeChar(128645)},
            {":train2:", getUnicodeChar(128646)},
            {":metro:", getUnicodeChar(128647)},
            {":light_rail:", getUnicodeChar(128648)},
            {":station:", getUnicodeChar(128649)},
            {":tram:", getUnicodeChar(128650)},
            {":train:", getUnicodeChar(128651)},
            {":bus:", getUnicodeChar(128652)},
            {":oncoming_bus:", getUnicodeChar(128653)},
            {":trolleybus:", getUnicodeChar(128654)},
            {":busstop:", getUnicodeChar(128655)},
            {":minibus:", getUnicodeChar(128656)},
            {":ambulance:", getUnicodeChar(128657)},
            {":fire_engine:", getUnicodeChar(128658)},
            {":police_car:", getUnicodeChar(128659)},
            {":oncoming_police_car:", getUnicodeChar(128660)},
            {":taxi:", getUnicodeChar(128661)},
            {":oncoming_taxi:", getUnicodeChar(128662)},
            {":car:", getUnicodeChar(128663)},
            {":red_car:", getUnicodeChar(128663)},
            {":oncoming_automobile:", getUnicodeChar(128664)},
            {":blue_car:", getUnicodeChar(128665)},
            {":truck:", getUnicodeChar(128666)},
            {":articulated_lorry:", getUnicodeChar(128667)},
            {":tractor:", getUnicodeChar(128668)},
            {":monorail:", getUnicodeChar(128669)},
            {":mountain_railway:", getUnicodeChar(128670)},
            {":suspension_railway:", getUnicodeChar(128671)},
            {":mountain_cableway:", getUnicodeChar(128672)},
            {":aerial_tramway:", getUnicodeChar(128673)},
            {":ship:", getUnicodeChar(128674)},
            {":rowboat:", getUnicodeChar(128675)},
            {":speedboat:", getUnicodeChar(128676)},
            {":traffic_light:", getUnicodeChar(128677)},
            {":vertical_traffic_light:", getUnicodeChar(128678)},
            {":construction:", getUnicodeChar(128679)},
            {":rotating_light:", getUnicodeChar(128680)},
            {":triangular_flag_on_post:", getUnicodeChar(128681)},
            {":door:", getUnicodeChar(128682)},
            {":no_entry_sign:", getUnicodeChar(128683)},
            {":smoking:", getUnicodeChar(128684)},
            {":no_smoking:", getUnicodeChar(128685)},
            {":put_litter_in_its_place:", getUnicodeChar(128686)},
            {":do_not_litter:", getUnicodeChar(128687)},
            {":potable_water:", getUnicodeChar(128688)},
            {":non-potable_water:", getUnicodeChar(128689)},
            {":bike:", getUnicodeChar(128690)},
            {":no_bicycles:", getUnicodeChar(128691)},
            {":bicyclist:", getUnicodeChar(128692)},
            {":mountain_bicyclist:", getUnicodeChar(128693)},
            {":walking:", getUnicodeChar(128694)},
            {":no_pedestrians:", getUnicodeChar(128695)},
            {":children_crossing:", getUnicodeChar(128696)},
            {":mens:", getUnicodeChar(128697)},
            {":womens:", getUnicodeChar(128698)},
            {":restroom:", getUnicodeChar(128699)},
            {":baby_symbol:", getUnicodeChar(128700)},
            {":toilet:", getUnicodeChar(128701)},
            {":wc:", getUnicodeChar(128702)},
            {":shower:", getUnicodeChar(128703)},
            {":bath:", getUnicodeChar(128704)},
            {":bathtub:", getUnicodeChar(128705)},
            {":passport_control:", getUnicodeChar(128706)},
            {":customs:", getUnicodeChar(128707)},
            {":baggage_claim:", getUnicodeChar(128708)},
            {":left_luggage:", getUnicodeChar(128709)},
            {":hash:", getUnicodeChar(35)},
            {":zero:", getUnicodeChar(48)},
            {":one:", getUnicodeChar(49)},
            {":two:", getUnicodeChar(50)},
            {":three:", getUnicodeChar(51)},
            {":four:", getUnicodeChar(52)},
            {":five:", getUnicodeChar(53)},
            {":six:", getUnicodeChar(54)},
            {":seven:", getUnicodeChar(55)},
            {":eight:", getUnicodeChar(56)},
            {":nine:", getUnicodeChar(57)},
            {":cn:", getUnicodeChar(127464)},
            {":de:", getUnicodeChar(127465)},
            {":es:", getUnicodeChar(127466)},
            {":fr:", getUnicodeChar(127467)},
            {":gb:", getUnicodeChar(127468)},
            {":it:", getUnicodeChar(127470)},
            {":jp:", getUnicodeChar(127471)},
            {":kr:", getUnicodeChar(127472)},
            {":ru:", getUnicodeChar(127479)},
            {":us:", getUnicodeChar(127482)}
    };

    /**
     * Shortname-to-image lookup read only by replaceTagByImg. It is filled by double-brace
     * initialization, which declares an anonymous HashMap subclass and runs these puts in its
     * instance initializer once, when the static field is set. Its keys differ from
     * UNICODE_MAPPING in both directions: some keys here have no Unicode row (':bowtie:',
     * ':octocat:', ':shipit:'), and some aliases there have no image here (':thumbsup:',
     * ':hankey:'), so the image and Unicode conversions can treat the same token differently. Each
     * value is copied as-is into the src attribute of the generated tag.
     */
    private static final HashMap<String, String> EMOJIS_TO_URL = new HashMap<String, String>() {{
        // No row in UNICODE_MAPPING carries ':bowtie:', so replaceEmojisToUnicode leaves it as
        // plain text while replaceEmojisToImg turns it into an image. The unconverted token then
        // reaches the emoticon step, where ':b' is not a key, so the text survives unchanged.
        put(":bowtie:", "https://emoji-cdn.example/images/emojis/bowtie.png");
        // Worked trace through replaceEmojisToImg: for 'Hi :smile: :smile:' the matcher finds
        // ':smile:' at index 3, this URL is found, and String.replace swaps both occurrences for
        // the 20x20 img tag in one call. When the matcher then reaches the second ':smile:' in the
        // input string, the working copy no longer holds it, so that replace call returns the text
        // unchanged.
        put(":smile:", "https://emoji-cdn.example/images/emojis/smile.png");
        // ':laughing:' and ':satisfied:' share code point 128518 in UNICODE_MAPPING, but here each
        // has its own file name, so the image picked follows the spelling typed in the text. In
        // the reverse direction the later row, ':satisfied:', is the name ReplacementsByUnicodeMap
        // returns for that code point.
        put(":laughing:", "https://emoji-cdn.example/images/emojis/laughing.png");
        put(":blush:", "https://emoji-cdn.example/images/emojis/blush.png");
        put(":smiley:", "https://emoji-cdn.example/images/emojis/smiley.png");
        put(":relaxed:", "https://emoji-cdn.example/images/emojis/relaxed.png");
        put(":smirk:", "https://emoji-cdn.example/images/emojis/smirk.png");
        put(":heart_eyes:", "https://emoji-cdn.example/images/emojis/heart_eyes.png");
        // The emoticons ':*' and ':-*' produce 128536, the same code point this key's row has in
        // UNICODE_MAPPING. The emoticon step only ever emits characters, never shortnames, so this
        // URL is reached only when the text already spells ':kissing_heart:'.
        put(":kissing_heart:", "https://emoji-cdn.example/images/emojis/kissing_heart.png");
        put(":kissing_closed_eyes:", "https://emoji-cdn.example/images/emojis/kissing_closed_eyes.png");
        put(":flushed:", "https://emoji-cdn.example/images/emojis/flushed.png");
        put(":relieved:", "https://emoji-cdn.example/images/emojis/relieved.png");
        put(":satisfied:", "https://emoji-cdn.example/images/emojis/satisfied.png");
        put(":grin:", "https://emoji-cdn.example/images/emojis/grin.png");
        // The emoticons ';)' and ';-)' map to 128521, the code point of the ':wink:' row. A ';)'
        // followed by another ')' is not converted, because ')' is in the guard class; ';))'
        // therefore stays as typed.
        put(":wink:", "https://emoji-cdn.example/images/emojis/wink.png");
        // Every case of the tongue emoticon (':P', ':-P', ':p', ':-p') maps to 128540, which is
        // this key's code point in UNICODE_MAPPING rather than the one for ':stuck_out_tongue:'.
        // Both shortnames have their own image here.
        put(":stuck_out_tongue_winking_eye:", "https://emoji-cdn.example/images/emojis/stuck_out_tongue_winking_eye.png");
        put(":stuck_out_tongue_closed_eyes:", "https://emoji-cdn.example/images/emojis/stuck_out_tongue_closed_eyes.png");
        put(":grinning:", "https://emoji-cdn.example/images/emojis/grinning.png");
        put(":kissing:", "https://emoji-cdn.example/images/emojis/kissing.png");
        put(":kissing_smiling_eyes:", "https://emoji-cdn.example/images/emojis/kissing_smiling_eyes.png");
        put(":stuck_out_tongue:", "https://emoji-cdn.example/images/emojis/stuck_out_tongue.png");
        put(":sleeping:", "https://emoji-cdn.example/images/emojis/sleeping.png");
        put(":worried:", "https://emoji-cdn.example/images/emojis/worried.png");
        put(":frowning:", "https://emoji-cdn.example/images/emojis/frowning.png");
        put(":anguished:", "https://emoji-cdn.example/images/emojis/anguished.png");
        put(":open_mouth:", "https://emoji-cdn.example/images/emojis/open_mouth.png");
        put(":grimacing:", "https://emoji-cdn.example/images/emojis/grimacing.png");
        put(":confused:", "https://emoji-cdn.example/images/emojis/confused.png");
        put(":hushed:", "https://emoji-cdn.example/images/emojis/hushed.png");
        put(":expressionless:", "https://emoji-cdn.example/images/emojis/expressionless.png");
        put(":unamused:", "https://emoji-cdn.example/images/emojis/unamused.png");
        put(":sweat_smile:", "https://emoji-cdn.example/images/emojis/sweat_smile.png");
        put(":sweat:", "https://emoji-cdn.example/images/emojis/sweat.png");
        put(":weary:", "https://emoji-cdn.example/images/emojis/weary.png");
        put(":pensive:", "https://emoji-cdn.example/images/emojis/pensive.png");
        put(":disappointed:", "https://emoji-cdn.example/images/emojis/disappointed.png");
        put(":confounded:", "https://emoji-cdn.example/images/emojis/confounded.png");
        put(":fearful:", "https://emoji-cdn.example/images/emojis/fearful.png");
        put(":cold_sweat:", "https://emoji-cdn.example/images/emojis/cold_sweat.png");
        put(":persevere:", "https://emoji-cdn.example/images/emojis/persevere.png");
        put(":cry:", "https://emoji-cdn.example/images/emojis/cry.png");
        put(":sob:", "https://emoji-cdn.example/images/emojis/sob.png");
        // The emoticon ":')" maps to 128514, the code point of the ':joy:' row. The apostrophe
        // sits between colon and parenthesis, so the ':)' key cannot match inside it.
        put(":joy:", "https://emoji-cdn.example/images/emojis/joy.png");
        put(":astonished:", "https://emoji-cdn.example/images/emojis/astonished.png");
        put(":scream:", "https://emoji-cdn.example/images/emojis/scream.png");
        // Another key with no UNICODE_MAPPING row, so ':neckbeard:' is only ever turned into an
        // image and passes through replaceEmojisToUnicode untouched.
        put(":neckbeard:", "https://emoji-cdn.example/images/emojis/neckbeard.png");
        put(":tired_face:", "https://emoji-cdn.example/images/emojis/tired_face.png");
        put(":angry:", "https://emoji-cdn.example/images/emojis/angry.png");
        // ':rage:' holds 128545 in UNICODE_MAPPING, the same value the emoticon '>:[' maps to. A
        // token such as ':rage3:' is matched whole by the shortname regex, so it looks up its own
        // key further down and never this one.
        put(":rage:", "https://emoji-cdn.example/images/emojis/rage.png");
        put(":triumph:", "https://emoji-cdn.example/images/emojis/triumph.png");
        put(":sleepy:", "https://emoji-cdn.example/images/emojis/sleepy.png");
        put(":yum:", "https://emoji-cdn.example/images/emojis/yum.png");
        put(":mask:", "https://emoji-cdn.example/images/emojis/mask.png");
        put(":sunglasses:", "https://emoji-cdn.example/images/emojis/sunglasses.png");
        put(":dizzy_face:", "https://emoji-cdn.example/images/emojis/dizzy_face.png");
        put(":imp:", "https://emoji-cdn.example/images/emojis/imp.png");
        put(":smiling_imp:", "https://emoji-cdn.example/images/emojis/smiling_imp.png");
        put(":neutral_face:", "https://emoji-cdn.example/images/emojis/neutral_face.png");
        put(":no_mouth:", "https://emoji-cdn.example/images/emojis/no_mouth.png");
        put(":innocent:", "https://emoji-cdn.example/images/emojis/innocent.png");
        put(":alien:", "https://emoji-cdn.example/images/emojis/alien.png");
        put(":yellow_heart:", "https://emoji-cdn.example/images/emojis/yellow_heart.png");
        put(":blue_heart:", "https://emoji-cdn.example/images/emojis/blue_heart.png");
        put(":purple_heart:", "https://emoji-cdn.example/images/emojis/purple_heart.png");
        // Full round trip for this key: '<3' (or ':3') becomes the one char 10084; 10084 lies
        // between 8192 and 16383, so the reverse scan matches it alone, and ':heart:' is the only
        // row with that value, so replaceEmojisToShortname yields ':heart:', which
        // replaceEmojisToImg then turns into this image.
        put(":heart:", "https://emoji-cdn.example/images/emojis/heart.png");
        put(":green_heart:", "https://emoji-cdn.example/images/emojis/green_heart.png");
        put(":broken_heart:", "https://emoji-cdn.example/images/emojis/broken_heart.png");
        put(":heartbeat:", "https://emoji-cdn.example/images/emojis/heartbeat.png");
        put(":heartpulse:", "https://emoji-cdn.example/images/emojis/heartpulse.png");
        put(":two_hearts:", "https://emoji-cdn.example/images/emojis/two_hearts.png");
        put(":revolving_hearts:", "https://emoji-cdn.example/images/emojis/revolving_hearts.png");
        put(":cupid:", "https://emoji-cdn.example/images/emojis/cupid.png");
        put(":sparkling_heart:", "https://emoji-cdn.example/images/emojis/sparkling_heart.png");
        put(":sparkles:", "https://emoji-cdn.example/images/emojis/sparkles.png");
        put(":star:", "https://emoji-cdn.example/images/emojis/star.png");
        put(":star2:", "https://emoji-cdn.example/images/emojis/star2.png");
        put(":dizzy:", "https://emoji-cdn.example/images/emojis/dizzy.png");
        // ':boom:' and ':collision:' share 128165 in UNICODE_MAPPING; ':collision:' is the later
        // row, so it is the name ReplacementsByUnicodeMap keeps. Both spellings have an image
        // here.
        put(":boom:", "https://emoji-cdn.example/images/emojis/boom.png");
        put(":anger:", "https://emoji-cdn.example/images/emojis/anger.png");
        put(":exclamation:", "https://emoji-cdn.example/images/emojis/exclamation.png");
        put(":question:", "https://emoji-cdn.example/images/emojis/question.png");
        put(":grey_exclamation:", "https://emoji-cdn.example/images/emojis/grey_exclamation.png");
        put(":grey_question:", "https://emoji-cdn.example/images/emojis/grey_question.png");
        put(":zzz:", "https://emoji-cdn.example/images/emojis/zzz.png");
        put(":dash:", "https://emoji-cdn.example/images/emojis/dash.png");
        put(":sweat_drops:", "https://emoji-cdn.example/images/emojis/sweat_drops.png");
        put(":notes:", "https://emoji-cdn.example/images/emojis/notes.png");
        put(":musical_note:", "https://emoji-cdn.example/images/emojis/musical_note.png");
        put(":collision:", "https://emoji-cdn.example/images/emojis/collision.png");
        put(":fire:", "https://emoji-cdn.example/images/emojis/fire.png");
        // UNICODE_MAPPING gives ':hankey:', ':poop:' and ':shit:' the one value 128169; here only
        // ':shit:' and ':poop:' have images, so ':hankey:' stays as text in replaceEmojisToImg.
        // The reverse map keeps ':shit:', the last of the three rows.
        put(":shit:", "https://emoji-cdn.example/images/emojis/shit.png");
        // The plus sign is a regex quantifier, which is why replaceCodesByHisUnicodeCode quotes
        // shortnames; replaceTagByImg uses String.replace, which is literal, so ':+1:' needs no
        // quoting on this path. UNICODE_MAPPING lists ':thumbsup:' and then ':+1:' for 128077, so
        // the reverse map yields ':+1:', the spelling that has an image here.
        put(":+1:", "https://emoji-cdn.example/images/emojis/+1.png");
        // ':thumbsdown:' and ':-1:' share 128078 in UNICODE_MAPPING with ':-1:' second, so the
        // reverse map returns ':-1:'. Only that spelling has an image here; ':thumbsdown:' has
        // none.
        put(":-1:", "https://emoji-cdn.example/images/emojis/-1.png");
        put(":ok_hand:", "https://emoji-cdn.example/images/emojis/ok_hand.png");
        // ':facepunch:' and ':punch:' share 128074; ':punch:' is the later row and the only one
        // with an image here, so ':facepunch:' stays as text in replaceEmojisToImg.
        put(":punch:", "https://emoji-cdn.example/images/emojis/punch.png");
        put(":fist:", "https://emoji-cdn.example/images/emojis/fist.png");
        put(":v:", "https://emoji-cdn.example/images/emojis/v.png");
        // ':hand:' and ':raised_hand:' share 9995; this value is a single char inside the
        // 8192..16383 range, and the reverse map returns ':raised_hand:' for it because that row
        // comes later. Each spelling has its own image.
        put(":hand:", "https://emoji-cdn.example/images/emojis/hand.png");
        put(":open_hands:", "https://emoji-cdn.example/images/emojis/open_hands.png");
        put(":point_up:", "https://emoji-cdn.example/images/emojis/point_up.png");
        put(":point_down:", "https://emoji-cdn.example/images/emojis/point_down.png");
        put(":point_left:", "https://emoji-cdn.example/images/emojis/point_left.png");
        put(":point_right:", "https://emoji-cdn.example/images/emojis/point_right.png");
        put(":raised_hand:", "https://emoji-cdn.example/images/emojis/raised_hand.png");
        put(":raised_hands:", "https://emoji-cdn.example/images/emojis/raised_hands.png");
        put(":pray:", "https://emoji-cdn.example/images/emojis/pray.png");
        put(":point_up_2:", "https://emoji-cdn.example/images/emojis/point_up_2.png");
        put(":clap:", "https://emoji-cdn.example/images/emojis/clap.png");
        put(":muscle:", "https://emoji-cdn.example/images/emojis/muscle.png");
        // ':metal:' has no UNICODE_MAPPING row, so it only ever becomes an image.
        put(":metal:", "https://emoji-cdn.example/images/emojis/metal.png");
        // ':runner:' and ':running:' share 127939 in UNICODE_MAPPING; the reverse map keeps
        // ':running:', which is also the only one of the two with an image here.
        put(":running:", "https://emoji-cdn.example/images/emojis/running.png");
        put(":couple:", "https://emoji-cdn.example/images/emojis/couple.png");
        put(":family:", "https://emoji-cdn.example/images/emojis/family.png");
        put(":two_men_holding_hands:", "https://emoji-cdn.example/images/emojis/two_men_holding_hands.png");
        put(":two_women_holding_hands:", "https://emoji-cdn.example/images/emojis/two_women_holding_hands.png");
        put(":dancer:", "https://emoji-cdn.example/images/emojis/dancer.png");
        put(":dancers:", "https://emoji-cdn.example/images/emojis/dancers.png");
        put(":ok_woman:", "https://emoji-cdn.example/images/emojis/ok_woman.png");
        put(":no_good:", "https://emoji-cdn.example/images/emojis/no_good.png");
        put(":information_desk_person:", "https://emoji-cdn.example/images/emojis/information_desk_person.png");
        put(":bride_with_veil:", "https://emoji-cdn.example/images/emojis/bride_with_veil.png");
        put(":person_with_pouting_face:", "https://emoji-cdn.example/images/emojis/person_with_pouting_face.png");
        put(":person_frowning:", "https://emoji-cdn.example/images/emojis/person_frowning.png");
        // ':bow:' and ':bowtie:' are separate keys; the shortname regex takes the whole run up to
        // the closing colon, so ':bowtie:' never matches the shorter key.
        put(":bow:", "https://emoji-cdn.example/images/emojis/bow.png");
        put(":couplekiss:", "https://emoji-cdn.example/images/emojis/couplekiss.png");
        put(":couple_with_heart:", "https://emoji-cdn.example/images/emojis/couple_with_heart.png");
        put(":massage:", "https://emoji-cdn.example/images/emojis/massage.png");
        put(":haircut:", "https://emoji-cdn.example/images/emojis/haircut.png");
        put(":nail_care:", "https://emoji-cdn.example/images/emojis/nail_care.png");
        put(":boy:", "https://emoji-cdn.example/images/emojis/boy.png");
        put(":girl:", "https://emoji-cdn.example/images/emojis/girl.png");
        put(":woman:", "https://emoji-cdn.example/images/emojis/woman.png");
        put(":man:", "https://emoji-cdn.example/images/emojis/man.png");
        put(":baby:", "https://emoji-cdn.example/images/emojis/baby.png");
        put(":older_woman:", "https://emoji-cdn.example/images/emojis/older_woman.png");
        put(":older_man:", "https://emoji-cdn.example/images/emojis/older_man.png");
        put(":person_with_blond_hair:", "https://emoji-cdn.example/images/emojis/person_with_blond_hair.png");
        put(":man_with_gua_pi_mao:", "https://emoji-cdn.example/images/emojis/man_with_gua_pi_mao.png");
        put(":man_with_turban:", "https://emoji-cdn.example/images/emojis/man_with_turban.png");
        put(":construction_worker:", "https://emoji-cdn.example/images/emojis/construction_worker.png");
        put(":cop:", "https://emoji-cdn.example/images/emojis/cop.png");
        put(":angel:", "https://emoji-cdn.example/images/emojis/angel.png");
        put(":princess:", "https://emoji-cdn.example/images/emojis/princess.png");
        put(":smiley_cat:", "https://emoji-cdn.example/images/emojis/smiley_cat.png");
        put(":smile_cat:", "https://emoji-cdn.example/images/emojis/smile_cat.png");
        put(":heart_eyes_cat:", "https://emoji-cdn.example/images/emojis/heart_eyes_cat.png");
        put(":kissing_cat:", "https://emoji-cdn.example/images/emojis/kissing_cat.png");
        put(":smirk_cat:", "https://emoji-cdn.example/images/emojis/smirk_cat.png");
        put(":scream_cat:", "https://emoji-cdn.example/images/emojis/scream_cat.png");
        put(":crying_cat_face:", "https://emoji-cdn.example/images/emojis/crying_cat_face.png");
        put(":joy_cat:", "https://emoji-cdn.example/images/emojis/joy_cat.png");
        put(":pouting_cat:", "https://emoji-cdn.example/images/emojis/pouting_cat.png");
        put(":japanese_ogre:", "https://emoji-cdn.example/images/emojis/japanese_ogre.png");
        put(":japanese_goblin:", "https://emoji-cdn.example/images/emojis/japanese_goblin.png");
        put(":see_no_evil:", "https://emoji-cdn.example/images/emojis/see_no_evil.png");
        put(":hear_no_evil:", "https://emoji-cdn.example/images/emojis/hear_no_evil.png");
        put(":speak_no_evil:", "https://emoji-cdn.example/images/emojis/speak_no_evil.png");
        put(":guardsman:", "https://emoji-cdn.example/images/emojis/guardsman.png");
        put(":skull:", "https://emoji-cdn.example/images/emojis/skull.png");
        // ':feet:' and ':paw_prints:' share 128062, and both have an image here. The reverse map
        // keeps ':paw_prints:', the later row.
        put(":feet:", "https://emoji-cdn.example/images/emojis/feet.png");
        put(":lips:", "https://emoji-cdn.example/images/emojis/lips.png");
        put(":kiss:", "https://emoji-cdn.example/images/emojis/kiss.png");
        put(":droplet:", "https://emoji-cdn.example/images/emojis/droplet.png");
        put(":ear:", "https://emoji-cdn.example/images/emojis/ear.png");
        put(":eyes:", "https://emoji-cdn.example/images/emojis/eyes.png");
        put(":nose:", "https://emoji-cdn.example/images/emojis/nose.png");
        put(":tongue:", "https://emoji-cdn.example/images/emojis/tongue.png");
        put(":love_letter:", "https://emoji-cdn.example/images/emojis/love_letter.png");
        put(":bust_in_silhouette:", "https://emoji-cdn.example/images/emojis/bust_in_silhouette.png");
        put(":busts_in_silhouette:", "https://emoji-cdn.example/images/emojis/busts_in_silhouette.png");
        put(":speech_balloon:", "https://emoji-cdn.example/images/emojis/speech_balloon.png");
        put(":thought_balloon:", "https://emoji-cdn.example/images/emojis/thought_balloon.png");
        // This key and the ten that follow, ':finnadie:' through ':trollface:', have no row in
        // UNICODE_MAPPING. They exist only as images, so replaceEmojisToUnicode leaves them as
        // text and replaceEmojisToShortname can never produce them.
        put(":feelsgood:", "https://emoji-cdn.example/images/emojis/feelsgood.png");
        put(":finnadie:", "https://emoji-cdn.example/images/emojis/finnadie.png");
        put(":goberserk:", "https://emoji-cdn.example/images/emojis/goberserk.png");
        put(":godmode:", "https://emoji-cdn.example/images/emojis/godmode.png");
        put(":hurtrealbad:", "https://emoji-cdn.example/images/emojis/hurtrealbad.png");
        // The digits belong to the token: ':rage1:' through ':rage4:' each match the shortname
        // regex whole and look up their own entry, separate from ':rage:'.
        put(":rage1:", "https://emoji-cdn.example/images/emojis/rage1.png");
        put(":rage2:", "https://emoji-cdn.example/images/emojis/rage2.png");
        put(":rage3:", "https://emoji-cdn.example/images/emojis/rage3.png");
        put(":rage4:", "https://emoji-cdn.example/images/emojis/rage4.png");
        put(":suspect:", "https://emoji-cdn.example/images/emojis/suspect.png");
        put(":trollface:", "https://emoji-cdn.example/images/emojis/trollface.png");
        // ':sunny:' maps to 9728, a single BMP char inside the reverse scan's 8192..16383 range.
        // In the reverse direction that char is matched by itself and looked up directly.
        put(":sunny:", "https://emoji-cdn.example/images/emojis/sunny.png");
        put(":umbrella:", "https://emoji-cdn.example/images/emojis/umbrella.png");
        put(":cloud:", "https://emoji-cdn.example/images/emojis/cloud.png");
        put(":snowflake:", "https://emoji-cdn.example/images/emojis/snowflake.png");
        put(":snowman:", "https://emoji-cdn.example/images/emojis/snowman.png");
        put(":zap:", "https://emoji-cdn.example/images/emojis/zap.png");
        put(":cyclone:", "https://emoji-cdn.example/images/emojis/cyclone.png");
        put(":foggy:", "https://emoji-cdn.example/images/emojis/foggy.png");
        put(":ocean:", "https://emoji-cdn.example/images/emojis/ocean.png");
        put(":cat:", "https://emoji-cdn.example/images/emojis/cat.png");
        put(":dog:", "https://emoji-cdn.example/images/emojis/dog.png");
        put(":mouse:", "https://emoji-cdn.example/images/emojis/mouse.png");
        put(":hamster:", "https://emoji-cdn.example/images/emojis/hamster.png");
        put(":rabbit:", "https://emoji-cdn.example/images/emojis/rabbit.png");
        put(":wolf:", "https://emoji-cdn.example/images/emojis/wolf.png");
        put(":frog:", "https://emoji-cdn.example/images/emojis/frog.png");
        put(":tiger:", "https://emoji-cdn.example/images/emojis/tiger.png");
        put(":koala:", "https://emoji-cdn.example/images/emojis/koala.png");
        put(":bear:", "https://emoji-cdn.example/images/emojis/bear.png");
        put(":pig:", "https://emoji-cdn.example/images/emojis/pig.png");
        put(":pig_nose:", "https://emoji-cdn.example/images/emojis/pig_nose.png");
        put(":cow:", "https://emoji-cdn.example/images/emojis/cow.png");
        put(":boar:", "https://emoji-cdn.example/images/emojis/boar.png");
        put(":monkey_face:", "https://emoji-cdn.example/images/emojis/monkey_face.png");
        put(":monkey:", "https://emoji-cdn.example/images/emojis/monkey.png");
        put(":horse:", "https://emoji-cdn.example/images/emojis/horse.png");
        put(":racehorse:", "https://emoji-cdn.example/images/emojis/racehorse.png");
        put(":camel:", "https://emoji-cdn.example/images/emojis/camel.png");
        put(":sheep:", "https://emoji-cdn.example/images/emojis/sheep.png");
        put(":elephant:", "https://emoji-cdn.example/images/emojis/elephant.png");
        put(":panda_face:", "https://emoji-cdn.example/images/emojis/panda_face.png");
        put(":snake:", "https://emoji-cdn.example/images/emojis/snake.png");
        put(":bird:", "https://emoji-cdn.example/images/emojis/bird.png");
        put(":baby_chick:", "https://emoji-cdn.example/images/emojis/baby_chick.png");
        put(":hatched_chick:", "https://emoji-cdn.example/images/emojis/hatched_chick.png");
        put(":hatching_chick:", "https://emoji-cdn.example/images/emojis/hatching_chick.png");
        put(":chicken:", "https://emoji-cdn.example/images/emojis/chicken.png");
        put(":penguin:", "https://emoji-cdn.example/images/emojis/penguin.png");
        put(":turtle:", "https://emoji-cdn.example/images/emojis/turtle.png");
        put(":bug:", "https://emoji-cdn.example/images/emojis/bug.png");
        // ':bee:' and ':honeybee:' share 128029; only ':honeybee:' has an image here and it is
        // also the later row, so the reverse map returns ':honeybee:'.
        put(":honeybee:", "https://emoji-cdn.example/images/emojis/honeybee.png");
        put(":ant:", "https://emoji-cdn.example/images/emojis/ant.png");
        put(":beetle:", "https://emoji-cdn.example/images/emojis/beetle.png");
        put(":snail:", "https://emoji-cdn.example/images/emojis/snail.png");
        put(":octopus:", "https://emoji-cdn.example/images/emojis/octopus.png");
        put(":tropical_fish:", "https://emoji-cdn.example/images/emojis/tropical_fish.png");
        put(":fish:", "https://emoji-cdn.example/images/emojis/fish.png");
        put(":whale:", "https://emoji-cdn.example/images/emojis/whale.png");
        put(":whale2:", "https://emoji-cdn.example/images/emojis/whale2.png");
        put(":dolphin:", "https://emoji-cdn.example/images/emojis/dolphin.png");
        put(":cow2:", "https://emoji-cdn.example/images/emojis/cow2.png");
        put(":ram:", "https://emoji-cdn.example/images/emojis/ram.png");
        put(":rat:", "https://emoji-cdn.example/images/emojis/rat.png");
        put(":water_buffalo:", "https://emoji-cdn.example/images/emojis/water_buffalo.png");
        put(":tiger2:", "https://emoji-cdn.example/images/emojis/tiger2.png");
        put(":rabbit2:", "https://emoji-cdn.example/images/emojis/rabbit2.png");
        put(":dragon:", "https://emoji-cdn.example/images/emojis/dragon.png");
        put(":goat:", "https://emoji-cdn.example/images/emojis/goat.png");
        put(":rooster:", "https://emoji-cdn.example/images/emojis/rooster.png");
        put(":dog2:", "https://emoji-cdn.example/images/emojis/dog2.png");
        put(":pig2:", "https://emoji-cdn.example/images/emojis/pig2.png");
        put(":mouse2:", "https://emoji-cdn.example/images/emojis/mouse2.png");
        put(":ox:", "https://emoji-cdn.example/images/emojis/ox.png");
        put(":dragon_face:", "https://emoji-cdn.example/images/emojis/dragon_face.png");
        put(":blowfish:", "https://emoji-cdn.example/images/emojis/blowfish.png");
        put(":crocodile:", "https://emoji-cdn.example/images/emojis/crocodile.png");
        put(":dromedary_camel:", "https://emoji-cdn.example/images/emojis/dromedary_camel.png");
        put(":leopard:", "https://emoji-cdn.example/images/emojis/leopard.png");
        put(":cat2:", "https://emoji-cdn.example/images/emojis/cat2.png");
        put(":poodle:", "https://emoji-cdn.example/images/emojis/poodle.png");
        put(":paw_prints:", "https://emoji-cdn.example/images/emojis/paw_prints.png");
        put(":bouquet:", "https://emoji-cdn.example/images/emojis/bouquet.png");
        put(":cherry_blossom:", "https://emoji-cdn.example/images/emojis/cherry_blossom.png");
        put(":tulip:", "https://emoji-cdn.example/images/emojis/tulip.png");
        put(":four_leaf_clover:", "https://emoji-cdn.example/images/emojis/four_leaf_clover.png");
        put(":rose:", "https://emoji-cdn.example/images/emojis/rose.png");
        put(":sunflower:", "https://emoji-cdn.example/images/emojis/sunflower.png");
        put(":hibiscus:", "https://emoji-cdn.example/images/emojis/hibiscus.png");
        put(":maple_leaf:", "https://emoji-cdn.example/images/emojis/maple_leaf.png");
        put(":leaves:", "https://emoji-cdn.example/images/emojis/leaves.png");
        put(":fallen_leaf:", "https://emoji-cdn.example/images/emojis/fallen_leaf.png");
        put(":herb:", "https://emoji-cdn.example/images/emojis/herb.png");
        put(":mushroom:", "https://emoji-cdn.example/images/emojis/mushroom.png");
        put(":cactus:", "https://emoji-cdn.example/images/emojis/cactus.png");
        put(":palm_tree:", "https://emoji-cdn.example/images/emojis/palm_tree.png");
        put(":evergreen_tree:", "https://emoji-cdn.example/images/emojis/evergreen_tree.png");
        put(":deciduous_tree:", "https://emoji-cdn.example/images/emojis/deciduous_tree.png");
        put(":chestnut:", "https://emoji-cdn.example/images/emojis/chestnut.png");
        put(":seedling:", "https://emoji-cdn.example/images/emojis/seedling.png");
        put(":blossom:", "https://emoji-cdn.example/images/emojis/blossom.png");
        put(":ear_of_rice:", "https://emoji-cdn.example/images/emojis/ear_of_rice.png");
        put(":shell:", "https://emoji-cdn.example/images/emojis/shell.png");
        put(":globe_with_meridians:", "https://emoji-cdn.example/images/emojis/globe_with_meridians.png");
        put(":sun_with_face:", "https://emoji-cdn.example/images/emojis/sun_with_face.png");
        put(":full_moon_with_face:", "https://emoji-cdn.example/images/emojis/full_moon_with_face.png");
        put(":new_moon_with_face:", "https://emoji-cdn.example/images/emojis/new_moon_with_face.png");
        put(":new_moon:", "https://emoji-cdn.example/images/emojis/new_moon.png");
        put(":waxing_crescent_moon:", "https://emoji-cdn.example/images/emojis/waxing_crescent_moon.png");
        put(":first_quarter_moon:", "https://emoji-cdn.example/images/emojis/first_quarter_moon.png");
        // ':moon:' and ':waxing_gibbous_moon:' share 127764 in UNICODE_MAPPING; ':moon:' has no
        // image here, and the reverse map returns ':waxing_gibbous_moon:' because that row comes
        // second.
        put(":waxing_gibbous_moon:", "https://emoji-cdn.example/images/emojis/waxing_gibbous_moon.png");
        put(":full_moon:", "https://emoji-cdn.example/images/emojis/full_moon.png");
        put(":waning_gibbous_moon:", "https://emoji-cdn.example/images/emojis/waning_gibbous_moon.png");
        put(":last_quarter_moon:", "https://emoji-cdn.example/images/emojis/last_quarter_moon.png");
        put(":waning_crescent_moon:", "https://emoji-cdn.example/images/emojis/waning_crescent_moon.png");
        put(":last_quarter_moon_with_face:", "https://emoji-cdn.example/images/emojis/last_quarter_moon_with_face.png");
        put(":first_quarter_moon_with_face:", "https://emoji-cdn.example/images/emojis/first_quarter_moon_with_face.png");
        put(":earth_africa:", "https://emoji-cdn.example/images/emojis/earth_africa.png");
        put(":earth_americas:", "https://emoji-cdn.example/images/emojis/earth_americas.png");
        put(":earth_asia:", "https://emoji-cdn.example/images/emojis/earth_asia.png");
        put(":volcano:", "https://emoji-cdn.example/images/emojis/volcano.png");
        put(":milky_way:", "https://emoji-cdn.example/images/emojis/milky_way.png");
        put(":partly_sunny:", "https://emoji-cdn.example/images/emojis/partly_sunny.png");
        // ':octocat:' and ':squirrel:' below have no UNICODE_MAPPING rows, so both only ever
        // become images.
        put(":octocat:", "https://emoji-cdn.example/images/emojis/octocat.png");
        put(":squirrel:", "https://emoji-cdn.example/images/emojis/squirrel.png");
        put(":bamboo:", "https://emoji-cdn.example/images/emojis/bamboo.png");
        put(":gift_heart:", "https://emoji-cdn.example/images/emojis/gift_heart.png");
        put(":dolls:", "https://emoji-cdn.example/images/emojis/dolls.png");
        put(":school_satchel:", "https://emoji-cdn.example/images/emojis/school_satchel.png");
        put(":mortar_board:", "https://emoji-cdn.example/images/emojis/mortar_board.png");
        put(":flags:", "https://emoji-cdn.example/images/emojis/flags.png");
        put(":fireworks:", "https://emoji-cdn.example/images/emojis/fireworks.png");
        put(":sparkler:", "https://emoji-cdn.example/images/emojis/sparkler.png");
        put(":wind_chime:", "https://emoji-cdn.example/images/emojis/wind_chime.png");
        put(":rice_scene:", "https://emoji-cdn.example/images/emojis/rice_scene.png");
        put(":jack_o_lantern:", "https://emoji-cdn.example/images/emojis/jack_o_lantern.png");
        put(":ghost:", "https://emoji-cdn.example/images/emojis/ghost.png");
        put(":santa:", "https://emoji-cdn.example/images/emojis/santa.png");
        put(":christmas_tree:", "https://emoji-cdn.example/images/emojis/christmas_tree.png");
        put(":gift:", "https://emoji-cdn.example/images/emojis/gift.png");
        put(":bell:", "https://emoji-cdn.example/images/emojis/bell.png");
        put(":no_bell:", "https://emoji-cdn.example/images/emojis/no_bell.png");
        put(":tanabata_tree:", "https://emoji-cdn.example/images/emojis/tanabata_tree.png");
        put(":tada:", "https://emoji-cdn.example/images/emojis/tada.png");
        put(":confetti_ball:", "https://emoji-cdn.example/images/emojis/confetti_ball.png");
        put(":balloon:", "https://emoji-cdn.example/images/emojis/balloon.png");
        put(":crystal_ball:", "https://emoji-cdn.example/images/emojis/crystal_ball.png");
        put(":cd:", "https://emoji-cdn.example/images/emojis/cd.png");
        put(":dvd:", "https://emoji-cdn.example/images/emojis/dvd.png");
        put(":floppy_disk:", "https://emoji-cdn.example/images/emojis/floppy_disk.png");
        put(":camera:", "https://emoji-cdn.example/images/emojis/camera.png");
        put(":video_camera:", "https://emoji-cdn.example/images/emojis/video_camera.png");
        put(":movie_camera:", "https://emoji-cdn.example/images/emojis/movie_camera.png");
        put(":computer:", "https://emoji-cdn.example/images/emojis/computer.png");
        put(":tv:", "https://emoji-cdn.example/images/emojis/tv.png");
        put(":iphone:", "https://emoji-cdn.example/images/emojis/iphone.png");
        // ':phone:' and ':telephone:' both map to 9742. Each has an image here, while
        // ReplacementsByUnicodeMap keeps ':telephone:', the later row, for the reverse conversion.
        put(":phone:", "https://emoji-cdn.example/images/emojis/phone.png");
        put(":telephone:", "https://emoji-cdn.example/images/emojis/telephone.png");
        put(":telephone_receiver:", "https://emoji-cdn.example/images/emojis/telephone_receiver.png");
        put(":pager:", "https://emoji-cdn.example/images/emojis/pager.png");
        put(":fax:", "https://emoji-cdn.example/images/emojis/fax.png");
        put(":minidisc:", "https://emoji-cdn.example/images/emojis/minidisc.png");
        put(":vhs:", "https://emoji-cdn.example/images/emojis/vhs.png");
        put(":sound:", "https://emoji-cdn.example/images/emojis/sound.png");
        put(":speaker:", "https://emoji-cdn.example/images/emojis/speaker.png");
        put(":mute:", "https://emoji-cdn.example/images/emojis/mute.png");
        put(":loudspeaker:", "https://emoji-cdn.example/images/emojis/loudspeaker.png");
        put(":mega:", "https://emoji-cdn.example/images/emojis/mega.png");
        put(":hourglass:", "https://emoji-cdn.example/images/emojis/hourglass.png");
        put(":hourglass_flowing_sand:", "https://emoji-cdn.example/images/emojis/hourglass_flowing_sand.png");
        put(":alarm_clock:", "https://emoji-cdn.example/images/emojis/alarm_clock.png");
        put(":watch:", "https://emoji-cdn.example/images/emojis/watch.png");
        put(":radio:", "https://emoji-cdn.example/images/emojis/radio.png");
        put(":satellite:", "https://emoji-cdn.example/images/emojis/satellite.png");
        put(":loop:", "https://emoji-cdn.example/images/emojis/loop.png");
        put(":mag:", "https://emoji-cdn.example/images/emojis/mag.png");
        put(":mag_right:", "https://emoji-cdn.example/images/emojis/mag_right.png");
        put(":unlock:", "https://emoji-cdn.example/images/emojis/unlock.png");
        put(":lock:", "https://emoji-cdn.example/images/emojis/lock.png");
        put(":lock_with_ink_pen:", "https://emoji-cdn.example/images/emojis/lock_with_ink_pen.png");
        put(":closed_lock_with_key:", "https://emoji-cdn.example/images/emojis/closed_lock_with_key.png");
        put(":key:", "https://emoji-cdn.example/images/emojis/key.png");
        put(":bulb:", "https://emoji-cdn.example/images/emojis/bulb.png");
        put(":flashlight:", "https://emoji-cdn.example/images/emojis/flashlight.png");
        put(":high_brightness:", "https://emoji-cdn.example/images/emojis/high_brightness.png");
        put(":low_brightness:", "https://emoji-cdn.example/images/emojis/low_brightness.png");
        put(":electric_plug:", "https://emoji-cdn.example/images/emojis/electric_plug.png");
        put(":battery:", "https://emoji-cdn.example/images/emojis/battery.png");
        put(":calling:", "https://emoji-cdn.example/images/emojis/calling.png");
        // ':email:' and ':envelope:' share 9993; the reverse map keeps ':envelope:'. The
        // hyphenated ':e-mail:' further down is a separate key with its own code point, 128231.
        put(":email:", "https://emoji-cdn.example/images/emojis/email.png");
        put(":mailbox:", "https://emoji-cdn.example/images/emojis/mailbox.png");
        put(":postbox:", "https://emoji-cdn.example/images/emojis/postbox.png");
        put(":bath:", "https://emoji-cdn.example/images/emojis/bath.png");
        put(":bathtub:", "https://emoji-cdn.example/images/emojis/bathtub.png");
        put(":shower:", "https://emoji-cdn.example/images/emojis/shower.png");
        put(":toilet:", "https://emoji-cdn.example/images/emojis/toilet.png");
        put(":wrench:", "https://emoji-cdn.example/images/emojis/wrench.png");
        put(":nut_and_bolt:", "https://emoji-cdn.example/images/emojis/nut_and_bolt.png");
        put(":hammer:", "https://emoji-cdn.example/images/emojis/hammer.png");
        put(":seat:", "https://emoji-cdn.example/images/emojis/seat.png");
        put(":moneybag:", "https://emoji-cdn.example/images/emojis/moneybag.png");
        put(":yen:", "https://emoji-cdn.example/images/emojis/yen.png");
        put(":dollar:", "https://emoji-cdn.example/images/emojis/dollar.png");
        put(":pound:", "https://emoji-cdn.example/images/emojis/pound.png");
        put(":euro:", "https://emoji-cdn.example/images/emojis/euro.png");
        put(":credit_card:", "https://emoji-cdn.example/images/emojis/credit_card.png");
        put(":money_with_wings:", "https://emoji-cdn.example/images/emojis/money_with_wings.png");
        // Key with a hyphen inside the colons; String.replace in replaceTagByImg treats it
        // literally, so the hyphen needs no escaping here.
        put(":e-mail:", "https://emoji-cdn.example/images/emojis/e-mail.png");
        put(":inbox_tray:", "https://emoji-cdn.example/images/emojis/inbox_tray.png");
        put(":outbox_tray:", "https://emoji-cdn.example/images/emojis/outbox_tray.png");
        put(":envelope:", "https://emoji-cdn.example/images/emojis/envelope.png");
        put(":incoming_envelope:", "https://emoji-cdn.example/images/emojis/incoming_envelope.png");
        put(":postal_horn:", "https://emoji-cdn.example/images/emojis/postal_horn.png");
        put(":mailbox_closed:", "https://emoji-cdn.example/images/emojis/mailbox_closed.png");
        put(":mailbox_with_mail:", "https://emoji-cdn.example/images/emojis/mailbox_with_mail.png");
        put(":mailbox_with_no_mail:", "https://emoji-cdn.example/images/emojis/mailbox_with_no_mail.png");
        put(":door:", "https://emoji-cdn.example/images/emojis/door.png");
        put(":smoking:", "https://emoji-cdn.example/images/emojis/smoking.png");
        put(":bomb:", "https://emoji-cdn.example/images/emojis/bomb.png");
        put(":gun:", "https://emoji-cdn.example/images/emojis/gun.png");
        put(":hocho:", "https://emoji-cdn.example/images/emojis/hocho.png");
        put(":pill:", "https://emoji-cdn.example/images/emojis/pill.png");
        put(":syringe:", "https://emoji-cdn.example/images/emojis/syringe.png");
        put(":page_facing_up:", "https://emoji-cdn.example/images/emojis/page_facing_up.png");
        put(":page_with_curl:", "https://emoji-cdn.example/images/emojis/page_with_curl.png");
        put(":bookmark_tabs:", "https://emoji-cdn.example/images/emojis/bookmark_tabs.png");
        put(":bar_chart:", "https://emoji-cdn.example/images/emojis/bar_chart.png");
        put(":chart_with_upwards_trend:", "https://emoji-cdn.example/images/emojis/chart_with_upwards_trend.png");
        put(":chart_with_downwards_trend:", "https://emoji-cdn.example/images/emojis/chart_with_downwards_trend.png");
        put(":scroll:", "https://emoji-cdn.example/images/emojis/scroll.png");
        put(":clipboard:", "https://emoji-cdn.example/images/emojis/clipboard.png");
        put(":calendar:", "https://emoji-cdn.example/images/emojis/calendar.png");
        put(":date:", "https://emoji-cdn.example/images/emojis/date.png");
        put(":card_index:", "https://emoji-cdn.example/images/emojis/card_index.png");
        put(":file_folder:", "https://emoji-cdn.example/images/emojis/file_folder.png");
        put(":open_file_folder:", "https://emoji-cdn.example/images/emojis/open_file_folder.png");
        put(":scissors:", "https://emoji-cdn.example/images/emojis/scissors.png");
        put(":pushpin:", "https://emoji-cdn.example/images/emojis/pushpin.png");
        put(":paperclip:", "https://emoji-cdn.example/images/emojis/paperclip.png");
        put(":black_nib:", "https://emoji-cdn.example/images/emojis/black_nib.png");
        put(":pencil2:", "https://emoji-cdn.example/images/emojis/pencil2.png");
        put(":straight_ruler:", "https://emoji-cdn.example/images/emojis/straight_ruler.png");
        put(":triangular_ruler:", "https://emoji-cdn.example/images/emojis/triangular_ruler.png");
        put(":closed_book:", "https://emoji-cdn.example/images/emojis/closed_book.png");
        put(":green_book:", "https://emoji-cdn.example/images/emojis/green_book.png");
        put(":blue_book:", "https://emoji-cdn.example/images/emojis/blue_book.png");
        put(":orange_book:", "https://emoji-cdn.example/images/emojis/orange_book.png");
        put(":notebook:", "https://emoji-cdn.example/images/emojis/notebook.png");
        put(":notebook_with_decorative_cover:", "https://emoji-cdn.example/images/emojis/notebook_with_decorative_cover.png");
        put(":ledger:", "https://emoji-cdn.example/images/emojis/ledger.png");
        put(":books:", "https://emoji-cdn.example/images/emojis/books.png");
        put(":bookmark:", "https://emoji-cdn.example/images/emojis/bookmark.png");
        put(":name_badge:", "https://emoji-cdn.example/images/emojis/name_badge.png");
        put(":microscope:", "https://emoji-cdn.example/images/emojis/microscope.png");
        put(":telescope:", "https://emoji-cdn.example/images/emojis/telescope.png");
        put(":newspaper:", "https://emoji-cdn.example/images/emojis/newspaper.png");
        put(":football:", "https://emoji-cdn.example/images/emojis/football.png");
        put(":basketball:", "https://emoji-cdn.example/images/emojis/basketball.png");
        put(":soccer:", "https://emoji-cdn.example/images/emojis/soccer.png");
        put(":baseball:", "https://emoji-cdn.example/images/emojis/baseball.png");
        put(":tennis:", "https://emoji-cdn.example/images/emojis/tennis.png");
        put(":8ball:", "https://emoji-cdn.example/images/emojis/8ball.png");
        put(":rugby_football:", "https://emoji-cdn.example/images/emojis/rugby_football.png");
        put(":bowling:", "https://emoji-cdn.example/images/emojis/bowling.png");
        put(":golf:", "https://emoji-cdn.example/images/emojis/golf.png");
        put(":mountain_bicyclist:", "https://emoji-cdn.example/images/emojis/mountain_bicyclist.png");
        put(":bicyclist:", "https://emoji-cdn.example/images/emojis/bicyclist.png");
        put(":horse_racing:", "https://emoji-cdn.example/images/emojis/horse_racing.png");
        put(":snowboarder:", "https://emoji-cdn.example/images/emojis/snowboarder.png");
        put(":swimmer:", "https://emoji-cdn.example/images/emojis/swimmer.png");
        put(":surfer:", "https://emoji-cdn.example/images/emojis/surfer.png");
        put(":ski:", "https://emoji-cdn.example/images/emojis/ski.png");
        put(":spades:", "https://emoji-cdn.example/images/emojis/spades.png");
        put(":hearts:", "https://emoji-cdn.example/images/emojis/hearts.png");
        put(":clubs:", "https://emoji-cdn.example/images/emojis/clubs.png");
        put(":diamonds:", "https://emoji-cdn.example/images/emojis/diamonds.png");
        put(":gem:", "https://emoji-cdn.example/images/emojis/gem.png");
        put(":ring:", "https://emoji-cdn.example/images/emojis/ring.png");
        put(":trophy:", "https://emoji-cdn.example/images/emojis/trophy.png");
        put(":musical_score:", "https://emoji-cdn.example/images/emojis/musical_score.png");
        put(":musical_keyboard:", "https://emoji-cdn.example/images/emojis/musical_keyboard.png");
        put(":violin:", "https://emoji-cdn.example/images/emojis/violin.png");
        put(":space_invader:", "https://emoji-cdn.example/images/emojis/space_invader.png");
        put(":video_game:", "https://emoji-cdn.example/images/emojis/video_game.png");
        put(":black_joker:", "https://emoji-cdn.example/images/emojis/black_joker.png");
        put(":flower_playing_cards:", "https://emoji-cdn.example/images/emojis/flower_playing_cards.png");
        put(":game_die:", "https://emoji-cdn.example/images/emojis/game_die.png");
        put(":dart:", "https://emoji-cdn.example/images/emojis/dart.png");
        put(":mahjong:", "https://emoji-cdn.example/images/emojis/mahjong.png");
        put(":clapper:", "https://emoji-cdn.example/images/emojis/clapper.png");
        // ':memo:' and ':pencil:' share 128221; the reverse map keeps ':pencil:', and both
        // spellings have images.
        put(":memo:", "https://emoji-cdn.example/images/emojis/memo.png");
        put(":pencil:", "https://emoji-cdn.example/images/emojis/pencil.png");
        // ':book:' and ':open_book:' share 128214, but only ':book:' has an image here; the
        // reverse map returns ':open_book:', the later row, which has no entry in this map.
        put(":book:", "https://emoji-cdn.example/images/emojis/book.png");
        put(":art:", "https://emoji-cdn.example/images/emojis/art.png");
        put(":microphone:", "https://emoji-cdn.example/images/emojis/microphone.png");
        put(":headphones:", "https://emoji-cdn.example/images/emojis/headphones.png");
        put(":trumpet:", "https://emoji-cdn.example/images/emojis/trumpet.png");
        put(":saxophone:", "https://emoji-cdn.example/images/emojis/saxophone.png");
        put(":guitar:", "https://emoji-cdn.example/images/emojis/guitar.png");
        // ':mans_shoe:' comes before ':shoe:' in UNICODE_MAPPING for 128094, so the reverse map
        // yields ':shoe:'. Both spellings have images here.
        put(":shoe:", "https://emoji-cdn.example/images/emojis/shoe.png");
        put(":sandal:", "https://emoji-cdn.example/images/emojis/sandal.png");
        put(":high_heel:", "https://emoji-cdn.example/images/emojis/high_heel.png");
        put(":lipstick:", "https://emoji-cdn.example/images/emojis/lipstick.png");
        put(":boot:", "https://emoji-cdn.example/images/emojis/boot.png");
        // ':shirt:' and ':tshirt:' share 128085; the reverse map keeps ':tshirt:'.
        put(":shirt:", "https://emoji-cdn.example/images/emojis/shirt.png");
        put(":tshirt:", "https://emoji-cdn.example/images/emojis/tshirt.png");
        put(":necktie:", "https://emoji-cdn.example/images/emojis/necktie.png");
        put(":womans_clothes:", "https://emoji-cdn.example/images/emojis/womans_clothes.png");
        put(":dress:", "https://emoji-cdn.example/images/emojis/dress.png");
        put(":running_shirt_with_sash:", "https://emoji-cdn.example/images/emojis/running_shirt_with_sash.png");
        put(":jeans:", "https://emoji-cdn.example/images/emojis/jeans.png");
        put(":kimono:", "https://emoji-cdn.example/images/emojis/kimono.png");
        put(":bikini:", "https://emoji-cdn.example/images/emojis/bikini.png");
        put(":ribbon:", "https://emoji-cdn.example/images/emojis/ribbon.png");
        put(":tophat:", "https://emoji-cdn.example/images/emojis/tophat.png");
        put(":crown:", "https://emoji-cdn.example/images/emojis/crown.png");
        put(":womans_hat:", "https://emoji-cdn.example/images/emojis/womans_hat.png");
        put(":mans_shoe:", "https://emoji-cdn.example/images/emojis/mans_shoe.png");
        put(":closed_umbrella:", "https://emoji-cdn.example/images/emojis/closed_umbrella.png");
        put(":briefcase:", "https://emoji-cdn.example/images/emojis/briefcase.png");
        put(":handbag:", "https://emoji-cdn.example/images/emojis/handbag.png");
        put(":pouch:", "https://emoji-cdn.example/images/emojis/pouch.png");
        put(":purse:", "https://emoji-cdn.example/images/emojis/purse.png");
        put(":eyeglasses:", "https://emoji-cdn.example/images/emojis/eyeglasses.png");
        put(":fishing_pole_and_fish:", "https://emoji-cdn.example/images/emojis/fishing_pole_and_fish.png");
        put(":coffee:", "https://emoji-cdn.example/images/emojis/coffee.png");
        put(":tea:", "https://emoji-cdn.example/images/emojis/tea.png");
        put(":sake:", "https://emoji-cdn.example/images/emojis/sake.png");
        put(":baby_bottle:", "https://emoji-cdn.example/images/emojis/baby_bottle.png");
        put(":beer:", "https://emoji-cdn.example/images/emojis/beer.png");
        put(":beers:", "https://emoji-cdn.example/images/emojis/beers.png");
        put(":cocktail:", "https://emoji-cdn.example/images/emojis/cocktail.png");
        put(":tropical_drink:", "https://emoji-cdn.example/images/emojis/tropical_drink.png");
        put(":wine_glass:", "https://emoji-cdn.example/images/emojis/wine_glass.png");
        put(":fork_and_knife:", "https://emoji-cdn.example/images/emojis/fork_and_knife.png");
        // ':pizza:' begins with ':p', an emoticon key; replaceEmojisToUnicode converts shortnames
        // first so this token is already a character before the emoticon step can split it.
        put(":pizza:", "https://emoji-cdn.example/images/emojis/pizza.png");
        put(":hamburger:", "https://emoji-cdn.example/images/emojis/hamburger.png");
        put(":fries:", "https://emoji-cdn.example/images/emojis/fries.png");
        put(":poultry_leg:", "https://emoji-cdn.example/images/emojis/poultry_leg.png");
        put(":meat_on_bone:", "https://emoji-cdn.example/images/emojis/meat_on_bone.png");
        put(":spaghetti:", "https://emoji-cdn.example/images/emojis/spaghetti.png");
        put(":curry:", "https://emoji-cdn.example/images/emojis/curry.png");
        put(":fried_shrimp:", "https://emoji-cdn.example/images/emojis/fried_shrimp.png");
        put(":bento:", "https://emoji-cdn.example/images/emojis/bento.png");
        put(":sushi:", "https://emoji-cdn.example/images/emojis/sushi.png");
        put(":fish_cake:", "https://emoji-cdn.example/images/emojis/fish_cake.png");
        put(":rice_ball:", "https://emoji-cdn.example/images/emojis/rice_ball.png");
        put(":rice_cracker:", "https://emoji-cdn.example/images/emojis/rice_cracker.png");
        put(":rice:", "https://emoji-cdn.example/images/emojis/rice.png");
        put(":ramen:", "https://emoji-cdn.example/images/emojis/ramen.png");
        put(":stew:", "https://emoji-cdn.example/images/emojis/stew.png");
        put(":oden:", "https://emoji-cdn.example/images/emojis/oden.png");
        put(":dango:", "https://emoji-cdn.example/images/emojis/dango.png");
        put(":egg:", "https://emoji-cdn.example/images/emojis/egg.png");
        put(":bread:", "https://emoji-cdn.example/images/emojis/bread.png");
        put(":doughnut:", "https://emoji-cdn.example/images/emojis/doughnut.png");
        put(":custard:", "https://emoji-cdn.example/images/emojis/custard.png");
        put(":icecream:", "https://emoji-cdn.example/images/emojis/icecream.png");
        put(":ice_cream:", "https://emoji-cdn.example/images/emojis/ice_cream.png");
        put(":shaved_ice:", "https://emoji-cdn.example/images/emojis/shaved_ice.png");
        put(":birthday:", "https://emoji-cdn.example/images/emojis/birthday.png");
        put(":cake:", "https://emoji-cdn.example/images/emojis/cake.png");
        put(":cookie:", "https://emoji-cdn.example/images/emojis/cookie.png");
        put(":chocolate_bar:", "https://emoji-cdn.example/images/emojis/chocolate_bar.png");
        put(":candy:", "https://emoji-cdn.example/images/emojis/candy.png");
        put(":lollipop:", "https://emoji-cdn.example/images/emojis/lollipop.png");
        put(":honey_pot:", "https://emoji-cdn.example/images/emojis/honey_pot.png");
        put(":apple:", "https://emoji-cdn.example/images/emojis/apple.png");
        put(":green_apple:", "https://emoji-cdn.example/images/emojis/green_apple.png");
        put(":tangerine:", "https://emoji-cdn.example/images/emojis/tangerine.png");
        put(":lemon:", "https://emoji-cdn.example/images/emojis/lemon.png");
        put(":cherries:", "https://emoji-cdn.example/images/emojis/cherries.png");
        put(":grapes:", "https://emoji-cdn.example/images/emojis/grapes.png");
        put(":watermelon:", "https://emoji-cdn.example/images/emojis/watermelon.png");
        put(":strawberry:", "https://emoji-cdn.example/images/emojis/strawberry.png");
        put(":peach:", "https://emoji-cdn.example/images/emojis/peach.png");
        put(":melon:", "https://emoji-cdn.example/images/emojis/melon.png");
        put(":banana:", "https://emoji-cdn.example/images/emojis/banana.png");
        put(":pear:", "https://emoji-cdn.example/images/emojis/pear.png");
        put(":pineapple:", "https://emoji-cdn.example/images/emojis/pineapple.png");
        put(":sweet_potato:", "https://emoji-cdn.example/images/emojis/sweet_potato.png");
        put(":eggplant:", "https://emoji-cdn.example/images/emojis/eggplant.png");
        put(":tomato:", "https://emoji-cdn.example/images/emojis/tomato.png");
        put(":corn:", "https://emoji-cdn.example/images/emojis/corn.png");
        put(":house:", "https://emoji-cdn.example/images/emojis/house.png");
        put(":house_with_garden:", "https://emoji-cdn.example/images/emojis/house_with_garden.png");
        put(":school:", "https://emoji-cdn.example/images/emojis/school.png");
        put(":office:", "https://emoji-cdn.example/images/emojis/office.png");
        put(":post_office:", "https://emoji-cdn.example/images/emojis/post_office.png");
        put(":hospital:", "https://emoji-cdn.example/images/emojis/hospital.png");
        put(":bank:", "https://emoji-cdn.example/images/emojis/bank.png");
        put(":convenience_store:", "https://emoji-cdn.example/images/emojis/convenience_store.png");
        put(":love_hotel:", "https://emoji-cdn.example/images/emojis/love_hotel.png");
        put(":hotel:", "https://emoji-cdn.example/images/emojis/hotel.png");
        put(":wedding:", "https://emoji-cdn.example/images/emojis/wedding.png");
        put(":church:", "https://emoji-cdn.example/images/emojis/church.png");
        put(":department_store:", "https://emoji-cdn.example/images/emojis/department_store.png");
        put(":european_post_office:", "https://emoji-cdn.example/images/emojis/european_post_office.png");
        put(":city_sunrise:", "https://emoji-cdn.example/images/emojis/city_sunrise.png");
        put(":city_sunset:", "https://emoji-cdn.example/images/emojis/city_sunset.png");
        put(":japanese_castle:", "https://emoji-cdn.example/images/emojis/japanese_castle.png");
        put(":european_castle:", "https://emoji-cdn.example/images/emojis/european_castle.png");
        put(":tent:", "https://emoji-cdn.example/images/emojis/tent.png");
        put(":factory:", "https://emoji-cdn.example/images/emojis/factory.png");
        put(":tokyo_tower:", "https://emoji-cdn.example/images/emojis/tokyo_tower.png");
        put(":japan:", "https://emoji-cdn.example/images/emojis/japan.png");
        put(":mount_fuji:", "https://emoji-cdn.example/images/emojis/mount_fuji.png");
        put(":sunrise_over_mountains:", "https://emoji-cdn.example/images/emojis/sunrise_over_mountains.png");
        put(":sunrise:", "https://emoji-cdn.example/images/emojis/sunrise.png");
        put(":stars:", "https://emoji-cdn.example/images/emojis/stars.png");
        put(":statue_of_liberty:", "https://emoji-cdn.example/images/emojis/statue_of_liberty.png");
        put(":bridge_at_night:", "https://emoji-cdn.example/images/emojis/bridge_at_night.png");
        put(":carousel_horse:", "https://emoji-cdn.example/images/emojis/carousel_horse.png");
        put(":rainbow:", "https://emoji-cdn.example/images/emojis/rainbow.png");
        put(":ferris_wheel:", "https://emoji-cdn.example/images/emojis/ferris_wheel.png");
        put(":fountain:", "https://emoji-cdn.example/images/emojis/fountain.png");
        put(":roller_coaster:", "https://emoji-cdn.example/images/emojis/roller_coaster.png");
        put(":ship:", "https://emoji-cdn.example/images/emojis/ship.png");
        put(":speedboat:", "https://emoji-cdn.example/images/emojis/speedboat.png");
        // ':boat:' and ':sailboat:' share 9973; the reverse map returns ':sailboat:', and both
        // have images.
        put(":boat:", "https://emoji-cdn.example/images/emojis/boat.png");
        put(":rowboat:", "https://emoji-cdn.example/images/emojis/rowboat.png");
        put(":anchor:", "https://emoji-cdn.example/images/emojis/anchor.png");
        put(":rocket:", "https://emoji-cdn.example/images/emojis/rocket.png");
        put(":airplane:", "https://emoji-cdn.example/images/emojis/airplane.png");
        put(":helicopter:", "https://emoji-cdn.example/images/emojis/helicopter.png");
        put(":steam_locomotive:", "https://emoji-cdn.example/images/emojis/steam_locomotive.png");
        put(":tram:", "https://emoji-cdn.example/images/emojis/tram.png");
        put(":mountain_railway:", "https://emoji-cdn.example/images/emojis/mountain_railway.png");
        put(":bike:", "https://emoji-cdn.example/images/emojis/bike.png");
        put(":aerial_tramway:", "https://emoji-cdn.example/images/emojis/aerial_tramway.png");
        put(":suspension_railway:", "https://emoji-cdn.example/images/emojis/suspension_railway.png");
        put(":mountain_cableway:", "https://emoji-cdn.example/images/emojis/mountain_cableway.png");
        put(":tractor:", "https://emoji-cdn.example/images/emojis/tractor.png");
        put(":blue_car:", "https://emoji-cdn.example/images/emojis/blue_car.png");
        put(":oncoming_automobile:", "https://emoji-cdn.example/images/emojis/oncoming_automobile.png");
        // ':car:' and ':red_car:' share 128663; the reverse map returns ':red_car:'.
        put(":car:", "https://emoji-cdn.example/images/emojis/car.png");
        put(":taxi:", "https://emoji-cdn.example/images/emojis/taxi.png");
        put(":oncoming_taxi:", "https://emoji-cdn.example/images/emojis/oncoming_taxi.png");
        put(":articulated_lorry:", "https://emoji-cdn.example/images/emojis/articulated_lorry.png");
        put(":bus:", "https://emoji-cdn.example/images/emojis/bus.png");
        put(":oncoming_bus:", "https://emoji-cdn.example/images/emojis/oncoming_bus.png");
        put(":rotating_light:", "https://emoji-cdn.example/images/emojis/rotating_light.png");
        put(":police_car:", "https://emoji-cdn.example/images/emojis/police_car.png");
        put(":oncoming_police_car:", "https://emoji-cdn.example/images/emojis/oncoming_police_car.png");
        put(":fire_engine:", "https://emoji-cdn.example/images/emojis/fire_engine.png");
        put(":ambulance:", "https://emoji-cdn.example/images/emojis/ambulance.png");
        put(":minibus:", "https://emoji-cdn.example/images/emojis/minibus.png");
        put(":truck:", "https://emoji-cdn.example/images/emojis/truck.png");
        put(":train:", "https://emoji-cdn.example/images/emojis/train.png");
        put(":station:", "https://emoji-cdn.example/images/emojis/station.png");
        put(":bullettrain_front:", "https://emoji-cdn.example/images/emojis/bullettrain_front.png");
        put(":bullettrain_side:", "https://emoji-cdn.example/images/emojis/bullettrain_side.png");
        put(":light_rail:", "https://emoji-cdn.example/images/emojis/light_rail.png");
        put(":monorail:", "https://emoji-cdn.example/images/emojis/monorail.png");
        put(":railway_car:", "https://emoji-cdn.example/images/emojis/railway_car.png");
        put(":trolleybus:", "https://emoji-cdn.example/images/emojis/trolleybus.png");
        put(":ticket:", "https://emoji-cdn.example/images/emojis/ticket.png");
        put(":fuelpump:", "https://emoji-cdn.example/images/emojis/fuelpump.png");
        put(":vertical_traffic_light:", "https://emoji-cdn.example/images/emojis/vertical_traffic_light.png");
        put(":traffic_light:", "https://emoji-cdn.example/images/emojis/traffic_light.png");
        put(":warning:", "https://emoji-cdn.example/images/emojis/warning.png");
        put(":construction:", "https://emoji-cdn.example/images/emojis/construction.png");
        put(":beginner:", "https://emoji-cdn.example/images/emojis/beginner.png");
        put(":atm:", "https://emoji-cdn.example/images/emojis/atm.png");
        put(":slot_machine:", "https://emoji-cdn.example/images/emojis/slot_machine.png");
        put(":busstop:", "https://emoji-cdn.example/images/emojis/busstop.png");
        put(":barber:", "https://emoji-cdn.example/images/emojis/barber.png");
        put(":hotsprings:", "https://emoji-cdn.example/images/emojis/hotsprings.png");
        put(":checkered_flag:", "https://emoji-cdn.example/images/emojis/checkered_flag.png");
        put(":crossed_flags:", "https://emoji-cdn.example/images/emojis/crossed_flags.png");
        put(":izakaya_lantern:", "https://emoji-cdn.example/images/emojis/izakaya_lantern.png");
        put(":moyai:", "https://emoji-cdn.example/images/emojis/moyai.png");
        put(":circus_tent:", "https://emoji-cdn.example/images/emojis/circus_tent.png");
        put(":performing_arts:", "https://emoji-cdn.example/images/emojis/performing_arts.png");
        put(":round_pushpin:", "https://emoji-cdn.example/images/emojis/round_pushpin.png");
        put(":triangular_flag_on_post:", "https://emoji-cdn.example/images/emojis/triangular_flag_on_post.png");
        // Two-letter keys such as ':jp:' map in UNICODE_MAPPING to one code point each (':jp:' to
        // 127471), which getUnicodeChar turns into a two-char surrogate pair.
        put(":jp:", "https://emoji-cdn.example/images/emojis/jp.png");
        put(":kr:", "https://emoji-cdn.example/images/emojis/kr.png");
        put(":cn:", "https://emoji-cdn.example/images/emojis/cn.png");
        put(":us:", "https://emoji-cdn.example/images/emojis/us.png");
        put(":fr:", "https://emoji-cdn.example/images/emojis/fr.png");
        put(":es:", "https://emoji-cdn.example/images/emojis/es.png");
        put(":it:", "https://emoji-cdn.example/images/emojis/it.png");
        put(":ru:", "https://emoji-cdn.example/images/emojis/ru.png");
        // ':uk:' has no UNICODE_MAPPING row; ':gb:' does (127468) and has its own image further
        // down, so both spellings give an image but only ':gb:' converts to Unicode.
        put(":uk:", "https://emoji-cdn.example/images/emojis/uk.png");
        put(":de:", "https://emoji-cdn.example/images/emojis/de.png");
        // The file name differs from the key here, and the key has no UNICODE_MAPPING row, so it
        // only ever becomes an image.
        put(":mivarix:", "https://emoji-cdn.example/images/emojis/brand.png");
        // In UNICODE_MAPPING ':one:' through ':nine:' map to code points 49 to 57, one plain ASCII
        // digit each, so replaceEmojisToUnicode turns ':one:' into the char '1' while this map
        // turns it into an image.
        put(":one:", "https://emoji-cdn.example/images/emojis/one.png");
        put(":two:", "https://emoji-cdn.example/images/emojis/two.png");
        put(":three:", "https://emoji-cdn.example/images/emojis/three.png");
        put(":four:", "https://emoji-cdn.example/images/emojis/four.png");
        put(":five:", "https://emoji-cdn.example/images/emojis/five.png");
        put(":six:", "https://emoji-cdn.example/images/emojis/six.png");
        put(":seven:", "https://emoji-cdn.example/images/emojis/seven.png");
        put(":eight:", "https://emoji-cdn.example/images/emojis/eight.png");
        put(":nine:", "https://emoji-cdn.example/images/emojis/nine.png");
        // ':keycap_ten:' holds 128287 in UNICODE_MAPPING, a code point above 65535 and therefore a
        // two-char string.
        put(":keycap_ten:", "https://emoji-cdn.example/images/emojis/keycap_ten.png");
        // An all-digit shortname; the regex class includes 0-9, so ':1234:' and ':100:' are
        // matched as tokens like any other.
        put(":1234:", "https://emoji-cdn.example/images/emojis/1234.png");
        put(":zero:", "https://emoji-cdn.example/images/emojis/zero.png");
        // ':hash:' maps in UNICODE_MAPPING to code point 35, a single ASCII char, and ':zero:'
        // above to 48.
        put(":hash:", "https://emoji-cdn.example/images/emojis/hash.png");
        put(":symbols:", "https://emoji-cdn.example/images/emojis/symbols.png");
        put(":arrow_backward:", "https://emoji-cdn.example/images/emojis/arrow_backward.png");
        put(":arrow_down:", "https://emoji-cdn.example/images/emojis/arrow_down.png");
        put(":arrow_forward:", "https://emoji-cdn.example/images/emojis/arrow_forward.png");
        put(":arrow_left:", "https://emoji-cdn.example/images/emojis/arrow_left.png");
        put(":capital_abcd:", "https://emoji-cdn.example/images/emojis/capital_abcd.png");
        put(":abcd:", "https://emoji-cdn.example/images/emojis/abcd.png");
        put(":abc:", "https://emoji-cdn.example/images/emojis/abc.png");
        put(":arrow_lower_left:", "https://emoji-cdn.example/images/emojis/arrow_lower_left.png");
        put(":arrow_lower_right:", "https://emoji-cdn.example/images/emojis/arrow_lower_right.png");
        put(":arrow_right:", "https://emoji-cdn.example/images/emojis/arrow_right.png");
        put(":arrow_up:", "https://emoji-cdn.example/images/emojis/arrow_up.png");
        put(":arrow_upper_left:", "https://emoji-cdn.example/images/emojis/arrow_upper_left.png");
        put(":arrow_upper_right:", "https://emoji-cdn.example/images/emojis/arrow_upper_right.png");
        put(":arrow_double_down:", "https://emoji-cdn.example/images/emojis/arrow_double_down.png");
        put(":arrow_double_up:", "https://emoji-cdn.example/images/emojis/arrow_double_up.png");
        put(":arrow_down_small:", "https://emoji-cdn.example/images/emojis/arrow_down_small.png");
        put(":arrow_heading_down:", "https://emoji-cdn.example/images/emojis/arrow_heading_down.png");
        put(":arrow_heading_up:", "https://emoji-cdn.example/images/emojis/arrow_heading_up.png");
        put(":leftwards_arrow_with_hook:",
                "https://emoji-cdn.example/images/emojis/leftwards_arrow_with_hook.png");
        put(":arrow_right_hook:", "https://emoji-cdn.example/images/emojis/arrow_right_hook.png");
        put(":left_right_arrow:", "https://emoji-cdn.example/images/emojis/left_right_arrow.png");
        put(":arrow_up_down:", "https://emoji-cdn.example/images/emojis/arrow_up_down.png");
        put(":arrow_up_small:", "https://emoji-cdn.example/images/emojis/arrow_up_small.png");
        put(":arrows_clockwise:", "https://emoji-cdn.example/images/emojis/arrows_clockwise.png");
        put(":arrows_counterclockwise:",
                "https://emoji-cdn.example/images/emojis/arrows_counterclockwise.png");
        put(":rewind:", "https://emoji-cdn.example/images/emojis/rewind.png");
        put(":fast_forward:", "https://emoji-cdn.example/images/emojis/fast_forward.png");
        put(":information_source:", "https://emoji-cdn.example/images/emojis/information_source.png");
        put(":ok:", "https://emoji-cdn.example/images/emojis/ok.png");
        put(":twisted_rightwards_arrows:",
                "https://emoji-cdn.example/images/emojis/twisted_rightwards_arrows.png");
        put(":repeat:", "https://emoji-cdn.example/images/emojis/repeat.png");
        put(":repeat_one:", "https://emoji-cdn.example/images/emojis/repeat_one.png");
        put(":new:", "https://emoji-cdn.example/images/emojis/new.png");
        put(":top:", "https://emoji-cdn.example/images/emojis/top.png");
        put(":up:", "https://emoji-cdn.example/images/emojis/up.png");
        put(":cool:", "https://emoji-cdn.example/images/emojis/cool.png");
        put(":free:", "https://emoji-cdn.example/images/emojis/free.png");
        put(":ng:", "https://emoji-cdn.example/images/emojis/ng.png");
        put(":cinema:", "https://emoji-cdn.example/images/emojis/cinema.png");
        put(":koko:", "https://emoji-cdn.example/images/emojis/koko.png");
        put(":signal_strength:", "https://emoji-cdn.example/images/emojis/signal_strength.png");
        put(":u5272:", "https://emoji-cdn.example/images/emojis/u5272.png");
        put(":u5408:", "https://emoji-cdn.example/images/emojis/u5408.png");
        put(":u55b6:", "https://emoji-cdn.example/images/emojis/u55b6.png");
        put(":u6307:", "https://emoji-cdn.example/images/emojis/u6307.png");
        put(":u6708:", "https://emoji-cdn.example/images/emojis/u6708.png");
        put(":u6709:", "https://emoji-cdn.example/images/emojis/u6709.png");
        put(":u6e80:", "https://emoji-cdn.example/images/emojis/u6e80.png");
        put(":u7121:", "https://emoji-cdn.example/images/emojis/u7121.png");
        put(":u7533:", "https://emoji-cdn.example/images/emojis/u7533.png");
        put(":u7a7a:", "https://emoji-cdn.example/images/emojis/u7a7a.png");
        put(":u7981:", "https://emoji-cdn.example/images/emojis/u7981.png");
        put(":sa:", "https://emoji-cdn.example/images/emojis/sa.png");
        put(":restroom:", "https://emoji-cdn.example/images/emojis/restroom.png");
        put(":mens:", "https://emoji-cdn.example/images/emojis/mens.png");
        put(":womens:", "https://emoji-cdn.example/images/emojis/womens.png");
        put(":baby_symbol:", "https://emoji-cdn.example/images/emojis/baby_symbol.png");
        put(":no_smoking:", "https://emoji-cdn.example/images/emojis/no_smoking.png");
        put(":parking:", "https://emoji-cdn.example/images/emojis/parking.png");
        put(":wheelchair:", "https://emoji-cdn.example/images/emojis/wheelchair.png");
        put(":metro:", "https://emoji-cdn.example/images/emojis/metro.png");
        put(":baggage_claim:", "https://emoji-cdn.example/images/emojis/baggage_claim.png");
        put(":accept:", "https://emoji-cdn.example/images/emojis/accept.png");
        put(":wc:", "https://emoji-cdn.example/images/emojis/wc.png");
        put(":potable_water:", "https://emoji-cdn.example/images/emojis/potable_water.png");
        put(":put_litter_in_its_place:", "https://emoji-cdn.example/images/emojis/put_litter_in_its_place.png");
        put(":secret:", "https://emoji-cdn.example/images/emojis/secret.png");
        put(":congratulations:", "https://emoji-cdn.example/images/emojis/congratulations.png");
        // Single-letter key; its UNICODE_MAPPING value, 9410, is one char inside the reverse scan
        // range.
        put(":m:", "https://emoji-cdn.example/images/emojis/m.png");
        put(":passport_control:", "https://emoji-cdn.example/images/emojis/passport_control.png");
        put(":left_luggage:", "https://emoji-cdn.example/images/emojis/left_luggage.png");
        put(":customs:", "https://emoji-cdn.example/images/emojis/customs.png");
        put(":ideograph_advantage:", "https://emoji-cdn.example/images/emojis/ideograph_advantage.png");
        put(":cl:", "https://emoji-cdn.example/images/emojis/cl.png");
        put(":sos:", "https://emoji-cdn.example/images/emojis/sos.png");
        put(":id:", "https://emoji-cdn.example/images/emojis/id.png");
        put(":no_entry_sign:", "https://emoji-cdn.example/images/emojis/no_entry_sign.png");
        put(":underage:", "https://emoji-cdn.example/images/emojis/underage.png");
        put(":no_mobile_phones:", "https://emoji-cdn.example/images/emojis/no_mobile_phones.png");
        put(":do_not_litter:", "https://emoji-cdn.example/images/emojis/do_not_litter.png");
        // Hyphenated key; replaceCodesByHisUnicodeCode quotes it before replaceAll, so the hyphen
        // is matched literally there too.
        put(":non-potable_water:", "https://emoji-cdn.example/images/emojis/non-potable_water.png");
        put(":no_bicycles:", "https://emoji-cdn.example/images/emojis/no_bicycles.png");
        put(":no_pedestrians:", "https://emoji-cdn.example/images/emojis/no_pedestrians.png");
        put(":children_crossing:", "https://emoji-cdn.example/images/emojis/children_crossing.png");
        put(":no_entry:", "https://emoji-cdn.example/images/emojis/no_entry.png");
        put(":eight_spoked_asterisk:", "https://emoji-cdn.example/images/emojis/eight_spoked_asterisk.png");
        put(":eight_pointed_black_star:",
                "https://emoji-cdn.example/images/emojis/eight_pointed_black_star.png");
        put(":heart_decoration:", "https://emoji-cdn.example/images/emojis/heart_decoration.png");
        put(":vs:", "https://emoji-cdn.example/images/emojis/vs.png");
        put(":vibration_mode:", "https://emoji-cdn.example/images/emojis/vibration_mode.png");
        put(":mobile_phone_off:", "https://emoji-cdn.example/images/emojis/mobile_phone_off.png");
        put(":chart:", "https://emoji-cdn.example/images/emojis/chart.png");
        put(":currency_exchange:", "https://emoji-cdn.example/images/emojis/currency_exchange.png");
        put(":aries:", "https://emoji-cdn.example/images/emojis/aries.png");
        put(":taurus:", "https://emoji-cdn.example/images/emojis/taurus.png");
        put(":gemini:", "https://emoji-cdn.example/images/emojis/gemini.png");
        put(":cancer:", "https://emoji-cdn.example/images/emojis/cancer.png");
        put(":leo:", "https://emoji-cdn.example/images/emojis/leo.png");
        put(":virgo:", "https://emoji-cdn.example/images/emojis/virgo.png");
        put(":libra:", "https://emoji-cdn.example/images/emojis/libra.png");
        put(":scorpius:", "https://emoji-cdn.example/images/emojis/scorpius.png");
        put(":sagittarius:", "https://emoji-cdn.example/images/emojis/sagittarius.png");
        put(":capricorn:", "https://emoji-cdn.example/images/emojis/capricorn.png");
        put(":aquarius:", "https://emoji-cdn.example/images/emojis/aquarius.png");
        put(":pisces:", "https://emoji-cdn.example/images/emojis/pisces.png");
        put(":ophiuchus:", "https://emoji-cdn.example/images/emojis/ophiuchus.png");
        put(":six_pointed_star:", "https://emoji-cdn.example/images/emojis/six_pointed_star.png");
        put(":negative_squared_cross_mark:",
                "https://emoji-cdn.example/images/emojis/negative_squared_cross_mark.png");
        put(":a:", "https://emoji-cdn.example/images/emojis/a.png");
        put(":b:", "https://emoji-cdn.example/images/emojis/b.png");
        put(":ab:", "https://emoji-cdn.example/images/emojis/ab.png");
        put(":o2:", "https://emoji-cdn.example/images/emojis/o2.png");
        put(":diamond_shape_with_a_dot_inside:",
                "https://emoji-cdn.example/images/emojis/diamond_shape_with_a_dot_inside.png");
        put(":recycle:", "https://emoji-cdn.example/images/emojis/recycle.png");
        put(":end:", "https://emoji-cdn.example/images/emojis/end.png");
        put(":on:", "https://emoji-cdn.example/images/emojis/on.png");
        put(":soon:", "https://emoji-cdn.example/images/emojis/soon.png");
        // ':clock1:' and ':clock130:' are distinct tokens; the regex reads digits up to the
        // closing colon, so ':clock130:' never hits ':clock1:'. UNICODE_MAPPING numbers the full
        // hours 128336..128347 and the half hours 128348..128359.
        put(":clock1:", "https://emoji-cdn.example/images/emojis/clock1.png");
        put(":clock130:", "https://emoji-cdn.example/images/emojis/clock130.png");
        put(":clock10:", "https://emoji-cdn.example/images/emojis/clock10.png");
        put(":clock1030:", "https://emoji-cdn.example/images/emojis/clock1030.png");
        put(":clock11:", "https://emoji-cdn.example/images/emojis/clock11.png");
        put(":clock1130:", "https://emoji-cdn.example/images/emojis/clock1130.png");
        put(":clock12:", "https://emoji-cdn.example/images/emojis/clock12.png");
        put(":clock1230:", "https://emoji-cdn.example/images/emojis/clock1230.png");
        put(":clock2:", "https://emoji-cdn.example/images/emojis/clock2.png");
        put(":clock230:", "https://emoji-cdn.example/images/emojis/clock230.png");
        put(":clock3:", "https://emoji-cdn.example/images/emojis/clock3.png");
        put(":clock330:", "https://emoji-cdn.example/images/emojis/clock330.png");
        put(":clock4:", "https://emoji-cdn.example/images/emojis/clock4.png");
        put(":clock430:", "https://emoji-cdn.example/images/emojis/clock430.png");
        put(":clock5:", "https://emoji-cdn.example/images/emojis/clock5.png");
        put(":clock530:", "https://emoji-cdn.example/images/emojis/clock530.png");
        put(":clock6:", "https://emoji-cdn.example/images/emojis/clock6.png");
        put(":clock630:", "https://emoji-cdn.example/images/emojis/clock630.png");
        put(":clock7:", "https://emoji-cdn.example/images/emojis/clock7.png");
        put(":clock730:", "https://emoji-cdn.example/images/emojis/clock730.png");
        put(":clock8:", "https://emoji-cdn.example/images/emojis/clock8.png");
        put(":clock830:", "https://emoji-cdn.example/images/emojis/clock830.png");
        put(":clock9:", "https://emoji-cdn.example/images/emojis/clock9.png");
        put(":clock930:", "https://emoji-cdn.example/images/emojis/clock930.png");
        put(":heavy_dollar_sign:", "https://emoji-cdn.example/images/emojis/heavy_dollar_sign.png");
        put(":copyright:", "https://emoji-cdn.example/images/emojis/copyright.png");
        put(":registered:", "https://emoji-cdn.example/images/emojis/registered.png");
        put(":tm:", "https://emoji-cdn.example/images/emojis/tm.png");
        // ':x:' maps to 10060, one char in range. The emoticon 'xD' cannot match inside ':x:'
        // because a colon, not 'D', follows the 'x'.
        put(":x:", "https://emoji-cdn.example/images/emojis/x.png");
        // ':exclamation:' and ':heavy_exclamation_mark:' share 10071; the reverse map keeps
        // ':heavy_exclamation_mark:', and both have images.
        put(":heavy_exclamation_mark:", "https://emoji-cdn.example/images/emojis/heavy_exclamation_mark.png");
        put(":bangbang:", "https://emoji-cdn.example/images/emojis/bangbang.png");
        put(":interrobang:", "https://emoji-cdn.example/images/emojis/interrobang.png");
        put(":o:", "https://emoji-cdn.example/images/emojis/o.png");
        put(":heavy_multiplication_x:",
                "https://emoji-cdn.example/images/emojis/heavy_multiplication_x.png");
        put(":heavy_plus_sign:", "https://emoji-cdn.example/images/emojis/heavy_plus_sign.png");
        put(":heavy_minus_sign:", "https://emoji-cdn.example/images/emojis/heavy_minus_sign.png");
        put(":heavy_division_sign:", "https://emoji-cdn.example/images/emojis/heavy_division_sign.png");
        put(":white_flower:", "https://emoji-cdn.example/images/emojis/white_flower.png");
        // ':100:' maps to 128175 in UNICODE_MAPPING.
        put(":100:", "https://emoji-cdn.example/images/emojis/100.png");
        put(":heavy_check_mark:", "https://emoji-cdn.example/images/emojis/heavy_check_mark.png");
        put(":ballot_box_with_check:", "https://emoji-cdn.example/images/emojis/ballot_box_with_check.png");
        put(":radio_button:", "https://emoji-cdn.example/images/emojis/radio_button.png");
        put(":link:", "https://emoji-cdn.example/images/emojis/link.png");
        put(":curly_loop:", "https://emoji-cdn.example/images/emojis/curly_loop.png");
        put(":wavy_dash:", "https://emoji-cdn.example/images/emojis/wavy_dash.png");
        put(":part_alternation_mark:", "https://emoji-cdn.example/images/emojis/part_alternation_mark.png");
        put(":trident:", "https://emoji-cdn.example/images/emojis/trident.png");
        put(":black_square:", "https://emoji-cdn.example/images/emojis/black_square.png");
        put(":white_check_mark:", "https://emoji-cdn.example/images/emojis/white_check_mark.png");
        put(":black_square_button:", "https://emoji-cdn.example/images/emojis/black_square_button.png");
        put(":white_square_button:", "https://emoji-cdn.example/images/emojis/white_square_button.png");
        put(":black_circle:", "https://emoji-cdn.example/images/emojis/black_circle.png");
        put(":white_circle:", "https://emoji-cdn.example/images/emojis/white_circle.png");
        put(":red_circle:", "https://emoji-cdn.example/images/emojis/red_circle.png");
        put(":large_blue_circle:", "https://emoji-cdn.example/images/emojis/large_blue_circle.png");
        put(":large_blue_diamond:", "https://emoji-cdn.example/images/emojis/large_blue_diamond.png");
        put(":large_orange_diamond:", "https://emoji-cdn.example/images/emojis/large_orange_diamond.png");
        put(":small_blue_diamond:", "https://emoji-cdn.example/images/emojis/small_blue_diamond.png");
        put(":small_orange_diamond:", "https://emoji-cdn.example/images/emojis/small_orange_diamond.png");
        put(":small_red_triangle:", "https://emoji-cdn.example/images/emojis/small_red_triangle.png");
        put(":small_red_triangle_down:", "https://emoji-cdn.example/images/emojis/small_red_triangle_down.png");
        // ':shipit:' has no UNICODE_MAPPING row, so it is image-only.
        put(":shipit:", "https://emoji-cdn.example/images/emojis/shipit.png");
        // ':black_large_square:' has no UNICODE_MAPPING row; ':black_square:' (11035) has both a
        // row and an image here.
        put(":black_large_square:", "https://emoji-cdn.example/images/emojis/black_large_square.png");
        put(":gb:", "https://emoji-cdn.example/images/emojis/gb.png");
        put(":poop:", "https://emoji-cdn.example/images/emojis/poop.png");
        put(":red_car:", "https://emoji-cdn.example/images/emojis/red_car.png");
        put(":sailboat:", "https://emoji-cdn.example/images/emojis/sailboat.png");
        put(":train2:", "https://emoji-cdn.example/images/emojis/train2.png");
        // Last put of the initializer; once it runs the map is complete and is only read
        // afterwards by replaceTagByImg.
        put(":wave:", "https://emoji-cdn.example/images/emojis/wave.png");
    }};

    /*
     * This HashMap has all the mappings with the common ASCII values and his correspondent unicode representation
     */
    private static class ReplacementsByASCIICodeMap extends HashMap<String, Integer> {

        /**
         * Lazily created singleton: null until the first getInstance call, then the same map is
         * returned to every later caller.
         */
        private static ReplacementsByASCIICodeMap mInstance;

        /**
         * Fills the emoticon table once. Values are Integer code points, not strings, so
         * getUnicodeChar converts them at each replacement. Keys are searched literally via
         * Pattern.quote, inside the lookaround guards, and they are applied in the HashMap's key
         * order, not in the order written here.
         */
        private ReplacementsByASCIICodeMap() {
            // The local value is reused so each group of spellings for one face shares one code
            // point; 128522 is the value UNICODE_MAPPING gives ':blush:', so ':)' becomes the same
            // character ':blush:' does.
            Integer value = 128522;
            put(":-)", value);
            put(":)", value);

            // 128542 is the ':disappointed:' row's value in UNICODE_MAPPING.
            value = 128542;
            put(":-(", value);
            put(":(", value);

            // Uppercase 'D' only; ':d' is not a key. 128515 is the ':smiley:' row's value.
            value = 128515;
            put(":-D", value);
            put(":D", value);

            // 128521 matches the ':wink:' row in UNICODE_MAPPING.
            value = 128521;
            put(";-)", value);
            put(";)", value);

            // Four spellings, upper and lower case, with and without the nose. ':p' is also the
            // start of shortnames such as ':pizza:' and ':pager:', one reason the shortname step
            // must run first.
            value = 128540;
            put(":-P", value);
            put(":P", value);
            put(":-p", value);
            put(":p", value);

            // 128536 matches the ':kissing_heart:' row; '*' is quoted by Pattern.quote, so it is
            // searched as a literal asterisk.
            value = 128536;
            put(":-*", value);
            put(":*", value);

            // 10084 is below 65536, so this code point gives a single char, the same one the
            // ':heart:' row produces. '<' and ':' are in the guard class, so '<<3' or '::3' are
            // not converted.
            value = 10084;
            put("<3", value);
            put(":3", value);

            // The key starts with '>', so the lookbehind tests the char before the '>'. ':[' alone
            // is not a key, so a bare ':[' stays as typed. 128545 is the ':rage:' row's value.
            put(">:[", 128545);

            // The apostrophe is not in the guard class but sits inside the key, so ":'|" and ':|'
            // never compete for the same characters. 128549 is the ':disappointed_relieved:' row's
            // value, and 128553 on the next key is the ':weary:' row's value.
            put(":'|", 128549);
            put(":-[", 128553);

            // 128557 is the ':sob:' row's value; the apostrophe keeps ':(' from matching inside
            // this key.
            put(":'(", 128557);

            // Only uppercase 'O' is a key, so '=o' stays. '=' is in the guard class, so '==O' is
            // not converted. 128561 is the ':scream:' row's value.
            put("=O", 128561);

            // The guards test only the special class, so letters around 'xD' do not stop a match:
            // 'maxDepth' contains 'xD' and is replaced. 128513 is the ':grin:' row's value; 128514
            // on the next key is the ':joy:' row's value.
            put("xD", 128513);
            put(":')", 128514);

            value = 128530;
            put(":-/", value);
            put(":/", value);
            // 128532 is the ':pensive:' row's value, shared by ':-|' and ':|'.
            value = 128532;
            put(":-|", value);
            put(":|", value);

            // Both '*' and '_' are in the guard class, so '**_*' or '*_**' are not converted; a
            // standalone '*_*' becomes 128525, the ':heart_eyes:' row's value.
            put("*_*", 128525);
        }

        /**
         * Builds the map on the first call and hands the same instance to every caller afterwards,
         * so the map's contents are shared state for all conversions.
         */
        public static ReplacementsByASCIICodeMap getInstance() {
            if (mInstance == null) {
                mInstance = new ReplacementsByASCIICodeMap();
            }
            return mInstance;
        }
    }

    /*
     * This HashMap have the mapping between the unicodes representations of an emoji ("\uD83D\uDE04") and the
     * correspondent shortname (":smile:")
     * */
    private static class ReplacementsByUnicodeMap extends HashMap<String, String> {

        /**
         * Lazily created reverse index, null until the first getInstance call.
         */
        private static ReplacementsByUnicodeMap mInstanceReplacementsByUnicode;

        /**
         * Walks UNICODE_MAPPING in order and puts character to shortname; when rows share a
         * character, put replaces the earlier value, so the last row wins. Example: ':hankey:',
         * ':poop:' and ':shit:' all hold 128169, and a lookup of that two-char string returns
         * ':shit:'.
         */
        private ReplacementsByUnicodeMap() {
            for (String[] mapping : UNICODE_MAPPING) {
                put(mapping[1], mapping[0]);
            }
        }

        /**
         * Same lazy pattern as the other maps: the reverse index is built from UNICODE_MAPPING on
         * first use and then reused.
         */
        public static ReplacementsByUnicodeMap getInstance() {
            if (mInstanceReplacementsByUnicode == null) {
                mInstanceReplacementsByUnicode = new ReplacementsByUnicodeMap();
            }
            return mInstanceReplacementsByUnicode;
        }
    }

    /*
     * This HashMap has all the mappings between the shortname representations of an emoji (":smile:") and the
     * corresponent unicode ("\uD83D\uDE04")
     * */
    private static class ReplacementsByShortNameMap extends HashMap<String, String> {

        /**
         * Lazily created forward index, null until the first getInstance call.
         */
        private static ReplacementsByShortNameMap mInstanceReplacementsByShortName;

        /**
         * Every row becomes a key, so all aliases resolve: ':hankey:', ':poop:' and ':shit:' each
         * return the same two-char string, unlike the reverse map, which keeps only one name per
         * character.
         */
        private ReplacementsByShortNameMap() {
            for (String[] mapping : UNICODE_MAPPING) {
                put(mapping[0], mapping[1]);
            }
        }

        /**
         * Builds the forward index on first use; later calls return the same instance.
         */
        public static ReplacementsByShortNameMap getInstance() {
            if (mInstanceReplacementsByShortName == null) {
                mInstanceReplacementsByShortName = new ReplacementsByShortNameMap();
            }
            return mInstanceReplacementsByShortName;
        }
    }

    /**
     * This method will scan the text and look for a matching pattern (:emoji_short_name:) and it will try
     * to replace it by the corresponding html img tag to render the image
     */
    public static String replaceEmojisToImg(String text) {
        // A null text is returned as it is, without compiling the pattern or touching the URL map.
        if (text != null) {
            // The pattern is compiled on every call; nothing is cached between calls.
            Pattern emojisPattern = Pattern.compile(REGEX_CLASS_SHORT_NAME);
            // The matcher is bound to the input string; reassigning text below does not change
            // what it scans, so every find reads the unmodified input and its positions refer to
            // that input, not to the growing HTML.
            Matcher matcher = emojisPattern.matcher(text);

            while (matcher.find()) {
                // Each found token rewrites all its occurrences in the working copy at once. A
                // token with no URL, such as ':thumbsup:', leaves the text unchanged, so unknown
                // tokens survive as plain text in the output.
                text = replaceTagByImg(text, matcher.group());
            }
        }

        return text;
    }

    private static String replaceTagByImg(final String text, final String shortname) {
        // The lookup key is the whole token including both colons, the form every key in
        // EMOJIS_TO_URL is stored in.
        String url = EMOJIS_TO_URL.get(shortname);
        // String.replace is literal, so tokens like ':+1:' need no escaping. Example: ':wave:'
        // becomes an img tag with class emoji, height and width 20, align absmiddle and the stored
        // URL as src; when the key is missing the text is returned unchanged.
        return url != null
                ? text.replace(shortname, "<img class=\"emoji\" height=\"20\" width=\"20\" align=\"absmiddle\"" +
                " src=\"" + url + "\"/>")
                : text;
    }

    private static String getUnicodeChar(int code) {
        // Character.toChars yields one char for code points up to 65535 and a surrogate pair above
        // that; getUnicodeChar(35) gives the one-char string '#', getUnicodeChar(128522) gives two
        // chars. Every value passed in this class is a fixed constant.
        return new String(Character.toChars(code));
    }

    /**
     * This method will replace an ASCII code by his corresponding unicode
     * It will take care of regex and matching cases in order to not replace wrong ASCII values for others
     */
    private static String replaceASCIICodeByHisUnicode(String text, final String asciiCode) {
        // Within this class the method is only called with keys taken from this same map, so the
        // null branch below is a guard that returns the text untouched.
        Integer unicodeCode = ReplacementsByASCIICodeMap.getInstance().get(asciiCode);

        if (unicodeCode == null) {
            return text;
        }

        // Converted at each call; 128522 becomes a two-char surrogate pair, 10084 a single char.
        String unicodeStr = getUnicodeChar(unicodeCode);
        // replaceAll rewrites every guarded occurrence in one pass. The replacement is a raw emoji
        // string with no dollar sign or backslash, so replaceAll inserts it literally.
        return text.replaceAll(getEmoticonSearchRegex(asciiCode), unicodeStr);
    }

    private static String getEmoticonSearchRegex(String emoticon) {
        // Worked result for ':)': the lookbehind on the special class, then the quoted key in a
        // capture group, then the lookahead, i.e. the emoticon wrapped by Pattern.quote in \Q and
        // \E between the two guards. The capture group is not referenced by the replacement.
        return REGEX_NEGATIVE_LOOKBEHIND + "(" + Pattern.quote(emoticon) + ")"
                + REGEX_NEGATIVE_LOOKAHEAD;
    }

    public static String replaceEmojisToUnicode(String text) {
        // Shortnames are converted before emoticons because emoticon keys can sit inside a
        // shortname: in 'I like :pizza:' the key ':p' is preceded by a space and followed by 'i',
        // neither in the guard class, so running emoticons first would leave an emoji followed by
        // 'izza:'. Unlike replaceEmojisToImg there is no null check here.
        return replaceASCIICodesByHisUnicodeInText(replaceShortNamesByHisUnicodeInText(text));
    }

    public static String replaceEmojisToShortname(String text) {
        // Only the character-to-shortname direction runs; emoticons are never restored, so ':)'
        // sent through replaceEmojisToUnicode comes back as ':blush:' rather than ':)'.
        return replaceUnicodeByHisShortNameInText(text);
    }


    private static String replaceUnicodeByHisShortNameInText(String text) {
        // Scans the text for every character in the emoji unicode ranges
        Pattern emojisPattern = Pattern.compile(REGEX_CLASS_UNICODE);
        // As in replaceEmojisToImg, the matcher keeps scanning the input string while text is
        // reassigned below.
        Matcher matcher = emojisPattern.matcher(text);

        while (matcher.find()) {
            // Each matched char is looked up on its own; a char inside the scanned range with no
            // row, such as 8212, leaves the text unchanged.
            text = replaceUnicodesByItsShortname(text, matcher.group());
        }

        return text;
    }

    /**
     * This method uses the class ReplacementsByUnicodeMap to replace every occurrence of the unicode in the
     * input text with its shortname
     */
    private static String replaceUnicodesByItsShortname(String text, final String unicode) {
        // Select the cached mapping between Unicode & Shortname
        String shortname = ReplacementsByUnicodeMap.getInstance().get(unicode);

        // Characters with no row return the text unchanged, so they pass through untouched.
        if (shortname == null) {
            return text;
        }

        // Quoting makes the emoji string a literal pattern; every occurrence is replaced at once,
        // so a repeated character is handled by its first match and later matches find nothing
        // left to change.
        return text.replaceAll(Pattern.quote(unicode), shortname);
    }

    private static String replaceShortNamesByHisUnicodeInText(String text) {
        // Scans the text for every shortname pattern (:emoji_short_name:)
        Pattern emojisPattern = Pattern.compile(REGEX_CLASS_SHORT_NAME);
        // Scans the input string; reassigning text below does not move the matcher onto the
        // converted copy.
        Matcher matcher = emojisPattern.matcher(text);

        while (matcher.find()) {
            // Each token found is converted everywhere in the working copy; unknown tokens such as
            // ':bowtie:' stay for the emoticon step that follows.
            text = replaceCodesByHisUnicodeCode(text, matcher.group());
        }

        return text;
    }

    private static String replaceASCIICodesByHisUnicodeInText(String text) {
        // Iterates the 28 emoticon keys in HashMap order; each key compiles its own guarded
        // pattern and rescans the whole text, so the work grows with the key count times the text
        // length.
        for (String asciiCode : ReplacementsByASCIICodeMap.getInstance().keySet()) {
            // Inserted emoji chars are not in the guard class, so a replacement made by one key
            // does not block a neighbouring emoticon for a later key.
            text = replaceASCIICodeByHisUnicode(text, asciiCode);
        }

        return text;
    }

    private static String replaceCodesByHisUnicodeCode(String text, final String shortname) {
        // The token is looked up whole, colons included, in the forward index built from
        // UNICODE_MAPPING.
        String unicode = ReplacementsByShortNameMap.getInstance().get(shortname);

        // Tokens with no row, e.g. ':octocat:', return the text as is.
        if (unicode == null) {
            return text;
        }

        // Pattern.quote is needed because shortnames can hold regex metacharacters, e.g. the '+'
        // in ':+1:'; the replacement is an emoji string with no dollar sign or backslash, so it is
        // inserted literally.
        return text.replaceAll(Pattern.quote(shortname), unicode);
    }
}
