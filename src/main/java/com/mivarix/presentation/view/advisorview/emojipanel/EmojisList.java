/*
 * Builds, once per instance, a fixed catalogue of emoji entries split into six ordered tabs. Each
 * tab is an EmojiGroup that pairs a drawable id with a list of Emoji objects, and each Emoji pairs
 * a drawable id with a colon-wrapped text code. The constructor fills one shared tab list by
 * calling one builder per tab in a fixed order, so a tab's index is its place in that call
 * sequence and an entry's index is its place inside its builder. Tab 0 starts with no entries and
 * is the only tab this class replaces afterwards, through updateFavourites. Readers use size and
 * the two get overloads, addressing an entry by zero-based tab index and then zero-based entry
 * index.
 */
package com.mivarix.presentation.view.advisorview.emojipanel;

import com.mivarix.R;
import com.mivarix.domain.entities.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, so only code in this package can construct it or call updateFavourites. It
 * takes no constructor arguments and holds no view or context. Every drawable id it uses is a
 * field of the generated R class, so a missing image resource stops the build rather than failing
 * at run time.
 */
class EmojisList {

    /**
     * Holds the tabs in display-index order: index 0 for the replaceable group and indexes 1 to 5
     * for the fixed groups built in addEmojis. It is created and filled only in the constructor.
     * Its length stays 6 for the life of the object, because updateFavourites uses set, which
     * replaces an element without changing the size.
     */
    private List<EmojiGroup> emojiTabsList;

    /**
     * Does all the building up front. When it returns, all six groups and their entries are in
     * place, and no later call builds anything. The list must exist before addEmojis runs, because
     * every builder appends straight into the list it is given; passing a null list would throw
     * NullPointerException at the first add.
     */
    EmojisList() {
        this.emojiTabsList = new ArrayList<>();
        // Passes the field as an argument. Inside each builder the parameter has the same name as
        // the field and shadows it, but both refer to the same list object, so appends made there
        // land in the field.
        addEmojis(emojiTabsList);
    }

