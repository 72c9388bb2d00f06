/*
 * Gives 726 names fixed int values as public static final constants in a final class that cannot
 * be instantiated, so callers read them statically by name. The values run from 0x7f080007 to
 * 0x7f0802dc and rise by exactly one from each field to the next. That order follows the field
 * names compared character by character, so every value is distinct and all share the upper bits
 * 0x7f08. Each field is a constant variable with a literal initializer, so Java copies its value
 * into any class that reads it when that class is compiled, and changing a value here does not
 * reach classes built against the old one until they are rebuilt.
 */
package com.valsavia.retrocamera;

/**
 * Because the class is final and has only a private constructor, it cannot be subclassed or
 * instantiated, and its fields are reached only statically as R$drawable.name. The dollar sign is
 * an ordinary identifier character in Java and must be written out in that form.
 */
public final class R$drawable {
  /**
   * Lowest value in the class, 0x7f080007, and the head of the abc_ run, which ends at
   * abc_vector_test with 0x7f080055. Worked count: 0x55 minus 0x07 is 0x4e, or 78, and adding one
   * for this field gives 79. That equals the number of abc_ fields because each successive field
   * is exactly one higher.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * A field's value equals 0x7f080007 plus the number of names that sort before it. One name
   * precedes this one, which gives 0x7f080008. Inserting a name ahead of it while keeping that
   * rule would raise this value and every later one by one.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  /**
   * abc_btn_check_material_anim follows abc_btn_check_material because a name that is a whole
   * prefix of another sorts first. It precedes abc_btn_check_to_on_mtrl_000 because, after the
   * shared abc_btn_check_, the first differing characters are m (0x6d) and t (0x74).
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  /**
   * The _000 and _015 endings compare as text rather than as numbers. They land in numeric order
   * here only because both suffixes have three digits, so 0 against 1 at the second digit decides
   * it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  /**
   * Same fixed-width rule as the check and radio names: _00001 and _00012 first differ at their
   * fourth digit, 0 against 1, which gives 0x7f080014 here and 0x7f080015 to the next field.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  
  /**
   * The _holo_dark and _holo_light variants stay adjacent in this part of the abc_ run because d
   * (0x64) sorts before l (0x6c). That gives dark the lower value in each pair, here 0x7f080029
   * against 0x7f08002a.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;
  
  public static final int abc_item_background_holo_light = 0x7f08002a;
  
  public static final int abc_list_divider_material = 0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_list_focused_holo = 0x7f08002d;
  
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_holo_light = 0x7f080036;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  
  public static final int abc_ratingbar_material = 0x7f08003a;
  
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  
  /**
   * The abc_scrubber_ entries run from 0x7f08003c to 0x7f080040, five fields.
   * abc_scrubber_control_off_mtrl_alpha precedes the two _to_pressed_ names because o sorts before
   * t after the shared abc_scrubber_control_ text.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  
  public static final int abc_seekbar_track_material = 0x7f080043;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  
  public static final int abc_star_black_48dp = 0x7f080046;
  
  public static final int abc_star_half_black_48dp = 0x7f080047;
  
  public static final int abc_switch_thumb_material = 0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  
  public static final int abc_tab_indicator_material = 0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  
  /**
   * abc_text_cursor_material and the abc_text_select_handle_ names come before the abc_textfield_
   * names. The underscore after abc_text (0x5f) is lower than the f of textfield (0x66).
   */
  public static final int abc_text_cursor_material = 0x7f08004c;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_material = 0x7f080054;
  
  /**
   * Last abc_ field, 0x7f080055. No gap separates it from avd_hide_password at 0x7f080056, so
   * moving from one name prefix to the next neither skips nor reserves a value.
   */
  public static final int abc_vector_test = 0x7f080055;
  
  public static final int avd_hide_password = 0x7f080056;
  
  public static final int avd_show_password = 0x7f080057;
  
  /**
   * A standalone name placed purely by sort position between the avd_ pair and the btn_ group: bl
   * precedes bt because l (0x6c) is below t (0x74). Its value 0x7f080058 is 0x51 above the first,
   * meaning 81 names sort ahead of it.
   */
  public static final int blue_button_background = 0x7f080058;
  
  /**
   * The btn_ group holds eight fields, 0x7f080059 through 0x7f080060, alternating plain names with
   * names ending in _animation. For example, btn_checkbox_checked_mtrl precedes
   * btn_checkbox_checked_to_unchecked_mtrl_animation because m sorts before t after the shared
   * text.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080059;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005a;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08005b;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005c;
  
  public static final int btn_radio_off_mtrl = 0x7f08005d;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08005e;
  
  public static final int btn_radio_on_mtrl = 0x7f08005f;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080060;
  
  /**
   * Start of the 35-field button_dialogx_ run, 0x7f080061 through 0x7f080083; 0x83 minus 0x61 is
   * 0x22, or 34, plus one. Where a name here ends in _light and a matching name ends in _night,
   * the two sit side by side with light one below night, as l sorts before n.
   */
  public static final int button_dialogx_ios_bottom_light = 0x7f080061;
  
  public static final int button_dialogx_ios_bottom_night = 0x7f080062;
  
  public static final int button_dialogx_ios_center_light = 0x7f080063;
  
  public static final int button_dialogx_ios_center_night = 0x7f080064;
  
  /**
   * button_dialogx_ios_circle has no _light ending, yet it still precedes
   * button_dialogx_ios_circle_night because it is a prefix of that name.
   */
  public static final int button_dialogx_ios_circle = 0x7f080065;
  
  public static final int button_dialogx_ios_circle_night = 0x7f080066;
  
  public static final int button_dialogx_ios_left_light = 0x7f080067;
  
  public static final int button_dialogx_ios_left_night = 0x7f080068;
  
  /**
   * button_dialogx_ios_light lands after the ios_left_ pair because le sorts before li. Plain
   * light and night names therefore interleave with the position-word names rather than forming a
   * separate block.
   */
  public static final int button_dialogx_ios_light = 0x7f080069;
  
  public static final int button_dialogx_ios_night = 0x7f08006a;
  
  public static final int button_dialogx_ios_right_light = 0x7f08006b;
  
  public static final int button_dialogx_ios_right_night = 0x7f08006c;
  
  public static final int button_dialogx_ios_top_light = 0x7f08006d;
  
  public static final int button_dialogx_ios_top_night = 0x7f08006e;
  
  /**
   * The kongzue entries, 0x7f08006f through 0x7f080073, are not all light and night pairs. After
   * the menu pair come a lone _night name and two _light names whose middle words, ok and other,
   * order them.
   */
  public static final int button_dialogx_kongzue_menu_light = 0x7f08006f;
  
  public static final int button_dialogx_kongzue_menu_night = 0x7f080070;
  
  public static final int button_dialogx_kongzue_night = 0x7f080071;
  
  public static final int button_dialogx_kongzue_ok_light = 0x7f080072;
  
  public static final int button_dialogx_kongzue_other_light = 0x7f080073;
  
  public static final int button_dialogx_material_light = 0x7f080074;
  
  public static final int button_dialogx_material_night = 0x7f080075;
  
  /**
   * button_dialogx_material_you_ names follow both button_dialogx_material_ names. The y of you
   * (0x79) is above l and n, the letters that begin light and night.
   */
  public static final int button_dialogx_material_you_light = 0x7f080076;
  
  public static final int button_dialogx_material_you_night = 0x7f080077;
  
  /**
   * The miui block spans 0x7f080078 to 0x7f080083, twelve fields, and closes the button_dialogx_
   * run. Colour and position words interleave by spelling: blue precedes bottom because l is below
   * o, while gray falls between center and light.
   */
  public static final int button_dialogx_miui_blue = 0x7f080078;
  
  public static final int button_dialogx_miui_blue_night = 0x7f080079;
  
