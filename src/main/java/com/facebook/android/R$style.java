/*
 * Maps each style resource name to the int id that Android resource calls take, so code can pass
 * R$style.X when it sets a theme or applies a text appearance instead of writing a literal number.
 * Every member is a static int field. No code here reads or changes them, and the lone constructor
 * keeps no state. All ids share the upper half 0x7f0d and differ only in the lower 16 bits, which
 * run from 0x0000 to 0x00e1. The numbering does not follow the alphabetical order of the field
 * names.
 */
package com.facebook.android;

/**
 * The class is final, so it cannot be subclassed, but its fields are not final. Because of that,
 * javac does not inline them as compile-time constants: each use reads the field at run time, and
 * none of them can serve as a case label in a switch statement.
 */
public final class R$style {
    /**
     * In field names an underscore stands for a dot in the style name, so Avatar_Large names the
     * style Avatar.Large. The ids in this group are Avatar 0x0041, Avatar_Small 0x0042,
     * Avatar_Normal 0x0043 and Avatar_Large 0x0044. The ids follow size order, while the fields
     * are listed by name.
     */
    public static int Avatar = 0x7f0d0041;
    public static int Avatar_Large = 0x7f0d0044;
    public static int Avatar_Normal = 0x7f0d0043;
    public static int Avatar_Small = 0x7f0d0042;
    /**
     * The container and its button style get neighbouring ids, 0x007a and 0x007b. Code must pass
     * the exact field it means, because nothing links the two values at run time.
     */
    public static int ButtonsContainer = 0x7f0d007a;
    public static int ButtonsContainer_Button = 0x7f0d007b;
    public static int Buyin_Cash_Value_TextAppearance = 0x7f0d001d;
    /**
     * The three CashTablesList ids run 0x008c, 0x008d and 0x008e. Text_SingleLine comes straight
     * after Text in both name order and id order.
     */
    public static int CashTablesList_TableName = 0x7f0d008c;
    public static int CashTablesList_Text = 0x7f0d008d;
    public static int CashTablesList_Text_SingleLine = 0x7f0d008e;
    public static int Cashier_Text_Special = 0x7f0d0098;
    /**
     * Field order does not show id order. For example, Chats_Messages_Mine_Text is 0x005d, but
     * Chats_Messages_Mine_Text_TextAppearance, two lines below in name order, is the lower 0x0056.
     */
    public static int Chats_ContactItem_ContextMenu = 0x7f0d005e;
    public static int Chats_Messages_Mine_Text = 0x7f0d005d;
    public static int Chats_Messages_Mine_Text_TextAppearance = 0x7f0d0056;
    public static int Chats_Messages_Text = 0x7f0d0058;
    public static int Chats_Messages_Text_TextAppearance = 0x7f0d0055;
    public static int Chats_Messages_Time_TextAppearance = 0x7f0d0057;
    /**
     * Offline is 0x0060 and Online is 0x005f, so the alphabetical listing places the larger id
     * first. Any code that compares or sorts these ids would see the reverse of the listing order.
     */
    public static int Contact_Status_Offline = 0x7f0d0060;
    public static int Contact_Status_Online = 0x7f0d005f;
    public static int CreateTable_Label_TextAppearance = 0x7f0d00da;
    public static int Currency_Value = 0x7f0d0088;
    public static int CustomDialog_Container = 0x7f0d004c;
    /**
     * Dialog_Container_WrapVertical (0x004d) sits just below Dialog_Container (0x004e) and
     * directly after CustomDialog_Container (0x004c). These are three consecutive ids from one
     * range.
     */
    public static int Dialog_Container = 0x7f0d004e;
    public static int Dialog_Container_WrapVertical = 0x7f0d004d;
    public static int DialogContent = 0x7f0d0021;
    public static int DialogWindowTitle = 0x7f0d0026;
    public static int GameBar_button = 0x7f0d00a4;
    public static int GameBar_button_OpenCachier = 0x7f0d00a5;
    public static int GameStatistics_Name = 0x7f0d00dc;
    public static int GameStatistics_Title = 0x7f0d00db;
    public static int GameStatistics_Value = 0x7f0d00dd;
    /**
     * The checkbox variant has the next id after the plain button style, 0x00d5 against 0x00d4.
     */
    public static int Gameplay_Button_humanAction = 0x7f0d00d4;
    public static int Gameplay_Button_humanAction_checkbox = 0x7f0d00d5;
    public static int Gameplay_Chat_TextAppearance_From = 0x7f0d0059;
    public static int Gameplay_Chat_TextAppearance_From_Dealer = 0x7f0d00df;
    public static int Gameplay_Chat_TextAppearance_From_Mine = 0x7f0d005a;
    public static int Gameplay_Chat_TextAppearance_From_NotMine = 0x7f0d005b;
    public static int Gameplay_Chat_TextAppearance_From_System = 0x7f0d005c;
    public static int Gameplay_Place_textStyle = 0x7f0d00ce;
    public static int Gameplay_Place_textStyle_lastword = 0x7f0d00d0;
    public static int Gameplay_Place_textStyle_nick = 0x7f0d00cf;
    public static int Gameplay_Place_textStyle_partyTimer = 0x7f0d00d2;
    public static int Gameplay_Place_textStyle_sit = 0x7f0d00d1;
    public static int Gameplay_Table_Card = 0x7f0d00d3;
    public static int Gameplay_Table_Toast = 0x7f0d00a7;
    /**
     * Here Large 0x00cc down to Tiny 0x00c9 count down as the fields go down, because name order
     * is the reverse of the id order Tiny, Small, Medium, Large. The general TextAppearance group
     * further on has the same pattern, 0x000a to 0x000d.
     */
    public static int Gameplay_TextAppearance_Large = 0x7f0d00cc;
    public static int Gameplay_TextAppearance_Medium = 0x7f0d00cb;
    public static int Gameplay_TextAppearance_Small = 0x7f0d00ca;
    public static int Gameplay_TextAppearance_Tiny = 0x7f0d00c9;
    public static int Gameplay_button = 0x7f0d00a6;
    public static int Gameplay_textStyle_default = 0x7f0d00cd;
    /**
     * The four GiftTimerView ids are consecutive, 0x0010 through 0x0013, and they alternate
     * between plain and Cashier variants.
     */
    public static int GiftTimerView = 0x7f0d0010;
    public static int GiftTimerView_Cashier = 0x7f0d0011;
    public static int GiftTimerView_TextAppearance = 0x7f0d0012;
    public static int GiftTimerView_TextAppearance_Cashier = 0x7f0d0013;
    public static int GoodsStore_Button_Buy = 0x7f0d009f;
    public static int GoodsStore_Item_Description = 0x7f0d009d;
    public static int GoodsStore_Item_Name = 0x7f0d009c;
    public static int GoodsStore_Item_Price = 0x7f0d009e;
    public static int Headers_nick = 0x7f0d006b;
    public static int Help_About_button_support = 0x7f0d00c3;
    public static int Help_About_text = 0x7f0d00c2;
    public static int Help_TextAppearance = 0x7f0d0095;
    public static int Help_TextAppearance_style1 = 0x7f0d0096;
    public static int Help_TextAppearance_style2 = 0x7f0d0097;
    /**
     * The five ImageServiceView ids are spread out. They use 0x0045 to 0x0047 for the base,
     * HomeAdsBanner and DoubleBonusCard, then jump to 0x0080 and 0x009b.
     */
    public static int ImageServiceView = 0x7f0d0045;
    public static int ImageServiceView_DoubleBonusCard = 0x7f0d0047;
    public static int ImageServiceView_Gift_Button = 0x7f0d0080;
    public static int ImageServiceView_HomeAdsBanner = 0x7f0d0046;
    public static int ImageServiceView_Stuff = 0x7f0d009b;
    public static int Invitation_Dialog_Nick_TextAppearance = 0x7f0d0048;
    public static int Invitation_Dialog_TargetPlace_Description_TextAppearance = 0x7f0d004b;
    public static int Invitation_Dialog_TargetPlace_TextAppearance = 0x7f0d004a;
    public static int Invitation_Dialog_Text_TextAppearance = 0x7f0d0049;
    public static int JmTransfer_TextAppearance_Highlight = 0x7f0d0094;
    public static int List_Column = 0x7f0d0072;
    public static int List_Column_Text = 0x7f0d0073;
    public static int List_EmptyView = 0x7f0d0064;
    public static int List_Header = 0x7f0d006f;
    public static int List_Header_Container = 0x7f0d0070;
    public static int List_Nick = 0x7f0d0066;
    public static int List_Points = 0x7f0d0067;
    public static int List_Row = 0x7f0d0065;
    public static int List_Row_Container = 0x7f0d0071;
    public static int List_info_main = 0x7f0d0061;
    public static int List_info_secondary = 0x7f0d0062;
    public static int List_info_secondary_multiline = 0x7f0d0063;
    public static int ListDialog_Item = 0x7f0d00c1;
    public static int ListDialog_ListView = 0x7f0d00c0;
    public static int Lobby_Buttons = 0x7f0d00a2;
    public static int Lobby_Nick = 0x7f0d00a3;
    public static int Lobby_Online = 0x7f0d00a1;
    /**
     * This name and its variants map to the run 0x0028 to 0x002b. The deepest name,
     * Text_Secondary_Bankroll, takes 0x002a, between Secondary and Resolution.
     */
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text = 0x7f0d0028;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Resolution = 0x7f0d002b;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary = 0x7f0d0029;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary_Bankroll = 0x7f0d002a;
    public static int NotificationButton_TextAppearance = 0x7f0d0034;
    public static int Settings_TextAppearance = 0x7f0d0099;
    public static int Table_Dialog_Timer_TextAppearance = 0x7f0d00e0;
    public static int TableName_TextAppearance = 0x7f0d001a;
    public static int Tables_Statistics_cells_bg = 0x7f0d008f;
    public static int Tables_Statistics_properties_bg = 0x7f0d0090;
    public static int Tables_Statistics_properties_text = 0x7f0d0091;
    public static int Tables_Statistics_values_bg = 0x7f0d0092;
    public static int Tables_Statistics_values_text = 0x7f0d0093;
    public static int TablesListHeaderFont = 0x7f0d001b;
    public static int Tabs_TextAppearance = 0x7f0d009a;
    public static int Text_singleLine = 0x7f0d0053;
    public static int Text_singleLine_autoscroll = 0x7f0d0054;
    /**
     * Tiny 0x000a, Small 0x000b, Medium 0x000c and Large 0x000d climb as the size grows, so the
     * fields are listed here from the highest id to the lowest.
     */
    public static int TextAppearance_Large = 0x7f0d000d;
    public static int TextAppearance_Medium = 0x7f0d000c;
    public static int TextAppearance_Small = 0x7f0d000b;
    public static int TextAppearance_Tiny = 0x7f0d000a;
    /**
     * The Theme_ fields name whole-window styles, the kind a manifest entry or an
     * Activity.setTheme call takes, rather than per-view styles. Their ids are scattered from
     * 0x0003 to 0x00c8.
     */
    public static int Theme_Dialog = 0x7f0d0020;
    public static int Theme_Dialog_Alert = 0x7f0d0022;
    public static int Theme_Dialog_NoFrame = 0x7f0d0023;
    public static int Theme_Dialog_NoTitleBar = 0x7f0d0024;
    public static int Theme_Dialog_TitleFont = 0x7f0d0027;
    public static int Theme_Durak_Default = 0x7f0d00c7;
    public static int Theme_Durak_Gameplay = 0x7f0d00c8;
    public static int Theme_Game_Default = 0x7f0d0008;
    public static int Theme_Game_LoginActivity = 0x7f0d0009;
    public static int Theme_IAPTheme = 0x7f0d0003;
    public static int Theme_ReconnectActivity = 0x7f0d0025;
    public static int Theme_Transparent = 0x7f0d001c;
    /**
     * The base TimerView text appearance is 0x000f, but its TopEarners variant is 0x00e1, the
     * highest id in the class.
     */
    public static int TimerView_TextAppearance = 0x7f0d000f;
    public static int TimerView_TextAppearance_TopEarners = 0x7f0d00e1;
    public static int TopBar = 0x7f0d006c;
    /**
     * The seven TournamentResultDialog ids fill the run 0x002c through 0x0032. The nested
     * Secondary_TellFriends (0x0031) comes before Secondary_PrizeInfo (0x0032), even though it
     * sorts after it by name.
     */
    public static int TournamentResultDialog_Text = 0x7f0d002c;
    public static int TournamentResultDialog_Text_Place = 0x7f0d002e;
    public static int TournamentResultDialog_Text_PrizeInfo = 0x7f0d002f;
    public static int TournamentResultDialog_Text_Secondary = 0x7f0d0030;
    public static int TournamentResultDialog_Text_Secondary_PrizeInfo = 0x7f0d0032;
    public static int TournamentResultDialog_Text_Secondary_TellFriends = 0x7f0d0031;
    public static int TournamentResultDialog_Text_TournamentName = 0x7f0d002d;
    /**
     * The twelve Tournaments_Info ids span 0x0035 to 0x0040, but the blinds, ante and main entries
     * take them in an order unrelated to the field order.
     */
    public static int Tournaments_Info_textStyle_ante = 0x7f0d003d;
    public static int Tournaments_Info_textStyle_ante_next = 0x7f0d0040;
    public static int Tournaments_Info_textStyle_blinds_level = 0x7f0d003b;
    public static int Tournaments_Info_textStyle_blinds_next_level = 0x7f0d003e;
    public static int Tournaments_Info_textStyle_blinds_next_value = 0x7f0d003f;
    public static int Tournaments_Info_textStyle_blinds_value = 0x7f0d003c;
    public static int Tournaments_Info_textStyle_main = 0x7f0d0035;
    public static int Tournaments_Info_textStyle_main_prizepool = 0x7f0d0039;
    public static int Tournaments_Info_textStyle_normal = 0x7f0d0036;
    public static int Tournaments_Info_textStyle_normal_bold = 0x7f0d0037;
    public static int Tournaments_Info_textStyle_normal_prizepool = 0x7f0d003a;
    public static int Tournaments_Info_textStyle_secondary = 0x7f0d0038;
    public static int Tutorial_TextAppearance = 0x7f0d004f;
    public static int Tutorial_TextAppearance_Down = 0x7f0d0051;
    public static int Tutorial_TextAppearance_Up = 0x7f0d0050;
    /**
     * Each UserProfile id is a separate constant. For example, the Transactions list uses 0x0075
     * to 0x0079 for Text, Date, Cash, Change and Comment, so reordering these fields in the source
     * would not change any value.
     */
    public static int UserProfile_Awards_List_AwardName = 0x7f0d008a;
    public static int UserProfile_Awards_List_AwardTimestamp = 0x7f0d008b;
    public static int UserProfile_Edit_EditAvatar = 0x7f0d007e;
    public static int UserProfile_Edit_Location = 0x7f0d007d;
    public static int UserProfile_Edit_Nick = 0x7f0d007c;
    public static int UserProfile_Text = 0x7f0d0086;
    public static int UserProfile_Text_secondary = 0x7f0d0087;
    public static int UserProfile_Transactions_List_Text = 0x7f0d0075;
    public static int UserProfile_Transactions_List_Text_Cash = 0x7f0d0077;
    public static int UserProfile_Transactions_List_Text_Change = 0x7f0d0078;
    public static int UserProfile_Transactions_List_Text_Comment = 0x7f0d0079;
    public static int UserProfile_Transactions_List_Text_Date = 0x7f0d0076;
    public static int Vip_Highlight_TextAppearance = 0x7f0d0052;
    public static int VipCard = 0x7f0d0083;
    public static int VipCard_Small = 0x7f0d0084;
    public static int VipCard_UserProfile = 0x7f0d0085;
    /**
     * The four WalletFragmentDefault ids are among the lowest in the class, 0x0004 to 0x0007.
     */
    public static int WalletFragmentDefaultButtonTextAppearance = 0x7f0d0006;
    public static int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f0d0005;
    public static int WalletFragmentDefaultDetailsTextAppearance = 0x7f0d0004;
    public static int WalletFragmentDefaultStyle = 0x7f0d0007;
    /**
     * The Widgets_ListView family spans 0x00a8 to 0x00c0. For example, Drawer is 0x00bb but
     * Infocenter is 0x00be, with PickRandomOnlinePlayer and RandomOnlinePlayers between them.
     */
    public static int Widgets_BwpView = 0x7f0d0082;
    public static int Widgets_CheckBox = 0x7f0d0033;
    public static int Widgets_Editor = 0x7f0d0069;
    public static int Widgets_Editor_SingleLine = 0x7f0d006a;
    public static int Widgets_Editor_Slogan = 0x7f0d007f;
    public static int Widgets_ImageButton = 0x7f0d0068;
    public static int Widgets_ListView = 0x7f0d00a8;
    public static int Widgets_ListView_Buddies = 0x7f0d00aa;
    public static int Widgets_ListView_CashTables = 0x7f0d00a9;
    public static int Widgets_ListView_Chat = 0x7f0d00ab;
    public static int Widgets_ListView_Chat_InGame = 0x7f0d00ac;
    public static int Widgets_ListView_Chat_InGame_FullScreen = 0x7f0d00ae;
    public static int Widgets_ListView_Chat_InGame_Small = 0x7f0d00ad;
    public static int Widgets_ListView_Drawer = 0x7f0d00bb;
    public static int Widgets_ListView_Infocenter = 0x7f0d00be;
    public static int Widgets_ListView_MoneyOperations = 0x7f0d00bf;
    public static int Widgets_ListView_NearbyPlayers = 0x7f0d00b2;
    public static int Widgets_ListView_ParametersList = 0x7f0d00b3;
    public static int Widgets_ListView_PickContactDialog = 0x7f0d00b4;
    public static int Widgets_ListView_PickImageChooserDialog = 0x7f0d00b5;
    public static int Widgets_ListView_PickRandomOnlinePlayer = 0x7f0d00bc;
    public static int Widgets_ListView_PlayerTablesDialog = 0x7f0d00b6;
    public static int Widgets_ListView_RandomOnlinePlayers = 0x7f0d00bd;
    public static int Widgets_ListView_SpectatorsListDialog = 0x7f0d00b7;
    public static int Widgets_ListView_Top = 0x7f0d00af;
    public static int Widgets_ListView_Top_Friends = 0x7f0d00b0;
    public static int Widgets_ListView_Top_MostJm = 0x7f0d00b1;
    public static int Widgets_ListView_Tournaments = 0x7f0d00b8;
    public static int Widgets_ListView_Tournaments_List = 0x7f0d00b9;
    public static int Widgets_ListView_UserPrivacyProperties = 0x7f0d00ba;
    /**
     * The RadioButton variants are far apart, ComboBox at 0x0074 and NoButton at 0x00d9. The
     * RangeSeekBar entries, by contrast, are consecutive from 0x00d6 to 0x00d8.
     */
    public static int Widgets_RadioButton_ComboBox = 0x7f0d0074;
    public static int Widgets_RadioButton_NoButton = 0x7f0d00d9;
    public static int Widgets_RangeSeekBar = 0x7f0d00d6;
    public static int Widgets_RangeSeekBar_Labels_TextAppearance = 0x7f0d00d8;
    public static int Widgets_RangeSeekBar_SingleThumb = 0x7f0d00d7;
    public static int Widgets_Text_Slogan = 0x7f0d0089;
    /**
     * The three TimerView widget styles are consecutive, 0x00c4, 0x00c5 and 0x00c6, with
     * TopEarners last.
     */
    public static int Widgets_TimerView = 0x7f0d00c4;
    public static int Widgets_TimerView_Simple = 0x7f0d00c5;
    public static int Widgets_TimerView_TopEarners = 0x7f0d00c6;
    public static int Widgets_VipStatusView = 0x7f0d0081;
    public static int Window_Header_button = 0x7f0d00a0;
    /**
     * Lowercase names are listed after every uppercase one because the listing follows character
     * codes, in which uppercase letters come first. Among them, button is 0x000e and
     * button_EditProfile is 0x00de.
     */
    public static int button = 0x7f0d000e;
    public static int button_EditProfile = 0x7f0d00de;
    /**
     * The five default_action variants cover 0x0014 to 0x0018. Neutral (0x0016) falls between big
     * (0x0015) and main (0x0017).
     */
    public static int button_default_action = 0x7f0d0014;
    public static int button_default_action_big = 0x7f0d0015;
    public static int button_default_action_main = 0x7f0d0017;
    public static int button_default_action_main_big = 0x7f0d0018;
    public static int button_default_action_neutral = 0x7f0d0016;
    /**
     * The two loginview styles hold the lowest ids, 0x0000 and 0x0001, so the full resource ids
     * are 0x7f0d0000 and 0x7f0d0001, not zero.
     */
    public static int com_facebook_loginview_default_style = 0x7f0d0000;
    public static int com_facebook_loginview_silver_style = 0x7f0d0001;
    public static int combobox_filters = 0x7f0d0019;
    /**
     * gap and gap_half are consecutive, 0x001e and 0x001f, and are used by name like every other
     * field here.
     */
    public static int gap = 0x7f0d001e;
    public static int gap_half = 0x7f0d001f;
    public static int tooltip_bubble_text = 0x7f0d0002;
    /**
     * The two window title styles end the list with 0x006d and 0x006e, which are ids from the
     * middle of the range.
     */
    public static int window_textStyle_title = 0x7f0d006d;
    public static int window_textStyle_title_autoscroll = 0x7f0d006e;

    /**
     * The public no-argument constructor does nothing. All data is static, so an instance carries
     * no state and is not needed to read any field.
     */
    public R$style() {
    }
}
