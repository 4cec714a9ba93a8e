/*
 * Holds named int identifiers for Android views, one public static field per name, with no
 * methods, so callers only read a field and pass or compare its number. Lookups such as
 * findViewById, or a click handler comparing View.getId() against a field, match on the number
 * alone; the field name plays no part at run time. The fields are not final, so each read fetches
 * whatever value the field holds at that moment rather than a number fixed into the reading class.
 * State is shared by every class in the process through these statics, and no call order is needed
 * beyond class loading.
 */
package antistatic.spinnerwheel;

/**
 * Declaring the class final stops subclassing. With no constructor declared, Java supplies a
 * default one, but an instance would add nothing because every member is static.
 */
public final class R$id {
    /**
     * Like every field here, access is static but not final, so it is not a compile-time constant.
     * Other classes read it at run time instead of inlining 2131362269, and it cannot serve as a
     * switch case label. Code that branches on several of these ids therefore needs an if/else
     * chain. A reassignment is seen by later reads only; a view already given the old number keeps
     * it.
     */
    public static int access = 2131362269;
    public static int actionButtons = 2131362286;
    public static int actionButtonsContainer = 2131362125;
    /**
     * A lookup hands back the view whose id equals this number, 2131362090, whatever the name
     * says. If two fields held the same number, both would find the same view.
     */
    public static int activeTableToReplaceRadioGroup = 2131362090;
    /**
     * active_table_1 through active_table_4 hold 2131362224 to 2131362227, rising by one with the
     * suffix. Only the values link them, so a single reassignment breaks that run; fetching each
     * by its own name does not depend on it.
     */
    public static int active_table_1 = 2131362224;
    public static int active_table_2 = 2131362225;
    public static int active_table_3 = 2131362226;
    public static int active_table_4 = 2131362227;
    public static int addContact = 2131362037;
    public static int addon = 2131362250;
    public static int adjust_height = 2131361904;
    public static int adjust_width = 2131361905;
    public static int alertTitle = 2131361946;
    public static int already_have_buyin = 2131361972;
    public static int alwaysScroll = 2131361903;
    public static int amPm = 2131362228;
    public static int arms = 2131361932;
    public static int askForRateAppMessage = 2131362213;
    /**
     * The attackN and defendN fields interleave: attack1 is 2131362105, defend1 is 2131362106, and
     * attack2 is 2131362107. As shown, attackN equals 2131362105 + 2(N - 1) and defendN equals
     * attackN + 1. For N = 3 that gives 2131362109 for attack3 and 2131362110 for defend3,
     * matching the fields below.
     */
    public static int attack1 = 2131362105;
    public static int attack2 = 2131362107;
    public static int attack3 = 2131362109;
    public static int attack4 = 2131362111;
    public static int attack5 = 2131362113;
    public static int attack6 = 2131362115;
    public static int autoSwitchTables = 2131361824;
    public static int avatar = 2131361965;
    public static int awardIcon = 2131361955;
    public static int awardsList = 2131362276;
    public static int bankroll = 2131362190;
    public static int bannerImage = 2131362028;
    public static int blinds = 2131362205;
    public static int blocked = 2131361933;
    public static int bonusForInviteFriends = 2131362131;
    public static int bonusLabel = 2131362019;
    public static int bonusPrizePool = 2131362247;
    public static int book_now = 2131361920;
    /**
     * Plain-word names such as both, bottom, center, left and right are ids like any other here.
     * both is the positive int 2131361882, not a flag or direction value, so it means nothing
     * unless a view carries that exact number.
     */
    public static int both = 2131361882;
    public static int bottom = 2131361897;
    public static int bottomBar = 2131362040;
    public static int box_count = 2131361894;
    public static int btnAutoSwitchTables = 2131361875;
    public static int btnDealer = 2131361876;
    public static int btnGetJm = 2131362030;
    public static int btnJmBenefits = 2131362029;
    public static int btnLeaveTable = 2131361856;
    public static int btnLocalMenu = 2131361851;
    public static int btnMakeScreenshot = 2131361855;
    public static int btnShowPlayersMessages = 2131361877;
    public static int btnSound = 2131361871;
    public static int btnSupport = 2131362140;
    public static int btnTableOrientation = 2131361874;
    public static int btnTransferJm = 2131362160;
    public static int btnVibrateOnIncomingMessage = 2131361873;
    public static int btnVibrateOnMove = 2131361872;
    /**
     * Names with the btn_ prefix sit beside camel-case names such as btnSound and btnLeaveTable. A
     * text search for one spelling misses the other; the numbers follow neither naming style.
     */
    public static int btn_abb_buyin = 2131361857;
    public static int btn_accept = 2131362146;
    public static int btn_accept_selected = 2131362143;
    public static int btn_add_to_friends = 2131362288;
    public static int btn_apply = 2131361994;
    public static int btn_back = 2131361958;
    public static int btn_buy = 2131362132;
    /**
     * btn_cancel (2131361797) sits one above btn_ok (2131361796), so the numeric order does not
     * follow the order of declaration.
     */
    public static int btn_cancel = 2131361797;
    public static int btn_chat = 2131362287;
    public static int btn_connect = 2131362161;
    public static int btn_contactDevelopers = 2131361830;
    public static int btn_contact_support = 2131361836;
    public static int btn_context_menu = 2131361968;
    public static int btn_create_table = 2131361997;
    public static int btn_decline = 2131362147;
    public static int btn_decline_selected = 2131362144;
    public static int btn_editAvatar = 2131362280;
    public static int btn_edit_profile = 2131362275;
    public static int btn_filters = 2131361995;
    public static int btn_forgot_password = 2131362166;
    public static int btn_generate_password = 2131361837;
    public static int btn_help = 2131362229;
    public static int btn_invite_to_table = 2131361844;
    public static int btn_later = 2131361831;
    public static int btn_login = 2131362167;
    public static int btn_myTournamentsFirst = 2131361804;
    public static int btn_network_settings = 2131362217;
    /**
     * btn_ok holds 2131361796. A handler that checks v.getId() == btn_ok takes that branch only
     * for a view whose id is this exact number.
     */
    public static int btn_ok = 2131361796;
    public static int btn_open_login = 2131362163;
    public static int btn_other_login_types = 2131361840;
    public static int btn_quit = 2131362162;
    public static int btn_rateApp = 2131361829;
    public static int btn_reconnect = 2131362216;
    public static int btn_refresh = 2131362206;
    public static int btn_register = 2131362218;
    public static int btn_remind_password = 2131362219;
    public static int btn_save = 2131362274;
    public static int btn_send = 2131361835;
    public static int btn_statistics = 2131361826;
    public static int btn_tables = 2131362171;
    public static int btn_top_earners = 2131362176;
    public static int btn_top_period_toggle = 2131362230;
    public static int btn_transfer_jm = 2131361869;
    public static int btn_watch_video_clip = 2131361881;
    public static int buddiesList = 2131361964;
    public static int button = 2131361895;
    /**
     * button1 is 2131361952, button2 is 2131361954 and button3 is 2131361953, so the numbers do
     * not rise with the suffix. Deriving button3 as button1 + 2 would give 2131361954, which is
     * button2's value.
     */
    public static int button1 = 2131361952;
    public static int button2 = 2131361954;
    public static int button3 = 2131361953;
    public static int buttonPanel = 2131361951;
    public static int button_auth_with_facebook = 2131361959;
    public static int button_auth_with_gp = 2131361960;
    public static int button_auth_with_ok = 2131361827;
    public static int button_auth_with_vk = 2131361828;
    public static int button_change_login_configuration = 2131362164;
    public static int button_next = 2131361798;
    public static int button_prev = 2131361799;
    public static int buttonsContainer = 2131362071;
    public static int buyButton = 2131361916;
    public static int buy_now = 2131361921;
    public static int buy_with_google = 2131361922;
    public static int buyin = 2131362271;
    public static int buyin_max = 2131361976;
    public static int buyin_min = 2131361975;
    public static int buyin_seekBar = 2131361974;
    public static int bwpView = 2131361868;
    public static int captcha_container = 2131362083;
    public static int captchaAnswer = 2131362086;
    public static int captchaEditor = 2131361979;
    public static int captchaImage = 2131361978;
    public static int cashAmount = 2131362015;
    public static int cashAmountValue = 2131362097;
    public static int cashAmountWithBonus = 2131362016;
    public static int cashChips = 2131362008;
    public static int cashFrame = 2131362007;
    public static int cashImage = 2131362014;
    public static int cashJm = 2131362009;
    public static int cashierFrame = 2131362179;
    /**
     * The trailing id in cast_notification_id is part of the name only; the field holds 2131361795
     * like its neighbours and has no other meaning in this class.
     */
    public static int cast_notification_id = 2131361795;
    public static int cb_disable_spectators = 2131362082;
    public static int center = 2131361900;
    public static int cash_total = 2131361971;
    public static int chat = 2131362039;
    public static int checkbox = 2131361814;
    public static int chipsAwardLabel = 2131362298;
    public static int city = 2131362281;
    public static int classic = 2131361924;
    public static int closeChat = 2131361854;
    /**
     * The com_facebook_ fields hold values spread between 2131362044 and 2131362069 in the shown
     * code, with gaps and out of name order: com_facebook_picker_list_view is 2131362044, the
     * lowest of them.
     */
    public static int com_facebook_body_frame = 2131362062;
    public static int com_facebook_button_xout = 2131362064;
    public static int com_facebook_login_activity_progress_bar = 2131362046;
    public static int com_facebook_picker_activity_circle = 2131362045;
    public static int com_facebook_picker_checkbox = 2131362048;
    public static int com_facebook_picker_checkbox_stub = 2131362052;
    public static int com_facebook_picker_divider = 2131362056;
    public static int com_facebook_picker_done_button = 2131362055;
    public static int com_facebook_picker_image = 2131362049;
    public static int com_facebook_picker_list_section_header = 2131362053;
    public static int com_facebook_picker_list_view = 2131362044;
    public static int com_facebook_picker_profile_pic_stub = 2131362050;
    public static int com_facebook_picker_row_activity_circle = 2131362047;
    public static int com_facebook_picker_search_text = 2131362061;
    public static int com_facebook_picker_title = 2131362051;
    public static int com_facebook_picker_title_bar = 2131362058;
    public static int com_facebook_picker_title_bar_stub = 2131362057;
    public static int com_facebook_picker_top_bar = 2131362054;
    public static int com_facebook_search_bar_view = 2131362060;
    public static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362066;
    public static int com_facebook_tooltip_bubble_view_text_body = 2131362065;
    public static int com_facebook_tooltip_bubble_view_top_pointer = 2131362063;
    public static int com_facebook_usersettingsfragment_login_button = 2131362069;
    public static int com_facebook_usersettingsfragment_logo_image = 2131362067;
    public static int com_facebook_usersettingsfragment_profile_name = 2131362068;
    public static int comment = 2131361956;
    public static int commentsFrame = 2131361833;
    public static int contact = 2131361845;
    public static int contacts = 2131362194;
    public static int contentPanel = 2131361947;
    public static int contentQuantity = 2131362212;
    public static int content_frame = 2131362135;
    public static int cost = 2131362138;
    public static int costLabel = 2131362018;
    public static int costLabelContainer = 2131362017;
    public static int currentVipPointsMessage = 2131362295;
    public static int customPanel = 2131361950;
    public static int dailyLimit = 2131362158;
    public static int darken = 2131361940;
    public static int date = 2131361957;
    public static int datePicker = 2131361815;
    /**
     * day, hour, minute and second hold 2131361928 to 2131361931, one apart in that order.
     */
    public static int day = 2131361928;
    public static int dbcImage = 2131362087;
    public static int dealingCardsView = 2131362120;
    public static int deckCardBack = 2131362121;
    public static int deckSize = 2131362122;
    public static int defaultMode = 2131361935;
    /**
     * defend1 through defend6 are each one above the attack field of the same suffix. For example,
     * defend6 is 2131362116 and attack6 is 2131362115.
     */
    public static int defend1 = 2131362106;
    public static int defend2 = 2131362108;
    public static int defend3 = 2131362110;
    public static int defend4 = 2131362112;
    public static int defend5 = 2131362114;
    public static int defend6 = 2131362116;
    public static int delete = 2131361818;
    public static int description = 2131361970;
    public static int disabled = 2131361883;
    public static int distance = 2131362187;
    public static int donate_with_google = 2131361923;
    public static int doubleBonusCardView = 2131361825;
    public static int drawerToggle = 2131362133;
    public static int drawer_layout = 2131362134;
    public static int editorComments = 2131361834;
    public static int editorPort = 2131362032;
    public static int editorUrl = 2131362031;
    public static int emailEditor = 2131362165;
    public static int emptyFrame = 2131362254;
    public static int emptyPlaceLabel = 2131362203;
    public static int emptyView = 2131361817;
    /**
     * equalByHeight, equalByMax, equalByMin and equalByWidth take 2131361936 to 2131361939 in
     * declaration order; measure (2131361934) and defaultMode (2131361935) come just before them.
     */
    public static int equalByHeight = 2131361936;
    public static int equalByMax = 2131361937;
    public static int equalByMin = 2131361938;
    public static int equalByWidth = 2131361939;
    public static int errorMessage = 2131361977;
    public static int eventsList = 2131362145;
    public static int facebook = 2131362221;
    public static int featureImage = 2131361838;
    public static int fee_cash_label = 2131362189;
    public static int filter = 2131361962;
    public static int filters = 2131361861;
    public static int findBuddies = 2131361963;
    public static int fl_inner = 2131362207;
    public static int flip = 2131361889;
    public static int fullScreenChat = 2131361852;
    public static int fullScreenChatFrame = 2131362091;
    public static int fullScreenChatFrameStub = 2131361853;
    public static int gainLabel = 2131362095;
    public static int gainValue = 2131362096;
    public static int gameLayout = 2131362102;
    public static int gamesLoose = 2131362293;
    public static int gamesWon = 2131362292;
    public static int gender = 2131362282;
    public static int giftAvailableInLabel = 2131362129;
    public static int giftImage = 2131362128;
    public static int giftInfo = 2131362130;
    public static int giftInfoView = 2131362023;
    public static int giftReadyFrame = 2131362025;
    public static int goodsStuff = 2131362137;
    public static int grayscale = 2131361925;
    /**
     * gridview, webview and scrollview hold 2131361792, 2131361793 and 2131361794, among the
     * lowest numbers in the shown fields.
     */
    public static int gridview = 2131361792;
    public static int groupCollapsedIndicator = 2131362149;
    public static int groupIndicator = 2131362148;
    public static int guaranteedPrize = 2131362246;
    public static int halfTransparency = 2131361941;
    public static int hand = 2131362199;
    /**
     * holo_dark, holo_light, production, sandbox, strict_sandbox and test form an unbroken run
     * from 2131361910 to 2131361915.
     */
    public static int holo_dark = 2131361910;
    public static int holo_light = 2131361911;
    public static int homeAdsFragment = 2131362175;
    public static int hour = 2131361929;
    public static int humanHandContainer = 2131362124;
    public static int hybrid = 2131361907;
    /**
     * A field may be called id inside a class named R$id; code reads it as R$id.id, and it holds
     * 2131362263 like any other entry.
     */
    public static int id = 2131362263;
    public static int imageView = 2131362085;
    public static int imgLogo = 2131362170;
    public static int inAppBillingNotAvailable = 2131362012;
    public static int indicator = 2131361839;
    public static int info = 2131362089;
    public static int inline = 2131361898;
    public static int invite = 2131362253;
    public static int inviteToTable = 2131361858;
    public static int isPlayerOnTable = 2131361821;
    public static int itemName = 2131361870;
    public static int jmAmountEditor = 2131362155;
    public static int jmPurchaseTournamentBonusView = 2131361878;
    public static int jmTransferNotAvailable = 2131362154;
    public static int jmTransferRake = 2131362156;
    public static int large = 2131361891;
    public static int lastWordLabel = 2131362204;
    public static int last_login_date = 2131362285;
    public static int left = 2131361901;
    public static int leftFrame = 2131362010;
    public static int left_drawer = 2131362136;
    public static int limitsTable = 2131362157;
    public static int list = 2131361800;
    public static int listHListView = 2131362011;
    public static int listListView = 2131362013;
    public static int listTop3 = 2131362232;
    public static int loginprogress_status_text = 2131362168;
    public static int login_buttons_container = 2131361841;
    public static int logo = 2131361823;
    public static int mainLayout = 2131362258;
    public static int make_avatar_from_camera = 2131361847;
    public static int make_avatar_from_gallery = 2131361848;
    public static int manualOnly = 2131361884;
    public static int map = 2131362196;
    public static int mapview = 2131361846;
    /**
     * Despite its name, match_parent is the positive id 2131361918, not the
     * ViewGroup.LayoutParams.MATCH_PARENT value of -1. Passing it as a layout width would request
     * a size of over two billion pixels instead of filling the parent.
     */
    public static int match_parent = 2131361918;
    public static int maxStack = 2131362266;
    public static int measure = 2131361934;
    public static int members = 2131362264;
    public static int membersList = 2131361801;
    public static int membersListHeader = 2131362237;
    public static int message = 2131361949;
    public static int messageBackgroundContainer = 2131362035;
    public static int messageEditor = 2131362042;
    /**
     * minStack (2131362265) is one below maxStack (2131362266). In the same way buyin_min
     * (2131361975) is one below buyin_max (2131361976).
     */
    public static int minStack = 2131362265;
    public static int minute = 2131361930;
    public static int moneyInfo = 2131362094;
    public static int moneyOperationsHistoryList = 2131362290;
    public static int moneyOperationsHistoryListHeader = 2131362289;
    public static int money_to_add_editor = 2131361973;
    public static int monochrome = 2131361926;
    public static int monthlyLimit = 2131362159;
    public static int moveTimer = 2131362200;
    public static int myResultFrame = 2131362093;
    public static int name = 2131361966;
    public static int nearbyPlayersList = 2131362186;
    public static int nick = 2131361819;
    public static int noFriendsView = 2131362150;
    /**
     * none holds the non-zero value 2131361906, not null or zero. A check such as id == 0 or id ==
     * View.NO_ID (-1) never matches it.
     */
    public static int none = 2131361906;
    public static int normal = 2131361892;
    public static int notEnoughMoneyToRegisterLabel = 2131362191;
    public static int online = 2131362174;
    public static int openCashier = 2131361879;
    public static int operationCash = 2131362181;
    public static int operationCashChange = 2131362182;
    public static int operationComment = 2131362183;
    public static int operationDate = 2131362180;
    public static int otboyPlace = 2131362103;
    public static int pager = 2131361942;
    public static int parameter = 2131362192;
    public static int parameterLabel = 2131362193;
    public static int parentPanel = 2131361943;
    public static int partyTimer = 2131362201;
    public static int passwordEditor = 2131362081;
    public static int passwordEditorLabel = 2131362080;
    public static int pickSmile = 2131362041;
    public static int picker_subtitle = 2131362059;
    public static int placeBackground = 2131362198;
    public static int placesAmountRangeSeekBar = 2131361993;
    public static int placesAmountRangeSeekBarLabel = 2131361992;
    public static int placesAnchor = 2131362117;
    public static int playedGames = 2131362291;
    public static int players = 2131362272;
    public static int playersInfo = 2131362251;
    public static int playersRangeSeekBar = 2131362075;
    public static int playersRangeSeekBarLabel = 2131362074;
    public static int prevTopLabel = 2131362231;
    public static int prize = 2131362257;
    public static int prizeButton = 2131362202;
    public static int prizeInfo = 2131362261;
    public static int prizeInfoPane = 2131362260;
    public static int prizeInfoSecondary = 2131362262;
    public static int prizePool = 2131362245;
    public static int prizePoolIcon = 2131362244;
    public static int prize_column = 2131362256;
    public static int prizesList = 2131361803;
    public static int prizesListHeader = 2131362238;
    public static int production = 2131361912;
    public static int profileNotAvailableLabel = 2131362278;
    public static int progressBar = 2131362084;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom run from 2131361885 to
     * 2131361888; the pull_to_refresh_ fields sit elsewhere, from 2131362208 to 2131362211.
     */
    public static int pullDownFromTop = 2131361885;
    public static int pullFromEnd = 2131361886;
    public static int pullFromStart = 2131361887;
    public static int pullUpFromBottom = 2131361888;
    public static int pull_to_refresh_image = 2131362208;
    public static int pull_to_refresh_progress = 2131362209;
    public static int pull_to_refresh_sub_text = 2131362211;
    public static int pull_to_refresh_text = 2131362210;
    public static int rank = 2131362088;
    public static int rating = 2131362294;
    public static int ratingBar = 2131361832;
    public static int ratingFrame = 2131362214;
    public static int ratingInfo = 2131362098;
    public static int ratingValue = 2131362099;
    /**
     * RadioGroup.getCheckedRadioButtonId returns one of these numbers, or -1 when nothing is
     * checked; no field here holds -1. The access-type ids rise as protected (2131362077), public
     * (2131362078) and invited (2131362079), so code must compare against each by name, not by
     * declaration order.
     */
    public static int rb_access_type_invited = 2131362079;
    public static int rb_access_type_protected = 2131362077;
    public static int rb_access_type_public = 2131362078;
    public static int rb_durak_throwin = 2131361982;
    public static int rb_durak_transfer = 2131361983;
    public static int rb_game_speed_fast = 2131361987;
    public static int rb_game_speed_normal = 2131361986;
    public static int rb_rating_off = 2131361991;
    public static int rb_rating_on = 2131361990;
    public static int realtabcontent = 2131361813;
    public static int rebuy = 2131362249;
    public static int rebuysAddonsCompleted = 2131362252;
    public static int reconnectProgressContainer = 2131362215;
    public static int refillChips = 2131362027;
    public static int registration_date = 2131362284;
    public static int restoreDefaultServer = 2131362034;
    public static int resultPlace = 2131362259;
    public static int resultText = 2131362092;
    /**
     * rg_access is 2131362076, just below its three rb_access_type_ buttons. A group id and its
     * button ids are separate numbers, so comparing a checked-button id with rg_access never
     * matches.
     */
    public static int rg_access = 2131362076;
    public static int rg_durak_type = 2131361981;
    public static int rg_durak_type_label = 2131361980;
    public static int rg_feeTypes = 2131361805;
    public static int rg_game_speed = 2131361985;
    public static int rg_game_speed_label = 2131361984;
    public static int rg_rating = 2131361989;
    public static int rg_rating_label = 2131361988;
    public static int rg_tabs = 2131361996;
    public static int right = 2131361902;
    public static int role = 2131361820;
    public static int roster = 2131362038;
    public static int rotate = 2131361890;
    public static int runningState = 2131362273;
    public static int sandbox = 2131361913;
    public static int satellite = 2131361908;
    public static int save = 2131362033;
    public static int saveToAlbum = 2131362222;
    public static int screenshot = 2131362220;
    public static int scrollView = 2131361948;
    public static int scrollview = 2131361794;
    public static int second = 2131361931;
    public static int selectionButtonsContainer = 2131362142;
    public static int selectionDetails = 2131361917;
    public static int sendMessage = 2131362043;
    public static int settings = 2131362172;
    public static int share = 2131362177;
    public static int slide = 2131361927;
    public static int slogan = 2131362277;
    public static int small = 2131361893;
    public static int smilesGrid = 2131362197;
    public static int specialText = 2131362022;
    public static int spectators = 2131361859;
    public static int stack = 2131362255;
    public static int stakeRangeSeekBar = 2131362073;
    public static int stakeRangeSeekBarLabel = 2131362072;
    public static int standard = 2131361896;
    public static int startTime = 2131362270;
    public static int status = 2131361967;
    public static int strict_sandbox = 2131361914;
    public static int stub = 2131362195;
    public static int stuffImage = 2131361969;
    public static int switchToChats = 2131362126;
    public static int switchToGameplay = 2131361961;
    public static int switchToInfoCenter = 2131362173;
    /**
     * The tab_ fields span 2131361806 to 2131361810 as tab_info, tab_properties, tab_players,
     * tab_tables and tab_prizes. tab_properties_inlined (2131361842) lies outside that run.
     */
    public static int tab_indicator_label = 2131362223;
    public static int tab_info = 2131361806;
    public static int tab_players = 2131361808;
    public static int tab_prizes = 2131361810;
    public static int tab_properties = 2131361807;
    public static int tab_properties_inlined = 2131361842;
    public static int tab_tables = 2131361809;
    public static int tableActionField = 2131362104;
    public static int table_access = 2131362002;
    public static int table_buyin = 2131361999;
    public static int table_dialog = 2131361862;
    public static int table_dialogViewStub = 2131361864;
    public static int table_dialog_pane = 2131361863;
    public static int table_front_layer = 2131362123;
    public static int table_game_speed = 2131362127;
    public static int table_group = 2131361849;
    public static int table_is_fast_speed = 2131362004;
    public static int table_is_party_started = 2131362006;
    public static int table_is_rating = 2131362005;
    public static int table_is_transfer = 2131362003;
    public static int table_name = 2131361998;
    public static int table_places = 2131362001;
    public static int table_stakes = 2131362000;
    public static int table_toast = 2131361850;
    public static int tablesList = 2131361802;
    public static int tablesListHeader = 2131362239;
    /**
     * When a number is used as a key for View.setTag(int, Object), Android requires an id from the
     * application's resources and rejects ids that belong to no package with an
     * IllegalArgumentException. Values like tag_value (2131361811) and tag_visible (2131361812)
     * have that form, whereas a small literal such as 1 does not.
     */
    public static int tag_value = 2131361811;
    public static int tag_visible = 2131361812;
    public static int termsOfUseFragment = 2131362141;
    public static int terrain = 2131361909;
    public static int test = 2131361915;
    public static int text = 2131362139;
    public static int textMessage = 2131362026;
    /**
     * textMessagePart1 through textMessagePart3 hold 2131362151, 2131362152 and 2131362153, rising
     * with the suffix.
     */
    public static int textMessagePart1 = 2131362151;
    public static int textMessagePart2 = 2131362152;
    public static int textMessagePart3 = 2131362153;
    public static int time = 2131362036;
    public static int timePicker = 2131361816;
    public static int timerView = 2131362024;
    public static int title = 2131361822;
    public static int title_template = 2131361945;
    public static int top = 2131361899;
    public static int topBar = 2131361843;
    public static int topEarnersFrame = 2131362100;
    public static int topEarnersMessage = 2131362101;
    public static int topPanel = 2131361944;
    public static int totalJm = 2131362185;
    public static int tournamentDescription = 2131362234;
    public static int tournamentIdLabel = 2131362235;
    public static int tournamentInfo = 2131361860;
    public static int tournamentName = 2131362188;
    public static int tournamentNextStateInTimer = 2131362243;
    public static int tournamentProfileInfo = 2131362240;
    public static int tournamentProgressFrameTimer = 2131362248;
    public static int tournamentRegistrationButton = 2131362236;
    public static int tournamentTotalTimeElapsedTimer = 2131362242;
    public static int tournament_info_view = 2131362241;
    public static int tournamentsList = 2131362268;
    public static int tournamentsListHeader = 2131362267;
    public static int trumpCard = 2131362118;
    public static int trumpSuit = 2131362119;
    public static int unreadMessages = 2131362070;
    public static int userInfoFrame = 2131362178;
    public static int userProfile = 2131362279;
    public static int userStatisticsFragment = 2131361865;
    public static int user_id = 2131362283;
    public static int v4vcContainer = 2131361880;
    public static int validThru = 2131362297;
    public static int value = 2131362233;
    public static int vipCard = 2131361866;
    public static int vipImageView = 2131362296;
    public static int vipLevel = 2131362184;
    public static int vipPoints = 2131362020;
    public static int vipStatusView = 2131361867;
    public static int vkontakt_web_view = 2131362169;
    public static int watch_video_clip_label = 2131362021;
    public static int webview = 2131361793;
    /**
     * wrap_content, like match_parent, is an ordinary positive id (2131361919), not the
     * LayoutParams.WRAP_CONTENT value of -2, so it cannot stand in for that size constant.
     */
    public static int wrap_content = 2131361919;
}