  public static final int button_dialogx_miui_bottom_light = 0x7f08007a;
  
  public static final int button_dialogx_miui_bottom_night = 0x7f08007b;
  
  public static final int button_dialogx_miui_center_light = 0x7f08007c;
  
  public static final int button_dialogx_miui_center_night = 0x7f08007d;
  
  public static final int button_dialogx_miui_gray = 0x7f08007e;
  
  public static final int button_dialogx_miui_gray_night = 0x7f08007f;
  
  public static final int button_dialogx_miui_light = 0x7f080080;
  
  public static final int button_dialogx_miui_night = 0x7f080081;
  
  public static final int button_dialogx_miui_top_light = 0x7f080082;
  
  public static final int button_dialogx_miui_top_night = 0x7f080083;
  
  /**
   * Five design_ fields, 0x7f080084 through 0x7f080088. design_ic_visibility_off directly follows
   * design_ic_visibility because the shorter name is its prefix.
   */
  public static final int design_fab_background = 0x7f080084;
  
  public static final int design_ic_visibility = 0x7f080085;
  
  public static final int design_ic_visibility_off = 0x7f080086;
  
  public static final int design_password_eye = 0x7f080087;
  
  public static final int design_snackbar_background = 0x7f080088;
  
  /**
   * dialog_background (0x7f080089) sits between design_ and editbox_ because di follows de. It
   * belongs to no prefix group.
   */
  public static final int dialog_background = 0x7f080089;
  
  /**
   * Six editbox_dialogx_ fields, 0x7f08008a to 0x7f08008f. The ios pair ends in _dark where the
   * kongzue and miui pairs end in _night, so dark sorts first in the ios pair and light first in
   * the other two.
   */
  public static final int editbox_dialogx_ios_dark = 0x7f08008a;
  
  public static final int editbox_dialogx_ios_light = 0x7f08008b;
  
  public static final int editbox_dialogx_kongzue_light = 0x7f08008c;
  
  public static final int editbox_dialogx_kongzue_night = 0x7f08008d;
  
  public static final int editbox_dialogx_miui_light = 0x7f08008e;
  
  public static final int editbox_dialogx_miui_night = 0x7f08008f;
  
  /**
   * The error_ pair takes 0x7f080090 and 0x7f080091, between editbox_ and gdt_, since er sorts
   * after ed and before gd.
   */
  public static final int error_center_x = 0x7f080090;
  
  public static final int error_circle = 0x7f080091;
  
  /**
   * The gdt_ run is 25 fields, 0x7f080092 through 0x7f0800aa; 0xaa minus 0x92 is 0x18, or 24, plus
   * one. Within it, the gdt_ic_express_ and gdt_ic_native_ names form their own sub-runs because
   * the word after gdt_ic_ decides placement before any later word.
   */
  public static final int gdt_ic_back = 0x7f080092;
  
  public static final int gdt_ic_browse = 0x7f080093;
  
  public static final int gdt_ic_download = 0x7f080094;
  
  public static final int gdt_ic_enter_fullscreen = 0x7f080095;
  
  public static final int gdt_ic_exit_fullscreen = 0x7f080096;
  
  /**
   * The gdt_ic_express_ sub-run holds seven fields, 0x7f080097 to 0x7f08009d. volume_off precedes
   * volume_on because f sorts before n, an order repeated in the native and plain volume names.
   */
  public static final int gdt_ic_express_back_to_port = 0x7f080097;
  
  public static final int gdt_ic_express_close = 0x7f080098;
  
  public static final int gdt_ic_express_enter_fullscreen = 0x7f080099;
  
  public static final int gdt_ic_express_pause = 0x7f08009a;
  
  public static final int gdt_ic_express_play = 0x7f08009b;
  
  public static final int gdt_ic_express_volume_off = 0x7f08009c;
  
  public static final int gdt_ic_express_volume_on = 0x7f08009d;
  
  public static final int gdt_ic_native_back = 0x7f08009e;
  
  public static final int gdt_ic_native_download = 0x7f08009f;
  
  public static final int gdt_ic_native_volume_off = 0x7f0800a0;
  
  public static final int gdt_ic_native_volume_on = 0x7f0800a1;
  
  /**
   * gdt_ic_pause and gdt_ic_play come after the native names because pa and pl follow na. They are
   * separate constants from the express pause and play names, with their own values 0x7f0800a2 and
   * 0x7f0800a3.
   */
  public static final int gdt_ic_pause = 0x7f0800a2;
  
  public static final int gdt_ic_play = 0x7f0800a3;
  
  public static final int gdt_ic_progress_thumb_normal = 0x7f0800a4;
  
  public static final int gdt_ic_replay = 0x7f0800a5;
  
  public static final int gdt_ic_seekbar_background = 0x7f0800a6;
  
  public static final int gdt_ic_seekbar_progress = 0x7f0800a7;
  
  public static final int gdt_ic_video_detail_close = 0x7f0800a8;
  
  public static final int gdt_ic_volume_off = 0x7f0800a9;
  
  /**
   * Last gdt_ field at 0x7f0800aa. gray_button_background follows at 0x7f0800ab, again with no
   * value skipped between groups.
   */
  public static final int gdt_ic_volume_on = 0x7f0800aa;
  
  public static final int gray_button_background = 0x7f0800ab;
  
  /**
   * Ten ic_ fields run from 0x7f0800ac to 0x7f0800b5, including the four ic_mtrl_ names.
   * ic_launcher precedes ic_launcher_background and ic_launcher_foreground because it is their
   * common prefix.
   */
  public static final int ic_clock_black_24dp = 0x7f0800ac;
  
  public static final int ic_keyboard_black_24dp = 0x7f0800ad;
  
  public static final int ic_launcher = 0x7f0800ae;
  
  public static final int ic_launcher_background = 0x7f0800af;
  
  public static final int ic_launcher_foreground = 0x7f0800b0;
  
  public static final int ic_mtrl_checked_circle = 0x7f0800b1;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0800b2;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800b3;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800b4;
  
  public static final int ic_tubiao = 0x7f0800b5;
  
  /**
   * icon_setting sorts after the whole ic_ group, not inside it. The character after ic is an
   * underscore (0x5f) in those names and o (0x6f) here.
   */
  public static final int icon_setting = 0x7f0800b6;
  
  public static final int lanuch_bg = 0x7f0800b7;
  
  /**
   * Head of the 65-field lut_ run, 0x7f0800b8 to 0x7f0800f8; 0xf8 minus 0xb8 is 0x40, or 64, plus
   * one. Suffix digits compare as text, so code that needs a particular lut_ field must name it
   * directly instead of deriving a value from the digits in its name.
   */
  public static final int lut_aaa1 = 0x7f0800b8;
  
  public static final int lut_aaa2 = 0x7f0800b9;
  
  public static final int lut_aaa3 = 0x7f0800ba;
  
  public static final int lut_aaa4 = 0x7f0800bb;
  
  public static final int lut_aaa9 = 0x7f0800bc;
  
  /**
   * lut_aaa_bw follows lut_aaa9 because the underscore (0x5f) sorts above every digit (0x30 to
   * 0x39). It still precedes lut_aab2 because its third letter after lut_, a, is below b.
   */
  public static final int lut_aaa_bw = 0x7f0800bd;
  
  public static final int lut_aab2 = 0x7f0800be;
  
  public static final int lut_aab4 = 0x7f0800bf;
  
  public static final int lut_aab5 = 0x7f0800c0;
  
  public static final int lut_aac5 = 0x7f0800c1;
  
  public static final int lut_aac6 = 0x7f0800c2;
  
  public static final int lut_aad2 = 0x7f0800c3;
  
  public static final int lut_aae1 = 0x7f0800c4;
  