    /**
     * Builds tab 1. The group is added to the tab list while its entry list is still empty, and
     * the 185 entries are appended afterwards, so they reach the group only through the list
     * reference it was given. If EmojiGroup copied the list on construction, this tab would hold
     * nothing. Entry indexes run from 0 to 184 in written order.
     */
    private void addPeopleEmoji(List<EmojiGroup> emojiTabsList) {
        // A fresh local list per builder, so no two groups share one entry list and appending to
        // this one cannot change another tab.
        final List<Emoji> emojis = new ArrayList<>();
        // Appending the group here, before any entry, fixes it at index 1. addEmojis has already
        // added the index 0 group, and it calls this builder first after that. The first argument
        // is the drawable id the group carries next to its entries; each builder passes a
        // different one.
        emojiTabsList.add(new EmojiGroup(R.drawable.selector_icon_emoticon_happy, emojis));

        // Index 0 of tab 1, so get(1, 0) returns ':bowtie:'. The Emoji constructor receives an int
        // resource id and the code string exactly as written, colons included.
        emojis.add(new Emoji(R.drawable.emoji_bowtie, ":bowtie:"));
        // Index 1. Most entries in this class follow one pattern: a drawable named emoji_ plus the
        // code text without colons. Nothing enforces that pattern, and the exceptions noted below
        // show that the code string, not the resource name, is what tells entries apart.
        emojis.add(new Emoji(R.drawable.emoji_smile, ":smile:"));
        emojis.add(new Emoji(R.drawable.emoji_laughing, ":laughing:"));
        emojis.add(new Emoji(R.drawable.emoji_blush, ":blush:"));
        emojis.add(new Emoji(R.drawable.emoji_smiley, ":smiley:"));
        emojis.add(new Emoji(R.drawable.emoji_relaxed, ":relaxed:"));
        emojis.add(new Emoji(R.drawable.emoji_smirk, ":smirk:"));
        emojis.add(new Emoji(R.drawable.emoji_heart_eyes, ":heart_eyes:"));
        emojis.add(new Emoji(R.drawable.emoji_kissing_heart, ":kissing_heart:"));
        emojis.add(new Emoji(R.drawable.emoji_kissing_closed_eyes, ":kissing_closed_eyes:"));
        emojis.add(new Emoji(R.drawable.emoji_flushed, ":flushed:"));
        emojis.add(new Emoji(R.drawable.emoji_relieved, ":relieved:"));
        // Reuses the emoji_laughing drawable that already sits at index 2 of this tab. This entry
        // is at index 12, so get(1, 2) and get(1, 12) return entries with equal drawable ids but
        // the different codes ':laughing:' and ':satisfied:'. A lookup by drawable id alone cannot
        // tell these two apart.
        emojis.add(new Emoji(R.drawable.emoji_laughing, ":satisfied:"));
        emojis.add(new Emoji(R.drawable.emoji_grin, ":grin:"));
        emojis.add(new Emoji(R.drawable.emoji_wink, ":wink:"));
        emojis.add(new Emoji(R.drawable.emoji_stuck_out_tongue_winking_eye, ":stuck_out_tongue_winking_eye:"));
        emojis.add(new Emoji(R.drawable.emoji_stuck_out_tongue_closed_eyes, ":stuck_out_tongue_closed_eyes:"));
        emojis.add(new Emoji(R.drawable.emoji_grinning, ":grinning:"));
        emojis.add(new Emoji(R.drawable.emoji_kissing, ":kissing:"));
        emojis.add(new Emoji(R.drawable.emoji_kissing_smiling_eyes, ":kissing_smiling_eyes:"));
        emojis.add(new Emoji(R.drawable.emoji_stuck_out_tongue, ":stuck_out_tongue:"));
        emojis.add(new Emoji(R.drawable.emoji_sleeping, ":sleeping:"));
        emojis.add(new Emoji(R.drawable.emoji_worried, ":worried:"));
        emojis.add(new Emoji(R.drawable.emoji_frowning, ":frowning:"));
        emojis.add(new Emoji(R.drawable.emoji_anguished, ":anguished:"));
        emojis.add(new Emoji(R.drawable.emoji_open_mouth, ":open_mouth:"));
        emojis.add(new Emoji(R.drawable.emoji_grimacing, ":grimacing:"));
        emojis.add(new Emoji(R.drawable.emoji_confused, ":confused:"));
        emojis.add(new Emoji(R.drawable.emoji_hushed, ":hushed:"));
        emojis.add(new Emoji(R.drawable.emoji_expressionless, ":expressionless:"));
        emojis.add(new Emoji(R.drawable.emoji_unamused, ":unamused:"));
        emojis.add(new Emoji(R.drawable.emoji_sweat_smile, ":sweat_smile:"));
        emojis.add(new Emoji(R.drawable.emoji_sweat, ":sweat:"));
        emojis.add(new Emoji(R.drawable.emoji_disappointed_relieved, ":disappointed_relieved:"));
        emojis.add(new Emoji(R.drawable.emoji_weary, ":weary:"));
        emojis.add(new Emoji(R.drawable.emoji_pensive, ":pensive:"));
        emojis.add(new Emoji(R.drawable.emoji_disappointed, ":disappointed:"));
        emojis.add(new Emoji(R.drawable.emoji_confounded, ":confounded:"));
        emojis.add(new Emoji(R.drawable.emoji_fearful, ":fearful:"));
        emojis.add(new Emoji(R.drawable.emoji_cold_sweat, ":cold_sweat:"));
        emojis.add(new Emoji(R.drawable.emoji_persevere, ":persevere:"));
        emojis.add(new Emoji(R.drawable.emoji_cry, ":cry:"));
        emojis.add(new Emoji(R.drawable.emoji_sob, ":sob:"));
        emojis.add(new Emoji(R.drawable.emoji_joy, ":joy:"));
        emojis.add(new Emoji(R.drawable.emoji_astonished, ":astonished:"));
        emojis.add(new Emoji(R.drawable.emoji_scream, ":scream:"));
        // Index 46. Codes in this tab are not limited to faces; any string between colons is
        // accepted by the Emoji constructor here, and this class does no validation on it.
        emojis.add(new Emoji(R.drawable.emoji_neckbeard, ":neckbeard:"));
        emojis.add(new Emoji(R.drawable.emoji_tired_face, ":tired_face:"));
        emojis.add(new Emoji(R.drawable.emoji_angry, ":angry:"));
        emojis.add(new Emoji(R.drawable.emoji_rage, ":rage:"));
        emojis.add(new Emoji(R.drawable.emoji_triumph, ":triumph:"));
        emojis.add(new Emoji(R.drawable.emoji_sleepy, ":sleepy:"));
        emojis.add(new Emoji(R.drawable.emoji_yum, ":yum:"));
        emojis.add(new Emoji(R.drawable.emoji_mask, ":mask:"));
        emojis.add(new Emoji(R.drawable.emoji_sunglasses, ":sunglasses:"));
        emojis.add(new Emoji(R.drawable.emoji_dizzy_face, ":dizzy_face:"));
        emojis.add(new Emoji(R.drawable.emoji_imp, ":imp:"));
        emojis.add(new Emoji(R.drawable.emoji_smiling_imp, ":smiling_imp:"));
        emojis.add(new Emoji(R.drawable.emoji_neutral_face, ":neutral_face:"));
        emojis.add(new Emoji(R.drawable.emoji_no_mouth, ":no_mouth:"));
        emojis.add(new Emoji(R.drawable.emoji_innocent, ":innocent:"));
        emojis.add(new Emoji(R.drawable.emoji_alien, ":alien:"));
        // The coloured heart entries start here at index 62. They are separate codes with separate
        // drawables and keep the order written.
        emojis.add(new Emoji(R.drawable.emoji_yellow_heart, ":yellow_heart:"));
        emojis.add(new Emoji(R.drawable.emoji_blue_heart, ":blue_heart:"));
        emojis.add(new Emoji(R.drawable.emoji_purple_heart, ":purple_heart:"));
        // Worked position: this is the 66th append in the builder, so get(1, 65) returns the
        // ':heart:' entry. ':yellow_heart:', three appends earlier, is at index 62.
        emojis.add(new Emoji(R.drawable.emoji_heart, ":heart:"));
        emojis.add(new Emoji(R.drawable.emoji_green_heart, ":green_heart:"));
        emojis.add(new Emoji(R.drawable.emoji_broken_heart, ":broken_heart:"));
        emojis.add(new Emoji(R.drawable.emoji_heartbeat, ":heartbeat:"));
        emojis.add(new Emoji(R.drawable.emoji_heartpulse, ":heartpulse:"));
        emojis.add(new Emoji(R.drawable.emoji_two_hearts, ":two_hearts:"));
        emojis.add(new Emoji(R.drawable.emoji_revolving_hearts, ":revolving_hearts:"));
        emojis.add(new Emoji(R.drawable.emoji_cupid, ":cupid:"));
        emojis.add(new Emoji(R.drawable.emoji_sparkling_heart, ":sparkling_heart:"));
        emojis.add(new Emoji(R.drawable.emoji_sparkles, ":sparkles:"));
        // ':star:' here in tab 1 and ':star2:' on the next append are distinct entries with
        // distinct drawables; the digit is part of the code.
        emojis.add(new Emoji(R.drawable.emoji_star, ":star:"));
        emojis.add(new Emoji(R.drawable.emoji_star2, ":star2:"));
        emojis.add(new Emoji(R.drawable.emoji_dizzy, ":dizzy:"));
        emojis.add(new Emoji(R.drawable.emoji_boom, ":boom:"));
        emojis.add(new Emoji(R.drawable.emoji_anger, ":anger:"));
        emojis.add(new Emoji(R.drawable.emoji_exclamation, ":exclamation:"));
        emojis.add(new Emoji(R.drawable.emoji_question, ":question:"));
        emojis.add(new Emoji(R.drawable.emoji_grey_exclamation, ":grey_exclamation:"));
        emojis.add(new Emoji(R.drawable.emoji_grey_question, ":grey_question:"));
        emojis.add(new Emoji(R.drawable.emoji_zzz, ":zzz:"));
        emojis.add(new Emoji(R.drawable.emoji_dash, ":dash:"));
        emojis.add(new Emoji(R.drawable.emoji_sweat_drops, ":sweat_drops:"));
        emojis.add(new Emoji(R.drawable.emoji_notes, ":notes:"));
        emojis.add(new Emoji(R.drawable.emoji_musical_note, ":musical_note:"));
        emojis.add(new Emoji(R.drawable.emoji_fire, ":fire:"));
        emojis.add(new Emoji(R.drawable.emoji_shit, ":shit:"));
        // '+' cannot appear in an R field name, so the code ':+1:' is stored with a drawable named
        // emoji_thumbsup. Anything that matches typed text against this catalogue has to use the
        // string ':+1:', not the resource name.
        emojis.add(new Emoji(R.drawable.emoji_thumbsup, ":+1:"));
        // The same split for ':-1:'. A hyphen cannot appear in the R field name, so this drawable
        // is emoji_minus1.
        emojis.add(new Emoji(R.drawable.emoji_minus1, ":-1:"));
        emojis.add(new Emoji(R.drawable.emoji_ok_hand, ":ok_hand:"));
        emojis.add(new Emoji(R.drawable.emoji_punch, ":punch:"));
        emojis.add(new Emoji(R.drawable.emoji_fist, ":fist:"));
        emojis.add(new Emoji(R.drawable.emoji_v, ":v:"));
        // Hand gestures begin around here at index 97, in the order written, through ':fu:' at
        // index 110.
        emojis.add(new Emoji(R.drawable.emoji_wave, ":wave:"));
        emojis.add(new Emoji(R.drawable.emoji_hand, ":hand:"));
        emojis.add(new Emoji(R.drawable.emoji_open_hands, ":open_hands:"));
        emojis.add(new Emoji(R.drawable.emoji_point_up, ":point_up:"));
        emojis.add(new Emoji(R.drawable.emoji_point_down, ":point_down:"));
        emojis.add(new Emoji(R.drawable.emoji_point_left, ":point_left:"));
        emojis.add(new Emoji(R.drawable.emoji_point_right, ":point_right:"));
        emojis.add(new Emoji(R.drawable.emoji_raised_hands, ":raised_hands:"));
        emojis.add(new Emoji(R.drawable.emoji_pray, ":pray:"));
        emojis.add(new Emoji(R.drawable.emoji_point_up_2, ":point_up_2:"));
        emojis.add(new Emoji(R.drawable.emoji_clap, ":clap:"));
        emojis.add(new Emoji(R.drawable.emoji_muscle, ":muscle:"));
        emojis.add(new Emoji(R.drawable.emoji_metal, ":metal:"));
        emojis.add(new Emoji(R.drawable.emoji_fu, ":fu:"));
        // People entries start at index 111 with ':running:'. Several codes below describe groups,
        // such as ':couple:' and ':family:', but each is still one Emoji with one drawable.
        emojis.add(new Emoji(R.drawable.emoji_running, ":running:"));
        emojis.add(new Emoji(R.drawable.emoji_couple, ":couple:"));
        emojis.add(new Emoji(R.drawable.emoji_family, ":family:"));
        emojis.add(new Emoji(R.drawable.emoji_two_men_holding_hands, ":two_men_holding_hands:"));
        emojis.add(new Emoji(R.drawable.emoji_two_women_holding_hands, ":two_women_holding_hands:"));
        emojis.add(new Emoji(R.drawable.emoji_dancer, ":dancer:"));
        emojis.add(new Emoji(R.drawable.emoji_dancers, ":dancers:"));
        emojis.add(new Emoji(R.drawable.emoji_ok_woman, ":ok_woman:"));
        emojis.add(new Emoji(R.drawable.emoji_no_good, ":no_good:"));
        emojis.add(new Emoji(R.drawable.emoji_information_desk_person, ":information_desk_person:"));
        emojis.add(new Emoji(R.drawable.emoji_raising_hand, ":raising_hand:"));
        emojis.add(new Emoji(R.drawable.emoji_bride_with_veil, ":bride_with_veil:"));
        emojis.add(new Emoji(R.drawable.emoji_person_with_pouting_face, ":person_with_pouting_face:"));
        emojis.add(new Emoji(R.drawable.emoji_person_frowning, ":person_frowning:"));
        emojis.add(new Emoji(R.drawable.emoji_bow, ":bow:"));
        emojis.add(new Emoji(R.drawable.emoji_couplekiss, ":couplekiss:"));
        emojis.add(new Emoji(R.drawable.emoji_couple_with_heart, ":couple_with_heart:"));
        emojis.add(new Emoji(R.drawable.emoji_massage, ":massage:"));
        emojis.add(new Emoji(R.drawable.emoji_haircut, ":haircut:"));
        emojis.add(new Emoji(R.drawable.emoji_nail_care, ":nail_care:"));
        emojis.add(new Emoji(R.drawable.emoji_boy, ":boy:"));
        emojis.add(new Emoji(R.drawable.emoji_girl, ":girl:"));
        emojis.add(new Emoji(R.drawable.emoji_woman, ":woman:"));
        emojis.add(new Emoji(R.drawable.emoji_man, ":man:"));
        emojis.add(new Emoji(R.drawable.emoji_baby, ":baby:"));
        emojis.add(new Emoji(R.drawable.emoji_older_woman, ":older_woman:"));
        emojis.add(new Emoji(R.drawable.emoji_older_man, ":older_man:"));
        emojis.add(new Emoji(R.drawable.emoji_person_with_blond_hair, ":person_with_blond_hair:"));
        emojis.add(new Emoji(R.drawable.emoji_man_with_gua_pi_mao, ":man_with_gua_pi_mao:"));
        emojis.add(new Emoji(R.drawable.emoji_man_with_turban, ":man_with_turban:"));
        emojis.add(new Emoji(R.drawable.emoji_construction_worker, ":construction_worker:"));
        emojis.add(new Emoji(R.drawable.emoji_cop, ":cop:"));
        emojis.add(new Emoji(R.drawable.emoji_angel, ":angel:"));
        emojis.add(new Emoji(R.drawable.emoji_princess, ":princess:"));
        // The cat-face entries run from index 145 to index 153, ending with ':pouting_cat:'.
        emojis.add(new Emoji(R.drawable.emoji_smiley_cat, ":smiley_cat:"));
        emojis.add(new Emoji(R.drawable.emoji_smile_cat, ":smile_cat:"));
        emojis.add(new Emoji(R.drawable.emoji_heart_eyes_cat, ":heart_eyes_cat:"));
        emojis.add(new Emoji(R.drawable.emoji_kissing_cat, ":kissing_cat:"));
        emojis.add(new Emoji(R.drawable.emoji_smirk_cat, ":smirk_cat:"));
        emojis.add(new Emoji(R.drawable.emoji_scream_cat, ":scream_cat:"));
        emojis.add(new Emoji(R.drawable.emoji_crying_cat_face, ":crying_cat_face:"));
        emojis.add(new Emoji(R.drawable.emoji_joy_cat, ":joy_cat:"));
        emojis.add(new Emoji(R.drawable.emoji_pouting_cat, ":pouting_cat:"));
        emojis.add(new Emoji(R.drawable.emoji_japanese_ogre, ":japanese_ogre:"));
        emojis.add(new Emoji(R.drawable.emoji_japanese_goblin, ":japanese_goblin:"));
        // The three monkey entries sit at indexes 156, 157 and 158 of tab 1.
        emojis.add(new Emoji(R.drawable.emoji_see_no_evil, ":see_no_evil:"));
        emojis.add(new Emoji(R.drawable.emoji_hear_no_evil, ":hear_no_evil:"));
        emojis.add(new Emoji(R.drawable.emoji_speak_no_evil, ":speak_no_evil:"));
        emojis.add(new Emoji(R.drawable.emoji_guardsman, ":guardsman:"));
        emojis.add(new Emoji(R.drawable.emoji_skull, ":skull:"));
        emojis.add(new Emoji(R.drawable.emoji_feet, ":feet:"));
        emojis.add(new Emoji(R.drawable.emoji_lips, ":lips:"));
        emojis.add(new Emoji(R.drawable.emoji_kiss, ":kiss:"));
        emojis.add(new Emoji(R.drawable.emoji_droplet, ":droplet:"));
        emojis.add(new Emoji(R.drawable.emoji_ear, ":ear:"));
        emojis.add(new Emoji(R.drawable.emoji_eyes, ":eyes:"));
        emojis.add(new Emoji(R.drawable.emoji_nose, ":nose:"));
        emojis.add(new Emoji(R.drawable.emoji_tongue, ":tongue:"));
        emojis.add(new Emoji(R.drawable.emoji_love_letter, ":love_letter:"));
        emojis.add(new Emoji(R.drawable.emoji_bust_in_silhouette, ":bust_in_silhouette:"));
        emojis.add(new Emoji(R.drawable.emoji_busts_in_silhouette, ":busts_in_silhouette:"));
        emojis.add(new Emoji(R.drawable.emoji_speech_balloon, ":speech_balloon:"));
        emojis.add(new Emoji(R.drawable.emoji_thought_balloon, ":thought_balloon:"));
        // Index 174. The last eleven entries of this tab use codes that do not follow the face
        // names above. Each still pairs a drawable named emoji_ plus its code body with that code.
        emojis.add(new Emoji(R.drawable.emoji_feelsgood, ":feelsgood:"));
        emojis.add(new Emoji(R.drawable.emoji_finnadie, ":finnadie:"));
        emojis.add(new Emoji(R.drawable.emoji_goberserk, ":goberserk:"));
        emojis.add(new Emoji(R.drawable.emoji_godmode, ":godmode:"));
        emojis.add(new Emoji(R.drawable.emoji_hurtrealbad, ":hurtrealbad:"));
        // ':rage1:' to ':rage4:' are four separate codes with four separate drawables at indexes
        // 179 to 182. The plain ':rage:' entry earlier in the tab is a fifth, distinct entry.
        emojis.add(new Emoji(R.drawable.emoji_rage1, ":rage1:"));
        emojis.add(new Emoji(R.drawable.emoji_rage2, ":rage2:"));
        emojis.add(new Emoji(R.drawable.emoji_rage3, ":rage3:"));
        emojis.add(new Emoji(R.drawable.emoji_rage4, ":rage4:"));
        emojis.add(new Emoji(R.drawable.emoji_suspect, ":suspect:"));
        // Last entry of tab 1, index 184. An entry index of 185 or more for tab 1 falls past the
        // end of its list.
        emojis.add(new Emoji(R.drawable.emoji_trollface, ":trollface:"));

    }

