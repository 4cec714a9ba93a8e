/*
 * Holds the integer identifiers of style resources, one public static int field per style, for
 * code that hands a style to Android APIs taking a style ID. Every field gets a plain literal when
 * the class is initialized; none reads another, so there is no logic, no shared state beyond the
 * fields and no call order to keep. The values run from 2131558400 to 2131558625. Related styles
 * mostly hold neighbouring numbers even where their lines sit far apart.
 */
package it.sephiroth.android.library;

/**
 * The fields are static but not final, so they are not compile-time constants. Each read goes to
 * this class at run time, none can serve as a switch case label, and an assignment anywhere in the
 * program changes the value every later reader sees.
 */
public final class R$style {

    /**
     * Field names follow the style names with each dot written as an underscore, so Avatar_Large
     * stands for the style Avatar.Large. The Avatar group holds 2131558465 to 2131558468 with
     * Small, Normal and Large rising in that order, which is not the order of the lines below.
     */
    public static int Avatar = 2131558465;
    public static int Avatar_Large = 2131558468;
    public static int Avatar_Normal = 2131558467;
    public static int Avatar_Small = 2131558466;
    /**
     * A child style sits one above its parent here: ButtonsContainer is 2131558522 and
     * ButtonsContainer_Button is 2131558523.
     */
    public static int ButtonsContainer = 2131558522;
    public static int ButtonsContainer_Button = 2131558523;
    /**
     * The cash table list styles take 2131558540 to 2131558542. Text_SingleLine is the highest of
     * the three, right after Text.
     */
    public static int CashTablesList_TableName = 2131558540;
    public static int CashTablesList_Text = 2131558541;
    public static int CashTablesList_Text_SingleLine = 2131558542;
    /**
     * The context menu style, 2131558494, is one above Chats_Messages_Mine_Text, 2131558493, so
     * these numbers do not follow the alphabetical order of the names.
     */
    public static int Chats_ContactItem_ContextMenu = 2131558494;
    public static int Chats_Messages_Mine_Text = 2131558493;
    public static int Chats_Messages_Text = 2131558488;
    /**
     * This text appearance is 2131558485. Its Mine and Time variants, 2131558486 and 2131558487,
     * are declared much further down, so one style group can be split across the file.
     */
    public static int Chats_Messages_Text_TextAppearance = 2131558485;
    public static int Contact_Status_Offline = 2131558496;
    public static int Contact_Status_Online = 2131558495;
    public static int CreateTable_Label_TextAppearance = 2131558618;
    public static int Currency_Value = 2131558536;
    /**
     * The dialog container styles run 2131558476, 2131558477, 2131558478 in the order
     * CustomDialog, WrapVertical, Dialog_Container. The more specific WrapVertical sits below its
     * parent Dialog_Container.
     */
    public static int CustomDialog_Container = 2131558476;
    public static int Dialog_Container = 2131558478;
    public static int Dialog_Container_WrapVertical = 2131558477;
    public static int DialogWindowTitle = 2131558438;
    public static int GameBar_button = 2131558564;
    public static int GameBar_button_OpenCachier = 2131558565;
    public static int GameStatistics_Name = 2131558620;
    public static int GameStatistics_Title = 2131558619;
    public static int GameStatistics_Value = 2131558621;
    /**
     * The human action button and its checkbox variant take consecutive values 2131558612 and
     * 2131558613.
     */
    public static int Gameplay_Button_humanAction = 2131558612;
    public static int Gameplay_Button_humanAction_checkbox = 2131558613;
    public static int Gameplay_Place_textStyle = 2131558606;
    public static int Gameplay_Place_textStyle_lastword = 2131558608;
    public static int Gameplay_Place_textStyle_nick = 2131558607;
    public static int Gameplay_Place_textStyle_partyTimer = 2131558610;
    public static int Gameplay_Place_textStyle_sit = 2131558609;
    public static int Gameplay_Table_Card = 2131558611;
    public static int Gameplay_Table_Toast = 2131558567;
    /**
     * The four gameplay text sizes run from Tiny at 2131558601 up to Large at 2131558604, so the
     * lines here list them from highest to lowest.
     */
    public static int Gameplay_TextAppearance_Large = 2131558604;
    public static int Gameplay_TextAppearance_Medium = 2131558603;
    public static int Gameplay_TextAppearance_Small = 2131558602;
    public static int Gameplay_TextAppearance_Tiny = 2131558601;
    public static int Gameplay_textStyle_default = 2131558605;
    /**
     * The four timer view styles fill 2131558416 to 2131558419, with the Cashier variants each one
     * above their base.
     */
    public static int GiftTimerView = 2131558416;
    public static int GiftTimerView_Cashier = 2131558417;
    public static int GiftTimerView_TextAppearance = 2131558418;
    public static int GiftTimerView_TextAppearance_Cashier = 2131558419;
    public static int GoodsStore_Button_Buy = 2131558559;
    public static int GoodsStore_Item_Description = 2131558557;
    public static int GoodsStore_Item_Name = 2131558556;
    public static int GoodsStore_Item_Price = 2131558558;
    public static int Headers_nick = 2131558507;
    public static int Help_About_button_support = 2131558595;
    public static int Help_About_text = 2131558594;
    public static int Help_TextAppearance = 2131558549;
    public static int Help_TextAppearance_style1 = 2131558550;
    public static int Help_TextAppearance_style2 = 2131558551;
    public static int ImageServiceView = 2131558469;
    public static int ImageServiceView_DoubleBonusCard = 2131558471;
    public static int ImageServiceView_Gift_Button = 2131558528;
    public static int ImageServiceView_HomeAdsBanner = 2131558470;
    public static int ImageServiceView_Stuff = 2131558555;
    public static int Invitation_Dialog_Nick_TextAppearance = 2131558472;
    public static int Invitation_Dialog_TargetPlace_Description_TextAppearance = 2131558475;
    public static int Invitation_Dialog_TargetPlace_TextAppearance = 2131558474;
    public static int Invitation_Dialog_Text_TextAppearance = 2131558473;
    /**
     * The List styles range from List_info_main at 2131558497 to List_Column_Text at 2131558515.
     * List_Header_Container and List_Row_Container take 2131558512 and 2131558513, after
     * List_Header at 2131558511.
     */
    public static int List_Column = 2131558514;
    public static int List_Column_Text = 2131558515;
    public static int List_EmptyView = 2131558500;
    public static int List_Header = 2131558511;
    public static int List_Header_Container = 2131558512;
    public static int List_Nick = 2131558502;
    public static int List_Points = 2131558503;
    public static int List_Row = 2131558501;
    public static int List_Row_Container = 2131558513;
    public static int List_info_main = 2131558497;
    public static int List_info_secondary = 2131558498;
    public static int List_info_secondary_multiline = 2131558499;
    public static int ListDialog_Item = 2131558593;
    public static int ListDialog_ListView = 2131558592;
    public static int Lobby_Buttons = 2131558562;
    public static int Lobby_Nick = 2131558563;
    public static int Lobby_Online = 2131558561;
    /**
     * The not-enough-money dialog styles span 2131558440 to 2131558443. Resolution comes last at
     * 2131558443, after Secondary_Bankroll.
     */
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text = 2131558440;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Resolution = 2131558443;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary = 2131558441;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary_Bankroll = 2131558442;
    public static int NotificationButton_TextAppearance = 2131558452;
    public static int Table_Dialog_Timer_TextAppearance = 2131558624;
    public static int TableName_TextAppearance = 2131558426;
    public static int Tables_Statistics_values_bg = 2131558546;
    public static int Tables_Statistics_values_text = 2131558547;
    public static int TablesListHeaderFont = 2131558427;
    /**
     * Theme_Dialog is 2131558432 and Theme_Dialog_Alert is 2131558434. The value between them,
     * 2131558433, belongs to DialogContent, which is declared near the end of the file.
     */
    public static int Theme_Dialog = 2131558432;
    public static int Theme_Dialog_Alert = 2131558434;
    public static int Theme_Dialog_NoFrame = 2131558435;
    public static int Theme_Dialog_NoTitleBar = 2131558436;
    public static int Theme_Dialog_TitleFont = 2131558439;
    /**
     * The two Durak themes are adjacent, 2131558599 for Default and 2131558600 for Gameplay.
     */
    public static int Theme_Durak_Default = 2131558599;
    public static int Theme_Durak_Gameplay = 2131558600;
    public static int Theme_Game_Default = 2131558408;
    public static int Theme_Game_LoginActivity = 2131558409;
    public static int Theme_IAPTheme = 2131558403;
    public static int Theme_ReconnectActivity = 2131558437;
    public static int Theme_Transparent = 2131558428;
    public static int TimerView_TextAppearance = 2131558415;
    public static int TimerView_TextAppearance_TopEarners = 2131558625;
    public static int TopBar = 2131558508;
    /**
     * The tournament result dialog styles occupy 2131558444 through 2131558450. TournamentName at
     * 2131558445 comes right after the base Text style.
     */
    public static int TournamentResultDialog_Text = 2131558444;
    public static int TournamentResultDialog_Text_Place = 2131558446;
    public static int TournamentResultDialog_Text_PrizeInfo = 2131558447;
    public static int TournamentResultDialog_Text_Secondary = 2131558448;
    public static int TournamentResultDialog_Text_Secondary_PrizeInfo = 2131558450;
    public static int TournamentResultDialog_Text_Secondary_TellFriends = 2131558449;
    public static int TournamentResultDialog_Text_TournamentName = 2131558445;
    /**
     * The tournament info text styles fill 2131558453 through 2131558464. Main is lowest, and the
     * ante and next-level variants come last.
     */
    public static int Tournaments_Info_textStyle_ante = 2131558461;
    public static int Tournaments_Info_textStyle_ante_next = 2131558464;
    public static int Tournaments_Info_textStyle_blinds_level = 2131558459;
    public static int Tournaments_Info_textStyle_blinds_next_level = 2131558462;
    public static int Tournaments_Info_textStyle_blinds_next_value = 2131558463;
    public static int Tournaments_Info_textStyle_blinds_value = 2131558460;
    public static int Tournaments_Info_textStyle_main = 2131558453;
    public static int Tournaments_Info_textStyle_main_prizepool = 2131558457;
    public static int Tournaments_Info_textStyle_normal = 2131558454;
    public static int Tournaments_Info_textStyle_normal_bold = 2131558455;
    public static int Tournaments_Info_textStyle_normal_prizepool = 2131558458;
    public static int Tournaments_Info_textStyle_secondary = 2131558456;
    public static int Tutorial_TextAppearance_Up = 2131558480;
    /**
     * The award list styles take 2131558538 and 2131558539. The edit styles above them run Nick,
     * Location, EditAvatar from 2131558524 upward.
     */
    public static int UserProfile_Awards_List_AwardName = 2131558538;
    public static int UserProfile_Awards_List_AwardTimestamp = 2131558539;
    public static int UserProfile_Edit_EditAvatar = 2131558526;
    public static int UserProfile_Edit_Location = 2131558525;
    public static int UserProfile_Edit_Nick = 2131558524;
    public static int UserProfile_Text = 2131558534;
    public static int UserProfile_Text_secondary = 2131558535;
    /**
     * The transaction list styles run from this base at 2131558517 through Comment at 2131558521,
     * in the order Date, Cash, Change, Comment.
     */
    public static int UserProfile_Transactions_List_Text = 2131558517;
    public static int UserProfile_Transactions_List_Text_Cash = 2131558519;
    public static int UserProfile_Transactions_List_Text_Change = 2131558520;
    public static int UserProfile_Transactions_List_Text_Comment = 2131558521;
    public static int UserProfile_Transactions_List_Text_Date = 2131558518;
    public static int VipCard_UserProfile = 2131558533;
    /**
     * The four wallet fragment styles take 2131558404 to 2131558407, with the plain Default style
     * highest.
     */
    public static int WalletFragmentDefaultButtonTextAppearance = 2131558406;
    public static int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131558405;
    public static int WalletFragmentDefaultDetailsTextAppearance = 2131558404;
    public static int WalletFragmentDefaultStyle = 2131558407;
    public static int Widgets_BwpView = 2131558530;
    public static int Widgets_CheckBox = 2131558451;
    public static int Widgets_Editor = 2131558505;
    public static int Widgets_Editor_SingleLine = 2131558506;
    public static int Widgets_Editor_Slogan = 2131558527;
    public static int Widgets_ImageButton = 2131558504;
    /**
     * The list view styles span 2131558568 to 2131558591. In-game chat goes Chat_InGame
     * 2131558572, Small 2131558573, FullScreen 2131558574.
     */
    public static int Widgets_ListView = 2131558568;
    public static int Widgets_ListView_Buddies = 2131558570;
    public static int Widgets_ListView_CashTables = 2131558569;
    public static int Widgets_ListView_Chat = 2131558571;
    public static int Widgets_ListView_Chat_InGame = 2131558572;
    public static int Widgets_ListView_Chat_InGame_FullScreen = 2131558574;
    public static int Widgets_ListView_Chat_InGame_Small = 2131558573;
    public static int Widgets_ListView_Drawer = 2131558587;
    public static int Widgets_ListView_Infocenter = 2131558590;
    public static int Widgets_ListView_MoneyOperations = 2131558591;
    public static int Widgets_ListView_NearbyPlayers = 2131558578;
    public static int Widgets_ListView_ParametersList = 2131558579;
    public static int Widgets_ListView_PickContactDialog = 2131558580;
    public static int Widgets_ListView_PickImageChooserDialog = 2131558581;
    public static int Widgets_ListView_PickRandomOnlinePlayer = 2131558588;
    public static int Widgets_ListView_PlayerTablesDialog = 2131558582;
    public static int Widgets_ListView_RandomOnlinePlayers = 2131558589;
    public static int Widgets_ListView_SpectatorsListDialog = 2131558583;
    public static int Widgets_ListView_Top = 2131558575;
    public static int Widgets_ListView_Top_Friends = 2131558576;
    public static int Widgets_ListView_Top_MostJm = 2131558577;
    public static int Widgets_ListView_Tournaments = 2131558584;
    public static int Widgets_ListView_Tournaments_List = 2131558585;
    public static int Widgets_ListView_UserPrivacyProperties = 2131558586;
    public static int Widgets_RadioButton_ComboBox = 2131558516;
    public static int Widgets_RadioButton_NoButton = 2131558617;
    /**
     * The range seek bar styles are consecutive: base 2131558614, SingleThumb 2131558615, Labels
     * text appearance 2131558616.
     */
    public static int Widgets_RangeSeekBar = 2131558614;
    public static int Widgets_RangeSeekBar_Labels_TextAppearance = 2131558616;
    public static int Widgets_RangeSeekBar_SingleThumb = 2131558615;
    public static int Widgets_Text_Slogan = 2131558537;
    public static int Widgets_TimerView = 2131558596;
    public static int Widgets_TimerView_Simple = 2131558597;
    public static int Widgets_TimerView_TopEarners = 2131558598;
    public static int Widgets_VipStatusView = 2131558529;
    public static int Window_Header_button = 2131558560;
    /**
     * The lowercase button styles begin at 2131558414. The default action family fills 2131558420
     * to 2131558424, with neutral at 2131558422 between big and main.
     */
    public static int button = 2131558414;
    public static int button_EditProfile = 2131558622;
    public static int button_default_action = 2131558420;
    public static int button_default_action_big = 2131558421;
    public static int button_default_action_main = 2131558423;
    public static int button_default_action_main_big = 2131558424;
    public static int button_default_action_neutral = 2131558422;
    /**
     * The two login view styles hold the lowest values in the class, 2131558400 and 2131558401.
     */
    public static int com_facebook_loginview_default_style = 2131558400;
    public static int com_facebook_loginview_silver_style = 2131558401;
    public static int combobox_filters = 2131558425;
    public static int gap = 2131558430;
    public static int gap_half = 2131558431;
    public static int tooltip_bubble_text = 2131558402;
    public static int window_textStyle_title = 2131558509;
    public static int window_textStyle_title_autoscroll = 2131558510;
    /**
     * From here on the fields are no longer in alphabetical order. This changes nothing, since
     * each initializer is a literal that reads no other field.
     */
    public static int Cashier_Text_Special = 2131558552;
    public static int Chats_Messages_Mine_Text_TextAppearance = 2131558486;
    public static int Gameplay_Chat_TextAppearance_From = 2131558489;
    public static int Tabs_TextAppearance = 2131558554;
    /**
     * The chat sender styles hold 2131558489 for From, then Mine, NotMine and System up to
     * 2131558492. The Dealer variant, declared below, sits apart at 2131558623.
     */
    public static int Gameplay_Chat_TextAppearance_From_System = 2131558492;
    public static int DialogContent = 2131558433;
    public static int Tables_Statistics_cells_bg = 2131558543;
    public static int Tutorial_TextAppearance = 2131558479;
    public static int Tables_Statistics_properties_bg = 2131558544;
    public static int Gameplay_Chat_TextAppearance_From_NotMine = 2131558491;
    /**
     * The general text sizes run Tiny 2131558410, Small 2131558411, Medium 2131558412, Large
     * 2131558413. They are declared on scattered lines, so read the values, not the positions, to
     * learn their order.
     */
    public static int TextAppearance_Small = 2131558411;
    public static int Gameplay_Chat_TextAppearance_From_Dealer = 2131558623;
    public static int Gameplay_Chat_TextAppearance_From_Mine = 2131558490;
    public static int Chats_Messages_Time_TextAppearance = 2131558487;
    public static int Settings_TextAppearance = 2131558553;
    public static int Tutorial_TextAppearance_Down = 2131558481;
    public static int Tables_Statistics_properties_text = 2131558545;
    public static int Gameplay_button = 2131558566;
    /**
     * The autoscroll variant, 2131558484, is one above the plain Text_singleLine, 2131558483,
     * which is declared last.
     */
    public static int Text_singleLine_autoscroll = 2131558484;
    public static int Vip_Highlight_TextAppearance = 2131558482;
    public static int VipCard_Small = 2131558532;
    public static int TextAppearance_Tiny = 2131558410;
    public static int Buyin_Cash_Value_TextAppearance = 2131558429;
    /**
     * The VIP card styles go VipCard 2131558531, VipCard_Small 2131558532 and VipCard_UserProfile
     * 2131558533.
     */
    public static int VipCard = 2131558531;
    public static int TextAppearance_Large = 2131558413;
    public static int JmTransfer_TextAppearance_Highlight = 2131558548;
    public static int TextAppearance_Medium = 2131558412;
    public static int Text_singleLine = 2131558483;

    /**
     * This public no-argument constructor only chains to Object. All members are static, so an
     * instance carries no state and no code needs one.
     */
    public R$style() {
        super();
    }
}