  /**
   * lut_aae10 and lut_aae11 sit between lut_aae1 and lut_aae4. The names are compared one
   * character at a time, so 10 and 11 begin with 1 and sort ahead of 4, which places lut_aae4 at
   * 0x7f0800c7.
   */
  public static final int lut_aae10 = 0x7f0800c5;
  
  public static final int lut_aae11 = 0x7f0800c6;
  
  public static final int lut_aae4 = 0x7f0800c7;
  
  public static final int lut_aae6 = 0x7f0800c8;
  
  public static final int lut_aae7 = 0x7f0800c9;
  
  public static final int lut_aae9 = 0x7f0800ca;
  
  public static final int lut_aaf2 = 0x7f0800cb;
  
  public static final int lut_aaf4 = 0x7f0800cc;
  
  public static final int lut_aag1 = 0x7f0800cd;
  
  public static final int lut_aai3 = 0x7f0800ce;
  
  public static final int lut_aai4 = 0x7f0800cf;
  
  public static final int lut_aai6 = 0x7f0800d0;
  
  public static final int lut_aak6 = 0x7f0800d1;
  
  /**
   * Same text ordering: lut_aal13 (0x7f0800d2) and lut_aal14 come before lut_aal9 because 1 is
   * below 9 at the first differing character.
   */
  public static final int lut_aal13 = 0x7f0800d2;
  
  public static final int lut_aal14 = 0x7f0800d3;
  
  public static final int lut_aal9 = 0x7f0800d4;
  
  public static final int lut_aam1 = 0x7f0800d5;
  
  public static final int lut_aam10 = 0x7f0800d6;
  
  public static final int lut_aam11 = 0x7f0800d7;
  
  public static final int lut_aam9 = 0x7f0800d8;
  
  public static final int lut_aan10 = 0x7f0800d9;
  
  public static final int lut_aan7 = 0x7f0800da;
  
  public static final int lut_aao10 = 0x7f0800db;
  
  public static final int lut_aao3 = 0x7f0800dc;
  
  public static final int lut_aao4 = 0x7f0800dd;
  
  public static final int lut_aao9 = 0x7f0800de;
  
  public static final int lut_aap1 = 0x7f0800df;
  
  public static final int lut_aap2 = 0x7f0800e0;
  
  public static final int lut_aap3 = 0x7f0800e1;
  
  public static final int lut_aap4 = 0x7f0800e2;
  
  public static final int lut_aap5 = 0x7f0800e3;
  
  /**
   * The lut_aar names hold eight fields, 0x7f0800e4 through 0x7f0800eb, and lut_aas1 follows at
   * 0x7f0800ec. In the lut_aas names, 14, 15, 18 and 19 precede lut_aas5 by the same character
   * comparison.
   */
  public static final int lut_aar1 = 0x7f0800e4;
  
  public static final int lut_aar2 = 0x7f0800e5;
  
  public static final int lut_aar3 = 0x7f0800e6;
  
  public static final int lut_aar4 = 0x7f0800e7;
  
  public static final int lut_aar6 = 0x7f0800e8;
  
  public static final int lut_aar7 = 0x7f0800e9;
  
  public static final int lut_aar8 = 0x7f0800ea;
  
  public static final int lut_aar9 = 0x7f0800eb;
  
  public static final int lut_aas1 = 0x7f0800ec;
  
  public static final int lut_aas14 = 0x7f0800ed;
  
  public static final int lut_aas15 = 0x7f0800ee;
  
  public static final int lut_aas18 = 0x7f0800ef;
  
  public static final int lut_aas19 = 0x7f0800f0;
  
  public static final int lut_aas5 = 0x7f0800f1;
  
  public static final int lut_aas6 = 0x7f0800f2;
  
  public static final int lut_aas7 = 0x7f0800f3;
  
  public static final int lut_aas8 = 0x7f0800f4;
  
  public static final int lut_aas9 = 0x7f0800f5;
  
  public static final int lut_aav1 = 0x7f0800f6;
  
  public static final int lut_aav13 = 0x7f0800f7;
  
  /**
   * Last lut_ field at 0x7f0800f8. lut_aav13 precedes it, so one-digit and two-digit suffixes
   * interleave by their leading character.
   */
  public static final int lut_aav2 = 0x7f0800f8;
  
  /**
   * The ten material_ fields run from 0x7f0800f9 to 0x7f080102. They are a separate prefix from
   * mtrl_ and sort first because a (0x61) is below t (0x74) in the second place.
   */
  public static final int material_cursor_drawable = 0x7f0800f9;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0800fa;
  
  public static final int material_ic_clear_black_24dp = 0x7f0800fb;
  
  public static final int material_ic_edit_black_24dp = 0x7f0800fc;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800fd;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800fe;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800ff;
  
  /**
   * Here the value carries from 0x7f0800ff to 0x7f080100. It is still a step of one, so the
   * sequence stays contiguous across the change in the third hex digit from the right.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080100;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080101;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080102;
  
  /**
   * Ten mtrl_ fields, 0x7f080103 to 0x7f08010c. mtrl_popupmenu_background_dark follows
   * mtrl_popupmenu_background because the shorter name is its prefix.
   */
  public static final int mtrl_dialog_background = 0x7f080103;
  
  public static final int mtrl_dropdown_arrow = 0x7f080104;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080105;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080106;
  
  public static final int mtrl_ic_cancel = 0x7f080107;
  
  public static final int mtrl_ic_error = 0x7f080108;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f080109;
  
  public static final int mtrl_popupmenu_background = 0x7f08010a;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f08010b;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08010c;
  
  /**
   * navigation_empty_icon (0x7f08010d) stands alone between the mtrl_ group and the notification_
   * group.
   */
  public static final int navigation_empty_icon = 0x7f08010d;
  
  /**
   * Eleven notification_ fields, 0x7f08010e through 0x7f080118. The notification_bg_ names nest by
   * prefix: notification_bg, then notification_bg_low and its two longer forms, then
   * notification_bg_normal and its pressed form.
   */
  public static final int notification_action_background = 0x7f08010e;
  
  public static final int notification_bg = 0x7f08010f;
  
  public static final int notification_bg_low = 0x7f080110;
  
  public static final int notification_bg_low_normal = 0x7f080111;
  
  public static final int notification_bg_low_pressed = 0x7f080112;
  
  public static final int notification_bg_normal = 0x7f080113;
  
  public static final int notification_bg_normal_pressed = 0x7f080114;
  
  public static final int notification_icon_background = 0x7f080115;
  
  public static final int notification_template_icon_bg = 0x7f080116;
  
  public static final int notification_template_icon_low_bg = 0x7f080117;
  
  public static final int notification_tile_bg = 0x7f080118;
  
  /**
   * notify_panel_notification_icon_bg sorts after every notification_ name because the sixth
   * character is y here and i there. It takes 0x7f080119.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080119;
  
  /**
   * picture_image_placeholder (0x7f08011a) precedes the preview_ run because pi sorts before pr.
   */
  public static final int picture_image_placeholder = 0x7f08011a;
  
  /**
   * Start of the 75-field preview_ run, 0x7f08011b to 0x7f080165. It splits by the two letters
   * after preview_: fg 8, fj 10, jz 10, ms 8, qt 9, rx 12, tk 10 and ys 8, which sum to 75.
   * Numeric suffixes within each subgroup again order as text.
   */
  public static final int preview_fg_1 = 0x7f08011b;
  
  public static final int preview_fg_2 = 0x7f08011c;
  
  public static final int preview_fg_3 = 0x7f08011d;
  
  public static final int preview_fg_4 = 0x7f08011e;
  
  public static final int preview_fg_5 = 0x7f08011f;
  
  public static final int preview_fg_6 = 0x7f080120;
  
  public static final int preview_fg_7 = 0x7f080121;
  
  public static final int preview_fg_8 = 0x7f080122;
  
