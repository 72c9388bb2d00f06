package com.android.OpenAdSDK;

public final class R {

    public static final class anim {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int bullet_bottom_dialog_enter = 2130772011;
        public static final int bullet_bottom_dialog_exit = 2130772012;
        public static final int cj_pay_activity_add_in_animation = 2130772013;
        public static final int cj_pay_activity_fade_in_animation = 2130772014;
        public static final int cj_pay_activity_fade_out_animation = 2130772015;
        public static final int cj_pay_activity_remove_out_animation = 2130772016;
        public static final int cj_pay_expo_easeout_interpolator = 2130772017;
        public static final int cj_pay_fragment_down_out_animation = 2130772018;
        public static final int cj_pay_fragment_up_in_animation = 2130772019;
        public static final int cj_pay_quadratic_easein_interpolator = 2130772020;
        public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772021;
        public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772022;
        public static final int cj_pay_slide_right_in = 2130772023;
        public static final int ec_alpha_in = 2130772028;
        public static final int ec_alpha_out = 2130772029;
        public static final int ec_base_enter = 2130772030;
        public static final int ec_base_exit = 2130772031;
        public static final int ec_bottom_in = 2130772032;
        public static final int ec_bottom_out = 2130772033;
        public static final int ec_commerce_activity_in = 2130772034;
        public static final int ec_commerce_activity_out = 2130772035;
        public static final int ec_commerce_pre_out = 2130772036;
        public static final int ec_pop_bottom_in = 2130772037;
        public static final int ec_pop_bottom_out = 2130772038;
        public static final int ec_pop_slide_in = 2130772039;
        public static final int ec_pop_slide_out = 2130772040;
        public static final int ec_slide_in = 2130772041;
        public static final int ec_slide_out = 2130772042;
        public static final int ec_zoom_in = 2130772043;
        public static final int ec_zoom_out = 2130772044;
        public static final int error_frame_in = 2130772045;
        public static final int error_x_in = 2130772046;
        public static final int modal_in = 2130772049;
        public static final int modal_out = 2130772050;
        public static final int shopping_popup_fade_in = 2130772072;
        public static final int shopping_popup_fade_out = 2130772073;
        public static final int slide_right_in = 2130772074;
        public static final int slide_up = 2130772075;
        public static final int success_bow_roate = 2130772076;
        public static final int success_mask_layout = 2130772077;
        public static final int ttlive_alpha_in = 2130772078;
        public static final int ttlive_alpha_out = 2130772079;
        public static final int ttlive_dialog_popup_enter = 2130772080;
        public static final int ttlive_dialog_popup_exit = 2130772081;
        public static final int ttlive_popup_enter = 2130772082;
        public static final int ttlive_popup_exit = 2130772083;
        public static final int ttlive_slide_in_bottom = 2130772084;
        public static final int ttlive_slide_in_bottom_fast = 2130772085;
        public static final int ttlive_slide_in_bottom_normal = 2130772086;
        public static final int ttlive_slide_in_left = 2130772087;
        public static final int ttlive_slide_in_right = 2130772088;
        public static final int ttlive_slide_in_top = 2130772089;
        public static final int ttlive_slide_out_bottom = 2130772090;
        public static final int ttlive_slide_out_bottom_fast = 2130772091;
        public static final int ttlive_slide_out_bottom_normal = 2130772092;
        public static final int ttlive_slide_out_left = 2130772093;
        public static final int ttlive_slide_out_right = 2130772094;
        public static final int ttlive_slide_out_top = 2130772095;

        private anim() {
        }
    }
}
