/*
 * Maps style and theme names to the integer resource IDs that Android's resource APIs take, as
 * public static final int fields with no methods and no mutable state. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0d, then a 16-bit entry
 * index. A caller reads a field and passes the number to a platform call that expects a style or
 * theme ID, and the platform resolves it against the app's packaged resource table. Fields are
 * sorted by name, not by value, so the entry indices jump around from one line to the next.
 */
package com.valvoro.client.android.app.durak;

/**
 * Declared final and made only of static constants, so no instance is ever needed. Every value
 * must agree with the resource table shipped in the same package; a hand-edited number either
 * resolves to a different style or fails the lookup with Resources.NotFoundException.
 */
public final class R$style
{
    /**
     * The entry index is the low 16 bits: 0x7f0d0041 & 0xFFFF = 0x41 = 65, and (0x7f0d0041 >> 16)
     * & 0xFF = 0x0d gives the type byte. Because these are compile-time constants, Java compilers
     * copy the literal into every class that reads it, so changing a value here without rebuilding
     * those classes leaves them holding the old ID.
     */
    public static final int Avatar = 0x7f0d0041;
    /**
     * Java identifiers cannot contain dots, so a resource name written with dots is exposed with
     * underscores, and the field name alone does not show which underscores were dots. Sorted by
     * name, Large comes before Normal and Small, but by index the four Avatar entries are
     * consecutive: 0x41 for Avatar, 0x42 for Small, 0x43 for Normal and 0x44 for Large.
     */
    public static final int Avatar_Large = 0x7f0d0044;
    public static final int Avatar_Normal = 0x7f0d0043;
    public static final int Avatar_Small = 0x7f0d0042;
    /**
     * The container and its button take adjacent indices, 0x7a and 0x7b.
     */
    public static final int ButtonsContainer = 0x7f0d007a;
    public static final int ButtonsContainer_Button = 0x7f0d007b;
    public static final int Buyin_Cash_Value_TextAppearance = 0x7f0d001d;
    public static final int CashTablesList_TableName = 0x7f0d008c;
    public static final int CashTablesList_Text = 0x7f0d008d;
    public static final int CashTablesList_Text_SingleLine = 0x7f0d008e;
    public static final int Cashier_Text_Special = 0x7f0d0098;
    /**
     * The Chats entries spread over 0x55 to 0x5e, with other names' entries placed between them.
     */
    public static final int Chats_ContactItem_ContextMenu = 0x7f0d005e;
    public static final int Chats_Messages_Mine_Text = 0x7f0d005d;
    public static final int Chats_Messages_Mine_Text_TextAppearance = 0x7f0d0056;
    public static final int Chats_Messages_Text = 0x7f0d0058;
    public static final int Chats_Messages_Text_TextAppearance = 0x7f0d0055;
    public static final int Chats_Messages_Time_TextAppearance = 0x7f0d0057;
    public static final int Contact_Status_Offline = 0x7f0d0060;
    public static final int Contact_Status_Online = 0x7f0d005f;
    public static final int CreateTable_Label_TextAppearance = 0x7f0d00da;
    public static final int Currency_Value = 0x7f0d0088;
    public static final int CustomDialog_Container = 0x7f0d004c;
    public static final int DialogContent = 0x7f0d0021;
    public static final int DialogWindowTitle = 0x7f0d0026;
    public static final int Dialog_Container = 0x7f0d004e;
    public static final int Dialog_Container_WrapVertical = 0x7f0d004d;
    public static final int GameBar_button = 0x7f0d00a4;
    public static final int GameBar_button_OpenCachier = 0x7f0d00a5;
    public static final int GameStatistics_Name = 0x7f0d00dc;
    public static final int GameStatistics_Title = 0x7f0d00db;
    public static final int GameStatistics_Value = 0x7f0d00dd;
    public static final int Gameplay_Button_humanAction = 0x7f0d00d4;
    public static final int Gameplay_Button_humanAction_checkbox = 0x7f0d00d5;
    /**
     * Gameplay_Chat entries 0x59 to 0x5c sit between Chats entries 0x58 and 0x5d, while the Dealer
     * variant on the next line is far off at 0xdf. Neighbouring names therefore do not imply
     * neighbouring IDs, so look each value up by its name and never compute one from another
     * constant.
     */
    public static final int Gameplay_Chat_TextAppearance_From = 0x7f0d0059;
    public static final int Gameplay_Chat_TextAppearance_From_Dealer = 0x7f0d00df;
    public static final int Gameplay_Chat_TextAppearance_From_Mine = 0x7f0d005a;
    public static final int Gameplay_Chat_TextAppearance_From_NotMine = 0x7f0d005b;
    public static final int Gameplay_Chat_TextAppearance_From_System = 0x7f0d005c;
    public static final int Gameplay_Place_textStyle = 0x7f0d00ce;
    public static final int Gameplay_Place_textStyle_lastword = 0x7f0d00d0;
    public static final int Gameplay_Place_textStyle_nick = 0x7f0d00cf;
    public static final int Gameplay_Place_textStyle_partyTimer = 0x7f0d00d2;
    public static final int Gameplay_Place_textStyle_sit = 0x7f0d00d1;
    public static final int Gameplay_Table_Card = 0x7f0d00d3;
    public static final int Gameplay_Table_Toast = 0x7f0d00a7;
    /**
     * These four take 0xc9 (Tiny) to 0xcc (Large), the same Tiny-to-Large order as the plain
     * TextAppearance fields at 0x0a to 0x0d further down.
     */
    public static final int Gameplay_TextAppearance_Large = 0x7f0d00cc;
    public static final int Gameplay_TextAppearance_Medium = 0x7f0d00cb;
    public static final int Gameplay_TextAppearance_Small = 0x7f0d00ca;
    public static final int Gameplay_TextAppearance_Tiny = 0x7f0d00c9;
    public static final int Gameplay_button = 0x7f0d00a6;
    public static final int Gameplay_textStyle_default = 0x7f0d00cd;
    public static final int GiftTimerView = 0x7f0d0010;
    public static final int GiftTimerView_Cashier = 0x7f0d0011;
    public static final int GiftTimerView_TextAppearance = 0x7f0d0012;
    public static final int GiftTimerView_TextAppearance_Cashier = 0x7f0d0013;
    public static final int GoodsStore_Button_Buy = 0x7f0d009f;
    public static final int GoodsStore_Item_Description = 0x7f0d009d;
    public static final int GoodsStore_Item_Name = 0x7f0d009c;
    public static final int GoodsStore_Item_Price = 0x7f0d009e;
    public static final int Headers_nick = 0x7f0d006b;
    public static final int Help_About_button_support = 0x7f0d00c3;
    public static final int Help_About_text = 0x7f0d00c2;
    public static final int Help_TextAppearance = 0x7f0d0095;
    public static final int Help_TextAppearance_style1 = 0x7f0d0096;
    public static final int Help_TextAppearance_style2 = 0x7f0d0097;
    public static final int ImageServiceView = 0x7f0d0045;
    public static final int ImageServiceView_DoubleBonusCard = 0x7f0d0047;
    public static final int ImageServiceView_Gift_Button = 0x7f0d0080;
    public static final int ImageServiceView_HomeAdsBanner = 0x7f0d0046;
    public static final int ImageServiceView_Stuff = 0x7f0d009b;
    public static final int Invitation_Dialog_Nick_TextAppearance = 0x7f0d0048;
    public static final int Invitation_Dialog_TargetPlace_Description_TextAppearance = 0x7f0d004b;
    public static final int Invitation_Dialog_TargetPlace_TextAppearance = 0x7f0d004a;
    public static final int Invitation_Dialog_Text_TextAppearance = 0x7f0d0049;
    public static final int JmTransfer_TextAppearance_Highlight = 0x7f0d0094;
    public static final int ListDialog_Item = 0x7f0d00c1;
    public static final int ListDialog_ListView = 0x7f0d00c0;
    public static final int List_Column = 0x7f0d0072;
    public static final int List_Column_Text = 0x7f0d0073;
    public static final int List_EmptyView = 0x7f0d0064;
    public static final int List_Header = 0x7f0d006f;
    public static final int List_Header_Container = 0x7f0d0070;
    public static final int List_Nick = 0x7f0d0066;
    public static final int List_Points = 0x7f0d0067;
    public static final int List_Row = 0x7f0d0065;
    public static final int List_Row_Container = 0x7f0d0071;
    public static final int List_info_main = 0x7f0d0061;
    public static final int List_info_secondary = 0x7f0d0062;
    public static final int List_info_secondary_multiline = 0x7f0d0063;
    public static final int Lobby_Buttons = 0x7f0d00a2;
    public static final int Lobby_Nick = 0x7f0d00a3;
    public static final int Lobby_Online = 0x7f0d00a1;
    /**
     * The four constants of this group fill the contiguous range 0x28 to 0x2b; Secondary comes
     * before Secondary_Bankroll and Resolution by index.
     */
    public static final int NotEnoughMoneyToRegisterInTournamentDialog_Text = 0x7f0d0028;
    public static final int NotEnoughMoneyToRegisterInTournamentDialog_Text_Resolution = 0x7f0d002b;
    public static final int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary = 0x7f0d0029;
    public static final int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary_Bankroll = 0x7f0d002a;
    public static final int NotificationButton_TextAppearance = 0x7f0d0034;
    public static final int Settings_TextAppearance = 0x7f0d0099;
    public static final int TableName_TextAppearance = 0x7f0d001a;
    public static final int Table_Dialog_Timer_TextAppearance = 0x7f0d00e0;
    public static final int TablesListHeaderFont = 0x7f0d001b;
    public static final int Tables_Statistics_cells_bg = 0x7f0d008f;
    public static final int Tables_Statistics_properties_bg = 0x7f0d0090;
    public static final int Tables_Statistics_properties_text = 0x7f0d0091;
    public static final int Tables_Statistics_values_bg = 0x7f0d0092;
    public static final int Tables_Statistics_values_text = 0x7f0d0093;
    public static final int Tabs_TextAppearance = 0x7f0d009a;
    /**
     * Large is 0x0d, Medium 0x0c, Small 0x0b and Tiny 0x0a, so these size entries rise from Tiny
     * to Large even though the name sort lists Large first.
     */
    public static final int TextAppearance_Large = 0x7f0d000d;
    public static final int TextAppearance_Medium = 0x7f0d000c;
    public static final int TextAppearance_Small = 0x7f0d000b;
    public static final int TextAppearance_Tiny = 0x7f0d000a;
    public static final int Text_singleLine = 0x7f0d0053;
    public static final int Text_singleLine_autoscroll = 0x7f0d0054;
    /**
     * Theme_Dialog is 0x20, and its variants take 0x22 to 0x24 and 0x27. The gaps at 0x21, 0x25
     * and 0x26 belong to DialogContent, Theme_ReconnectActivity and DialogWindowTitle.
     */
    public static final int Theme_Dialog = 0x7f0d0020;
    public static final int Theme_Dialog_Alert = 0x7f0d0022;
    public static final int Theme_Dialog_NoFrame = 0x7f0d0023;
    public static final int Theme_Dialog_NoTitleBar = 0x7f0d0024;
    public static final int Theme_Dialog_TitleFont = 0x7f0d0027;
    public static final int Theme_Durak_Default = 0x7f0d00c7;
    public static final int Theme_Durak_Gameplay = 0x7f0d00c8;
    /**
     * Among the lowest indices in the class: 0x08 here and 0x09 for the next field, just below the
     * plain TextAppearance entries that start at 0x0a.
     */
    public static final int Theme_Game_Default = 0x7f0d0008;
    public static final int Theme_Game_LoginActivity = 0x7f0d0009;
    public static final int Theme_IAPTheme = 0x7f0d0003;
    public static final int Theme_ReconnectActivity = 0x7f0d0025;
    public static final int Theme_Transparent = 0x7f0d001c;
    public static final int TimerView_TextAppearance = 0x7f0d000f;
    public static final int TimerView_TextAppearance_TopEarners = 0x7f0d00e1;
    public static final int TopBar = 0x7f0d006c;
    /**
     * The seven TournamentResultDialog constants fill 0x2c to 0x32 with no gap, though not in name
     * order: TournamentName is 0x2d and Secondary_PrizeInfo is 0x32.
     */
    public static final int TournamentResultDialog_Text = 0x7f0d002c;
    public static final int TournamentResultDialog_Text_Place = 0x7f0d002e;
    public static final int TournamentResultDialog_Text_PrizeInfo = 0x7f0d002f;
    public static final int TournamentResultDialog_Text_Secondary = 0x7f0d0030;
    public static final int TournamentResultDialog_Text_Secondary_PrizeInfo = 0x7f0d0032;
    public static final int TournamentResultDialog_Text_Secondary_TellFriends = 0x7f0d0031;
    public static final int TournamentResultDialog_Text_TournamentName = 0x7f0d002d;
    /**
     * The twelve Tournaments_Info constants on this and the next eleven lines fill 0x35 to 0x40
     * exactly: main is 0x35, the ante and blinds entries take 0x3b to 0x40, and ante_next is last
     * at 0x40.
     */
    public static final int Tournaments_Info_textStyle_ante = 0x7f0d003d;
    public static final int Tournaments_Info_textStyle_ante_next = 0x7f0d0040;
    public static final int Tournaments_Info_textStyle_blinds_level = 0x7f0d003b;
    public static final int Tournaments_Info_textStyle_blinds_next_level = 0x7f0d003e;
    public static final int Tournaments_Info_textStyle_blinds_next_value = 0x7f0d003f;
    public static final int Tournaments_Info_textStyle_blinds_value = 0x7f0d003c;
    public static final int Tournaments_Info_textStyle_main = 0x7f0d0035;
    public static final int Tournaments_Info_textStyle_main_prizepool = 0x7f0d0039;
    public static final int Tournaments_Info_textStyle_normal = 0x7f0d0036;
    public static final int Tournaments_Info_textStyle_normal_bold = 0x7f0d0037;
    public static final int Tournaments_Info_textStyle_normal_prizepool = 0x7f0d003a;
    public static final int Tournaments_Info_textStyle_secondary = 0x7f0d0038;
    public static final int Tutorial_TextAppearance = 0x7f0d004f;
    public static final int Tutorial_TextAppearance_Down = 0x7f0d0051;
    public static final int Tutorial_TextAppearance_Up = 0x7f0d0050;
    public static final int UserProfile_Awards_List_AwardName = 0x7f0d008a;
    public static final int UserProfile_Awards_List_AwardTimestamp = 0x7f0d008b;
    public static final int UserProfile_Edit_EditAvatar = 0x7f0d007e;
    public static final int UserProfile_Edit_Location = 0x7f0d007d;
    public static final int UserProfile_Edit_Nick = 0x7f0d007c;
    public static final int UserProfile_Text = 0x7f0d0086;
    public static final int UserProfile_Text_secondary = 0x7f0d0087;
    public static final int UserProfile_Transactions_List_Text = 0x7f0d0075;
    public static final int UserProfile_Transactions_List_Text_Cash = 0x7f0d0077;
    public static final int UserProfile_Transactions_List_Text_Change = 0x7f0d0078;
    public static final int UserProfile_Transactions_List_Text_Comment = 0x7f0d0079;
    public static final int UserProfile_Transactions_List_Text_Date = 0x7f0d0076;
    /**
     * The three VipCard entries are consecutive at 0x83, 0x84 and 0x85; UserProfile_Text follows
     * at 0x86.
     */
    public static final int VipCard = 0x7f0d0083;
    public static final int VipCard_Small = 0x7f0d0084;
    public static final int VipCard_UserProfile = 0x7f0d0085;
    public static final int Vip_Highlight_TextAppearance = 0x7f0d0052;
    /**
     * The four Wallet constants occupy 0x04 to 0x07, directly above tooltip_bubble_text at 0x02
     * and Theme_IAPTheme at 0x03.
     */
    public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f0d0006;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f0d0005;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f0d0004;
    public static final int WalletFragmentDefaultStyle = 0x7f0d0007;
    public static final int Widgets_BwpView = 0x7f0d0082;
    public static final int Widgets_CheckBox = 0x7f0d0033;
    public static final int Widgets_Editor = 0x7f0d0069;
    public static final int Widgets_Editor_SingleLine = 0x7f0d006a;
    public static final int Widgets_Editor_Slogan = 0x7f0d007f;
    public static final int Widgets_ImageButton = 0x7f0d0068;
    /**
     * The 24 Widgets_ListView constants on this and the following lines cover every index from
     * 0xa8 to 0xbf once. For example, Drawer is 0xbb and MoneyOperations is 0xbf, the top of the
     * block.
     */
    public static final int Widgets_ListView = 0x7f0d00a8;
    public static final int Widgets_ListView_Buddies = 0x7f0d00aa;
    public static final int Widgets_ListView_CashTables = 0x7f0d00a9;
    public static final int Widgets_ListView_Chat = 0x7f0d00ab;
    public static final int Widgets_ListView_Chat_InGame = 0x7f0d00ac;
    public static final int Widgets_ListView_Chat_InGame_FullScreen = 0x7f0d00ae;
    public static final int Widgets_ListView_Chat_InGame_Small = 0x7f0d00ad;
    public static final int Widgets_ListView_Drawer = 0x7f0d00bb;
    public static final int Widgets_ListView_Infocenter = 0x7f0d00be;
    public static final int Widgets_ListView_MoneyOperations = 0x7f0d00bf;
    public static final int Widgets_ListView_NearbyPlayers = 0x7f0d00b2;
    public static final int Widgets_ListView_ParametersList = 0x7f0d00b3;
    public static final int Widgets_ListView_PickContactDialog = 0x7f0d00b4;
    public static final int Widgets_ListView_PickImageChooserDialog = 0x7f0d00b5;
    public static final int Widgets_ListView_PickRandomOnlinePlayer = 0x7f0d00bc;
    public static final int Widgets_ListView_PlayerTablesDialog = 0x7f0d00b6;
    public static final int Widgets_ListView_RandomOnlinePlayers = 0x7f0d00bd;
    public static final int Widgets_ListView_SpectatorsListDialog = 0x7f0d00b7;
    public static final int Widgets_ListView_Top = 0x7f0d00af;
    public static final int Widgets_ListView_Top_Friends = 0x7f0d00b0;
    public static final int Widgets_ListView_Top_MostJm = 0x7f0d00b1;
    public static final int Widgets_ListView_Tournaments = 0x7f0d00b8;
    public static final int Widgets_ListView_Tournaments_List = 0x7f0d00b9;
    public static final int Widgets_ListView_UserPrivacyProperties = 0x7f0d00ba;
    /**
     * Not part of the ListView block: ComboBox is 0x74 and NoButton is 0xd9, far apart despite
     * sharing a name prefix.
     */
    public static final int Widgets_RadioButton_ComboBox = 0x7f0d0074;
    public static final int Widgets_RadioButton_NoButton = 0x7f0d00d9;
    /**
     * The RangeSeekBar entries are 0xd6, 0xd7 for SingleThumb and 0xd8 for the label text
     * appearance, next to Widgets_RadioButton_NoButton at 0xd9.
     */
    public static final int Widgets_RangeSeekBar = 0x7f0d00d6;
    public static final int Widgets_RangeSeekBar_Labels_TextAppearance = 0x7f0d00d8;
    public static final int Widgets_RangeSeekBar_SingleThumb = 0x7f0d00d7;
    public static final int Widgets_Text_Slogan = 0x7f0d0089;
    /**
     * Widgets_TimerView, Simple and TopEarners take 0xc4 to 0xc6, while
     * TimerView_TextAppearance_TopEarners sits apart at 0xe1.
     */
    public static final int Widgets_TimerView = 0x7f0d00c4;
    public static final int Widgets_TimerView_Simple = 0x7f0d00c5;
    public static final int Widgets_TimerView_TopEarners = 0x7f0d00c6;
    public static final int Widgets_VipStatusView = 0x7f0d0081;
    public static final int Window_Header_button = 0x7f0d00a0;
    /**
     * The bare button entry is 0x0e, while the button_default_action family on the following lines
     * takes 0x14 to 0x18.
     */
    public static final int button = 0x7f0d000e;
    public static final int button_EditProfile = 0x7f0d00de;
    public static final int button_default_action = 0x7f0d0014;
    public static final int button_default_action_big = 0x7f0d0015;
    public static final int button_default_action_main = 0x7f0d0017;
    public static final int button_default_action_main_big = 0x7f0d0018;
    public static final int button_default_action_neutral = 0x7f0d0016;
    /**
     * Holds the smallest value in the class, 0x7f0d0000, entry index 0. The whole ID is still
     * non-zero, which matters because Android treats an ID of 0 as "no resource". The largest
     * value is TimerView_TextAppearance_TopEarners at 0x7f0d00e1, index 225.
     */
    public static final int com_facebook_loginview_default_style = 0x7f0d0000;
    public static final int com_facebook_loginview_silver_style = 0x7f0d0001;
    public static final int combobox_filters = 0x7f0d0019;
    /**
     * The two gap entries are adjacent, 0x1e and 0x1f, between Buyin_Cash_Value_TextAppearance at
     * 0x1d and Theme_Dialog at 0x20.
     */
    public static final int gap = 0x7f0d001e;
    public static final int gap_half = 0x7f0d001f;
    public static final int tooltip_bubble_text = 0x7f0d0002;
    public static final int window_textStyle_title = 0x7f0d006d;
    /**
     * Last of the 226 constants by name. The title and its autoscroll variant take 0x6d and 0x6e,
     * the same pairing as Text_singleLine and its autoscroll variant at 0x53 and 0x54.
     */
    public static final int window_textStyle_title_autoscroll = 0x7f0d006e;
}