  /**
   * The fj subgroup spans 0x7f080123 to 0x7f08012c. preview_fj_10 and preview_fj_11 take its
   * second and third values, ahead of preview_fj_2 at 0x7f080126.
   */
  public static final int preview_fj_1 = 0x7f080123;
  
  public static final int preview_fj_10 = 0x7f080124;
  
  public static final int preview_fj_11 = 0x7f080125;
  
  public static final int preview_fj_2 = 0x7f080126;
  
  public static final int preview_fj_3 = 0x7f080127;
  
  public static final int preview_fj_4 = 0x7f080128;
  
  public static final int preview_fj_5 = 0x7f080129;
  
  public static final int preview_fj_6 = 0x7f08012a;
  
  public static final int preview_fj_8 = 0x7f08012b;
  
  public static final int preview_fj_9 = 0x7f08012c;
  
  public static final int preview_jz_1 = 0x7f08012d;
  
  public static final int preview_jz_10 = 0x7f08012e;
  
  public static final int preview_jz_2 = 0x7f08012f;
  
  public static final int preview_jz_3 = 0x7f080130;
  
  public static final int preview_jz_4 = 0x7f080131;
  
  public static final int preview_jz_5 = 0x7f080132;
  
  public static final int preview_jz_6 = 0x7f080133;
  
  public static final int preview_jz_7 = 0x7f080134;
  
  public static final int preview_jz_8 = 0x7f080135;
  
  public static final int preview_jz_9 = 0x7f080136;
  
  public static final int preview_ms_1 = 0x7f080137;
  
  public static final int preview_ms_2 = 0x7f080138;
  
  public static final int preview_ms_3 = 0x7f080139;
  
  public static final int preview_ms_4 = 0x7f08013a;
  
  public static final int preview_ms_5 = 0x7f08013b;
  
  public static final int preview_ms_6 = 0x7f08013c;
  
  public static final int preview_ms_7 = 0x7f08013d;
  
  public static final int preview_ms_8 = 0x7f08013e;
  
  /**
   * The qt subgroup mixes digit and letter suffixes. preview_qt_fd and preview_qt_sm come last
   * because letters sort above digits, which gives them 0x7f080146 and 0x7f080147.
   */
  public static final int preview_qt_1 = 0x7f08013f;
  
  public static final int preview_qt_11 = 0x7f080140;
  
  public static final int preview_qt_12 = 0x7f080141;
  
  public static final int preview_qt_13 = 0x7f080142;
  
  public static final int preview_qt_2 = 0x7f080143;
  
  public static final int preview_qt_4 = 0x7f080144;
  
  public static final int preview_qt_8 = 0x7f080145;
  
  public static final int preview_qt_fd = 0x7f080146;
  
  public static final int preview_qt_sm = 0x7f080147;
  
  /**
   * At twelve fields, 0x7f080148 to 0x7f080153, the rx subgroup is the largest of the preview_
   * subgroups. Its suffixes are ordered 1, 10, 11, 12, then 2 through 9.
   */
  public static final int preview_rx_1 = 0x7f080148;
  
  public static final int preview_rx_10 = 0x7f080149;
  
  public static final int preview_rx_11 = 0x7f08014a;
  
  public static final int preview_rx_12 = 0x7f08014b;
  
  public static final int preview_rx_2 = 0x7f08014c;
  
  public static final int preview_rx_3 = 0x7f08014d;
  
  public static final int preview_rx_4 = 0x7f08014e;
  
  public static final int preview_rx_5 = 0x7f08014f;
  
  public static final int preview_rx_6 = 0x7f080150;
  
  public static final int preview_rx_7 = 0x7f080151;
  
  public static final int preview_rx_8 = 0x7f080152;
  
  public static final int preview_rx_9 = 0x7f080153;
  
  public static final int preview_tk_1 = 0x7f080154;
  
  public static final int preview_tk_10 = 0x7f080155;
  
  public static final int preview_tk_2 = 0x7f080156;
  
  public static final int preview_tk_3 = 0x7f080157;
  
  public static final int preview_tk_4 = 0x7f080158;
  
  public static final int preview_tk_5 = 0x7f080159;
  
  public static final int preview_tk_6 = 0x7f08015a;
  
  public static final int preview_tk_7 = 0x7f08015b;
  
  public static final int preview_tk_8 = 0x7f08015c;
  
  public static final int preview_tk_9 = 0x7f08015d;
  
  public static final int preview_ys_1 = 0x7f08015e;
  
  public static final int preview_ys_2 = 0x7f08015f;
  
  public static final int preview_ys_3 = 0x7f080160;
  
  public static final int preview_ys_4 = 0x7f080161;
  
  public static final int preview_ys_5 = 0x7f080162;
  
  public static final int preview_ys_6 = 0x7f080163;
  
  public static final int preview_ys_7 = 0x7f080164;
  
  /**
   * Last preview_ field at 0x7f080165. ps_album_bg follows at 0x7f080166 since pr sorts before ps.
   */
  public static final int preview_ys_8 = 0x7f080165;
  
  /**
   * Head of the 62-field ps_ run, 0x7f080166 to 0x7f0801a3; 0x1a3 minus 0x166 is 0x3d, or 61, plus
   * one. The ps_btn_ names group by their left or right word before the trailing bottom_selector,
   * normal or select word.
   */
  public static final int ps_album_bg = 0x7f080166;
  
  public static final int ps_anim_progress = 0x7f080167;
  
  public static final int ps_audio_placeholder = 0x7f080168;
  
  public static final int ps_btn_left_bottom_selector = 0x7f080169;
  
  public static final int ps_btn_left_normal = 0x7f08016a;
  
  public static final int ps_btn_left_select = 0x7f08016b;
  
  public static final int ps_btn_right_bottom_selector = 0x7f08016c;
  
  public static final int ps_btn_right_normal = 0x7f08016d;
  
  public static final int ps_btn_right_select = 0x7f08016e;
  
  public static final int ps_btn_selector = 0x7f08016f;
  
  public static final int ps_cancel_default_bg = 0x7f080170;
  
  public static final int ps_checkbox_selector = 0x7f080171;
  
  public static final int ps_default_num_oval_normal = 0x7f080172;
  
  public static final int ps_default_num_oval_selected = 0x7f080173;
  
  public static final int ps_default_num_selector = 0x7f080174;
  
  public static final int ps_dialog_loading_bg = 0x7f080175;
  
  public static final int ps_dialog_shadow = 0x7f080176;
  
  public static final int ps_gif_tag = 0x7f080177;
  
  /**
   * The ps_ic_ sub-run covers 26 fields, from ps_ic_audio at 0x7f080178 to ps_ic_video_play at
   * 0x7f080191. ps_ic_audio precedes its longer variants as their common prefix.
   */
  public static final int ps_ic_audio = 0x7f080178;
  
  public static final int ps_ic_audio_placeholder = 0x7f080179;
  
  public static final int ps_ic_audio_play = 0x7f08017a;
  
  public static final int ps_ic_audio_play_cover = 0x7f08017b;
  
  public static final int ps_ic_audio_stop = 0x7f08017c;
  
  public static final int ps_ic_back = 0x7f08017d;
  
  public static final int ps_ic_black_back = 0x7f08017e;
  
  public static final int ps_ic_camera = 0x7f08017f;
  
  public static final int ps_ic_default_arrow = 0x7f080180;
  
  public static final int ps_ic_delete = 0x7f080181;
  
  public static final int ps_ic_editor = 0x7f080182;
  
  public static final int ps_ic_fast_play = 0x7f080183;
  
  public static final int ps_ic_grey_arrow = 0x7f080184;
  
  public static final int ps_ic_no_data = 0x7f080185;
  
  public static final int ps_ic_normal = 0x7f080186;
  
  public static final int ps_ic_normal_back = 0x7f080187;
  
  public static final int ps_ic_placeholder = 0x7f080188;
  
  public static final int ps_ic_preview_selected = 0x7f080189;
  