    /**
     * Builds tab 2 with 115 entries at indexes 0 to 114. It uses the same order as the tab 1
     * builder: the group is added while its list is still empty and the list is filled afterwards.
     * Weather entries come first, then animals, plants, moon phases and globes.
     */
    private void addPeopleNature(List<EmojiGroup> emojiTabsList) {
        // New local list, owned by this tab's group only.
        final List<Emoji> emojis = new ArrayList<>();
        // Called second from addEmojis, so this group lands at index 2. Swapping the builder calls
        // there would swap tab indexes and change what get(2, n) returns.
        emojiTabsList.add(new EmojiGroup(R.drawable.selector_icon_flower, emojis));

        // Index 0 of tab 2, so get(2, 0) returns ':sunny:'.
        emojis.add(new Emoji(R.drawable.emoji_sunny, ":sunny:"));
        emojis.add(new Emoji(R.drawable.emoji_umbrella, ":umbrella:"));
        emojis.add(new Emoji(R.drawable.emoji_cloud, ":cloud:"));
        emojis.add(new Emoji(R.drawable.emoji_snowflake, ":snowflake:"));
        emojis.add(new Emoji(R.drawable.emoji_snowman, ":snowman:"));
        emojis.add(new Emoji(R.drawable.emoji_zap, ":zap:"));
        emojis.add(new Emoji(R.drawable.emoji_cyclone, ":cyclone:"));
        emojis.add(new Emoji(R.drawable.emoji_foggy, ":foggy:"));
        emojis.add(new Emoji(R.drawable.emoji_ocean, ":ocean:"));
        // Animals begin here at index 9, after nine weather-related entries.
        emojis.add(new Emoji(R.drawable.emoji_cat, ":cat:"));
        emojis.add(new Emoji(R.drawable.emoji_dog, ":dog:"));
        emojis.add(new Emoji(R.drawable.emoji_mouse, ":mouse:"));
        emojis.add(new Emoji(R.drawable.emoji_hamster, ":hamster:"));
        emojis.add(new Emoji(R.drawable.emoji_rabbit, ":rabbit:"));
        emojis.add(new Emoji(R.drawable.emoji_wolf, ":wolf:"));
        emojis.add(new Emoji(R.drawable.emoji_frog, ":frog:"));
        emojis.add(new Emoji(R.drawable.emoji_tiger, ":tiger:"));
        emojis.add(new Emoji(R.drawable.emoji_koala, ":koala:"));
        emojis.add(new Emoji(R.drawable.emoji_bear, ":bear:"));
        emojis.add(new Emoji(R.drawable.emoji_pig, ":pig:"));
        emojis.add(new Emoji(R.drawable.emoji_pig_nose, ":pig_nose:"));
        emojis.add(new Emoji(R.drawable.emoji_cow, ":cow:"));
        emojis.add(new Emoji(R.drawable.emoji_boar, ":boar:"));
        emojis.add(new Emoji(R.drawable.emoji_monkey_face, ":monkey_face:"));
        emojis.add(new Emoji(R.drawable.emoji_monkey, ":monkey:"));
        emojis.add(new Emoji(R.drawable.emoji_horse, ":horse:"));
        emojis.add(new Emoji(R.drawable.emoji_racehorse, ":racehorse:"));
        emojis.add(new Emoji(R.drawable.emoji_camel, ":camel:"));
        emojis.add(new Emoji(R.drawable.emoji_sheep, ":sheep:"));
        emojis.add(new Emoji(R.drawable.emoji_elephant, ":elephant:"));
        emojis.add(new Emoji(R.drawable.emoji_panda_face, ":panda_face:"));
        emojis.add(new Emoji(R.drawable.emoji_snake, ":snake:"));
        emojis.add(new Emoji(R.drawable.emoji_bird, ":bird:"));
        emojis.add(new Emoji(R.drawable.emoji_baby_chick, ":baby_chick:"));
        emojis.add(new Emoji(R.drawable.emoji_hatched_chick, ":hatched_chick:"));
        emojis.add(new Emoji(R.drawable.emoji_hatching_chick, ":hatching_chick:"));
        emojis.add(new Emoji(R.drawable.emoji_chicken, ":chicken:"));
        emojis.add(new Emoji(R.drawable.emoji_penguin, ":penguin:"));
        emojis.add(new Emoji(R.drawable.emoji_turtle, ":turtle:"));
        emojis.add(new Emoji(R.drawable.emoji_bug, ":bug:"));
        // The drawable is named emoji_bee but the code is ':honeybee:'. A search for one name will
        // not find the other, and only the code string is what the entry exposes as text.
        emojis.add(new Emoji(R.drawable.emoji_bee, ":honeybee:"));
        emojis.add(new Emoji(R.drawable.emoji_ant, ":ant:"));
        emojis.add(new Emoji(R.drawable.emoji_beetle, ":beetle:"));
        emojis.add(new Emoji(R.drawable.emoji_snail, ":snail:"));
        emojis.add(new Emoji(R.drawable.emoji_octopus, ":octopus:"));
        emojis.add(new Emoji(R.drawable.emoji_tropical_fish, ":tropical_fish:"));
        emojis.add(new Emoji(R.drawable.emoji_fish, ":fish:"));
        emojis.add(new Emoji(R.drawable.emoji_whale, ":whale:"));
        // ':whale:' and ':whale2:' are separate entries with separate drawables. The same holds
        // for the other numbered animal codes that follow, such as ':cow2:' and ':tiger2:'.
        emojis.add(new Emoji(R.drawable.emoji_whale2, ":whale2:"));
        emojis.add(new Emoji(R.drawable.emoji_dolphin, ":dolphin:"));
        emojis.add(new Emoji(R.drawable.emoji_cow2, ":cow2:"));
        emojis.add(new Emoji(R.drawable.emoji_ram, ":ram:"));
        emojis.add(new Emoji(R.drawable.emoji_rat, ":rat:"));
        emojis.add(new Emoji(R.drawable.emoji_water_buffalo, ":water_buffalo:"));
        emojis.add(new Emoji(R.drawable.emoji_tiger2, ":tiger2:"));
        emojis.add(new Emoji(R.drawable.emoji_rabbit2, ":rabbit2:"));
        emojis.add(new Emoji(R.drawable.emoji_dragon, ":dragon:"));
        emojis.add(new Emoji(R.drawable.emoji_goat, ":goat:"));
        emojis.add(new Emoji(R.drawable.emoji_rooster, ":rooster:"));
        emojis.add(new Emoji(R.drawable.emoji_dog2, ":dog2:"));
        emojis.add(new Emoji(R.drawable.emoji_pig2, ":pig2:"));
        emojis.add(new Emoji(R.drawable.emoji_mouse2, ":mouse2:"));
        emojis.add(new Emoji(R.drawable.emoji_ox, ":ox:"));
        emojis.add(new Emoji(R.drawable.emoji_dragon_face, ":dragon_face:"));
        emojis.add(new Emoji(R.drawable.emoji_blowfish, ":blowfish:"));
        emojis.add(new Emoji(R.drawable.emoji_crocodile, ":crocodile:"));
        emojis.add(new Emoji(R.drawable.emoji_dromedary_camel, ":dromedary_camel:"));
        emojis.add(new Emoji(R.drawable.emoji_leopard, ":leopard:"));
        emojis.add(new Emoji(R.drawable.emoji_cat2, ":cat2:"));
        emojis.add(new Emoji(R.drawable.emoji_poodle, ":poodle:"));
        emojis.add(new Emoji(R.drawable.emoji_paw_prints, ":paw_prints:"));
        // From ':bouquet:' at index 71 the tab moves on to flowers and plants, in the order
        // written.
        emojis.add(new Emoji(R.drawable.emoji_bouquet, ":bouquet:"));
        emojis.add(new Emoji(R.drawable.emoji_cherry_blossom, ":cherry_blossom:"));
        emojis.add(new Emoji(R.drawable.emoji_tulip, ":tulip:"));
        emojis.add(new Emoji(R.drawable.emoji_four_leaf_clover, ":four_leaf_clover:"));
        emojis.add(new Emoji(R.drawable.emoji_rose, ":rose:"));
        emojis.add(new Emoji(R.drawable.emoji_sunflower, ":sunflower:"));
        emojis.add(new Emoji(R.drawable.emoji_hibiscus, ":hibiscus:"));
        emojis.add(new Emoji(R.drawable.emoji_maple_leaf, ":maple_leaf:"));
        emojis.add(new Emoji(R.drawable.emoji_leaves, ":leaves:"));
        emojis.add(new Emoji(R.drawable.emoji_fallen_leaf, ":fallen_leaf:"));
        emojis.add(new Emoji(R.drawable.emoji_herb, ":herb:"));
        emojis.add(new Emoji(R.drawable.emoji_mushroom, ":mushroom:"));
        emojis.add(new Emoji(R.drawable.emoji_cactus, ":cactus:"));
        emojis.add(new Emoji(R.drawable.emoji_palm_tree, ":palm_tree:"));
        emojis.add(new Emoji(R.drawable.emoji_evergreen_tree, ":evergreen_tree:"));
        emojis.add(new Emoji(R.drawable.emoji_deciduous_tree, ":deciduous_tree:"));
        emojis.add(new Emoji(R.drawable.emoji_chestnut, ":chestnut:"));
        emojis.add(new Emoji(R.drawable.emoji_seedling, ":seedling:"));
        emojis.add(new Emoji(R.drawable.emoji_blossom, ":blossom:"));
        emojis.add(new Emoji(R.drawable.emoji_ear_of_rice, ":ear_of_rice:"));
        emojis.add(new Emoji(R.drawable.emoji_shell, ":shell:"));
        // Index 92. The remaining entries of tab 2 cover the globe with meridians, sun and moon
        // faces, the plain moon phases and the earth globes.
        emojis.add(new Emoji(R.drawable.emoji_globe_with_meridians, ":globe_with_meridians:"));
        emojis.add(new Emoji(R.drawable.emoji_sun_with_face, ":sun_with_face:"));
        emojis.add(new Emoji(R.drawable.emoji_full_moon_with_face, ":full_moon_with_face:"));
        emojis.add(new Emoji(R.drawable.emoji_new_moon_with_face, ":new_moon_with_face:"));
        // The eight plain moon-phase entries from here through ':waning_crescent_moon:' take
        // indexes 96 to 103. They are appended in phase order, and display order is append order.
        emojis.add(new Emoji(R.drawable.emoji_new_moon, ":new_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_waxing_crescent_moon, ":waxing_crescent_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_first_quarter_moon, ":first_quarter_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_waxing_gibbous_moon, ":waxing_gibbous_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_full_moon, ":full_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_waning_gibbous_moon, ":waning_gibbous_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_last_quarter_moon, ":last_quarter_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_waning_crescent_moon, ":waning_crescent_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_last_quarter_moon_with_face, ":last_quarter_moon_with_face:"));
        emojis.add(new Emoji(R.drawable.emoji_first_quarter_moon_with_face, ":first_quarter_moon_with_face:"));
        emojis.add(new Emoji(R.drawable.emoji_crescent_moon, ":crescent_moon:"));
        emojis.add(new Emoji(R.drawable.emoji_earth_africa, ":earth_africa:"));
        emojis.add(new Emoji(R.drawable.emoji_earth_americas, ":earth_americas:"));
        emojis.add(new Emoji(R.drawable.emoji_earth_asia, ":earth_asia:"));
        emojis.add(new Emoji(R.drawable.emoji_volcano, ":volcano:"));
        emojis.add(new Emoji(R.drawable.emoji_milky_way, ":milky_way:"));
        emojis.add(new Emoji(R.drawable.emoji_partly_sunny, ":partly_sunny:"));
        emojis.add(new Emoji(R.drawable.emoji_octocat, ":octocat:"));
        // Last entry of tab 2, index 114.
        emojis.add(new Emoji(R.drawable.emoji_squirrel, ":squirrel:"));

    }

