package com.example.biomatch;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int app_color_dark = 0x7f05001a;

    public static final int app_color_highlight = 0x7f05001b;

    public static final int app_color_main = 0x7f05001c;

    public static final int black = 0x7f050021;

    public static final int col_emot = 0x7f05002e;

    public static final int col_emot1 = 0x7f05002f;

    public static final int col_emot2 = 0x7f050030;

    public static final int col_intl = 0x7f050031;

    public static final int col_intl1 = 0x7f050032;

    public static final int col_intl2 = 0x7f050033;

    public static final int col_phys = 0x7f050034;

    public static final int col_phys1 = 0x7f050035;

    public static final int col_phys2 = 0x7f050036;

    public static final int col_totl = 0x7f050037;

    public static final int col_totl1 = 0x7f050038;

    public static final int col_totl2 = 0x7f050039;

    public static final int col_yoyp = 0x7f05003a;

    public static final int edit_field_color = 0x7f05004c;

    public static final int ic_launcher_background = 0x7f050053;

    public static final int purple_200 = 0x7f050084;

    public static final int purple_500 = 0x7f050085;

    public static final int purple_700 = 0x7f050086;

    public static final int table_boy = 0x7f050093;

    public static final int table_girl = 0x7f050094;

    public static final int table_header = 0x7f050095;

    public static final int table_twins = 0x7f050096;

    public static final int table_unknown = 0x7f050097;

    public static final int teal_200 = 0x7f050098;

    public static final int teal_700 = 0x7f050099;

    public static final int white = 0x7f05009c;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f06004b;

    public static final int activity_vertical_margin = 0x7f06004c;

    public static final int appbar_padding = 0x7f06004d;

    public static final int appbar_padding_top = 0x7f06004e;

    public static final int fab_margin = 0x7f060087;
  }

  public static final class drawable {
    private drawable() {}

    public static final int biorhythms_cs = 0x7f07005d;

    public static final int biorhythms_en = 0x7f07005e;

    public static final int button_dl = 0x7f07005f;

    public static final int button_dl32 = 0x7f070060;

    public static final int button_dl32t = 0x7f070061;

    public static final int button_dr = 0x7f070062;

    public static final int button_dr32 = 0x7f070063;

    public static final int button_dr32t = 0x7f070064;

    public static final int button_ml = 0x7f070065;

    public static final int button_ml32 = 0x7f070066;

    public static final int button_ml32t = 0x7f070067;

    public static final int button_mr = 0x7f070068;

    public static final int button_mr32 = 0x7f070069;

    public static final int button_mr32t = 0x7f07006a;

    public static final int button_yl = 0x7f07006b;

    public static final int button_yl32 = 0x7f07006c;

    public static final int button_yl32t = 0x7f07006d;

    public static final int button_yr = 0x7f07006e;

    public static final int button_yr32 = 0x7f07006f;

    public static final int button_yr32t = 0x7f070070;

    public static final int ic_launcher_background = 0x7f070077;

    public static final int ic_launcher_foreground = 0x7f070078;

    public static final int match_cs = 0x7f07007c;

    public static final int match_en = 0x7f07007d;

    public static final int offspring_cs = 0x7f07008d;

    public static final int offspring_en = 0x7f07008e;
  }

  public static final class id {
    private id() {}

    public static final int about = 0x7f08000a;

    public static final int background = 0x7f08002c;

    public static final int button = 0x7f080034;

    public static final int buttonBToday = 0x7f080035;

    public static final int buttonMToday = 0x7f080036;

    public static final int checkBoxCPart = 0x7f08003e;

    public static final int checkBoxCYour = 0x7f08003f;

    public static final int checkBoxEmot = 0x7f080040;

    public static final int checkBoxEmot1 = 0x7f080041;

    public static final int checkBoxIntl = 0x7f080042;

    public static final int checkBoxIntl1 = 0x7f080043;

    public static final int checkBoxPhys = 0x7f080044;

    public static final int checkBoxPhys1 = 0x7f080045;

    public static final int checkBoxTotl = 0x7f080046;

    public static final int checkBoxTotl1 = 0x7f080047;

    public static final int editTextDateBio1 = 0x7f08006d;

    public static final int editTextDateMatch1 = 0x7f08006e;

    public static final int editTextDateMatch2 = 0x7f08006f;

    public static final int editTextDateOffspring1 = 0x7f080070;

    public static final int editTextDateOffspring2 = 0x7f080071;

    public static final int editTextDateOffspring3 = 0x7f080072;

    public static final int editTextTextMultiLine = 0x7f080073;

    public static final int exit = 0x7f080078;

    public static final int feedback = 0x7f08007c;

    public static final int imageButtonDL = 0x7f080094;

    public static final int imageButtonDR = 0x7f080095;

    public static final int imageButtonMDL = 0x7f080096;

    public static final int imageButtonMDR = 0x7f080097;

    public static final int imageButtonML = 0x7f080098;

    public static final int imageButtonMML = 0x7f080099;

    public static final int imageButtonMMR = 0x7f08009a;

    public static final int imageButtonMR = 0x7f08009b;

    public static final int imageButtonMYL = 0x7f08009c;

    public static final int imageButtonMYR = 0x7f08009d;

    public static final int imageButtonYL = 0x7f08009e;

    public static final int imageButtonYR = 0x7f08009f;

    public static final int imageViewBackBio = 0x7f0800a0;

    public static final int imageViewBackMat = 0x7f0800a1;

    public static final int imageViewBackOff = 0x7f0800a2;

    public static final int imageViewBio = 0x7f0800a3;

    public static final int imageViewEmotMatch = 0x7f0800a4;

    public static final int imageViewIntlMatch = 0x7f0800a5;

    public static final int imageViewMat = 0x7f0800a6;

    public static final int imageViewOff = 0x7f0800a7;

    public static final int imageViewPhysMatch = 0x7f0800a8;

    public static final int imageViewTotlMatch = 0x7f0800a9;

    public static final int tabs = 0x7f080113;

    public static final int textView1 = 0x7f08011c;

    public static final int textView11 = 0x7f08011d;

    public static final int textView2 = 0x7f08011e;

    public static final int textView3 = 0x7f08011f;

    public static final int textViewA0 = 0x7f080120;

    public static final int textViewA1 = 0x7f080121;

    public static final int textViewB0 = 0x7f080122;

    public static final int textViewB1 = 0x7f080123;

    public static final int textViewB2 = 0x7f080124;

    public static final int textViewB3 = 0x7f080125;

    public static final int textViewBio1 = 0x7f080126;

    public static final int textViewBio2 = 0x7f080127;

    public static final int textViewBio4 = 0x7f080128;

    public static final int textViewBioAge = 0x7f080129;

    public static final int textViewC0 = 0x7f08012a;

    public static final int textViewC1 = 0x7f08012b;

    public static final int textViewC2 = 0x7f08012c;

    public static final int textViewC3 = 0x7f08012d;

    public static final int textViewC4 = 0x7f08012e;

    public static final int textViewC5 = 0x7f08012f;

    public static final int textViewD0 = 0x7f080130;

    public static final int textViewD1 = 0x7f080131;

    public static final int textViewD2 = 0x7f080132;

    public static final int textViewLEmotMatch = 0x7f080133;

    public static final int textViewLIntlMatch = 0x7f080134;

    public static final int textViewLPhysMatch = 0x7f080135;

    public static final int textViewLTotlMatch = 0x7f080136;

    public static final int textViewMat1 = 0x7f080137;

    public static final int textViewMatch1 = 0x7f080138;

    public static final int textViewMatch2 = 0x7f080139;

    public static final int textViewOffMessage = 0x7f08013a;

    public static final int textViewOffspring1 = 0x7f08013b;

    public static final int textViewOffspring2 = 0x7f08013c;

    public static final int textViewOffspring3 = 0x7f08013d;

    public static final int textViewTEmotMatch = 0x7f08013e;

    public static final int textViewTIntlMatch = 0x7f08013f;

    public static final int textViewTPhysMatch = 0x7f080140;

    public static final int textViewTTotlMatch = 0x7f080141;

    public static final int toolbar = 0x7f08014b;

    public static final int view_pager = 0x7f08015c;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 0x7f0b001c;

    public static final int activity_background = 0x7f0b001d;

    public static final int activity_feedback = 0x7f0b001e;

    public static final int activity_main = 0x7f0b001f;

    public static final int fragment_background = 0x7f0b002e;

    public static final int view_bio = 0x7f0b003b;

    public static final int view_match = 0x7f0b003c;

    public static final int view_offspring = 0x7f0b003d;
  }

  public static final class menu {
    private menu() {}

    public static final int options_menu = 0x7f0c0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_foreground = 0x7f0d0001;

    public static final int ic_launcher_round = 0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static final int about_text1 = 0x7f0e0027;

    public static final int about_text2 = 0x7f0e0028;

    public static final int about_text3 = 0x7f0e0029;

    public static final int app_name = 0x7f0e002a;

    public static final int background_section0_head = 0x7f0e002c;

    public static final int background_section0_text1 = 0x7f0e002d;

    public static final int background_section1_head = 0x7f0e002e;

    public static final int background_section1_text1 = 0x7f0e002f;

    public static final int background_section1_text2 = 0x7f0e0030;

    public static final int background_section1_text3 = 0x7f0e0031;

    public static final int background_section2_head = 0x7f0e0032;

    public static final int background_section2_text1 = 0x7f0e0033;

    public static final int background_section2_text2 = 0x7f0e0034;

    public static final int background_section2_text3 = 0x7f0e0035;

    public static final int background_section2_text4 = 0x7f0e0036;

    public static final int background_section2_text5 = 0x7f0e0037;

    public static final int background_section3_head = 0x7f0e0038;

    public static final int background_section3_text1 = 0x7f0e0039;

    public static final int background_section3_text2 = 0x7f0e003a;

    public static final int email_choose = 0x7f0e003e;

    public static final int email_err_client = 0x7f0e003f;

    public static final int email_subject = 0x7f0e0040;

    public static final int feedback_email = 0x7f0e0043;

    public static final int feedback_label = 0x7f0e0044;

    public static final int feedback_send = 0x7f0e0045;

    public static final int menu_text_about = 0x7f0e0047;

    public static final int menu_text_background = 0x7f0e0048;

    public static final int menu_text_exit = 0x7f0e0049;

    public static final int menu_text_feedback = 0x7f0e004a;

    public static final int message_and = 0x7f0e004b;

    public static final int message_conception = 0x7f0e004c;

    public static final int message_not_born = 0x7f0e004d;

    public static final int message_not_born_both = 0x7f0e004e;

    public static final int message_not_born_part = 0x7f0e004f;

    public static final int message_part_age = 0x7f0e0050;

    public static final int message_too_young = 0x7f0e0051;

    public static final int message_too_young_both = 0x7f0e0052;

    public static final int message_too_young_part = 0x7f0e0053;

    public static final int message_your_age = 0x7f0e0054;

    public static final int obj_text_age_partner = 0x7f0e0058;

    public static final int obj_text_age_you = 0x7f0e0059;

    public static final int obj_text_conception = 0x7f0e005a;

    public static final int obj_text_emot_match = 0x7f0e005b;

    public static final int obj_text_intl_match = 0x7f0e005c;

    public static final int obj_text_mat_emot = 0x7f0e005d;

    public static final int obj_text_mat_intl = 0x7f0e005e;

    public static final int obj_text_mat_phys = 0x7f0e005f;

    public static final int obj_text_mat_totl = 0x7f0e0060;

    public static final int obj_text_partdob = 0x7f0e0061;

    public static final int obj_text_phys_match = 0x7f0e0062;

    public static final int obj_text_today = 0x7f0e0063;

    public static final int obj_text_total_match = 0x7f0e0064;

    public static final int obj_text_your_bio = 0x7f0e0065;

    public static final int obj_text_your_bio_emot = 0x7f0e0066;

    public static final int obj_text_your_bio_intl = 0x7f0e0067;

    public static final int obj_text_your_bio_phys = 0x7f0e0068;

    public static final int obj_text_your_bio_totl = 0x7f0e0069;

    public static final int obj_text_yourdob = 0x7f0e006a;

    public static final int obj_text_yoyp_bio = 0x7f0e006b;

    public static final int obj_text_yoyp_bio_part = 0x7f0e006c;

    public static final int obj_text_yoyp_bio_your = 0x7f0e006d;

    public static final int tab_text_1 = 0x7f0e0075;

    public static final int tab_text_2 = 0x7f0e0076;

    public static final int tab_text_3 = 0x7f0e0077;

    public static final int text_day1 = 0x7f0e0078;

    public static final int text_day2 = 0x7f0e0079;

    public static final int text_day3 = 0x7f0e007a;

    public static final int text_days = 0x7f0e007b;

    public static final int text_month1 = 0x7f0e007c;

    public static final int text_month2 = 0x7f0e007d;

    public static final int text_month3 = 0x7f0e007e;

    public static final int text_month_apr1 = 0x7f0e007f;

    public static final int text_month_apr2 = 0x7f0e0080;

    public static final int text_month_aug1 = 0x7f0e0081;

    public static final int text_month_aug2 = 0x7f0e0082;

    public static final int text_month_dec1 = 0x7f0e0083;

    public static final int text_month_dec2 = 0x7f0e0084;

    public static final int text_month_feb1 = 0x7f0e0085;

    public static final int text_month_feb2 = 0x7f0e0086;

    public static final int text_month_jan1 = 0x7f0e0087;

    public static final int text_month_jan2 = 0x7f0e0088;

    public static final int text_month_jul1 = 0x7f0e0089;

    public static final int text_month_jul2 = 0x7f0e008a;

    public static final int text_month_jun1 = 0x7f0e008b;

    public static final int text_month_jun2 = 0x7f0e008c;

    public static final int text_month_mar1 = 0x7f0e008d;

    public static final int text_month_mar2 = 0x7f0e008e;

    public static final int text_month_may1 = 0x7f0e008f;

    public static final int text_month_may2 = 0x7f0e0090;

    public static final int text_month_nov1 = 0x7f0e0091;

    public static final int text_month_nov2 = 0x7f0e0092;

    public static final int text_month_oct1 = 0x7f0e0093;

    public static final int text_month_oct2 = 0x7f0e0094;

    public static final int text_month_sep1 = 0x7f0e0095;

    public static final int text_month_sep2 = 0x7f0e0096;

    public static final int text_months = 0x7f0e0097;

    public static final int text_year1 = 0x7f0e0098;

    public static final int text_year2 = 0x7f0e0099;

    public static final int text_year3 = 0x7f0e009a;
  }

  public static final class style {
    private style() {}

    public static final int Theme_BioMatch = 0x7f0f0148;

    public static final int Theme_BioMatch_AppBarOverlay = 0x7f0f0149;

    public static final int Theme_BioMatch_NoActionBar = 0x7f0f014a;

    public static final int Theme_BioMatch_PopupOverlay = 0x7f0f014b;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f110000;

    public static final int data_extraction_rules = 0x7f110001;
  }
}