  public static final int ps_ic_progress = 0x7f08018a;
  
  public static final int ps_ic_seek_bar_thumb = 0x7f08018b;
  
  public static final int ps_ic_selected = 0x7f08018c;
  
  public static final int ps_ic_shadow_bg = 0x7f08018d;
  
  public static final int ps_ic_slow_audio = 0x7f08018e;
  
  public static final int ps_ic_trans_1px = 0x7f08018f;
  
  public static final int ps_ic_video = 0x7f080190;
  
  public static final int ps_ic_video_play = 0x7f080191;
  
  /**
   * ps_image_placeholder follows the ps_ic_ sub-run because c is below m after ps_i. It is
   * therefore not adjacent to ps_ic_placeholder despite the shared word.
   */
  public static final int ps_image_placeholder = 0x7f080192;
  
  public static final int ps_item_select_bg = 0x7f080193;
  
  public static final int ps_layer_progress = 0x7f080194;
  
  public static final int ps_num_oval = 0x7f080195;
  
  public static final int ps_orange_oval = 0x7f080196;
  
  public static final int ps_original_checkbox = 0x7f080197;
  
  /**
   * ps_original_wechat_normal and its _selected form follow ps_original_checkbox because c sorts
   * before w.
   */
  public static final int ps_original_wechat_normal = 0x7f080198;
  
  public static final int ps_original_wechat_selected = 0x7f080199;
  
  public static final int ps_preview_checkbox_selector = 0x7f08019a;
  
  public static final int ps_preview_gallery_bg = 0x7f08019b;
  
  public static final int ps_preview_gallery_frame = 0x7f08019c;
  
  public static final int ps_seek_bar_thumb_normal = 0x7f08019d;
  
  public static final int ps_seek_bar_thumb_pressed = 0x7f08019e;
  
  public static final int ps_select_complete_bg = 0x7f08019f;
  
  public static final int ps_select_complete_normal_bg = 0x7f0801a0;
  
  public static final int ps_transparent_space = 0x7f0801a1;
  
  public static final int ps_view_normal = 0x7f0801a2;
  
  public static final int ps_view_press = 0x7f0801a3;
  
  /**
   * The rect_dialogx_ run is the largest prefix run in the class: 87 fields from 0x7f0801a4 to
   * 0x7f0801fa, as 0x1fa minus 0x1a4 is 0x56, or 86, plus one. Its first entry,
   * rect_dialogx_defalut_edittxt_cursor, comes before the ios names because d precedes i.
   */
  public static final int rect_dialogx_defalut_edittxt_cursor = 0x7f0801a4;
  
  public static final int rect_dialogx_ios_bottom_light = 0x7f0801a5;
  
  public static final int rect_dialogx_ios_bottom_night = 0x7f0801a6;
  
  /**
   * A _press name sorts right after the name it extends. The ios circle light and night names
   * therefore each take two consecutive values with their _press forms, 0x7f0801a7 to 0x7f0801aa.
   */
  public static final int rect_dialogx_ios_circle_light = 0x7f0801a7;
  
  public static final int rect_dialogx_ios_circle_light_press = 0x7f0801a8;
  
  public static final int rect_dialogx_ios_circle_night = 0x7f0801a9;
  
  public static final int rect_dialogx_ios_circle_night_press = 0x7f0801aa;
  
  public static final int rect_dialogx_ios_left_light = 0x7f0801ab;
  
  public static final int rect_dialogx_ios_left_night = 0x7f0801ac;
  
  public static final int rect_dialogx_ios_light = 0x7f0801ad;
  
  public static final int rect_dialogx_ios_menu_split_divider = 0x7f0801ae;
  
  public static final int rect_dialogx_ios_menu_split_divider_night = 0x7f0801af;
  
  public static final int rect_dialogx_ios_night = 0x7f0801b0;
  
  /**
   * rect_dialogx_ios_popnotification_bkg precedes the two poptip names because n sorts before t
   * after the shared pop. The night form of poptip then follows its plain form.
   */
  public static final int rect_dialogx_ios_popnotification_bkg = 0x7f0801b1;
  
  public static final int rect_dialogx_ios_poptip_bkg = 0x7f0801b2;
  
  public static final int rect_dialogx_ios_poptip_bkg_night = 0x7f0801b3;
  
  public static final int rect_dialogx_ios_right_light = 0x7f0801b4;
  
  public static final int rect_dialogx_ios_right_night = 0x7f0801b5;
  
  public static final int rect_dialogx_ios_top_light = 0x7f0801b6;
  
  public static final int rect_dialogx_ios_top_night = 0x7f0801b7;
  
  /**
   * Five kongzue names, 0x7f0801b8 to 0x7f0801bc: the editbox focus and normal forms, then the
   * poptip forms.
   */
  public static final int rect_dialogx_kongzue_editbox_focus = 0x7f0801b8;
  
  public static final int rect_dialogx_kongzue_editbox_normal = 0x7f0801b9;
  
  public static final int rect_dialogx_kongzue_editbox_normal_night = 0x7f0801ba;
  
  public static final int rect_dialogx_kongzue_poptip_bkg = 0x7f0801bb;
  
  public static final int rect_dialogx_kongzue_poptip_bkg_night = 0x7f0801bc;
  
  /**
   * Four low_api names, 0x7f0801bd to 0x7f0801c0, sit between kongzue and material because lo
   * sorts after ko and before ma. The _you_ forms follow the plain material forms since b sorts
   * before y.
   */
  public static final int rect_dialogx_low_api_material_button_press = 0x7f0801bd;
  
  public static final int rect_dialogx_low_api_material_button_press_night = 0x7f0801be;
  
  public static final int rect_dialogx_low_api_material_you_button_press = 0x7f0801bf;
  
  public static final int rect_dialogx_low_api_material_you_button_press_night = 0x7f0801c0;
  
  /**
   * The plain material names take 15 values, 0x7f0801c1 to 0x7f0801cf, ending at wait_bkg. The
   * material_you_ names then take 14, 0x7f0801d0 to 0x7f0801dd, because y sorts after w.
   */
  public static final int rect_dialogx_material_bkg_light = 0x7f0801c1;
  
  public static final int rect_dialogx_material_bkg_night = 0x7f0801c2;
  
  public static final int rect_dialogx_material_bottom_bkg_light = 0x7f0801c3;
  
  public static final int rect_dialogx_material_bottom_bkg_night = 0x7f0801c4;
  
  public static final int rect_dialogx_material_button_light_forword = 0x7f0801c5;
  
  public static final int rect_dialogx_material_button_night_forword = 0x7f0801c6;
  
  public static final int rect_dialogx_material_dialogtap = 0x7f0801c7;
  
  public static final int rect_dialogx_material_dialogtap_night = 0x7f0801c8;
  
  public static final int rect_dialogx_material_menu_split_divider = 0x7f0801c9;
  
  public static final int rect_dialogx_material_menu_split_divider_night = 0x7f0801ca;
  
  public static final int rect_dialogx_material_popnotification_bkg = 0x7f0801cb;
  
  public static final int rect_dialogx_material_popnotification_bkg_night = 0x7f0801cc;
  
  public static final int rect_dialogx_material_poptip_bkg = 0x7f0801cd;
  
  public static final int rect_dialogx_material_poptip_bkg_night = 0x7f0801ce;
  
  public static final int rect_dialogx_material_wait_bkg = 0x7f0801cf;
  
  public static final int rect_dialogx_material_you_bkg_light = 0x7f0801d0;
  
  public static final int rect_dialogx_material_you_bkg_night = 0x7f0801d1;
  
  public static final int rect_dialogx_material_you_bottom_bkg_light = 0x7f0801d2;
  
  public static final int rect_dialogx_material_you_bottom_bkg_night = 0x7f0801d3;
  
  public static final int rect_dialogx_material_you_button_light_forword = 0x7f0801d4;
  