    /**
     * Builds tab 3, the largest group, with 258 entries at indexes 0 to 257. As in the other
     * builders, the entries are appended after the group is already in the tab list. Contents run
     * from seasonal items through devices, office and mail items, sports, games and music,
     * clothing, drinks and food, in written order.
     */
    private void addPeopleObjects(List<EmojiGroup> emojiTabsList) {
        // Separate list for this tab; nothing else in the class holds a reference to it.
        final List<Emoji> emojis = new ArrayList<>();
        // Third builder call, so this group sits at index 3.
        emojiTabsList.add(new EmojiGroup(R.drawable.selector_icon_duck, emojis));

        // get(3, 0) returns ':bamboo:'.
        emojis.add(new Emoji(R.drawable.emoji_bamboo, ":bamboo:"));
        emojis.add(new Emoji(R.drawable.emoji_gift_heart, ":gift_heart:"));
        emojis.add(new Emoji(R.drawable.emoji_dolls, ":dolls:"));
        emojis.add(new Emoji(R.drawable.emoji_school_satchel, ":school_satchel:"));
        emojis.add(new Emoji(R.drawable.emoji_mortar_board, ":mortar_board:"));
        emojis.add(new Emoji(R.drawable.emoji_flags, ":flags:"));
        emojis.add(new Emoji(R.drawable.emoji_fireworks, ":fireworks:"));
        emojis.add(new Emoji(R.drawable.emoji_sparkler, ":sparkler:"));
        emojis.add(new Emoji(R.drawable.emoji_wind_chime, ":wind_chime:"));
        emojis.add(new Emoji(R.drawable.emoji_rice_scene, ":rice_scene:"));
        emojis.add(new Emoji(R.drawable.emoji_jack_o_lantern, ":jack_o_lantern:"));
        emojis.add(new Emoji(R.drawable.emoji_ghost, ":ghost:"));
        emojis.add(new Emoji(R.drawable.emoji_santa, ":santa:"));
        emojis.add(new Emoji(R.drawable.emoji_christmas_tree, ":christmas_tree:"));
        emojis.add(new Emoji(R.drawable.emoji_gift, ":gift:"));
        emojis.add(new Emoji(R.drawable.emoji_bell, ":bell:"));
        emojis.add(new Emoji(R.drawable.emoji_no_bell, ":no_bell:"));
        emojis.add(new Emoji(R.drawable.emoji_tanabata_tree, ":tanabata_tree:"));
        emojis.add(new Emoji(R.drawable.emoji_tada, ":tada:"));
        emojis.add(new Emoji(R.drawable.emoji_confetti_ball, ":confetti_ball:"));
        emojis.add(new Emoji(R.drawable.emoji_balloon, ":balloon:"));
        emojis.add(new Emoji(R.drawable.emoji_crystal_ball, ":crystal_ball:"));
        // Storage media and electronic devices begin at index 22.
        emojis.add(new Emoji(R.drawable.emoji_cd, ":cd:"));
        emojis.add(new Emoji(R.drawable.emoji_dvd, ":dvd:"));
        emojis.add(new Emoji(R.drawable.emoji_floppy_disk, ":floppy_disk:"));
        emojis.add(new Emoji(R.drawable.emoji_camera, ":camera:"));
        emojis.add(new Emoji(R.drawable.emoji_video_camera, ":video_camera:"));
        emojis.add(new Emoji(R.drawable.emoji_movie_camera, ":movie_camera:"));
        emojis.add(new Emoji(R.drawable.emoji_computer, ":computer:"));
        emojis.add(new Emoji(R.drawable.emoji_tv, ":tv:"));
        emojis.add(new Emoji(R.drawable.emoji_iphone, ":iphone:"));
        emojis.add(new Emoji(R.drawable.emoji_phone, ":phone:"));
        emojis.add(new Emoji(R.drawable.emoji_telephone, ":telephone:"));
        emojis.add(new Emoji(R.drawable.emoji_telephone_receiver, ":telephone_receiver:"));
        emojis.add(new Emoji(R.drawable.emoji_pager, ":pager:"));
        emojis.add(new Emoji(R.drawable.emoji_fax, ":fax:"));
        emojis.add(new Emoji(R.drawable.emoji_minidisc, ":minidisc:"));
        emojis.add(new Emoji(R.drawable.emoji_vhs, ":vhs:"));
        emojis.add(new Emoji(R.drawable.emoji_sound, ":sound:"));
        emojis.add(new Emoji(R.drawable.emoji_speaker, ":speaker:"));
        emojis.add(new Emoji(R.drawable.emoji_mute, ":mute:"));
        emojis.add(new Emoji(R.drawable.emoji_loudspeaker, ":loudspeaker:"));
        emojis.add(new Emoji(R.drawable.emoji_mega, ":mega:"));
        emojis.add(new Emoji(R.drawable.emoji_hourglass, ":hourglass:"));
        emojis.add(new Emoji(R.drawable.emoji_hourglass_flowing_sand, ":hourglass_flowing_sand:"));
        emojis.add(new Emoji(R.drawable.emoji_alarm_clock, ":alarm_clock:"));
        emojis.add(new Emoji(R.drawable.emoji_watch, ":watch:"));
        emojis.add(new Emoji(R.drawable.emoji_radio, ":radio:"));
        emojis.add(new Emoji(R.drawable.emoji_satellite, ":satellite:"));
        emojis.add(new Emoji(R.drawable.emoji_loop, ":loop:"));
        emojis.add(new Emoji(R.drawable.emoji_mag, ":mag:"));
        emojis.add(new Emoji(R.drawable.emoji_mag_right, ":mag_right:"));
        emojis.add(new Emoji(R.drawable.emoji_unlock, ":unlock:"));
        emojis.add(new Emoji(R.drawable.emoji_lock, ":lock:"));
        emojis.add(new Emoji(R.drawable.emoji_lock_with_ink_pen, ":lock_with_ink_pen:"));
        emojis.add(new Emoji(R.drawable.emoji_closed_lock_with_key, ":closed_lock_with_key:"));
        emojis.add(new Emoji(R.drawable.emoji_key, ":key:"));
        emojis.add(new Emoji(R.drawable.emoji_bulb, ":bulb:"));
        emojis.add(new Emoji(R.drawable.emoji_flashlight, ":flashlight:"));
        emojis.add(new Emoji(R.drawable.emoji_high_brightness, ":high_brightness:"));
        emojis.add(new Emoji(R.drawable.emoji_low_brightness, ":low_brightness:"));
        emojis.add(new Emoji(R.drawable.emoji_electric_plug, ":electric_plug:"));
        emojis.add(new Emoji(R.drawable.emoji_battery, ":battery:"));
        emojis.add(new Emoji(R.drawable.emoji_calling, ":calling:"));
        // ':email:' at index 64 and ':e-mail:' further down are two different codes, each with its
        // own drawable.
        emojis.add(new Emoji(R.drawable.emoji_email, ":email:"));
        emojis.add(new Emoji(R.drawable.emoji_mailbox, ":mailbox:"));
        emojis.add(new Emoji(R.drawable.emoji_postbox, ":postbox:"));
        emojis.add(new Emoji(R.drawable.emoji_bath, ":bath:"));
        emojis.add(new Emoji(R.drawable.emoji_bathtub, ":bathtub:"));
        emojis.add(new Emoji(R.drawable.emoji_shower, ":shower:"));
        emojis.add(new Emoji(R.drawable.emoji_toilet, ":toilet:"));
        emojis.add(new Emoji(R.drawable.emoji_wrench, ":wrench:"));
        emojis.add(new Emoji(R.drawable.emoji_nut_and_bolt, ":nut_and_bolt:"));
        emojis.add(new Emoji(R.drawable.emoji_hammer, ":hammer:"));
        emojis.add(new Emoji(R.drawable.emoji_seat, ":seat:"));
        emojis.add(new Emoji(R.drawable.emoji_moneybag, ":moneybag:"));
        emojis.add(new Emoji(R.drawable.emoji_yen, ":yen:"));
        emojis.add(new Emoji(R.drawable.emoji_dollar, ":dollar:"));
        emojis.add(new Emoji(R.drawable.emoji_pound, ":pound:"));
        emojis.add(new Emoji(R.drawable.emoji_euro, ":euro:"));
        emojis.add(new Emoji(R.drawable.emoji_credit_card, ":credit_card:"));
        emojis.add(new Emoji(R.drawable.emoji_money_with_wings, ":money_with_wings:"));
        // The code keeps its hyphen, ':e-mail:', while the drawable is named emoji_e_mail, because
        // R field names cannot contain '-'.
        emojis.add(new Emoji(R.drawable.emoji_e_mail, ":e-mail:"));
        emojis.add(new Emoji(R.drawable.emoji_inbox_tray, ":inbox_tray:"));
        emojis.add(new Emoji(R.drawable.emoji_outbox_tray, ":outbox_tray:"));
        emojis.add(new Emoji(R.drawable.emoji_envelope, ":envelope:"));
        emojis.add(new Emoji(R.drawable.emoji_incoming_envelope, ":incoming_envelope:"));
        emojis.add(new Emoji(R.drawable.emoji_postal_horn, ":postal_horn:"));
        emojis.add(new Emoji(R.drawable.emoji_mailbox_closed, ":mailbox_closed:"));
        emojis.add(new Emoji(R.drawable.emoji_mailbox_with_mail, ":mailbox_with_mail:"));
        emojis.add(new Emoji(R.drawable.emoji_mailbox_with_no_mail, ":mailbox_with_no_mail:"));
        emojis.add(new Emoji(R.drawable.emoji_package, ":package:"));
        emojis.add(new Emoji(R.drawable.emoji_door, ":door:"));
        emojis.add(new Emoji(R.drawable.emoji_smoking, ":smoking:"));
        emojis.add(new Emoji(R.drawable.emoji_bomb, ":bomb:"));
        emojis.add(new Emoji(R.drawable.emoji_gun, ":gun:"));
        emojis.add(new Emoji(R.drawable.emoji_hocho, ":hocho:"));
        emojis.add(new Emoji(R.drawable.emoji_pill, ":pill:"));
        emojis.add(new Emoji(R.drawable.emoji_syringe, ":syringe:"));
        emojis.add(new Emoji(R.drawable.emoji_page_facing_up, ":page_facing_up:"));
        emojis.add(new Emoji(R.drawable.emoji_page_with_curl, ":page_with_curl:"));
        emojis.add(new Emoji(R.drawable.emoji_bookmark_tabs, ":bookmark_tabs:"));
        emojis.add(new Emoji(R.drawable.emoji_bar_chart, ":bar_chart:"));
        emojis.add(new Emoji(R.drawable.emoji_chart_with_upwards_trend, ":chart_with_upwards_trend:"));
        emojis.add(new Emoji(R.drawable.emoji_chart_with_downwards_trend, ":chart_with_downwards_trend:"));
        emojis.add(new Emoji(R.drawable.emoji_scroll, ":scroll:"));
        emojis.add(new Emoji(R.drawable.emoji_clipboard, ":clipboard:"));
        emojis.add(new Emoji(R.drawable.emoji_calendar, ":calendar:"));
        emojis.add(new Emoji(R.drawable.emoji_date, ":date:"));
        emojis.add(new Emoji(R.drawable.emoji_card_index, ":card_index:"));
        emojis.add(new Emoji(R.drawable.emoji_file_folder, ":file_folder:"));
        emojis.add(new Emoji(R.drawable.emoji_open_file_folder, ":open_file_folder:"));
        emojis.add(new Emoji(R.drawable.emoji_scissors, ":scissors:"));
        emojis.add(new Emoji(R.drawable.emoji_pushpin, ":pushpin:"));
        emojis.add(new Emoji(R.drawable.emoji_paperclip, ":paperclip:"));
        emojis.add(new Emoji(R.drawable.emoji_black_nib, ":black_nib:"));
        emojis.add(new Emoji(R.drawable.emoji_pencil2, ":pencil2:"));
        emojis.add(new Emoji(R.drawable.emoji_straight_ruler, ":straight_ruler:"));
        emojis.add(new Emoji(R.drawable.emoji_triangular_ruler, ":triangular_ruler:"));
        emojis.add(new Emoji(R.drawable.emoji_closed_book, ":closed_book:"));
        emojis.add(new Emoji(R.drawable.emoji_green_book, ":green_book:"));
        emojis.add(new Emoji(R.drawable.emoji_blue_book, ":blue_book:"));
        emojis.add(new Emoji(R.drawable.emoji_orange_book, ":orange_book:"));
        emojis.add(new Emoji(R.drawable.emoji_notebook, ":notebook:"));
        emojis.add(new Emoji(R.drawable.emoji_notebook_with_decorative_cover, ":notebook_with_decorative_cover:"));
        emojis.add(new Emoji(R.drawable.emoji_ledger, ":ledger:"));
        emojis.add(new Emoji(R.drawable.emoji_books, ":books:"));
        emojis.add(new Emoji(R.drawable.emoji_bookmark, ":bookmark:"));
        emojis.add(new Emoji(R.drawable.emoji_name_badge, ":name_badge:"));
        emojis.add(new Emoji(R.drawable.emoji_microscope, ":microscope:"));
        emojis.add(new Emoji(R.drawable.emoji_telescope, ":telescope:"));
        emojis.add(new Emoji(R.drawable.emoji_newspaper, ":newspaper:"));
        // Sports entries begin at index 132 with ':football:'.
        emojis.add(new Emoji(R.drawable.emoji_football, ":football:"));
        emojis.add(new Emoji(R.drawable.emoji_basketball, ":basketball:"));
        emojis.add(new Emoji(R.drawable.emoji_soccer, ":soccer:"));
        emojis.add(new Emoji(R.drawable.emoji_baseball, ":baseball:"));
        emojis.add(new Emoji(R.drawable.emoji_tennis, ":tennis:"));
        // Java identifiers cannot start with a digit, so the code ':8ball:' maps to a drawable
        // that moves the digit to the end of its name: emoji_ball8.
        emojis.add(new Emoji(R.drawable.emoji_ball8, ":8ball:"));
        emojis.add(new Emoji(R.drawable.emoji_rugby_football, ":rugby_football:"));
        emojis.add(new Emoji(R.drawable.emoji_bowling, ":bowling:"));
        emojis.add(new Emoji(R.drawable.emoji_golf, ":golf:"));
        emojis.add(new Emoji(R.drawable.emoji_mountain_bicyclist, ":mountain_bicyclist:"));
        emojis.add(new Emoji(R.drawable.emoji_bicyclist, ":bicyclist:"));
        emojis.add(new Emoji(R.drawable.emoji_horse_racing, ":horse_racing:"));
        emojis.add(new Emoji(R.drawable.emoji_snowboarder, ":snowboarder:"));
        emojis.add(new Emoji(R.drawable.emoji_swimmer, ":swimmer:"));
        emojis.add(new Emoji(R.drawable.emoji_surfer, ":surfer:"));
        emojis.add(new Emoji(R.drawable.emoji_ski, ":ski:"));
        emojis.add(new Emoji(R.drawable.emoji_spades, ":spades:"));
        // ':hearts:' here in tab 3 is a different code from ':heart:' in tab 1. The plural form is
        // the code, and it has its own drawable.
        emojis.add(new Emoji(R.drawable.emoji_hearts, ":hearts:"));
        emojis.add(new Emoji(R.drawable.emoji_clubs, ":clubs:"));
        emojis.add(new Emoji(R.drawable.emoji_diamonds, ":diamonds:"));
        emojis.add(new Emoji(R.drawable.emoji_gem, ":gem:"));
        emojis.add(new Emoji(R.drawable.emoji_ring, ":ring:"));
        emojis.add(new Emoji(R.drawable.emoji_trophy, ":trophy:"));
        emojis.add(new Emoji(R.drawable.emoji_musical_score, ":musical_score:"));
        emojis.add(new Emoji(R.drawable.emoji_musical_keyboard, ":musical_keyboard:"));
        emojis.add(new Emoji(R.drawable.emoji_violin, ":violin:"));
        emojis.add(new Emoji(R.drawable.emoji_space_invader, ":space_invader:"));
        emojis.add(new Emoji(R.drawable.emoji_video_game, ":video_game:"));
        emojis.add(new Emoji(R.drawable.emoji_black_joker, ":black_joker:"));
        emojis.add(new Emoji(R.drawable.emoji_flower_playing_cards, ":flower_playing_cards:"));
        emojis.add(new Emoji(R.drawable.emoji_game_die, ":game_die:"));
        emojis.add(new Emoji(R.drawable.emoji_dart, ":dart:"));
        emojis.add(new Emoji(R.drawable.emoji_mahjong, ":mahjong:"));
        emojis.add(new Emoji(R.drawable.emoji_clapper, ":clapper:"));
        emojis.add(new Emoji(R.drawable.emoji_memo, ":memo:"));
        emojis.add(new Emoji(R.drawable.emoji_book, ":book:"));
        emojis.add(new Emoji(R.drawable.emoji_art, ":art:"));
        emojis.add(new Emoji(R.drawable.emoji_microphone, ":microphone:"));
        emojis.add(new Emoji(R.drawable.emoji_headphones, ":headphones:"));
        emojis.add(new Emoji(R.drawable.emoji_trumpet, ":trumpet:"));
        emojis.add(new Emoji(R.drawable.emoji_saxophone, ":saxophone:"));
        emojis.add(new Emoji(R.drawable.emoji_guitar, ":guitar:"));
        emojis.add(new Emoji(R.drawable.emoji_shoe, ":shoe:"));
        emojis.add(new Emoji(R.drawable.emoji_sandal, ":sandal:"));
        emojis.add(new Emoji(R.drawable.emoji_high_heel, ":high_heel:"));
        emojis.add(new Emoji(R.drawable.emoji_lipstick, ":lipstick:"));
        emojis.add(new Emoji(R.drawable.emoji_boot, ":boot:"));
        emojis.add(new Emoji(R.drawable.emoji_shirt, ":shirt:"));
        emojis.add(new Emoji(R.drawable.emoji_necktie, ":necktie:"));
        emojis.add(new Emoji(R.drawable.emoji_womans_clothes, ":womans_clothes:"));
        emojis.add(new Emoji(R.drawable.emoji_dress, ":dress:"));
        emojis.add(new Emoji(R.drawable.emoji_running_shirt_with_sash, ":running_shirt_with_sash:"));
        emojis.add(new Emoji(R.drawable.emoji_jeans, ":jeans:"));
        emojis.add(new Emoji(R.drawable.emoji_kimono, ":kimono:"));
        emojis.add(new Emoji(R.drawable.emoji_bikini, ":bikini:"));
        emojis.add(new Emoji(R.drawable.emoji_ribbon, ":ribbon:"));
        emojis.add(new Emoji(R.drawable.emoji_tophat, ":tophat:"));
        emojis.add(new Emoji(R.drawable.emoji_crown, ":crown:"));
        emojis.add(new Emoji(R.drawable.emoji_womans_hat, ":womans_hat:"));
        emojis.add(new Emoji(R.drawable.emoji_mans_shoe, ":mans_shoe:"));
        emojis.add(new Emoji(R.drawable.emoji_closed_umbrella, ":closed_umbrella:"));
        emojis.add(new Emoji(R.drawable.emoji_briefcase, ":briefcase:"));
        emojis.add(new Emoji(R.drawable.emoji_handbag, ":handbag:"));
        emojis.add(new Emoji(R.drawable.emoji_pouch, ":pouch:"));
        emojis.add(new Emoji(R.drawable.emoji_purse, ":purse:"));
        emojis.add(new Emoji(R.drawable.emoji_eyeglasses, ":eyeglasses:"));
        emojis.add(new Emoji(R.drawable.emoji_fishing_pole_and_fish, ":fishing_pole_and_fish:"));
        // Drinks start at index 199 with ':coffee:'. Food entries follow through the end of the
        // tab.
        emojis.add(new Emoji(R.drawable.emoji_coffee, ":coffee:"));
        emojis.add(new Emoji(R.drawable.emoji_tea, ":tea:"));
        emojis.add(new Emoji(R.drawable.emoji_sake, ":sake:"));
        emojis.add(new Emoji(R.drawable.emoji_baby_bottle, ":baby_bottle:"));
        emojis.add(new Emoji(R.drawable.emoji_beer, ":beer:"));
        emojis.add(new Emoji(R.drawable.emoji_beers, ":beers:"));
        emojis.add(new Emoji(R.drawable.emoji_cocktail, ":cocktail:"));
        emojis.add(new Emoji(R.drawable.emoji_tropical_drink, ":tropical_drink:"));
        emojis.add(new Emoji(R.drawable.emoji_wine_glass, ":wine_glass:"));
        emojis.add(new Emoji(R.drawable.emoji_fork_and_knife, ":fork_and_knife:"));
        emojis.add(new Emoji(R.drawable.emoji_pizza, ":pizza:"));
        emojis.add(new Emoji(R.drawable.emoji_hamburger, ":hamburger:"));
        emojis.add(new Emoji(R.drawable.emoji_fries, ":fries:"));
        emojis.add(new Emoji(R.drawable.emoji_poultry_leg, ":poultry_leg:"));
        emojis.add(new Emoji(R.drawable.emoji_meat_on_bone, ":meat_on_bone:"));
        emojis.add(new Emoji(R.drawable.emoji_spaghetti, ":spaghetti:"));
        emojis.add(new Emoji(R.drawable.emoji_curry, ":curry:"));
        emojis.add(new Emoji(R.drawable.emoji_fried_shrimp, ":fried_shrimp:"));
        emojis.add(new Emoji(R.drawable.emoji_bento, ":bento:"));
        emojis.add(new Emoji(R.drawable.emoji_sushi, ":sushi:"));
        emojis.add(new Emoji(R.drawable.emoji_fish_cake, ":fish_cake:"));
        emojis.add(new Emoji(R.drawable.emoji_rice_ball, ":rice_ball:"));
        emojis.add(new Emoji(R.drawable.emoji_rice_cracker, ":rice_cracker:"));
        emojis.add(new Emoji(R.drawable.emoji_rice, ":rice:"));
        emojis.add(new Emoji(R.drawable.emoji_ramen, ":ramen:"));
        emojis.add(new Emoji(R.drawable.emoji_stew, ":stew:"));
        emojis.add(new Emoji(R.drawable.emoji_oden, ":oden:"));
        emojis.add(new Emoji(R.drawable.emoji_dango, ":dango:"));
        emojis.add(new Emoji(R.drawable.emoji_egg, ":egg:"));
        emojis.add(new Emoji(R.drawable.emoji_bread, ":bread:"));
        // Resource emoji_donut carries the code ':doughnut:'. As elsewhere, the string identifies
        // the entry, not the resource name.
        emojis.add(new Emoji(R.drawable.emoji_donut, ":doughnut:"));
        emojis.add(new Emoji(R.drawable.emoji_custard, ":custard:"));
        // ':icecream:' and the next entry ':ice_cream:' are two distinct entries whose codes
        // differ only by an underscore. Each has its own drawable.
        emojis.add(new Emoji(R.drawable.emoji_icecream, ":icecream:"));
        emojis.add(new Emoji(R.drawable.emoji_ice_cream, ":ice_cream:"));
        emojis.add(new Emoji(R.drawable.emoji_shaved_ice, ":shaved_ice:"));
        emojis.add(new Emoji(R.drawable.emoji_birthday, ":birthday:"));
        emojis.add(new Emoji(R.drawable.emoji_cake, ":cake:"));
        emojis.add(new Emoji(R.drawable.emoji_cookie, ":cookie:"));
        emojis.add(new Emoji(R.drawable.emoji_chocolate_bar, ":chocolate_bar:"));
        emojis.add(new Emoji(R.drawable.emoji_candy, ":candy:"));
        emojis.add(new Emoji(R.drawable.emoji_lollipop, ":lollipop:"));
        emojis.add(new Emoji(R.drawable.emoji_honey_pot, ":honey_pot:"));
        // Fruit and vegetables begin at index 241 and close the tab.
        emojis.add(new Emoji(R.drawable.emoji_apple, ":apple:"));
        emojis.add(new Emoji(R.drawable.emoji_green_apple, ":green_apple:"));
        emojis.add(new Emoji(R.drawable.emoji_tangerine, ":tangerine:"));
        emojis.add(new Emoji(R.drawable.emoji_lemon, ":lemon:"));
        emojis.add(new Emoji(R.drawable.emoji_cherries, ":cherries:"));
        emojis.add(new Emoji(R.drawable.emoji_grapes, ":grapes:"));
        emojis.add(new Emoji(R.drawable.emoji_watermelon, ":watermelon:"));
        emojis.add(new Emoji(R.drawable.emoji_strawberry, ":strawberry:"));
        emojis.add(new Emoji(R.drawable.emoji_peach, ":peach:"));
        emojis.add(new Emoji(R.drawable.emoji_melon, ":melon:"));
        emojis.add(new Emoji(R.drawable.emoji_banana, ":banana:"));
        emojis.add(new Emoji(R.drawable.emoji_pear, ":pear:"));
        emojis.add(new Emoji(R.drawable.emoji_pineapple, ":pineapple:"));
        emojis.add(new Emoji(R.drawable.emoji_sweet_potato, ":sweet_potato:"));
        emojis.add(new Emoji(R.drawable.emoji_eggplant, ":eggplant:"));
        emojis.add(new Emoji(R.drawable.emoji_tomato, ":tomato:"));
        // Last entry of tab 3, index 257. get(3, 257) returns ':corn:'.
        emojis.add(new Emoji(R.drawable.emoji_corn, ":corn:"));

    }

