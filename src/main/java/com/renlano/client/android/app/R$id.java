/*
 * Maps names to integer view and resource identifiers so that layout inflation and view lookup can
 * refer to the same element by a shared number. The class holds no methods and no logic, only one
 * public static int per name, and every consumer reads these fields directly. Every value shares
 * the high half 0x7f0a and differs only in its low sixteen bits, which run from 0x0000 up to
 * 0x01fa in the values shown here. The numbers carry no meaning beyond identity, so their order,
 * their gaps and their closeness say nothing about how the named views relate on screen.
 */
package com.renlano.client.android.app;

/**
 * The class is final, so no subclass can add or hide entries. The fields are static but not final,
 * so Java does not treat them as constant expressions. Every use loads the field at run time
 * instead of folding the number into the caller, and for the same reason none of them can appear
 * as a case label in a switch statement.
 */
public final class R$id {
    /**
     * This is the smallest value declared, 0x7f0a0000, which is 2131361792 in decimal: 127 times
     * 16777216 plus 10 times 65536. The top byte 0x7f is below 0x80, so every value in this class
     * is a positive int. A negative sentinel such as -1 can therefore never equal any of these
     * ids.
     */
    public static int gridview = 0x7f0a0000;
    public static int webview = 0x7f0a0001;
    /**
     * Declaration order does not follow numeric order. cast_notification_id holds 0x0003 in its
     * low half but sits above scrollview, which holds 0x0002. Code that walks these fields by
     * reflection must sort or key by value, because the Java reflection API does not promise any
     * field order anyway.
     */
    public static int cast_notification_id = 0x7f0a0003;
    public static int scrollview = 0x7f0a0002;
    public static int btn_ok = 0x7f0a0004;
    public static int btn_cancel = 0x7f0a0005;
    /**
     * button_prev is 0x7f0a0007 and button_next, on the next line, is 0x7f0a0006, so "next" is
     * numerically smaller than "prev". Comparing two ids with less-than or greater-than tells
     * nothing about navigation direction or layout position. Only equality between ids is
     * meaningful.
     */
    public static int button_prev = 0x7f0a0007;
    public static int button_next = 0x7f0a0006;
    public static int list = 0x7f0a0008;
    public static int membersList = 0x7f0a0009;
    public static int prizesList = 0x7f0a000b;
    public static int tablesList = 0x7f0a000a;
    /**
     * tournamentsList is 0x7f0a01dc, far from list at 0x7f0a0008. The difference is 0x01d4, or
     * 468. Names that look related by meaning are not neighbours by value, so no id here can be
     * derived from another by adding an offset unless the shown values prove it.
     */
    public static int tournamentsList = 0x7f0a01dc;
    public static int rg_feeTypes = 0x7f0a000d;
    public static int tab_info = 0x7f0a000e;
    public static int tab_properties = 0x7f0a000f;
    public static int tab_players = 0x7f0a0010;
    public static int tab_tables = 0x7f0a0011;
    public static int tab_prizes = 0x7f0a0012;
    /**
     * If tag_value or tag_visible is passed as the key to View.setTag(int, Object), the platform
     * accepts it because the key's top byte, 0x7f0a0013 >>> 24 = 127, is at least 2. The platform
     * rejects keys whose top byte is 0 or 1, which rules out small literals such as 1 or 2 as tag
     * keys.
     */
    public static int tag_value = 0x7f0a0013;
    public static int tag_visible = 0x7f0a0014;
    public static int realtabcontent = 0x7f0a0015;
    public static int checkbox = 0x7f0a0016;
    public static int datePicker = 0x7f0a0017;
    public static int delete = 0x7f0a001a;
    public static int timePicker = 0x7f0a0018;
    public static int emptyView = 0x7f0a0019;
    public static int nick = 0x7f0a001b;
    /**
     * isPlayerOnTable holds 0x001d while role on the next line holds 0x001c. Two adjacent
     * declarations again appear in reverse numeric order.
     */
    public static int isPlayerOnTable = 0x7f0a001d;
    public static int role = 0x7f0a001c;
    public static int title = 0x7f0a001e;
    public static int logo = 0x7f0a001f;
    /**
     * Values jump from 0x0021 here to 0x004b on the next line, and later to 0x004c and 0x0057.
     * Consecutive declarations are not consecutive numbers, and the gaps are filled by names
     * declared much further down, for example autoSwitchTables at 0x0020.
     */
    public static int doubleBonusCardView = 0x7f0a0021;
    public static int vipStatusView = 0x7f0a004b;
    public static int bwpView = 0x7f0a004c;
    public static int openCashier = 0x7f0a0057;
    public static int bonusPrizePool = 0x7f0a01c7;
    public static int itemName = 0x7f0a004e;
    public static int v4vcContainer = 0x7f0a0058;
    public static int jmPurchaseTournamentBonusView = 0x7f0a0056;
    public static int btn_buy = 0x7f0a0154;
    public static int buyButton = 0x7f0a007c;
    public static int cash_total = 0x7f0a00b3;
    public static int already_have_buyin = 0x7f0a00b4;
    public static int buy_with_google = 0x7f0a0082;
    public static int donate_with_google = 0x7f0a0083;
    public static int classic = 0x7f0a0084;
    /**
     * satellite, terrain, holo_dark, holo_light, production, sandbox, strict_sandbox and test fill
     * the unbroken run 0x0074 through 0x007b. Here each one is only an int id, and nothing in this
     * class links them to any map, theme or environment setting.
     */
    public static int satellite = 0x7f0a0074;
    public static int terrain = 0x7f0a0075;
    public static int holo_dark = 0x7f0a0076;
    public static int holo_light = 0x7f0a0077;
    public static int production = 0x7f0a0078;
    public static int sandbox = 0x7f0a0079;
    public static int strict_sandbox = 0x7f0a007a;
    public static int test = 0x7f0a007b;
    public static int grayscale = 0x7f0a0085;
    /**
     * match_parent (0x7f0a007e) and wrap_content (0x7f0a007f) are id values, not the layout size
     * constants. The platform's ViewGroup.LayoutParams.MATCH_PARENT is -1 and WRAP_CONTENT is -2.
     * Passing these fields where a width or height is expected would request a size of over two
     * billion pixels rather than a fill or wrap rule.
     */
    public static int match_parent = 0x7f0a007e;
    public static int wrap_content = 0x7f0a007f;
    public static int equalByHeight = 0x7f0a0090;
    public static int equalByMax = 0x7f0a0091;
    public static int equalByMin = 0x7f0a0092;
    public static int equalByWidth = 0x7f0a0093;
    public static int halfTransparency = 0x7f0a0095;
    /**
     * The dialog part names alertTitle, contentPanel, parentPanel, topPanel, title_template,
     * message, scrollView and buttonPanel occupy 0x0097 through 0x009f, and customPanel at 0x009e
     * is declared far below. scrollView here (0x009c) and scrollview near the top (0x0002) differ
     * only in letter case and are two distinct values, so the exact spelling decides which element
     * a lookup finds.
     */
    public static int alertTitle = 0x7f0a009a;
    public static int contentPanel = 0x7f0a009b;
    public static int parentPanel = 0x7f0a0097;
    public static int topPanel = 0x7f0a0098;
    public static int title_template = 0x7f0a0099;
    public static int message = 0x7f0a009d;
    public static int scrollView = 0x7f0a009c;
    public static int buttonPanel = 0x7f0a009f;
    /**
     * button1, button2 and button3 are 0x00a0, 0x00a2 and 0x00a1, with awardIcon at 0x00a3. Their
     * numeric order 1, 3, 2 differs from their names, so any mapping from button number to id must
     * name the field rather than add to button1.
     */
    public static int button3 = 0x7f0a00a1;
    public static int button1 = 0x7f0a00a0;
    public static int date = 0x7f0a00a5;
    public static int tournamentProgressFrameTimer = 0x7f0a01c8;
    public static int comment = 0x7f0a00a4;
    public static int button2 = 0x7f0a00a2;
    public static int btn_context_menu = 0x7f0a00b0;
    public static int filter = 0x7f0a00aa;
    public static int findBuddies = 0x7f0a00ab;
    public static int addContact = 0x7f0a00f5;
    public static int description = 0x7f0a00b2;
    public static int buyin_max = 0x7f0a00b8;
    public static int parameter = 0x7f0a0190;
    public static int name = 0x7f0a00ae;
    public static int status = 0x7f0a00af;
    public static int avatar = 0x7f0a00ad;
    public static int contacts = 0x7f0a0192;
    public static int fee_cash_label = 0x7f0a018d;
    public static int stuffImage = 0x7f0a00b1;
    public static int notEnoughMoneyToRegisterLabel = 0x7f0a018f;
    public static int parameterLabel = 0x7f0a0191;
    public static int map = 0x7f0a0194;
    public static int tournamentName = 0x7f0a018c;
    public static int buddiesList = 0x7f0a00ac;
    public static int nearbyPlayersList = 0x7f0a018a;
    public static int distance = 0x7f0a018b;
    public static int totalJm = 0x7f0a0189;
    public static int vipLevel = 0x7f0a0188;
    public static int bankroll = 0x7f0a018e;
    public static int disabled = 0x7f0a005b;
    public static int stakeRangeSeekBar = 0x7f0a0119;
    public static int playersRangeSeekBar = 0x7f0a011b;
    public static int smilesGrid = 0x7f0a0195;
    public static int stub = 0x7f0a0193;
    public static int emptyPlaceLabel = 0x7f0a019b;
    public static int lastWordLabel = 0x7f0a019c;
    public static int prizeButton = 0x7f0a019a;
    public static int moveTimer = 0x7f0a0198;
    public static int partyTimer = 0x7f0a0199;
    public static int placeBackground = 0x7f0a0196;
    public static int hand = 0x7f0a0197;
    public static int slide = 0x7f0a0087;
    public static int flip = 0x7f0a0061;
    public static int rotate = 0x7f0a0062;
    /**
     * left_drawer is 0x0158 and content_frame is 0x0157, both next to drawer_layout at 0x0156 and
     * drawerToggle at 0x0155. The four form the run 0x0155 to 0x0158 even though they are declared
     * in two separate places.
     */
    public static int left_drawer = 0x7f0a0158;
    public static int content_frame = 0x7f0a0157;
    public static int goodsStuff = 0x7f0a0159;
    public static int cost = 0x7f0a015a;
    public static int actionButtonsContainer = 0x7f0a014d;
    public static int dealingCardsView = 0x7f0a0148;
    public static int deckCardBack = 0x7f0a0149;
    public static int deckSize = 0x7f0a014a;
    public static int trumpCard = 0x7f0a0146;
    public static int trumpSuit = 0x7f0a0147;
    public static int humanHandContainer = 0x7f0a014c;
    public static int placesAnchor = 0x7f0a0145;
    public static int gameLayout = 0x7f0a0136;
    public static int tableActionField = 0x7f0a0138;
    public static int otboyPlace = 0x7f0a0137;
    /**
     * attack1 through defend6 take the twelve consecutive values 0x0139 to 0x0144, alternating
     * attack and defend. For the shown values, attackN equals 0x7f0a0139 + 2*(N-1) and defendN is
     * one more than attackN. For example, attack3 is 0x013d and defend3 is 0x013e, while defend6
     * ends the run at 0x0144.
     */
    public static int attack1 = 0x7f0a0139;
    public static int defend1 = 0x7f0a013a;
    public static int attack2 = 0x7f0a013b;
    public static int defend2 = 0x7f0a013c;
    public static int attack3 = 0x7f0a013d;
    public static int defend3 = 0x7f0a013e;
    public static int attack4 = 0x7f0a013f;
    public static int defend4 = 0x7f0a0140;
    public static int attack5 = 0x7f0a0141;
    public static int defend5 = 0x7f0a0142;
    public static int attack6 = 0x7f0a0143;
    public static int defend6 = 0x7f0a0144;
    public static int captcha_container = 0x7f0a0123;
    public static int imageView = 0x7f0a0125;
    public static int passwordEditorLabel = 0x7f0a0120;
    public static int progressBar = 0x7f0a0124;
    public static int cashAmount = 0x7f0a00df;
    public static int dbcImage = 0x7f0a0127;
    public static int rank = 0x7f0a0128;
    public static int gamesLoose = 0x7f0a01f5;
    public static int info = 0x7f0a0129;
    public static int gamesWon = 0x7f0a01f4;
    public static int pickSmile = 0x7f0a00f9;
    public static int buttonsContainer = 0x7f0a0117;
    public static int bonusForInviteFriends = 0x7f0a0153;
    public static int bonusLabel = 0x7f0a00e3;
    public static int playedGames = 0x7f0a01f3;
    public static int costLabel = 0x7f0a00e2;
    public static int vipPoints = 0x7f0a00e4;
    public static int costLabelContainer = 0x7f0a00e1;
    public static int cashAmountWithBonus = 0x7f0a00e0;
    public static int specialText = 0x7f0a00e6;
    public static int rating = 0x7f0a01f6;
    public static int giftInfoView = 0x7f0a00e7;
    public static int watch_video_clip_label = 0x7f0a00e5;
    public static int giftReadyFrame = 0x7f0a00e9;
    public static int refillChips = 0x7f0a00eb;
    public static int textMessage = 0x7f0a00ea;
    public static int registration_date = 0x7f0a01ec;
    public static int validThru = 0x7f0a01f9;
    public static int giftImage = 0x7f0a0150;
    public static int timerView = 0x7f0a00e8;
    /**
     * A field named plainly id lives inside this class, so it is read as R$id.id. It is one more
     * identifier, 0x7f0a01d7, and not a count, a base or an offset for the other fields. user_id
     * at 0x01eb is a separate, unrelated value.
     */
    public static int id = 0x7f0a01d7;
    public static int giftAvailableInLabel = 0x7f0a0151;
    public static int giftInfo = 0x7f0a0152;
    public static int table_game_speed = 0x7f0a014f;
    public static int switchToChats = 0x7f0a014e;
    public static int slogan = 0x7f0a01e5;
    public static int arms = 0x7f0a008c;
    public static int cashierFrame = 0x7f0a0183;
    public static int profileNotAvailableLabel = 0x7f0a01e6;
    public static int leftFrame = 0x7f0a00da;
    public static int user_id = 0x7f0a01eb;
    public static int city = 0x7f0a01e9;
    public static int userProfile = 0x7f0a01e7;
    public static int last_login_date = 0x7f0a01ed;
    public static int gender = 0x7f0a01ea;
    public static int maxStack = 0x7f0a01da;
    public static int minStack = 0x7f0a01d9;
    public static int members = 0x7f0a01d8;
    public static int startTime = 0x7f0a01de;
    public static int buyin = 0x7f0a01df;
    public static int players = 0x7f0a01e0;
    public static int prize = 0x7f0a01d1;
    public static int runningState = 0x7f0a01e1;
    public static int prize_column = 0x7f0a01d0;
    public static int stack = 0x7f0a01cf;
    public static int resultPlace = 0x7f0a01d3;
    public static int prizeInfoPane = 0x7f0a01d4;
    public static int prizeInfo = 0x7f0a01d5;
    public static int prizeInfoSecondary = 0x7f0a01d6;
    public static int mainLayout = 0x7f0a01d2;
    public static int prizePoolIcon = 0x7f0a01c4;
    public static int prizePool = 0x7f0a01c5;
    public static int guaranteedPrize = 0x7f0a01c6;
    public static int invite = 0x7f0a01cd;
    public static int playersInfo = 0x7f0a01cb;
    public static int addon = 0x7f0a01ca;
    public static int rebuy = 0x7f0a01c9;
    public static int rebuysAddonsCompleted = 0x7f0a01cc;
    /**
     * active_table_1 is 0x01b0 and is declared here. active_table_2, active_table_3 and
     * active_table_4 follow about nine lines later as 0x01b1, 0x01b2 and 0x01b3. The four are
     * numerically consecutive even though they are not declared together, so for these four the
     * value of active_table_N is 0x7f0a01b0 + N - 1.
     */
    public static int active_table_1 = 0x7f0a01b0;
    public static int tournament_info_view = 0x7f0a01c1;
    public static int tournamentProfileInfo = 0x7f0a01c0;
    public static int tournamentRegistrationButton = 0x7f0a01bc;
    public static int tournamentIdLabel = 0x7f0a01bb;
    public static int tournamentDescription = 0x7f0a01ba;
    public static int listTop3 = 0x7f0a01b8;
    public static int prevTopLabel = 0x7f0a01b7;
    public static int value = 0x7f0a01b9;
    public static int active_table_2 = 0x7f0a01b1;
    public static int active_table_3 = 0x7f0a01b2;
    public static int active_table_4 = 0x7f0a01b3;
    public static int picker_subtitle = 0x7f0a010b;
    /**
     * The fields with the com_facebook_ prefix all fall between 0x00fc
     * (com_facebook_picker_list_view) and 0x0115 (com_facebook_usersettingsfragment_login_button).
     * picker_subtitle at 0x010b sits inside that run without the prefix. The prefix is only part
     * of the field name and does not change the value format.
     */
    public static int com_facebook_usersettingsfragment_logo_image = 0x7f0a0113;
    public static int com_facebook_picker_title_bar_stub = 0x7f0a0109;
    public static int com_facebook_picker_title_bar = 0x7f0a010a;
    public static int com_facebook_picker_top_bar = 0x7f0a0106;
    public static int com_facebook_picker_done_button = 0x7f0a0107;
    public static int com_facebook_picker_divider = 0x7f0a0108;
    public static int com_facebook_login_activity_progress_bar = 0x7f0a00fe;
    public static int com_facebook_picker_list_view = 0x7f0a00fc;
    public static int com_facebook_picker_list_section_header = 0x7f0a0105;
    public static int com_facebook_picker_checkbox = 0x7f0a0100;
    public static int com_facebook_picker_image = 0x7f0a0101;
    public static int com_facebook_picker_profile_pic_stub = 0x7f0a0102;
    public static int com_facebook_picker_title = 0x7f0a0103;
    public static int com_facebook_picker_checkbox_stub = 0x7f0a0104;
    public static int com_facebook_picker_activity_circle = 0x7f0a00fd;
    public static int com_facebook_picker_row_activity_circle = 0x7f0a00ff;
    public static int com_facebook_search_bar_view = 0x7f0a010c;
    public static int com_facebook_picker_search_text = 0x7f0a010d;
    public static int com_facebook_body_frame = 0x7f0a010e;
    public static int com_facebook_button_xout = 0x7f0a0110;
    public static int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a010f;
    public static int com_facebook_tooltip_bubble_view_text_body = 0x7f0a0111;
    public static int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a0112;
    public static int com_facebook_usersettingsfragment_profile_name = 0x7f0a0114;
    public static int com_facebook_usersettingsfragment_login_button = 0x7f0a0115;
    public static int pull_to_refresh_progress = 0x7f0a01a1;
    public static int pull_to_refresh_image = 0x7f0a01a0;
    public static int pull_to_refresh_sub_text = 0x7f0a01a3;
    public static int pull_to_refresh_text = 0x7f0a01a2;
    public static int fl_inner = 0x7f0a019f;
    public static int box_count = 0x7f0a0066;
    public static int bottomBar = 0x7f0a00f8;
    public static int drawerToggle = 0x7f0a0155;
    public static int drawer_layout = 0x7f0a0156;
    public static int homeAdsFragment = 0x7f0a017f;
    public static int imgLogo = 0x7f0a017a;
    public static int vkontakt_web_view = 0x7f0a0179;
    public static int loginprogress_status_text = 0x7f0a0178;
    public static int settings = 0x7f0a017c;
    public static int switchToInfoCenter = 0x7f0a017d;
    public static int share = 0x7f0a0181;
    public static int online = 0x7f0a017e;
    public static int userInfoFrame = 0x7f0a0182;
    public static int operationDate = 0x7f0a0184;
    public static int operationCash = 0x7f0a0185;
    public static int operationCashChange = 0x7f0a0186;
    public static int operationComment = 0x7f0a0187;
    public static int time = 0x7f0a00f4;
    public static int noFriendsView = 0x7f0a0166;
    public static int groupIndicator = 0x7f0a0164;
    public static int groupCollapsedIndicator = 0x7f0a0165;
    public static int eventsList = 0x7f0a0161;
    public static int selectionButtonsContainer = 0x7f0a015e;
    /**
     * small, normal and large are 0x0065, 0x0064 and 0x0063, which descend as the size names grow.
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom below take 0x005d to
     * 0x0060. In both groups the values cannot be read as an ordered scale, only as distinct
     * names.
     */
    public static int small = 0x7f0a0065;
    public static int normal = 0x7f0a0064;
    public static int large = 0x7f0a0063;
    public static int pullUpFromBottom = 0x7f0a0060;
    public static int pullDownFromTop = 0x7f0a005d;
    public static int pullFromStart = 0x7f0a005f;
    public static int pullFromEnd = 0x7f0a005e;
    public static int awardIcon = 0x7f0a00a3;
    public static int awardsList = 0x7f0a01e4;
    public static int myResultFrame = 0x7f0a012d;
    public static int resultText = 0x7f0a012c;
    public static int cashFrame = 0x7f0a00d7;
    public static int listHListView = 0x7f0a00db;
    public static int cashChips = 0x7f0a00d8;
    public static int cashJm = 0x7f0a00d9;
    public static int listListView = 0x7f0a00dd;
    public static int cashImage = 0x7f0a00de;
    public static int cashAmountValue = 0x7f0a0131;
    public static int ratingFrame = 0x7f0a01a6;
    public static int gainLabel = 0x7f0a012f;
    public static int gainValue = 0x7f0a0130;
    public static int ratingInfo = 0x7f0a0132;
    public static int ratingValue = 0x7f0a0133;
    public static int topEarnersFrame = 0x7f0a0134;
    public static int topEarnersMessage = 0x7f0a0135;
    public static int dailyLimit = 0x7f0a016e;
    public static int monthlyLimit = 0x7f0a016f;
    public static int limitsTable = 0x7f0a016d;
    public static int jmAmountEditor = 0x7f0a016b;
    public static int jmTransferNotAvailable = 0x7f0a016a;
    public static int jmTransferRake = 0x7f0a016c;
    public static int textMessagePart1 = 0x7f0a0167;
    public static int textMessagePart2 = 0x7f0a0168;
    public static int textMessagePart3 = 0x7f0a0169;
    public static int buy_now = 0x7f0a0081;
    public static int book_now = 0x7f0a0080;
    public static int termsOfUseFragment = 0x7f0a015d;
    public static int roster = 0x7f0a00f6;
    public static int chat = 0x7f0a00f7;
    public static int unreadMessages = 0x7f0a0116;
    public static int editorComments = 0x7f0a002a;
    public static int commentsFrame = 0x7f0a0029;
    public static int sendMessage = 0x7f0a00fb;
    public static int messageBackgroundContainer = 0x7f0a00f3;
    public static int table_dialogViewStub = 0x7f0a0048;
    /**
     * inline, top, bottom, left, right and center map to 0x006a, 0x006b, 0x0069, 0x006d, 0x006e
     * and 0x006c, so bottom is the lowest and right the highest. Together with button (0x0067) and
     * standard (0x0068) they form the unbroken run 0x0067 to 0x006e.
     */
    public static int inline = 0x7f0a006a;
    public static int top = 0x7f0a006b;
    public static int bottom = 0x7f0a0069;
    public static int left = 0x7f0a006d;
    public static int right = 0x7f0a006e;
    public static int center = 0x7f0a006c;
    public static int button = 0x7f0a0067;
    public static int standard = 0x7f0a0068;
    public static int alwaysScroll = 0x7f0a006f;
    public static int adjust_height = 0x7f0a0070;
    public static int adjust_width = 0x7f0a0071;
    public static int none = 0x7f0a0072;
    public static int darken = 0x7f0a0094;
    public static int hybrid = 0x7f0a0073;
    public static int both = 0x7f0a005a;
    public static int manualOnly = 0x7f0a005c;
    public static int monochrome = 0x7f0a0086;
    public static int login_buttons_container = 0x7f0a0031;
    public static int tab_properties_inlined = 0x7f0a0032;
    public static int table_toast = 0x7f0a003a;
    public static int table_group = 0x7f0a0039;
    public static int btnAutoSwitchTables = 0x7f0a0053;
    public static int btnDealer = 0x7f0a0054;
    public static int btnShowPlayersMessages = 0x7f0a0055;
    public static int btnVibrateOnMove = 0x7f0a0050;
    public static int btnVibrateOnIncomingMessage = 0x7f0a0051;
    public static int btnTableOrientation = 0x7f0a0052;
    public static int btnSound = 0x7f0a004f;
    public static int btnLocalMenu = 0x7f0a003b;
    public static int btnMakeScreenshot = 0x7f0a003f;
    public static int btnLeaveTable = 0x7f0a0040;
    public static int btn_abb_buyin = 0x7f0a0041;
    public static int inviteToTable = 0x7f0a0042;
    public static int btn_invite_to_table = 0x7f0a0034;
    public static int filters = 0x7f0a0045;
    public static int spectators = 0x7f0a0043;
    public static int tournamentInfo = 0x7f0a0044;
    public static int table_dialog = 0x7f0a0046;
    public static int table_dialog_pane = 0x7f0a0047;
    public static int userStatisticsFragment = 0x7f0a0049;
    public static int vipCard = 0x7f0a004a;
    public static int btnTransferJm = 0x7f0a0170;
    public static int btn_create_table = 0x7f0a00cd;
    public static int btn_filters = 0x7f0a00cb;
    public static int rg_tabs = 0x7f0a00cc;
    public static int captchaEditor = 0x7f0a00bb;
    public static int errorMessage = 0x7f0a00b9;
    public static int buyin_seekBar = 0x7f0a00b6;
    public static int buyin_min = 0x7f0a00b7;
    public static int money_to_add_editor = 0x7f0a00b5;
    /**
     * rg_durak_type_label, rg_durak_type and its two rb_ entries run 0x00bc to 0x00bf. The
     * game-speed and rating groups then continue straight through 0x00c7 in the same label, group,
     * choice, choice pattern. If a RadioGroup.getCheckedRadioButtonId call reads one of these
     * groups, the result is compared with these rb_ fields. The platform returns -1 when nothing
     * is checked, which cannot match any of these positive ids.
     */
    public static int rg_durak_type_label = 0x7f0a00bc;
    public static int rg_durak_type = 0x7f0a00bd;
    public static int rb_durak_throwin = 0x7f0a00be;
    public static int rb_durak_transfer = 0x7f0a00bf;
    public static int rg_game_speed_label = 0x7f0a00c0;
    public static int rg_game_speed = 0x7f0a00c1;
    public static int rb_game_speed_normal = 0x7f0a00c2;
    public static int rb_game_speed_fast = 0x7f0a00c3;
    public static int rg_rating_label = 0x7f0a00c4;
    public static int rg_rating = 0x7f0a00c5;
    public static int rb_rating_on = 0x7f0a00c6;
    public static int rb_rating_off = 0x7f0a00c7;
    public static int placesAmountRangeSeekBarLabel = 0x7f0a00c8;
    public static int placesAmountRangeSeekBar = 0x7f0a00c9;
    public static int table_name = 0x7f0a00ce;
    public static int table_buyin = 0x7f0a00cf;
    public static int table_stakes = 0x7f0a00d0;
    public static int table_places = 0x7f0a00d1;
    public static int table_access = 0x7f0a00d2;
    public static int table_is_transfer = 0x7f0a00d3;
    public static int table_is_fast_speed = 0x7f0a00d4;
    public static int table_is_rating = 0x7f0a00d5;
    public static int table_is_party_started = 0x7f0a00d6;
    public static int captchaImage = 0x7f0a00ba;
    public static int passwordEditor = 0x7f0a0121;
    public static int captchaAnswer = 0x7f0a0126;
    /**
     * second, minute, hour and day are 0x008b, 0x008a, 0x0089 and 0x0088, descending as the time
     * unit grows. arms follows at 0x008c, and blocked, measure and defaultMode at 0x008d to 0x008f
     * extend the run.
     */
    public static int second = 0x7f0a008b;
    public static int minute = 0x7f0a008a;
    public static int hour = 0x7f0a0089;
    public static int day = 0x7f0a0088;
    public static int switchToGameplay = 0x7f0a00a9;
    public static int vipImageView = 0x7f0a01f8;
    public static int blinds = 0x7f0a019d;
    public static int fullScreenChatFrame = 0x7f0a012b;
    public static int closeChat = 0x7f0a003e;
    public static int table_front_layer = 0x7f0a014b;
    public static int btn_accept = 0x7f0a0162;
    public static int btn_decline = 0x7f0a0163;
    public static int access = 0x7f0a01dd;
    public static int actionButtons = 0x7f0a01ee;
    public static int activeTableToReplaceRadioGroup = 0x7f0a012a;
    public static int amPm = 0x7f0a01b4;
    public static int askForRateAppMessage = 0x7f0a01a5;
    public static int autoSwitchTables = 0x7f0a0020;
    public static int bannerImage = 0x7f0a00ec;
    public static int blocked = 0x7f0a008d;
    public static int btnGetJm = 0x7f0a00ee;
    public static int btnJmBenefits = 0x7f0a00ed;
    public static int btnSupport = 0x7f0a015c;
    public static int btn_accept_selected = 0x7f0a015f;
    public static int btn_add_to_friends = 0x7f0a01f0;
    public static int btn_apply = 0x7f0a00ca;
    public static int btn_back = 0x7f0a00a6;
    public static int btn_chat = 0x7f0a01ef;
    public static int btn_connect = 0x7f0a0171;
    public static int btn_contactDevelopers = 0x7f0a0026;
    public static int btn_contact_support = 0x7f0a002c;
    public static int btn_decline_selected = 0x7f0a0160;
    public static int btn_editAvatar = 0x7f0a01e8;
    public static int btn_edit_profile = 0x7f0a01e3;
    public static int btn_forgot_password = 0x7f0a0176;
    public static int btn_generate_password = 0x7f0a002d;
    public static int btn_help = 0x7f0a01b5;
    public static int btn_later = 0x7f0a0027;
    public static int btn_login = 0x7f0a0177;
    public static int btn_myTournamentsFirst = 0x7f0a000c;
    public static int btn_network_settings = 0x7f0a01a9;
    public static int btn_open_login = 0x7f0a0173;
    public static int btn_other_login_types = 0x7f0a0030;
    public static int btn_quit = 0x7f0a0172;
    public static int btn_rateApp = 0x7f0a0025;
    public static int btn_reconnect = 0x7f0a01a8;
    public static int btn_refresh = 0x7f0a019e;
    public static int btn_register = 0x7f0a01aa;
    public static int btn_remind_password = 0x7f0a01ab;
    public static int btn_save = 0x7f0a01e2;
    public static int btn_send = 0x7f0a002b;
    public static int btn_statistics = 0x7f0a0022;
    public static int btn_tables = 0x7f0a017b;
    public static int btn_top_earners = 0x7f0a0180;
    public static int btn_top_period_toggle = 0x7f0a01b6;
    public static int btn_transfer_jm = 0x7f0a004d;
    public static int btn_watch_video_clip = 0x7f0a0059;
    public static int button_auth_with_facebook = 0x7f0a00a7;
    public static int button_auth_with_gp = 0x7f0a00a8;
    public static int button_auth_with_ok = 0x7f0a0023;
    public static int button_auth_with_vk = 0x7f0a0024;
    public static int button_change_login_configuration = 0x7f0a0174;
    public static int cb_disable_spectators = 0x7f0a0122;
    public static int chipsAwardLabel = 0x7f0a01fa;
    public static int contact = 0x7f0a0035;
    public static int contentQuantity = 0x7f0a01a4;
    public static int currentVipPointsMessage = 0x7f0a01f7;
    public static int customPanel = 0x7f0a009e;
    public static int defaultMode = 0x7f0a008f;
    public static int editorPort = 0x7f0a00f0;
    public static int editorUrl = 0x7f0a00ef;
    public static int emailEditor = 0x7f0a0175;
    public static int emptyFrame = 0x7f0a01ce;
    public static int facebook = 0x7f0a01ad;
    public static int featureImage = 0x7f0a002e;
    public static int fullScreenChat = 0x7f0a003c;
    public static int fullScreenChatFrameStub = 0x7f0a003d;
    public static int inAppBillingNotAvailable = 0x7f0a00dc;
    public static int indicator = 0x7f0a002f;
    public static int make_avatar_from_camera = 0x7f0a0037;
    public static int make_avatar_from_gallery = 0x7f0a0038;
    public static int mapview = 0x7f0a0036;
    public static int measure = 0x7f0a008e;
    public static int membersListHeader = 0x7f0a01bd;
    public static int messageEditor = 0x7f0a00fa;
    public static int moneyInfo = 0x7f0a012e;
    public static int moneyOperationsHistoryList = 0x7f0a01f2;
    public static int moneyOperationsHistoryListHeader = 0x7f0a01f1;
    public static int pager = 0x7f0a0096;
    public static int playersRangeSeekBarLabel = 0x7f0a011a;
    public static int prizesListHeader = 0x7f0a01be;
    public static int ratingBar = 0x7f0a0028;
    /**
     * rg_access is 0x011c, with rb_access_type_protected at 0x011d, rb_access_type_public at
     * 0x011e and rb_access_type_invited at 0x011f. The button ids directly follow the group id,
     * but the access levels are not in the order the declarations list them. A stored access
     * choice should therefore be mapped by comparing with each field, never by subtracting
     * rg_access.
     */
    public static int rb_access_type_invited = 0x7f0a011f;
    public static int rb_access_type_protected = 0x7f0a011d;
    public static int rb_access_type_public = 0x7f0a011e;
    public static int reconnectProgressContainer = 0x7f0a01a7;
    public static int restoreDefaultServer = 0x7f0a00f2;
    public static int rg_access = 0x7f0a011c;
    public static int save = 0x7f0a00f1;
    public static int saveToAlbum = 0x7f0a01ae;
    public static int screenshot = 0x7f0a01ac;
    public static int selectionDetails = 0x7f0a007d;
    public static int stakeRangeSeekBarLabel = 0x7f0a0118;
    public static int tab_indicator_label = 0x7f0a01af;
    public static int tablesListHeader = 0x7f0a01bf;
    public static int text = 0x7f0a015b;
    public static int topBar = 0x7f0a0033;
    public static int tournamentNextStateInTimer = 0x7f0a01c3;
    public static int tournamentTotalTimeElapsedTimer = 0x7f0a01c2;
    /**
     * tournamentsListHeader is 0x7f0a01db, one below tournamentsList at 0x7f0a01dc near the top of
     * the class. The same pattern, where a header's id sits near its list's id, does not hold
     * everywhere. For example, membersListHeader is 0x01bd while membersList is 0x0009, so a
     * header id has to be named directly rather than computed from its list.
     */
    public static int tournamentsListHeader = 0x7f0a01db;
}