  public static final int rect_dialogx_material_you_button_night_forword = 0x7f0801d5;
  
  public static final int rect_dialogx_material_you_dialogtap = 0x7f0801d6;
  
  public static final int rect_dialogx_material_you_dialogtap_night = 0x7f0801d7;
  
  public static final int rect_dialogx_material_you_popmenu_bkg = 0x7f0801d8;
  
  public static final int rect_dialogx_material_you_popmenu_bkg_night = 0x7f0801d9;
  
  public static final int rect_dialogx_material_you_popnotification_bkg = 0x7f0801da;
  
  public static final int rect_dialogx_material_you_popnotification_bkg_night = 0x7f0801db;
  
  public static final int rect_dialogx_material_you_poptip_bkg = 0x7f0801dc;
  
  public static final int rect_dialogx_material_you_poptip_bkg_night = 0x7f0801dd;
  
  /**
   * The miui names close the rect_dialogx_ run with 29 fields, 0x7f0801de to 0x7f0801fa. Button
   * names order by the colour or position word first, so the blue, bottom_gray, gray, light, night
   * and top forms each sit together.
   */
  public static final int rect_dialogx_miui_bkg_light = 0x7f0801de;
  
  public static final int rect_dialogx_miui_bkg_night = 0x7f0801df;
  
  public static final int rect_dialogx_miui_button_blue_normal = 0x7f0801e0;
  
  public static final int rect_dialogx_miui_button_blue_normal_night = 0x7f0801e1;
  
  public static final int rect_dialogx_miui_button_blue_press = 0x7f0801e2;
  
  public static final int rect_dialogx_miui_button_blue_press_night = 0x7f0801e3;
  
  public static final int rect_dialogx_miui_button_bottom_gray_press = 0x7f0801e4;
  
  public static final int rect_dialogx_miui_button_bottom_gray_press_night = 0x7f0801e5;
  
  public static final int rect_dialogx_miui_button_gray_normal = 0x7f0801e6;
  
  public static final int rect_dialogx_miui_button_gray_normal_night = 0x7f0801e7;
  
  public static final int rect_dialogx_miui_button_gray_press = 0x7f0801e8;
  
  public static final int rect_dialogx_miui_button_gray_press_night = 0x7f0801e9;
  
  public static final int rect_dialogx_miui_button_light = 0x7f0801ea;
  
  public static final int rect_dialogx_miui_button_light_forword = 0x7f0801eb;
  
  public static final int rect_dialogx_miui_button_light_press = 0x7f0801ec;
  
  public static final int rect_dialogx_miui_button_night = 0x7f0801ed;
  
  public static final int rect_dialogx_miui_button_night_forword = 0x7f0801ee;
  
  public static final int rect_dialogx_miui_button_night_press = 0x7f0801ef;
  
  public static final int rect_dialogx_miui_button_top_gray_press = 0x7f0801f0;
  
  public static final int rect_dialogx_miui_button_top_gray_press_night = 0x7f0801f1;
  
  public static final int rect_dialogx_miui_button_top_light = 0x7f0801f2;
  
  public static final int rect_dialogx_miui_editbox_focus = 0x7f0801f3;
  
  public static final int rect_dialogx_miui_editbox_focus_night = 0x7f0801f4;
  
  public static final int rect_dialogx_miui_editbox_normal = 0x7f0801f5;
  
  public static final int rect_dialogx_miui_editbox_normal_night = 0x7f0801f6;
  
  public static final int rect_dialogx_miui_popmenu_bkg = 0x7f0801f7;
  
  public static final int rect_dialogx_miui_popmenu_bkg_night = 0x7f0801f8;
  
  public static final int rect_dialogx_miui_popnotification_bkg = 0x7f0801f9;
  
  public static final int rect_dialogx_miui_popnotification_bkg_night = 0x7f0801fa;
  
  /**
   * red_button_background (0x7f0801fb) follows the rect_ names because c precedes d in rec and
   * red. rv_item_selector comes next at 0x7f0801fc.
   */
  public static final int red_button_background = 0x7f0801fb;
  
  public static final int rv_item_selector = 0x7f0801fc;
  
  /**
   * The scrollbar pair and the four seek_bar_ names fill 0x7f0801fd through 0x7f080202.
   */
  public static final int scrollbar_dialogx_vertical = 0x7f0801fd;
  
  public static final int scrollbar_dialogx_vertical_dark = 0x7f0801fe;
  
  public static final int seek_bar_bg_gray = 0x7f0801ff;
  
  public static final int seek_bar_bg_white = 0x7f080200;
  
  public static final int seek_bar_thumb_white = 0x7f080201;
  
  public static final int seek_bar_thumb_white_small = 0x7f080202;
  
  /**
   * Nine selector_ fields, 0x7f080203 to 0x7f08020b. They follow seek_bar_ because see sorts
   * before sel, e being below l in the third place.
   */
  public static final int selector_adjust = 0x7f080203;
  
  public static final int selector_delete = 0x7f080204;
  
  public static final int selector_detail = 0x7f080205;
  
  public static final int selector_edit = 0x7f080206;
  
  public static final int selector_filter = 0x7f080207;
  
  public static final int selector_gallery = 0x7f080208;
  
  public static final int selector_restore = 0x7f080209;
  
  public static final int selector_save = 0x7f08020a;
  
  public static final int selector_share = 0x7f08020b;
  
  /**
   * The shape_ run has 23 fields, 0x7f08020c to 0x7f080222. A colour name and its _dark form sit
   * together with the plain form first, for example shape_blue_25 then shape_blue_dark_25, because
   * the digit 2 sorts below d.
   */
  public static final int shape_blue_25 = 0x7f08020c;
  
  public static final int shape_blue_dark_25 = 0x7f08020d;
  
  public static final int shape_brown_25 = 0x7f08020e;
  
  public static final int shape_gray_25 = 0x7f08020f;
  
  public static final int shape_green_25 = 0x7f080210;
  
  public static final int shape_green_dark_25 = 0x7f080211;
  
  public static final int shape_light_25 = 0x7f080212;
  
  public static final int shape_light_5 = 0x7f080213;
  
  public static final int shape_orange_25 = 0x7f080214;
  
  public static final int shape_pink_25 = 0x7f080215;
  
  public static final int shape_purple_25 = 0x7f080216;
  
  public static final int shape_purple_dark_25 = 0x7f080217;
  
  public static final int shape_red_25 = 0x7f080218;
  
  /**
   * Seven shape_ripple_ names, 0x7f080219 to 0x7f08021f. shape_ripple_white_25 precedes its
   * _bottom and _top forms as their prefix, and shape_ripple_white_35 and shape_ripple_white_5
   * follow by their first digit.
   */
  public static final int shape_ripple_oval_stroke_blue = 0x7f080219;
  
  public static final int shape_ripple_white = 0x7f08021a;
  
  public static final int shape_ripple_white_25 = 0x7f08021b;
  
  public static final int shape_ripple_white_25_bottom = 0x7f08021c;
  
  public static final int shape_ripple_white_25_top = 0x7f08021d;
  
  public static final int shape_ripple_white_35 = 0x7f08021e;
  
  public static final int shape_ripple_white_5 = 0x7f08021f;
  
  /**
   * shape_white_25 and shape_white_25_top follow the ripple names, and shape_yellow_25 then closes
   * the run at 0x7f080222.
   */
  public static final int shape_white_25 = 0x7f080220;
  
  public static final int shape_white_25_top = 0x7f080221;
  
  public static final int shape_yellow_25 = 0x7f080222;
  
  /**
   * The success_ pair at 0x7f080223 and 0x7f080224 sits between shape_ and svg_, since su sorts
   * after sh and before sv.
   */
  public static final int success_bow = 0x7f080223;
  
  public static final int success_circle = 0x7f080224;
  