    /**
     * Builds tab 4 with 104 entries at indexes 0 to 103. It holds buildings and landmarks, then
     * vehicles, street and travel signs, and a run of two-letter codes near the end. It keeps the
     * same group-first, entries-after order.
     */
    private void addPlaces(List<EmojiGroup> emojiTabsList) {
        // New list, referenced only by the group created on the next line.
        final List<Emoji> emojis = new ArrayList<>();
        // Fourth builder call, so this group is at index 4.
        emojiTabsList.add(new EmojiGroup(R.drawable.selector_icon_map_marker, emojis));

        // get(4, 0) returns ':house:'.
        emojis.add(new Emoji(R.drawable.emoji_house, ":house:"));
        emojis.add(new Emoji(R.drawable.emoji_house_with_garden, ":house_with_garden:"));
        emojis.add(new Emoji(R.drawable.emoji_school, ":school:"));
        emojis.add(new Emoji(R.drawable.emoji_office, ":office:"));
        emojis.add(new Emoji(R.drawable.emoji_post_office, ":post_office:"));
        emojis.add(new Emoji(R.drawable.emoji_hospital, ":hospital:"));
        emojis.add(new Emoji(R.drawable.emoji_bank, ":bank:"));
        emojis.add(new Emoji(R.drawable.emoji_convenience_store, ":convenience_store:"));
        emojis.add(new Emoji(R.drawable.emoji_love_hotel, ":love_hotel:"));
        emojis.add(new Emoji(R.drawable.emoji_hotel, ":hotel:"));
        emojis.add(new Emoji(R.drawable.emoji_wedding, ":wedding:"));
        emojis.add(new Emoji(R.drawable.emoji_church, ":church:"));
        emojis.add(new Emoji(R.drawable.emoji_department_store, ":department_store:"));
        emojis.add(new Emoji(R.drawable.emoji_european_post_office, ":european_post_office:"));
        emojis.add(new Emoji(R.drawable.emoji_city_sunrise, ":city_sunrise:"));
        emojis.add(new Emoji(R.drawable.emoji_city_sunset, ":city_sunset:"));
        emojis.add(new Emoji(R.drawable.emoji_japanese_castle, ":japanese_castle:"));
        emojis.add(new Emoji(R.drawable.emoji_european_castle, ":european_castle:"));
        emojis.add(new Emoji(R.drawable.emoji_tent, ":tent:"));
        emojis.add(new Emoji(R.drawable.emoji_factory, ":factory:"));
        emojis.add(new Emoji(R.drawable.emoji_tokyo_tower, ":tokyo_tower:"));
        emojis.add(new Emoji(R.drawable.emoji_japan, ":japan:"));
        emojis.add(new Emoji(R.drawable.emoji_mount_fuji, ":mount_fuji:"));
        emojis.add(new Emoji(R.drawable.emoji_sunrise_over_mountains, ":sunrise_over_mountains:"));
        emojis.add(new Emoji(R.drawable.emoji_sunrise, ":sunrise:"));
        emojis.add(new Emoji(R.drawable.emoji_stars, ":stars:"));
        emojis.add(new Emoji(R.drawable.emoji_statue_of_liberty, ":statue_of_liberty:"));
        emojis.add(new Emoji(R.drawable.emoji_bridge_at_night, ":bridge_at_night:"));
        emojis.add(new Emoji(R.drawable.emoji_carousel_horse, ":carousel_horse:"));
        emojis.add(new Emoji(R.drawable.emoji_rainbow, ":rainbow:"));
        emojis.add(new Emoji(R.drawable.emoji_ferris_wheel, ":ferris_wheel:"));
        emojis.add(new Emoji(R.drawable.emoji_fountain, ":fountain:"));
        emojis.add(new Emoji(R.drawable.emoji_roller_coaster, ":roller_coaster:"));
        // Vehicles and transport start at index 33 with ':ship:'.
        emojis.add(new Emoji(R.drawable.emoji_ship, ":ship:"));
        emojis.add(new Emoji(R.drawable.emoji_speedboat, ":speedboat:"));
        emojis.add(new Emoji(R.drawable.emoji_boat, ":boat:"));
        emojis.add(new Emoji(R.drawable.emoji_rowboat, ":rowboat:"));
        emojis.add(new Emoji(R.drawable.emoji_anchor, ":anchor:"));
        emojis.add(new Emoji(R.drawable.emoji_rocket, ":rocket:"));
        emojis.add(new Emoji(R.drawable.emoji_airplane, ":airplane:"));
        emojis.add(new Emoji(R.drawable.emoji_helicopter, ":helicopter:"));
        emojis.add(new Emoji(R.drawable.emoji_steam_locomotive, ":steam_locomotive:"));
        emojis.add(new Emoji(R.drawable.emoji_tram, ":tram:"));
        emojis.add(new Emoji(R.drawable.emoji_mountain_railway, ":mountain_railway:"));
        emojis.add(new Emoji(R.drawable.emoji_bike, ":bike:"));
        emojis.add(new Emoji(R.drawable.emoji_aerial_tramway, ":aerial_tramway:"));
        emojis.add(new Emoji(R.drawable.emoji_suspension_railway, ":suspension_railway:"));
        emojis.add(new Emoji(R.drawable.emoji_mountain_cableway, ":mountain_cableway:"));
        emojis.add(new Emoji(R.drawable.emoji_tractor, ":tractor:"));
        emojis.add(new Emoji(R.drawable.emoji_blue_car, ":blue_car:"));
        emojis.add(new Emoji(R.drawable.emoji_oncoming_automobile, ":oncoming_automobile:"));
        emojis.add(new Emoji(R.drawable.emoji_car, ":car:"));
        emojis.add(new Emoji(R.drawable.emoji_taxi, ":taxi:"));
        emojis.add(new Emoji(R.drawable.emoji_oncoming_taxi, ":oncoming_taxi:"));
        emojis.add(new Emoji(R.drawable.emoji_articulated_lorry, ":articulated_lorry:"));
        emojis.add(new Emoji(R.drawable.emoji_bus, ":bus:"));
        emojis.add(new Emoji(R.drawable.emoji_oncoming_bus, ":oncoming_bus:"));
        emojis.add(new Emoji(R.drawable.emoji_rotating_light, ":rotating_light:"));
        emojis.add(new Emoji(R.drawable.emoji_police_car, ":police_car:"));
        emojis.add(new Emoji(R.drawable.emoji_oncoming_police_car, ":oncoming_police_car:"));
        emojis.add(new Emoji(R.drawable.emoji_fire_engine, ":fire_engine:"));
        emojis.add(new Emoji(R.drawable.emoji_ambulance, ":ambulance:"));
        emojis.add(new Emoji(R.drawable.emoji_minibus, ":minibus:"));
        emojis.add(new Emoji(R.drawable.emoji_truck, ":truck:"));
        emojis.add(new Emoji(R.drawable.emoji_train, ":train:"));
        emojis.add(new Emoji(R.drawable.emoji_train2, ":train2:"));
        emojis.add(new Emoji(R.drawable.emoji_station, ":station:"));
        emojis.add(new Emoji(R.drawable.emoji_bullettrain_front, ":bullettrain_front:"));
        emojis.add(new Emoji(R.drawable.emoji_bullettrain_side, ":bullettrain_side:"));
        emojis.add(new Emoji(R.drawable.emoji_light_rail, ":light_rail:"));
        emojis.add(new Emoji(R.drawable.emoji_monorail, ":monorail:"));
        emojis.add(new Emoji(R.drawable.emoji_railway_car, ":railway_car:"));
        emojis.add(new Emoji(R.drawable.emoji_trolleybus, ":trolleybus:"));
        // Index 73. From here the tab moves from vehicles to tickets, fuel, traffic lights and
        // signs, which stay in this tab rather than in the symbols tab.
        emojis.add(new Emoji(R.drawable.emoji_ticket, ":ticket:"));
        emojis.add(new Emoji(R.drawable.emoji_fuelpump, ":fuelpump:"));
        emojis.add(new Emoji(R.drawable.emoji_vertical_traffic_light, ":vertical_traffic_light:"));
        emojis.add(new Emoji(R.drawable.emoji_traffic_light, ":traffic_light:"));
        emojis.add(new Emoji(R.drawable.emoji_warning, ":warning:"));
        emojis.add(new Emoji(R.drawable.emoji_construction, ":construction:"));
        emojis.add(new Emoji(R.drawable.emoji_beginner, ":beginner:"));
        emojis.add(new Emoji(R.drawable.emoji_atm, ":atm:"));
        emojis.add(new Emoji(R.drawable.emoji_slot_machine, ":slot_machine:"));
        emojis.add(new Emoji(R.drawable.emoji_busstop, ":busstop:"));
        emojis.add(new Emoji(R.drawable.emoji_barber, ":barber:"));
        emojis.add(new Emoji(R.drawable.emoji_hotsprings, ":hotsprings:"));
        emojis.add(new Emoji(R.drawable.emoji_checkered_flag, ":checkered_flag:"));
        emojis.add(new Emoji(R.drawable.emoji_crossed_flags, ":crossed_flags:"));
        emojis.add(new Emoji(R.drawable.emoji_izakaya_lantern, ":izakaya_lantern:"));
        emojis.add(new Emoji(R.drawable.emoji_moyai, ":moyai:"));
        emojis.add(new Emoji(R.drawable.emoji_circus_tent, ":circus_tent:"));
        emojis.add(new Emoji(R.drawable.emoji_performing_arts, ":performing_arts:"));
        emojis.add(new Emoji(R.drawable.emoji_round_pushpin, ":round_pushpin:"));
        emojis.add(new Emoji(R.drawable.emoji_triangular_flag_on_post, ":triangular_flag_on_post:"));
        // The ten two-letter codes from here through ':de:' take indexes 93 to 102. Each uses a
        // drawable named emoji_ plus the same letters.
        emojis.add(new Emoji(R.drawable.emoji_jp, ":jp:"));
        emojis.add(new Emoji(R.drawable.emoji_kr, ":kr:"));
        emojis.add(new Emoji(R.drawable.emoji_cn, ":cn:"));
        emojis.add(new Emoji(R.drawable.emoji_us, ":us:"));
        emojis.add(new Emoji(R.drawable.emoji_fr, ":fr:"));
        emojis.add(new Emoji(R.drawable.emoji_es, ":es:"));
        emojis.add(new Emoji(R.drawable.emoji_it, ":it:"));
        emojis.add(new Emoji(R.drawable.emoji_ru, ":ru:"));
        emojis.add(new Emoji(R.drawable.emoji_uk, ":uk:"));
        emojis.add(new Emoji(R.drawable.emoji_de, ":de:"));
        // Index 103, the last entry appended to tab 4, so get(4, 104) falls past the end of its
        // list.
        emojis.add(new Emoji(R.drawable.emoji_mivarix, ":mivarix:"));


    }

