package com.draroza.driver;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 2130771996;

    public static int fade_out = 2130771997;

    public static int left_to_right = 2130771999;

    public static int right_to_left = 2130772019;

    public static int slide_down = 2130772020;

    public static int slide_top = 2130772021;

    private anim() {}
  }

  public static final class attr {
    public static int cursorColor = 2130903462;

    public static int cursorWidth = 2130903464;

    public static int hideLineWhenFilled = 2130903661;

    public static int itemCount = 2130903708;

    public static int itemHeight = 2130903710;

    public static int itemRadius = 2130903721;

    public static int itemSpacing = 2130903730;

    public static int itemWidth = 2130903739;

    public static int lineColor = 2130903832;

    public static int lineWidth = 2130903835;

    public static int otpViewStyle = 2130904005;

    public static int riv_border_color = 2130904080;

    public static int riv_border_width = 2130904081;

    public static int riv_corner_radius = 2130904082;

    public static int riv_corner_radius_bottom_left = 2130904083;

    public static int riv_corner_radius_bottom_right = 2130904084;

    public static int riv_corner_radius_top_left = 2130904085;

    public static int riv_corner_radius_top_right = 2130904086;

    public static int riv_mutate_background = 2130904087;

    public static int riv_oval = 2130904088;

    public static int riv_tile_mode = 2130904089;

    public static int riv_tile_mode_x = 2130904090;

    public static int riv_tile_mode_y = 2130904091;

    public static int rtlTextDirection = 2130904096;

    public static int state_filled = 2130904181;

    public static int viewType = 2130904408;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int black2 = 2131034146;

    public static int black3 = 2131034147;

    public static int blue = 2131034148;

    public static int dark_blue = 2131034174;

    public static int green = 2131034223;

    public static int grey = 2131034224;

    public static int grey2 = 2131034225;

    public static int grey3 = 2131034226;

    public static int grey4 = 2131034227;

    public static int grey5 = 2131034228;

    public static int grey6 = 2131034229;

    public static int grey_light = 2131034230;

    public static int red = 2131035255;

    public static int transparent = 2131035271;

    public static int white = 2131035272;

    public static int yellow = 2131035273;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131100489;

    public static int activity_vertical_margin = 2131100490;

    public static int dp7 = 2131100555;

    public static int otp_view_cursor_width = 2131101209;

    public static int otp_view_item_height = 2131101210;

    public static int otp_view_item_line_width = 2131101211;

    public static int otp_view_item_radius = 2131101212;

    public static int otp_view_item_spacing = 2131101213;

    public static int otp_view_item_width = 2131101214;

    public static int sp12 = 2131101230;

    public static int sp16 = 2131101231;

    public static int webviewtxtSize = 2131101240;

    private dimen() {}
  }

  public static final class drawable {
    public static int app_icon = 2131165306;

    public static int bg_logo = 2131165309;

    public static int big_bus = 2131165310;

    public static int blue_border_bg = 2131165311;

    public static int blue_round_bg = 2131165312;

    public static int blue_topleftright_curve = 2131165313;

    public static int bus = 2131165322;

    public static int bus_icon_grey = 2131165323;

    public static int bus_marker = 2131165324;

    public static int bus_txt = 2131165325;

    public static int call = 2131165326;

    public static int check_circle = 2131165328;

    public static int dashed_black_lines = 2131165348;

    public static int dashed_grey_lines = 2131165349;

    public static int dashed_lines = 2131165350;

    public static int dummy = 2131165356;

    public static int edit = 2131165357;

    public static int edit_icon = 2131165358;

    public static int end = 2131165359;

    public static int green_dot = 2131165611;

    public static int grey_border_bg = 2131165612;

    public static int grey_border_bg2 = 2131165613;

    public static int grey_rect_bg = 2131165614;

    public static int grey_round_bg = 2131165615;

    public static int ic_arrow_forward = 2131165617;

    public static int ic_back = 2131165618;

    public static int ic_launcher_background = 2131165630;

    public static int ic_launcher_foreground = 2131165631;

    public static int icon_material_keyboard_arrow_down = 2131165640;

    public static int lightblue_round_bg = 2131165641;

    public static int login_logo = 2131165642;

    public static int marker_blue = 2131165654;

    public static int new_logo = 2131165703;

    public static int notification = 2131165704;

    public static int notification_round = 2131165714;

    public static int orange_marker = 2131165719;

    public static int password_hide = 2131165720;

    public static int password_show = 2131165721;

    public static int placeholder = 2131165722;

    public static int red_dot = 2131165730;

    public static int splash_bottom_bg = 2131165731;

    public static int splash_top_icon = 2131165732;

    public static int start = 2131165733;

    public static int start_toggle = 2131165734;

    public static int stop_toggle = 2131165735;

    public static int success = 2131165736;

    public static int svg_black = 2131165737;

    public static int svg_green = 2131165738;

    public static int three_dots = 2131165740;

    public static int timer = 2131165741;

    public static int toggle_off = 2131165742;

    public static int toggle_on = 2131165743;

    public static int toggle_selector = 2131165744;

    public static int toggle_selector2 = 2131165745;

    public static int top_round_white = 2131165748;

    public static int track = 2131165749;

    public static int white_bottomleftright_round = 2131165750;

    public static int white_rect_bg = 2131165751;

    private drawable() {}
  }

  public static final class font {
    public static int poppins_black = 2131230720;

    public static int poppins_bold = 2131230721;

    public static int poppins_extrabold = 2131230722;

    public static int poppins_italic = 2131230723;

    public static int poppins_light = 2131230724;

    public static int poppins_medium = 2131230725;

    public static int poppins_mediumitalic = 2131230726;

    public static int poppins_regular = 2131230727;

    public static int poppins_semibold = 2131230728;

    private font() {}
  }

  public static final class id {
    public static int animationView = 2131296412;

    public static int arrivalTime = 2131296416;

    public static int backIcon = 2131296423;

    public static int blackLine = 2131296429;

    public static int btnBack = 2131296436;

    public static int btnDisconnect = 2131296437;

    public static int btnEnquiry = 2131296438;

    public static int btnHistory = 2131296439;

    public static int btnLogin = 2131296440;

    public static int btnLogout = 2131296441;

    public static int btnNext = 2131296442;

    public static int btnNextUpdate = 2131296443;

    public static int btnNotification = 2131296444;

    public static int btnProfile = 2131296445;

    public static int btnSettings = 2131296446;

    public static int btnSos = 2131296447;

    public static int btnStart = 2131296448;

    public static int btnStop = 2131296449;

    public static int btnSubmit = 2131296450;

    public static int btnVerify = 2131296451;

    public static int busIcon = 2131296452;

    public static int busTime = 2131296453;

    public static int cardLayout = 2131296458;

    public static int cdCall = 2131296461;

    public static int changeMobile = 2131296470;

    public static int changePhoneDialog = 2131296471;

    public static int changePhoneNoDialog = 2131296472;

    public static int clamp = 2131296477;

    public static int contactDetails = 2131296487;

    public static int currentIcon = 2131296498;

    public static int drivingLicence = 2131296533;

    public static int editIcon = 2131296540;

    public static int editPhone = 2131296541;

    public static int editStartTime = 2131296542;

    public static int emptyView = 2131296548;

    public static int endLocation = 2131296550;

    public static int etEmail = 2131296554;

    public static int etEnquiry = 2131296555;

    public static int etPassword = 2131296556;

    public static int etPhone = 2131296557;

    public static int eveningLayout = 2131296558;

    public static int eveningTxt = 2131296559;

    public static int firstLayout = 2131296569;

    public static int frameContainer = 2131296580;

    public static int greenLine = 2131296593;

    public static int headerLayout = 2131296597;

    public static int hideLi = 2131296599;

    public static int historyRecycler = 2131296602;

    public static int imgNotification = 2131296617;

    public static int imgPasswordHide = 2131296618;

    public static int ivRc = 2131296630;

    public static int layout = 2131296634;

    public static int line = 2131296639;

    public static int lineListView = 2131296642;

    public static int lineMapView = 2131296643;

    public static int listRecycler = 2131296648;

    public static int listView = 2131296649;

    public static int llLayout = 2131296651;

    public static int main = 2131296655;

    public static int mapLayout = 2131296656;

    public static int mapLi = 2131296657;

    public static int mapView = 2131296658;

    public static int mirror = 2131296687;

    public static int morningLayout = 2131296694;

    public static int morningTxt = 2131296695;

    public static int none = 2131296735;

    public static int notificationOnOff = 2131296738;

    public static int notificationRecycler = 2131296739;

    public static int otpVerifiedDialog = 2131296762;

    public static int otpVerifyDialog = 2131296763;

    public static int otpView = 2131296764;

    public static int pbLoading = 2131296777;

    public static int profilePic = 2131296804;

    public static int rectangle = 2131296809;

    public static int repeat = 2131296812;

    public static int rlLoading = 2131296820;

    public static int rlPlayerSide = 2131296821;

    public static int routeRecycler = 2131296825;

    public static int sosOnOff = 2131296868;

    public static int startLocation = 2131296884;

    public static int stopName = 2131296890;

    public static int trackBus = 2131296940;

    public static int tvAvailable = 2131296949;

    public static int tvDate = 2131296950;

    public static int tvDropTime = 2131296951;

    public static int tvEmail = 2131296952;

    public static int tvEnd = 2131296953;

    public static int tvEveningEndTime = 2131296954;

    public static int tvEveningTime = 2131296955;

    public static int tvFilledSeat = 2131296956;

    public static int tvForgotPassword = 2131296957;

    public static int tvListView = 2131296958;

    public static int tvLogo = 2131296959;

    public static int tvMapView = 2131296960;

    public static int tvMorningEndTime = 2131296961;

    public static int tvMorningTime = 2131296962;

    public static int tvName = 2131296963;

    public static int tvNotificationCount = 2131296964;

    public static int tvNotificationText = 2131296965;

    public static int tvNotificationTime = 2131296966;

    public static int tvPassengers = 2131296967;

    public static int tvPhone = 2131296968;

    public static int tvPhoneNo = 2131296969;

    public static int tvPickupTime = 2131296970;

    public static int tvResend = 2131296971;

    public static int tvSeat = 2131296972;

    public static int tvSosNo = 2131296973;

    public static int tvStart = 2131296974;

    public static int tvTimer = 2131296975;

    public static int tvTitle = 2131296976;

    public static int tvVehicleNo = 2131296977;

    public static int txt = 2131296978;

    public static int typeSpinner = 2131296979;

    public static int vehicleRC = 2131296985;

    public static int vehicleType = 2131296986;

    private id() {}
  }

  public static final class layout {
    public static int activity_login = 2131492892;

    public static int activity_main = 2131492893;

    public static int activity_splash = 2131492894;

    public static int bus_route_item = 2131492898;

    public static int changephone_layout = 2131492899;

    public static int departure_history = 2131492901;

    public static int fragment_account = 2131492919;

    public static int fragment_contact_details = 2131492920;

    public static int fragment_departure_history = 2131492921;

    public static int fragment_enquiry = 2131492922;

    public static int fragment_notification = 2131492923;

    public static int fragment_r_c_licence = 2131492924;

    public static int fragment_routes = 2131492925;

    public static int fragment_settings = 2131492926;

    public static int fragment_track_route = 2131492927;

    public static int header_layout = 2131492928;

    public static int layout_enter_new_phone_no = 2131492932;

    public static int notification_item = 2131492989;

    public static int otpverify_dialog = 2131492994;

    public static int route_item = 2131493003;

    public static int simple_spinner_item = 2131493008;

    public static int sos_dialog = 2131493009;

    public static int verified_otp = 2131493013;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class string {
    public static int access_location = 2131820571;

    public static int active_sos_feature = 2131820572;

    public static int app_name = 2131820574;

    public static int are_you_sure_want_to_logout = 2131820576;

    public static int arrival_time = 2131820577;

    public static int available = 2131820578;

    public static int back = 2131820579;

    public static int can_t_get_location = 2131820593;

    public static int change = 2131820594;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820600;

    public static int contact_details = 2131820619;

    public static int contact_number = 2131820620;

    public static int current_position = 2131820621;

    public static int date = 2131820622;

    public static int departure_history = 2131820623;

    public static int destination = 2131820625;

    public static int disconnect = 2131820626;

    public static int driver_id = 2131820628;

    public static int driving_licence = 2131820629;

    public static int drop_off_time = 2131820630;

    public static int dummy = 2131820631;

    public static int email_id = 2131820632;

    public static int enquiry = 2131820633;

    public static int enquiry_type = 2131820634;

    public static int enter_your_new_number = 2131820635;

    public static int evening = 2131820638;

    public static int evening_end_time = 2131820639;

    public static int evening_start_time = 2131820640;

    public static int filled_seats = 2131820645;

    public static int forgot_password = 2131820646;

    public static int gcm_defaultSenderId = 2131820647;

    public static int get_notification_from_admin = 2131820648;

    public static int get_otp = 2131820649;

    public static int google_api_key = 2131820650;

    public static int google_app_id = 2131820651;

    public static int google_crash_reporting_api_key = 2131820652;

    public static int google_map_key = 2131820653;

    public static int google_storage_bucket = 2131820654;

    public static int hello_blank_fragment = 2131820655;

    public static int list_view = 2131820659;

    public static int location_permission_required = 2131820660;

    public static int login = 2131820661;

    public static int logout = 2131820662;

    public static int map_view = 2131820679;

    public static int morning = 2131820702;

    public static int morning_end_time = 2131820703;

    public static int morning_start_time = 2131820704;

    public static int new_contact_number = 2131820769;

    public static int no = 2131820770;

    public static int no_of_seats = 2131820771;

    public static int no_result_found = 2131820772;

    public static int notification_alert = 2131820773;

    public static int notifications = 2131820774;

    public static int ok = 2131820775;

    public static int oops_internet_connection_error = 2131820776;

    public static int otp_sent = 2131820777;

    public static int otp_verified = 2131820778;

    public static int passengers = 2131820779;

    public static int password = 2131820780;

    public static int pickup_time = 2131820786;

    public static int please_enter_email = 2131820795;

    public static int please_enter_password = 2131820796;

    public static int please_enter_valid_email = 2131820797;

    public static int please_turn_on_sos_from_settings = 2131820798;

    public static int project_id = 2131820799;

    public static int reached_location = 2131820800;

    public static int resend_otp = 2131820801;

    public static int send_otp_four_digit = 2131820808;

    public static int settings = 2131820809;

    public static int sos = 2131820812;

    public static int start_bus = 2131820813;

    public static int start_time = 2131820814;

    public static int stop_bus = 2131820816;

    public static int submit = 2131820817;

    public static int the_support_session_is_ready = 2131820818;

    public static int the_technician_is_being_connect_with_device = 2131820819;

    public static int today = 2131820820;

    public static int track_your_bus = 2131820821;

    public static int update_phone_no = 2131820822;

    public static int vehicle_rc = 2131820823;

    public static int verify_otp = 2131820824;

    public static int working_in_background = 2131820825;

    public static int yes = 2131820826;

    public static int your_enquiry = 2131820827;

    public static int your_screen_is_being_share_now = 2131820828;

    private string() {}
  }

  public static final class style {
    public static int AlertDialogTheme = 2131886082;

    public static int AppTheme = 2131886092;

    public static int Base_AppTheme = 2131886098;

    public static int BodyTextStyle = 2131886370;

    public static int CustomBottomSheetDialogTheme = 2131886374;

    public static int CustomBottomSheetStyle = 2131886375;

    public static int LoginTextInputLayoutStyle = 2131886376;

    public static int LoginTheme = 2131886377;

    public static int NegativeButtonStyle = 2131886398;

    public static int PositiveButtonStyle = 2131886418;

    public static int SheetDialog = 2131886498;

    public static int Theme_Arco = 2131886641;

    public static int TitleTextStyle = 2131886836;

    public static int dialog_theme = 2131887217;

    private style() {}
  }

  public static final class styleable {
    public static int OtpView_android_cursorVisible = 1;

    public static int OtpView_android_itemBackground = 0;

    public static int OtpView_cursorColor = 2;

    public static int OtpView_cursorWidth = 3;

    public static int OtpView_hideLineWhenFilled = 4;

    public static int OtpView_itemCount = 5;

    public static int OtpView_itemHeight = 6;

    public static int OtpView_itemRadius = 7;

    public static int OtpView_itemSpacing = 8;

    public static int OtpView_itemWidth = 9;

    public static int OtpView_lineColor = 10;

    public static int OtpView_lineWidth = 11;

    public static int OtpView_rtlTextDirection = 12;

    public static int OtpView_state_filled = 13;

    public static int OtpView_viewType = 14;

    public static int OtpViewTheme_otpViewStyle = 0;

    public static int RoundedImageView_android_scaleType = 0;

    public static int RoundedImageView_riv_border_color = 1;

    public static int RoundedImageView_riv_border_width = 2;

    public static int RoundedImageView_riv_corner_radius = 3;

    public static int RoundedImageView_riv_corner_radius_bottom_left = 4;

    public static int RoundedImageView_riv_corner_radius_bottom_right = 5;

    public static int RoundedImageView_riv_corner_radius_top_left = 6;

    public static int RoundedImageView_riv_corner_radius_top_right = 7;

    public static int RoundedImageView_riv_mutate_background = 8;

    public static int RoundedImageView_riv_oval = 9;

    public static int RoundedImageView_riv_tile_mode = 10;

    public static int RoundedImageView_riv_tile_mode_x = 11;

    public static int RoundedImageView_riv_tile_mode_y = 12;

    public static int[] OtpView;

    public static int[] OtpViewTheme;

    public static int[] RoundedImageView;

    static {
      OtpView = new int[] {
          16843056, 16843090, 2130903462, 2130903464, 2130903661, 2130903708, 2130903710, 2130903721, 2130903730, 2130903739, 2130903832, 2130903835, 2130904096, 2130904181, 2130904408 };
      OtpViewTheme = new int[] {
          2130904005 };
      RoundedImageView = new int[] {
          16843037, 2130904080, 2130904081, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089, 2130904090, 2130904091 };
    }

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    public static int network_config = 2132017155;

    private xml() {}
  }
}