  /**
   * Head of the 60-field svg_ run, 0x7f080225 to 0x7f080260; 0x260 minus 0x225 is 0x3b, or 59,
   * plus one. A name and the same name with a trailing underscore, such as svg_adjust and
   * svg_adjust_, are distinct constants with adjacent values, and the bare name is the lower in
   * each such pair because it is the prefix.
   */
  public static final int svg_adjust = 0x7f080225;
  
  public static final int svg_adjust_ = 0x7f080226;
  
  public static final int svg_arrow_right = 0x7f080227;
  
  public static final int svg_close = 0x7f080228;
  
  public static final int svg_confirm = 0x7f080229;
  
  public static final int svg_count_down = 0x7f08022a;
  
  public static final int svg_delete = 0x7f08022b;
  
  public static final int svg_delete_ = 0x7f08022c;
  
  public static final int svg_detail = 0x7f08022d;
  
  public static final int svg_detail_ = 0x7f08022e;
  
  public static final int svg_edit = 0x7f08022f;
  
  /**
   * svg_edit_ precedes the ten longer svg_edit_ names, brightness through vignette at 0x7f080231
   * to 0x7f08023a, because a name sorts ahead of every longer name it begins.
   */
  public static final int svg_edit_ = 0x7f080230;
  
  public static final int svg_edit_brightness = 0x7f080231;
  
  public static final int svg_edit_contrast = 0x7f080232;
  
  public static final int svg_edit_exposure = 0x7f080233;
  
  public static final int svg_edit_highlight = 0x7f080234;
  
  public static final int svg_edit_hue = 0x7f080235;
  
  public static final int svg_edit_sarutation = 0x7f080236;
  
  public static final int svg_edit_shadow = 0x7f080237;
  
  public static final int svg_edit_sharp = 0x7f080238;
  
  public static final int svg_edit_temprature = 0x7f080239;
  
  public static final int svg_edit_vignette = 0x7f08023a;
  
  /**
   * svg_empty follows the whole svg_edit group because em sorts after ed, so the svg_edit names
   * stay contiguous.
   */
  public static final int svg_empty = 0x7f08023b;
  
  public static final int svg_filter = 0x7f08023c;
  
  public static final int svg_filter_ = 0x7f08023d;
  
  public static final int svg_flash_on = 0x7f08023e;
  
  public static final int svg_gallery = 0x7f08023f;
  
  public static final int svg_gallery_ = 0x7f080240;
  
  public static final int svg_grid = 0x7f080241;
  
  public static final int svg_grzx = 0x7f080242;
  
  public static final int svg_gxqd = 0x7f080243;
  
  public static final int svg_jcgx = 0x7f080244;
  
  public static final int svg_jqm = 0x7f080245;
  
  public static final int svg_lock = 0x7f080246;
  
  public static final int svg_permission = 0x7f080247;
  
  public static final int svg_photo = 0x7f080248;
  
  /**
   * svg_pic_load_fail follows svg_photo since ph sorts before pi.
   */
  public static final int svg_pic_load_fail = 0x7f080249;
  
  public static final int svg_qq = 0x7f08024a;
  
  public static final int svg_restore = 0x7f08024b;
  
  public static final int svg_restore_ = 0x7f08024c;
  
  public static final int svg_right = 0x7f08024d;
  
  public static final int svg_save = 0x7f08024e;
  
  public static final int svg_save_ = 0x7f08024f;
  
  public static final int svg_see_all = 0x7f080250;
  
  public static final int svg_service = 0x7f080251;
  
  public static final int svg_share = 0x7f080252;
  
  public static final int svg_share_ = 0x7f080253;
  
  public static final int svg_sjqd = 0x7f080254;
  
  public static final int svg_skin = 0x7f080255;
  
  public static final int svg_sun = 0x7f080256;
  
  public static final int svg_switch = 0x7f080257;
  
  public static final int svg_temperature = 0x7f080258;
  
  public static final int svg_vip = 0x7f080259;
  
  public static final int svg_water_mark = 0x7f08025a;
  
  public static final int svg_wechat = 0x7f08025b;
  
  public static final int svg_yanjing = 0x7f08025c;
  
  public static final int svg_yhxy = 0x7f08025d;
  
  public static final int svg_yjfk = 0x7f08025e;
  
  public static final int svg_yszc = 0x7f08025f;
  
  /**
   * Last svg_ field at 0x7f080260. test_custom_background follows at 0x7f080261.
   */
  public static final int svg_yxfk = 0x7f080260;
  
  public static final int test_custom_background = 0x7f080261;
  
  /**
   * The tooltip_frame_ pair, dark then light, takes 0x7f080262 and 0x7f080263.
   */
  public static final int tooltip_frame_dark = 0x7f080262;
  
  public static final int tooltip_frame_light = 0x7f080263;
  
  /**
   * Seven tt_appdownloader_ fields, 0x7f080264 to 0x7f08026a, come before the eleven ttdownloader_
   * fields, 0x7f08026b to 0x7f080275. The underscore after tt (0x5f) is below d (0x64).
   */
  public static final int tt_appdownloader_action_bg = 0x7f080264;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f080265;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080266;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080267;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080268;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080269;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08026a;
  
  public static final int ttdownloader_bg_appinfo_btn = 0x7f08026b;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f08026c;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f08026d;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f08026e;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f08026f;
  
  public static final int ttdownloader_bg_transparent = 0x7f080270;
  
  public static final int ttdownloader_bg_white_corner = 0x7f080271;
  
  public static final int ttdownloader_dash_line = 0x7f080272;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f080273;
  
  public static final int ttdownloader_icon_download = 0x7f080274;
  
  public static final int ttdownloader_icon_yes = 0x7f080275;
  
  /**
   * utils_toast_bg and the warning_ pair fill 0x7f080276 through 0x7f080278, between the tt groups
   * and the x-prefixed groups.
   */
  public static final int utils_toast_bg = 0x7f080276;
  
  public static final int warning_circle = 0x7f080277;
  
  public static final int warning_sigh = 0x7f080278;
  
  /**
   * The xdialogx_img_ run has 26 fields, 0x7f080279 to 0x7f080292: eleven button_ names, thirteen
   * dialog_ names, then drawable_down and mail_line_white.
   */
  public static final int xdialogx_img_button_alert = 0x7f080279;
  
  public static final int xdialogx_img_button_big_poptip = 0x7f08027a;
  
  public static final int xdialogx_img_button_error = 0x7f08027b;
  
  public static final int xdialogx_img_button_inputdialog = 0x7f08027c;
  
  public static final int xdialogx_img_button_messagedialog = 0x7f08027d;
  
  public static final int xdialogx_img_button_progressing = 0x7f08027e;
  
  public static final int xdialogx_img_button_right = 0x7f08027f;
  
  public static final int xdialogx_img_button_selectdialog = 0x7f080280;
  
  public static final int xdialogx_img_button_simple_poptip = 0x7f080281;
  
  public static final int xdialogx_img_button_waiting = 0x7f080282;
  
  public static final int xdialogx_img_button_warning = 0x7f080283;
  
  public static final int xdialogx_img_dialog_add = 0x7f080284;
  
  public static final int xdialogx_img_dialog_album = 0x7f080285;
  
  public static final int xdialogx_img_dialog_comment = 0x7f080286;
  
  public static final int xdialogx_img_dialog_delete = 0x7f080287;
  
  public static final int xdialogx_img_dialog_dislike = 0x7f080288;
  
  public static final int xdialogx_img_dialog_download = 0x7f080289;
  
  public static final int xdialogx_img_dialog_edit = 0x7f08028a;
  
  public static final int xdialogx_img_dialog_favorite = 0x7f08028b;
  
  public static final int xdialogx_img_dialog_good = 0x7f08028c;
  
  public static final int xdialogx_img_dialog_link = 0x7f08028d;
  