    /**
     * Builds tab 5, the last tab, with 202 entries at indexes 0 to 201. It holds number words,
     * arrows, text badges, signs, zodiac entries, clock faces, marks and shapes. The group is
     * added before its entries, as in the other builders.
     */
    private void addSymbols(List<EmojiGroup> emojiTabsList) {
        // Separate entry list for this tab.
        final List<Emoji> emojis = new ArrayList<>();
        // Fifth builder call after the index 0 group, so this group is at index 5, which equals
        // size() - 1.
        emojiTabsList.add(new EmojiGroup(R.drawable.selector_icon_multiplication_box, emojis));
        // The number words one through nine come first, then ':keycap_ten:' and ':1234:', and only
        // then ':zero:' at index 11. Order is append order, so zero appears after nine and ten
        // rather than before one.
        emojis.add(new Emoji(R.drawable.emoji_one, ":one:"));
        emojis.add(new Emoji(R.drawable.emoji_two, ":two:"));
        emojis.add(new Emoji(R.drawable.emoji_three, ":three:"));
        emojis.add(new Emoji(R.drawable.emoji_four, ":four:"));
        emojis.add(new Emoji(R.drawable.emoji_five, ":five:"));
        emojis.add(new Emoji(R.drawable.emoji_six, ":six:"));
        emojis.add(new Emoji(R.drawable.emoji_seven, ":seven:"));
        emojis.add(new Emoji(R.drawable.emoji_eight, ":eight:"));
        emojis.add(new Emoji(R.drawable.emoji_nine, ":nine:"));
        emojis.add(new Emoji(R.drawable.emoji_keycap_ten, ":keycap_ten:"));
        // A code made only of digits cannot be an R field name, so the resource takes a num
        // prefix: emoji_num1234 for ':1234:'.
        emojis.add(new Emoji(R.drawable.emoji_num1234, ":1234:"));
        emojis.add(new Emoji(R.drawable.emoji_zero, ":zero:"));
        emojis.add(new Emoji(R.drawable.emoji_hash, ":hash:"));
        emojis.add(new Emoji(R.drawable.emoji_symbols, ":symbols:"));
        // The arrow entries begin at index 14. Text badges such as ':capital_abcd:' are placed
        // among them, so arrow entries do not form one unbroken run.
        emojis.add(new Emoji(R.drawable.emoji_arrow_backward, ":arrow_backward:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_down, ":arrow_down:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_forward, ":arrow_forward:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_left, ":arrow_left:"));
        emojis.add(new Emoji(R.drawable.emoji_capital_abcd, ":capital_abcd:"));
        emojis.add(new Emoji(R.drawable.emoji_abcd, ":abcd:"));
        emojis.add(new Emoji(R.drawable.emoji_abc, ":abc:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_lower_left, ":arrow_lower_left:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_lower_right, ":arrow_lower_right:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_right, ":arrow_right:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_up, ":arrow_up:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_upper_left, ":arrow_upper_left:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_upper_right, ":arrow_upper_right:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_double_down, ":arrow_double_down:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_double_up, ":arrow_double_up:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_down_small, ":arrow_down_small:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_heading_down, ":arrow_heading_down:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_heading_up, ":arrow_heading_up:"));
        emojis.add(new Emoji(R.drawable.emoji_leftwards_arrow_with_hook, ":leftwards_arrow_with_hook:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_right_hook, ":arrow_right_hook:"));
        emojis.add(new Emoji(R.drawable.emoji_left_right_arrow, ":left_right_arrow:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_up_down, ":arrow_up_down:"));
        emojis.add(new Emoji(R.drawable.emoji_arrow_up_small, ":arrow_up_small:"));
        emojis.add(new Emoji(R.drawable.emoji_arrows_clockwise, ":arrows_clockwise:"));
        emojis.add(new Emoji(R.drawable.emoji_arrows_counterclockwise, ":arrows_counterclockwise:"));
        emojis.add(new Emoji(R.drawable.emoji_rewind, ":rewind:"));
        emojis.add(new Emoji(R.drawable.emoji_fast_forward, ":fast_forward:"));
        emojis.add(new Emoji(R.drawable.emoji_information_source, ":information_source:"));
        emojis.add(new Emoji(R.drawable.emoji_ok, ":ok:"));
        emojis.add(new Emoji(R.drawable.emoji_twisted_rightwards_arrows, ":twisted_rightwards_arrows:"));
        emojis.add(new Emoji(R.drawable.emoji_repeat, ":repeat:"));
        emojis.add(new Emoji(R.drawable.emoji_repeat_one, ":repeat_one:"));
        // 'new' is a reserved Java keyword and cannot be an R field name, so the drawable for
        // ':new:' is called emoji_box_new.
        emojis.add(new Emoji(R.drawable.emoji_box_new, ":new:"));
        emojis.add(new Emoji(R.drawable.emoji_top, ":top:"));
        emojis.add(new Emoji(R.drawable.emoji_up, ":up:"));
        emojis.add(new Emoji(R.drawable.emoji_cool, ":cool:"));
        emojis.add(new Emoji(R.drawable.emoji_free, ":free:"));
        emojis.add(new Emoji(R.drawable.emoji_ng, ":ng:"));
        emojis.add(new Emoji(R.drawable.emoji_cinema, ":cinema:"));
        emojis.add(new Emoji(R.drawable.emoji_koko, ":koko:"));
        emojis.add(new Emoji(R.drawable.emoji_signal_strength, ":signal_strength:"));
        // The eleven codes from here through ':u7981:' are kept exactly as written. For each of
        // them the drawable name is emoji_ plus the same code body.
        emojis.add(new Emoji(R.drawable.emoji_u5272, ":u5272:"));
        emojis.add(new Emoji(R.drawable.emoji_u5408, ":u5408:"));
        emojis.add(new Emoji(R.drawable.emoji_u55b6, ":u55b6:"));
        emojis.add(new Emoji(R.drawable.emoji_u6307, ":u6307:"));
        emojis.add(new Emoji(R.drawable.emoji_u6708, ":u6708:"));
        emojis.add(new Emoji(R.drawable.emoji_u6709, ":u6709:"));
        emojis.add(new Emoji(R.drawable.emoji_u6e80, ":u6e80:"));
        emojis.add(new Emoji(R.drawable.emoji_u7121, ":u7121:"));
        emojis.add(new Emoji(R.drawable.emoji_u7533, ":u7533:"));
        emojis.add(new Emoji(R.drawable.emoji_u7a7a, ":u7a7a:"));
        emojis.add(new Emoji(R.drawable.emoji_u7981, ":u7981:"));
        emojis.add(new Emoji(R.drawable.emoji_sa, ":sa:"));
        // Sign entries start at index 67. They cover rooms, rules and travel notices and run
        // through ':no_entry:' at index 98.
        emojis.add(new Emoji(R.drawable.emoji_restroom, ":restroom:"));
        emojis.add(new Emoji(R.drawable.emoji_mens, ":mens:"));
        emojis.add(new Emoji(R.drawable.emoji_womens, ":womens:"));
        emojis.add(new Emoji(R.drawable.emoji_baby_symbol, ":baby_symbol:"));
        emojis.add(new Emoji(R.drawable.emoji_no_smoking, ":no_smoking:"));
        emojis.add(new Emoji(R.drawable.emoji_parking, ":parking:"));
        emojis.add(new Emoji(R.drawable.emoji_wheelchair, ":wheelchair:"));
        emojis.add(new Emoji(R.drawable.emoji_metro, ":metro:"));
        emojis.add(new Emoji(R.drawable.emoji_baggage_claim, ":baggage_claim:"));
        emojis.add(new Emoji(R.drawable.emoji_accept, ":accept:"));
        emojis.add(new Emoji(R.drawable.emoji_wc, ":wc:"));
        emojis.add(new Emoji(R.drawable.emoji_potable_water, ":potable_water:"));
        emojis.add(new Emoji(R.drawable.emoji_put_litter_in_its_place, ":put_litter_in_its_place:"));
        emojis.add(new Emoji(R.drawable.emoji_secret, ":secret:"));
        emojis.add(new Emoji(R.drawable.emoji_congratulations, ":congratulations:"));
        emojis.add(new Emoji(R.drawable.emoji_m, ":m:"));
        emojis.add(new Emoji(R.drawable.emoji_passport_control, ":passport_control:"));
        emojis.add(new Emoji(R.drawable.emoji_left_luggage, ":left_luggage:"));
        emojis.add(new Emoji(R.drawable.emoji_customs, ":customs:"));
        emojis.add(new Emoji(R.drawable.emoji_ideograph_advantage, ":ideograph_advantage:"));
        emojis.add(new Emoji(R.drawable.emoji_cl, ":cl:"));
        emojis.add(new Emoji(R.drawable.emoji_sos, ":sos:"));
        emojis.add(new Emoji(R.drawable.emoji_id, ":id:"));
        emojis.add(new Emoji(R.drawable.emoji_no_entry_sign, ":no_entry_sign:"));
        emojis.add(new Emoji(R.drawable.emoji_underage, ":underage:"));
        emojis.add(new Emoji(R.drawable.emoji_no_mobile_phones, ":no_mobile_phones:"));
        emojis.add(new Emoji(R.drawable.emoji_do_not_litter, ":do_not_litter:"));
        // The code ':non-potable_water:' keeps its hyphen. The drawable swaps it for an
        // underscore, emoji_non_potable_water, because '-' is not allowed in R names.
        emojis.add(new Emoji(R.drawable.emoji_non_potable_water, ":non-potable_water:"));
        emojis.add(new Emoji(R.drawable.emoji_no_bicycles, ":no_bicycles:"));
        emojis.add(new Emoji(R.drawable.emoji_no_pedestrians, ":no_pedestrians:"));
        emojis.add(new Emoji(R.drawable.emoji_children_crossing, ":children_crossing:"));
        emojis.add(new Emoji(R.drawable.emoji_no_entry, ":no_entry:"));
        emojis.add(new Emoji(R.drawable.emoji_eight_spoked_asterisk, ":eight_spoked_asterisk:"));
        emojis.add(new Emoji(R.drawable.emoji_sparkle, ":sparkle:"));
        emojis.add(new Emoji(R.drawable.emoji_eight_pointed_black_star, ":eight_pointed_black_star:"));
        emojis.add(new Emoji(R.drawable.emoji_heart_decoration, ":heart_decoration:"));
        emojis.add(new Emoji(R.drawable.emoji_vs, ":vs:"));
        emojis.add(new Emoji(R.drawable.emoji_vibration_mode, ":vibration_mode:"));
        emojis.add(new Emoji(R.drawable.emoji_mobile_phone_off, ":mobile_phone_off:"));
        emojis.add(new Emoji(R.drawable.emoji_chart, ":chart:"));
        emojis.add(new Emoji(R.drawable.emoji_currency_exchange, ":currency_exchange:"));
        // The thirteen sign entries from ':aries:' through ':ophiuchus:' sit at indexes 108 to
        // 120, in the order written.
        emojis.add(new Emoji(R.drawable.emoji_aries, ":aries:"));
        emojis.add(new Emoji(R.drawable.emoji_taurus, ":taurus:"));
        emojis.add(new Emoji(R.drawable.emoji_gemini, ":gemini:"));
        emojis.add(new Emoji(R.drawable.emoji_cancer, ":cancer:"));
        emojis.add(new Emoji(R.drawable.emoji_leo, ":leo:"));
        emojis.add(new Emoji(R.drawable.emoji_virgo, ":virgo:"));
        emojis.add(new Emoji(R.drawable.emoji_libra, ":libra:"));
        emojis.add(new Emoji(R.drawable.emoji_scorpius, ":scorpius:"));
        emojis.add(new Emoji(R.drawable.emoji_sagittarius, ":sagittarius:"));
        emojis.add(new Emoji(R.drawable.emoji_capricorn, ":capricorn:"));
        emojis.add(new Emoji(R.drawable.emoji_aquarius, ":aquarius:"));
        emojis.add(new Emoji(R.drawable.emoji_pisces, ":pisces:"));
        emojis.add(new Emoji(R.drawable.emoji_ophiuchus, ":ophiuchus:"));
        emojis.add(new Emoji(R.drawable.emoji_six_pointed_star, ":six_pointed_star:"));
        emojis.add(new Emoji(R.drawable.emoji_negative_squared_cross_mark, ":negative_squared_cross_mark:"));
        emojis.add(new Emoji(R.drawable.emoji_a, ":a:"));
        emojis.add(new Emoji(R.drawable.emoji_b, ":b:"));
        emojis.add(new Emoji(R.drawable.emoji_ab, ":ab:"));
        emojis.add(new Emoji(R.drawable.emoji_o2, ":o2:"));
        emojis.add(new Emoji(R.drawable.emoji_diamond_shape_with_a_dot_inside, ":diamond_shape_with_a_dot_inside:"));
        emojis.add(new Emoji(R.drawable.emoji_recycle, ":recycle:"));
        emojis.add(new Emoji(R.drawable.emoji_end, ":end:"));
        emojis.add(new Emoji(R.drawable.emoji_back, ":back:"));
        emojis.add(new Emoji(R.drawable.emoji_on, ":on:"));
        emojis.add(new Emoji(R.drawable.emoji_soon, ":soon:"));
        // The 24 clock entries run from index 133 to 156 in the order written: each whole hour is
        // followed by its half hour. Hours follow string order 1, 10, 11, 12, 2 and on to 9, so
        // ':clock10:' appears right after ':clock130:' rather than after ':clock930:'.
        emojis.add(new Emoji(R.drawable.emoji_clock1, ":clock1:"));
        emojis.add(new Emoji(R.drawable.emoji_clock130, ":clock130:"));
        emojis.add(new Emoji(R.drawable.emoji_clock10, ":clock10:"));
        emojis.add(new Emoji(R.drawable.emoji_clock1030, ":clock1030:"));
        emojis.add(new Emoji(R.drawable.emoji_clock11, ":clock11:"));
        emojis.add(new Emoji(R.drawable.emoji_clock1130, ":clock1130:"));
        emojis.add(new Emoji(R.drawable.emoji_clock12, ":clock12:"));
        emojis.add(new Emoji(R.drawable.emoji_clock1230, ":clock1230:"));
        emojis.add(new Emoji(R.drawable.emoji_clock2, ":clock2:"));
        emojis.add(new Emoji(R.drawable.emoji_clock230, ":clock230:"));
        emojis.add(new Emoji(R.drawable.emoji_clock3, ":clock3:"));
        emojis.add(new Emoji(R.drawable.emoji_clock330, ":clock330:"));
        emojis.add(new Emoji(R.drawable.emoji_clock4, ":clock4:"));
        emojis.add(new Emoji(R.drawable.emoji_clock430, ":clock430:"));
        emojis.add(new Emoji(R.drawable.emoji_clock5, ":clock5:"));
        emojis.add(new Emoji(R.drawable.emoji_clock530, ":clock530:"));
        emojis.add(new Emoji(R.drawable.emoji_clock6, ":clock6:"));
        emojis.add(new Emoji(R.drawable.emoji_clock630, ":clock630:"));
        emojis.add(new Emoji(R.drawable.emoji_clock7, ":clock7:"));
        emojis.add(new Emoji(R.drawable.emoji_clock730, ":clock730:"));
        emojis.add(new Emoji(R.drawable.emoji_clock8, ":clock8:"));
        emojis.add(new Emoji(R.drawable.emoji_clock830, ":clock830:"));
        emojis.add(new Emoji(R.drawable.emoji_clock9, ":clock9:"));
        emojis.add(new Emoji(R.drawable.emoji_clock930, ":clock930:"));
        // Index 157. The remaining entries are marks, signs and shapes with no further grouping.
        emojis.add(new Emoji(R.drawable.emoji_heavy_dollar_sign, ":heavy_dollar_sign:"));
        emojis.add(new Emoji(R.drawable.emoji_copyright, ":copyright:"));
        emojis.add(new Emoji(R.drawable.emoji_registered, ":registered:"));
        emojis.add(new Emoji(R.drawable.emoji_tm, ":tm:"));
        emojis.add(new Emoji(R.drawable.emoji_x, ":x:"));
        emojis.add(new Emoji(R.drawable.emoji_heavy_exclamation_mark, ":heavy_exclamation_mark:"));
        emojis.add(new Emoji(R.drawable.emoji_bangbang, ":bangbang:"));
        emojis.add(new Emoji(R.drawable.emoji_interrobang, ":interrobang:"));
        emojis.add(new Emoji(R.drawable.emoji_o, ":o:"));
        emojis.add(new Emoji(R.drawable.emoji_heavy_multiplication_x, ":heavy_multiplication_x:"));
        emojis.add(new Emoji(R.drawable.emoji_heavy_plus_sign, ":heavy_plus_sign:"));
        emojis.add(new Emoji(R.drawable.emoji_heavy_minus_sign, ":heavy_minus_sign:"));
        emojis.add(new Emoji(R.drawable.emoji_heavy_division_sign, ":heavy_division_sign:"));
        emojis.add(new Emoji(R.drawable.emoji_white_flower, ":white_flower:"));
        // ':100:' starts with a digit, so its drawable carries the num prefix, like ':1234:'
        // above: emoji_num100.
        emojis.add(new Emoji(R.drawable.emoji_num100, ":100:"));
        emojis.add(new Emoji(R.drawable.emoji_heavy_check_mark, ":heavy_check_mark:"));
        emojis.add(new Emoji(R.drawable.emoji_ballot_box_with_check, ":ballot_box_with_check:"));
        emojis.add(new Emoji(R.drawable.emoji_radio_button, ":radio_button:"));
        emojis.add(new Emoji(R.drawable.emoji_link, ":link:"));
        emojis.add(new Emoji(R.drawable.emoji_curly_loop, ":curly_loop:"));
        emojis.add(new Emoji(R.drawable.emoji_wavy_dash, ":wavy_dash:"));
        emojis.add(new Emoji(R.drawable.emoji_part_alternation_mark, ":part_alternation_mark:"));
        emojis.add(new Emoji(R.drawable.emoji_trident, ":trident:"));
        emojis.add(new Emoji(R.drawable.emoji_black_small_square, ":black_small_square:"));
        emojis.add(new Emoji(R.drawable.emoji_white_small_square, ":white_small_square:"));
        emojis.add(new Emoji(R.drawable.emoji_black_medium_small_square, ":black_medium_small_square:"));
        emojis.add(new Emoji(R.drawable.emoji_white_medium_small_square, ":white_medium_small_square:"));
        emojis.add(new Emoji(R.drawable.emoji_black_medium_square, ":black_medium_square:"));
        emojis.add(new Emoji(R.drawable.emoji_white_medium_square, ":white_medium_square:"));
        // The drawable emoji_black_square is listed under the code ':black_large_square:'. The
        // entry just after it, ':white_large_square:', has a drawable name that matches its code.
        emojis.add(new Emoji(R.drawable.emoji_black_square, ":black_large_square:"));
        emojis.add(new Emoji(R.drawable.emoji_white_large_square, ":white_large_square:"));
        emojis.add(new Emoji(R.drawable.emoji_white_check_mark, ":white_check_mark:"));
        emojis.add(new Emoji(R.drawable.emoji_black_square_button, ":black_square_button:"));
        emojis.add(new Emoji(R.drawable.emoji_white_square_button, ":white_square_button:"));
        emojis.add(new Emoji(R.drawable.emoji_black_circle, ":black_circle:"));
        emojis.add(new Emoji(R.drawable.emoji_white_circle, ":white_circle:"));
        emojis.add(new Emoji(R.drawable.emoji_red_circle, ":red_circle:"));
        emojis.add(new Emoji(R.drawable.emoji_large_blue_circle, ":large_blue_circle:"));
        emojis.add(new Emoji(R.drawable.emoji_large_blue_diamond, ":large_blue_diamond:"));
        emojis.add(new Emoji(R.drawable.emoji_large_orange_diamond, ":large_orange_diamond:"));
        emojis.add(new Emoji(R.drawable.emoji_small_blue_diamond, ":small_blue_diamond:"));
        emojis.add(new Emoji(R.drawable.emoji_small_orange_diamond, ":small_orange_diamond:"));
        emojis.add(new Emoji(R.drawable.emoji_small_red_triangle, ":small_red_triangle:"));
        emojis.add(new Emoji(R.drawable.emoji_small_red_triangle_down, ":small_red_triangle_down:"));
        // Last entry of tab 5 and of the whole catalogue, at index 201. With tab 0 empty after
        // construction, the five fixed tabs hold 185 + 115 + 258 + 104 + 202 = 864 entries.
        emojis.add(new Emoji(R.drawable.emoji_shipit, ":shipit:"));
    }

    /**
     * Sets the tab order. The index 0 group goes in first, so every fixed tab ends up one index
     * higher than its builder's place in the call sequence below. updateFavourites relies on index
     * 0 holding that replaceable group, since it overwrites position 0 without checking what is
     * there.
     */
    private void addEmojis(List<EmojiGroup> emojiTabsList) {
        // The first tab starts empty and is later replaced with the favourite emojis
        emojiTabsList.add(new EmojiGroup(R.drawable.selector_icon_clock, new ArrayList<Emoji>()));
        // The five builder calls must stay in this order. Each appends at the current end of the
        // list, so this call produces index 1 and the last call produces index 5.
        addPeopleEmoji(emojiTabsList);
        addPeopleNature(emojiTabsList);
        addPeopleObjects(emojiTabsList);
        addPlaces(emojiTabsList);
        addSymbols(emojiTabsList);
    }

    /**
     * Counts tabs, not emojis. It returns 6 after construction and still 6 after any number of
     * updateFavourites calls, because that method replaces an element rather than appending one.
     * The number of entries in one tab comes from get(position).getEmojis().size() instead.
     */
    public int size() {
        return emojiTabsList.size();
    }

    /**
     * A two-step lookup: it picks the tab through the single-argument get, then indexes into that
     * group's entry list. For example, get(1, 65) returns the ':heart:' entry and get(5, 201)
     * returns ':shipit:'. A tab index outside 0 to 5 fails in ArrayList.get with
     * IndexOutOfBoundsException before the entry index is used. Before updateFavourites is called,
     * tab 0 was built from an empty list, so there is no entry there to return.
     */
    public Emoji get(int tabPosition, int emojiPosition) {
        return get(tabPosition).getEmojis().get(emojiPosition);
    }

    /**
     * Returns the stored group itself, not a new one. A caller that keeps it still holds the old
     * index 0 group after updateFavourites swaps that position, and must call get(0) again to see
     * the replacement.
     */
    public EmojiGroup get(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a negative position or for any
        // position of 6 or more.
        return emojiTabsList.get(position);
    }

    /**
     * Replaces the group at index 0 with a new group built from the given list and the same clock
     * drawable used in addEmojis. The list is passed on as given, without filtering or copying
     * here. An empty list leaves tab 0 with no entries, and this method does not check for null.
     * The fixed tabs at indexes 1 to 5 are untouched.
     */
    void updateFavourites(final List<Emoji> emojis) {
        // set needs index 0 to exist already. The constructor always adds the first group before
        // anything else, so the call replaces it. On an empty tab list, set would throw
        // IndexOutOfBoundsException instead of adding.
        emojiTabsList.set(0, new EmojiGroup(R.drawable.selector_icon_clock, emojis));
    }

}