  public static final int xdialogx_img_dialog_recommend = 0x7f08028e;
  
  public static final int xdialogx_img_dialog_share = 0x7f08028f;
  
  public static final int xdialogx_img_dialog_view = 0x7f080290;
  
  public static final int xdialogx_img_drawable_down = 0x7f080291;
  
  public static final int xdialogx_img_mail_line_white = 0x7f080292;
  
  /**
   * The two xmat_ fields take 0x7f080293 and 0x7f080294, ahead of the xmta_ run because a is below
   * t as the third character.
   */
  public static final int xmat_permission_add = 0x7f080293;
  
  public static final int xmat_shape_corner_white_bg = 0x7f080294;
  
  /**
   * Head of the 37-field xmta_ run, 0x7f080295 to 0x7f0802b9; 0x2b9 minus 0x295 is 0x24, or 36,
   * plus one.
   */
  public static final int xmta_bg_radar_begin_clicked = 0x7f080295;
  
  public static final int xmta_btn_color_primary = 0x7f080296;
  
  public static final int xmta_btn_white_sel = 0x7f080297;
  
  /**
   * The ten xmta_fb_ names, 0x7f080298 to 0x7f0802a1, sort by the word after fb_. The five news_
   * names therefore sit between multi_line and one_line.
   */
  public static final int xmta_fb_btn_nomal = 0x7f080298;
  
  public static final int xmta_fb_ic_arrow = 0x7f080299;
  
  public static final int xmta_fb_item_selector = 0x7f08029a;
  
  public static final int xmta_fb_multi_line = 0x7f08029b;
  
  public static final int xmta_fb_news_green = 0x7f08029c;
  
  public static final int xmta_fb_news_kf = 0x7f08029d;
  
  public static final int xmta_fb_news_notice = 0x7f08029e;
  
  public static final int xmta_fb_news_user = 0x7f08029f;
  
  public static final int xmta_fb_news_white = 0x7f0802a0;
  
  public static final int xmta_fb_one_line = 0x7f0802a1;
  
  public static final int xmta_gdt_icon_logo = 0x7f0802a2;
  
  public static final int xmta_gplus_search_args = 0x7f0802a3;
  
  public static final int xmta_gplus_search_bg = 0x7f0802a4;
  
  public static final int xmta_ignore_frame = 0x7f0802a5;
  
  /**
   * Twelve xmta_list_blockbg_ names, 0x7f0802a6 to 0x7f0802b1, grouped by bottom, middle, normal,
   * single and top. Within a group the plain name precedes its _pressed and _selector forms, and
   * xmta_list_line follows them because b is below l.
   */
  public static final int xmta_list_blockbg_bottom = 0x7f0802a6;
  
  public static final int xmta_list_blockbg_bottom_pressed = 0x7f0802a7;
  
  public static final int xmta_list_blockbg_bottom_selector = 0x7f0802a8;
  
  public static final int xmta_list_blockbg_middle = 0x7f0802a9;
  
  public static final int xmta_list_blockbg_middle_pressed = 0x7f0802aa;
  
  public static final int xmta_list_blockbg_middle_selector = 0x7f0802ab;
  
  public static final int xmta_list_blockbg_normal = 0x7f0802ac;
  
  public static final int xmta_list_blockbg_normal_pressed = 0x7f0802ad;
  
  public static final int xmta_list_blockbg_single_selector = 0x7f0802ae;
  
  public static final int xmta_list_blockbg_top = 0x7f0802af;
  
  public static final int xmta_list_blockbg_top_pressed = 0x7f0802b0;
  
  public static final int xmta_list_blockbg_top_selector = 0x7f0802b1;
  
  public static final int xmta_list_line = 0x7f0802b2;
  
  public static final int xmta_nc_oncrash_error_image = 0x7f0802b3;
  
  public static final int xmta_radio_small_btn_sel = 0x7f0802b4;
  
  /**
   * The three xmta_ss_clear_ names order as normal, pressed, selector and take 0x7f0802b5 to
   * 0x7f0802b7.
   */
  public static final int xmta_ss_clear_normal = 0x7f0802b5;
  
  public static final int xmta_ss_clear_pressed = 0x7f0802b6;
  
  public static final int xmta_ss_clear_selector = 0x7f0802b7;
  
  public static final int xmta_toast_bg = 0x7f0802b8;
  
  public static final int xmta_version_limit_inform_image = 0x7f0802b9;
  
  /**
   * Sixteen xpay_pay_ fields, 0x7f0802ba to 0x7f0802c9. ic_checked and ic_unchecked are not
   * adjacent, because the other ic_ names that start between c and u sort in between them.
   */
  public static final int xpay_pay_bg_button_pay = 0x7f0802ba;
  
  public static final int xpay_pay_bg_vip_group = 0x7f0802bb;
  
  public static final int xpay_pay_bg_vip_group_press = 0x7f0802bc;
  
  public static final int xpay_pay_bg_white2gray = 0x7f0802bd;
  
  public static final int xpay_pay_btn_red_sel = 0x7f0802be;
  
  public static final int xpay_pay_dash_line_normal = 0x7f0802bf;
  
  public static final int xpay_pay_dash_line_press = 0x7f0802c0;
  
  public static final int xpay_pay_ic_checked = 0x7f0802c1;
  
  public static final int xpay_pay_ic_fukuang = 0x7f0802c2;
  
  public static final int xpay_pay_ic_phone = 0x7f0802c3;
  
  public static final int xpay_pay_ic_unchecked = 0x7f0802c4;
  
  public static final int xpay_pay_ic_voice = 0x7f0802c5;
  
  public static final int xpay_pay_ic_weixin = 0x7f0802c6;
  
  public static final int xpay_pay_ic_zhifubao = 0x7f0802c7;
  
  public static final int xpay_pay_icon_vip = 0x7f0802c8;
  
  public static final int xpay_pay_redpkg_head = 0x7f0802c9;
  
  /**
   * Head of the final 19-field xuser_ run, 0x7f0802ca to 0x7f0802dc; 0x2dc minus 0x2ca is 0x12, or
   * 18, plus one.
   */
  public static final int xuser_account_icon_code = 0x7f0802ca;
  
  public static final int xuser_account_icon_exit = 0x7f0802cb;
  
  public static final int xuser_account_icon_help = 0x7f0802cc;
  
  public static final int xuser_account_icon_logout = 0x7f0802cd;
  
  public static final int xuser_account_icon_password = 0x7f0802ce;
  
  public static final int xuser_account_icon_pwd = 0x7f0802cf;
  
  public static final int xuser_account_icon_user = 0x7f0802d0;
  
  public static final int xuser_arrow = 0x7f0802d1;
  
  public static final int xuser_btn_corner_normal = 0x7f0802d2;
  
  public static final int xuser_btn_corner_press = 0x7f0802d3;
  
  public static final int xuser_btn_kuang = 0x7f0802d4;
  
  public static final int xuser_btn_normal = 0x7f0802d5;
  
  public static final int xuser_btn_press = 0x7f0802d6;
  
  public static final int xuser_dialog_corner_bg = 0x7f0802d7;
  
  public static final int xuser_et_bg = 0x7f0802d8;
  
  public static final int xuser_icon_right = 0x7f0802d9;
  
  public static final int xuser_icon_user = 0x7f0802da;
  
  public static final int xuser_my_btn = 0x7f0802db;
  
  /**
   * Highest value in the class, 0x7f0802dc. Across the whole class 0x2dc minus 0x007 is 0x2d5, or
   * 725, and adding one gives 726, the number of fields, so the rising values neither repeat nor
   * skip.
   */
  public static final int xuser_my_btn_corner = 0x7f0802dc;
  
  /**
   * Private and empty, and nothing inside the class calls it, so no instance can be created and
   * the static constants are the only usable members.
   */
  private R$drawable() {}
}
